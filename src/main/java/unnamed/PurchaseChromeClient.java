/*
 * Shows or hides the purchase activity's loading view as the web page's load progress changes.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brabelio.activities.WebPurchaseActivity;

/** The chrome client of the older purchase page: the loading view shows until the page has fully loaded. */
public class PurchaseChromeClient extends WebChromeClient {
    private final WebPurchaseActivity activity;

    public PurchaseChromeClient(WebPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (activity.loadingView != null) {
            // Progress runs from 0 to 100: at 60 the loading view stays visible, and at 100 it is
            // hidden; when the activity has no loading view, nothing happens.
            activity.loadingView.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
