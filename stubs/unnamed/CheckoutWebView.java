// Stands in for the hosted-checkout SDK's web view (SDK not served): a plain WebView that loads no
// checkout page, so no payment can be made through it.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class CheckoutWebView extends WebView {
    public CheckoutWebView(Context context) {
        super(context);
    }

    /** Steps back in the page history, if there is one. */
    public void handleBackPressed() {
        if (canGoBack()) {
            goBack();
        }
    }
}
