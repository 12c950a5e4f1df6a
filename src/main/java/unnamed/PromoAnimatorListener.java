/*
 * Starts the clip sequence once the promo screen's entrance animation ends. The index is reset to
 * the first clip, and that clip's view plays only if there is at least one clip.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brabelio.activities.MovieClipsPromoActivity;

/** The promo's entrance has ended: the first clip slides in. (The screen passes no second argument.) */
public class PromoAnimatorListener extends AnimatorListenerAdapter {
    private final MovieClipsPromoActivity activity;

    public PromoAnimatorListener(MovieClipsPromoActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reset even when there are no clips, so the index is 0 before any clip plays.
        activity.currentIndex = 0;
        if (MovieClipsPromoActivity.getClipCount(activity) > 0) {
            MovieClipsPromoActivity.getCurrentClipView(activity).play();
        }
    }
}
