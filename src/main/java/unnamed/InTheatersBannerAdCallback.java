/*
 * Handles the answer to the In Theaters ad request. On success it has the activity load a standard
 * banner into its main ad view under its slot name; on error it logs the error code under the
 * activity's ad log tag.
 */
package unnamed;

import com.brabelio.activities.MoviesListActivity;

/**
 * The answer to the In Theaters page's ad request: the page's main banner is loaded (a standard
 * banner in the screen's ad slot); a failed request leaves the page without one.
 */
public class InTheatersBannerAdCallback implements ApiCallback<String> {
    private final MoviesListActivity activity;

    public InTheatersBannerAdCallback(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String answer) {
        // A finishing activity gets no banner, so nothing loads into a screen that is closing.
        if (!activity.isFinishing()) {
            activity.loadBannerAd(activity.getMainAdView(), activity.adSlotName, new BannerAdRequestData(null));
        }
    }

    /** The page's name in the log. */
    protected String pageName() {
        return "In Theaters";
    }

    @Override
    public void onError(ApiError error) {
        // A subclass overriding pageName changes only the logged name; the banner path stays the
        // same.
        Logger.info(MoviesListActivity.adLogTag, pageName() + " ad request failed: " + error.getErrorInfo().getCode());
    }
}
