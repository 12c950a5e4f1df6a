/*
 * Gives the refund screen a chrome client that keeps every behaviour of the purchase page's chrome
 * client, built from the refund activity.
 */
package unnamed;

import com.brabelio.activities.WebRefundActivity;

/** The chrome client of the older refund page: its loading view, as the purchase page's. */
public class RefundWebChromeClient extends PurchaseChromeClient {
    public RefundWebChromeClient(WebRefundActivity activity) {
        super(activity);
    }
}
