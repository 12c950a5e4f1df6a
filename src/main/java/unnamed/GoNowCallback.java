/*
 * Answers the Go Now page's ad request by collapsing the header's banner unless an ad came back;
 * the blank-result path and the error path both end in hideBanner.
 */
package unnamed;

import android.view.View;

import com.brabelio.R;
import com.brabelio.activities.GoNowActivity;

/** The Go Now page's ad request: without an ad to show, the header's banner takes no room. */
public final class GoNowCallback implements ApiCallback<String> {
    private final GoNowActivity activity;

    public GoNowCallback(GoNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // Any non-blank result counts as an ad to show, so the banner keeps its space.
        if (!StringUtils.isBlank(result)) {
            return;
        }
        hideBanner();
    }

    @Override
    public void onError(ApiError error) {
        Logger.debug("GoNowCallback", "No ad: " + error.getErrorInfo().getCode());
        hideBanner();
    }

    private void hideBanner() {
        View banner = activity.findViewById(R.id.banner_token);
        // The activity may lack a view with this id; then the tap-free callback changes nothing.
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }
}
