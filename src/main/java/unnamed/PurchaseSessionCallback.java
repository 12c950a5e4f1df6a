/*
 * Turns the answer to the session request into the purchase screen's signed-in state: any success
 * signs it in, and an error is only logged at debug level.
 */
package unnamed;

import com.brabelio.activities.WebPurchaseActivity;

/**
 * The answer to the purchase screen's session request (the older code's SessionCallback; that name
 * is the Kotlin alias of the current screens' AuthListener): a session the backend knows signs
 * the screen in, which carries out what the user asked for before; an error leaves it signed out.
 */
public final class PurchaseSessionCallback implements ApiCallback<String> {
    private final WebPurchaseActivity activity;

    public PurchaseSessionCallback(WebPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        // The answer's body is not looked at; success alone counts.
        WebPurchaseActivity.accessSignedIn(activity);
    }

    @Override
    public void onError(ApiError error) {
        Logger.debug("PurchaseSessionCallback", "Not signed in: " + error.getErrorInfo().getCode());
    }
}
