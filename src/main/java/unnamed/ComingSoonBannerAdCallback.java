package unnamed;

import com.brabelio.activities.MoviesListActivity;

/**
 * The answer to the Coming Soon page's ad request: the page's main banner is loaded (a standard
 * banner in the screen's ad slot); a failed request leaves the page without one.
 */
public final class ComingSoonBannerAdCallback implements ApiCallback<String> {
    private final MoviesListActivity activity;

    public ComingSoonBannerAdCallback(MoviesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String answer) {
        if (!activity.isFinishing()) {
            activity.loadBannerAd(activity.getMainAdView(), activity.adSlotName, new BannerAdCallback(null));
        }
    }

    @Override
    public void onError(ApiError error) {
        Logger.info(MoviesListActivity.adLogTag, "Coming Soon ad request failed: " + error.getErrorInfo().getCode());
    }
}
