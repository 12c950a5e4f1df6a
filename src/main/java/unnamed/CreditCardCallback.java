/*
 * Reacts to the result of saving a card with the account. A success is recorded as a tracking
 * event through the held activity, and a failure only logs the error's code as a warning.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** The answer to saving the card entered on the purchase page with the account. */
public final class CreditCardCallback implements ApiCallback<String> {
    private final BaseBrabelioActivity activity;

    public CreditCardCallback(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        BaseBrabelioActivity.accessTrackEvent(activity, "Purchase", "credit card saved");
    }

    @Override
    public void onError(ApiError error) {
        Logger.warn("CreditCardCallback", "Card not saved: " + error.getErrorInfo().getCode());
    }
}
