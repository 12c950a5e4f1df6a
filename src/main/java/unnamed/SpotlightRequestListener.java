/*
 * Whatever the request returns, both callbacks hide the spotlight activity's loading view through
 * its static helper, so the loading state always ends. The result text is ignored, and an error is
 * only logged at debug level before the view is hidden.
 */
package unnamed;

import com.brabelio.activities.SpotlightActivity;

/** The answer to the spotlight's home-page ad request: either way, the loading view goes. */
public final class SpotlightRequestListener implements ApiCallback<String> {
    private final SpotlightActivity activity;

    public SpotlightRequestListener(SpotlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        SpotlightActivity.hideLoadingView(activity);
    }

    @Override
    public void onError(ApiError error) {
        Logger.debug("SpotlightRequestListener", "Home ad request failed: " + error);
        SpotlightActivity.hideLoadingView(activity);
    }
}
