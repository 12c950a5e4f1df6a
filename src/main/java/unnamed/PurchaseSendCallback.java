/*
 * Reacts to the purchase-details answer for the web purchase screen. If the page was a refund or
 * exchange, it first reports that status to the activity. It then scans the raw answer text for
 * the payment tag's status and confirms the purchase only when that status reads paid. Errors are
 * only logged.
 */
package unnamed;

import com.brabelio.activities.WebPurchaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend's answer about the purchase of a page that loaded: only a purchase it reports as
 * paid loads the order on the screen (kept as the last purchase, with its reminder); an unpaid one
 * leaves the screen as it was. A refund's or an exchange's confirmation page changes the order's
 * status either way.
 */
public final class PurchaseSendCallback implements ApiCallback<String> {
    /**
     * Captures the status attribute of the first payment tag; [^>]* keeps the search inside that
     * tag, and \b rejects names such as substatus.
     */
    private static final Pattern STATUS = Pattern.compile("<payment[^>]*\\bstatus=\"([^\"]*)\"");

    private final WebPurchaseActivity activity;
    private final boolean postExchange;
    private final boolean postRefund;
    private final boolean postPurchase;

    public PurchaseSendCallback(WebPurchaseActivity activity, boolean postExchange, boolean postRefund, boolean postPurchase) {
        this.activity = activity;
        this.postExchange = postExchange;
        this.postRefund = postRefund;
        this.postPurchase = postPurchase;
    }

    @Override
    public void onSuccess(String result) {
        // Refund takes precedence over exchange when both flags are set, and this runs before the
        // paid check, so it happens for unpaid answers too.
        if (postRefund) {
            activity.onOrderStatusChanged(WebPurchaseActivity.REFUNDED);
        } else if (postExchange) {
            activity.onOrderStatusChanged(WebPurchaseActivity.EXCHANGED);
        }
        // A null answer is scanned as empty text and so takes the not-paid branch; "PAID" in any
        // letter case counts as paid.
        Matcher status = STATUS.matcher(result == null ? "" : result);
        if (status.find() && "paid".equalsIgnoreCase(status.group(1))) {
            WebPurchaseActivity.accessPurchaseConfirmed(activity);
        } else {
            Logger.info("Purchase not paid" + (postPurchase ? " on its confirmation page" : ""));
        }
    }

    @Override
    public void onError(ApiError error) {
        Logger.warn("PurchaseSendCallback", "Purchase details failed: " + error.getErrorInfo().getCode());
    }
}
