/*
 * Builds the refund URL from the purchase base URL and the activity's order, shows the loading
 * view if there is one, sets up the web view and then loads the page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;

import com.brabelio.activities.WebRefundActivity;

/**
 * Opens the refund page of the navigator's refund order once the web view is attached: the
 * checkout's jump page with the refund operation, the order and the session's account.
 */
public class RefundPageLoader implements Runnable {
    private final WebRefundActivity activity;
    private final LegacySession params;

    public RefundPageLoader(WebRefundActivity activity, LegacySession params) {
        this.activity = activity;
        this.params = params;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void run() {
        // buildUpon keeps any query the base URL already has, and appendQueryParameter encodes the
        // values, giving for example ...?op=refund&orderid=123.
        Uri.Builder url = Uri.parse(ApiUrls.getPurchaseUrl()).buildUpon()
                .appendQueryParameter("op", "refund")
                .appendQueryParameter("orderid", activity.order.getOrderId());
        // A blank account id leaves userid out of the URL entirely.
        if (!StringUtils.isBlank(params.getAccountId())) {
            url.appendQueryParameter("userid", params.getAccountId());
        }
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.VISIBLE);
        }
        // The settings are applied before loadUrl, so JavaScript and zoom are active for the first
        // load.
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setSupportZoom(true);
        activity.webView.getSettings().setBuiltInZoomControls(true);
        activity.webView.loadUrl(url.build().toString());
    }
}
