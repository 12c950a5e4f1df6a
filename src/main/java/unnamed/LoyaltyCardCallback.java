/*
 * Handles the result of saving a loyalty card. On success the activity records an analytics event.
 * On failure only the error code is logged, and the user is shown nothing.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** The answer to saving the loyalty card entered on the purchase page. */
public final class LoyaltyCardCallback implements ApiCallback<String> {
    private final BaseBrabelioActivity activity;

    public LoyaltyCardCallback(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseBrabelioActivity.accessTrackEvent(activity, "Purchase", "loyalty card saved");
    }

    @Override
    public void onError(ApiError error) {
        Logger.warn("LoyaltyCardCallback", "Loyalty card not saved: " + error.getErrorInfo().getCode());
    }
}
