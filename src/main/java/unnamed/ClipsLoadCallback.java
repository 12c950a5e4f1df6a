/*
 * Passes ClipsService's result to the promo activity. Errors are only logged, so the screen keeps
 * whatever it already shows.
 */
package unnamed;

import com.brabelio.activities.MovieClipsPromoActivity;

import java.util.List;

/** The clips promo's clips have come: the screen shows them (a screen already closing does nothing). */
public class ClipsLoadCallback implements ApiCallback<List<MovieClip>> {
    private static final String TAG = "ClipsLoadCallback";
    private final MovieClipsPromoActivity activity;

    public ClipsLoadCallback(MovieClipsPromoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MovieClip> clips) {
        if (!activity.isFinishing()) {
            MovieClipsPromoActivity.showClips(activity, clips);
        }
    }

    @Override
    public void onError(ApiError error) {
        Logger.debug(TAG, "No clips: " + error);
    }
}
