/*
 * A Runnable that builds the checkout URL from its ids, shows the loading view, enables JavaScript
 * and loads the page; PurchaseChromeClient later hides that loading view at full progress.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;

import com.brabelio.activities.WebPurchaseActivity;

/**
 * Opens the purchase page once the web view is attached: the checkout's jump page for the
 * theater, movie and showtime, with the purchase's source and target ids.
 */
public class PurchaseLoadRunnable implements Runnable {
    private final WebPurchaseActivity activity;
    private final PurchaseInfo purchaseInfo;
    private final String theaterId;
    private final String movieId;
    private final String showtimeId;

    public PurchaseLoadRunnable(WebPurchaseActivity activity, PurchaseInfo purchaseInfo, String theaterId, String movieId, String showtimeId) {
        this.activity = activity;
        this.purchaseInfo = purchaseInfo;
        this.theaterId = theaterId;
        this.movieId = movieId;
        this.showtimeId = showtimeId;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void run() {
        // appendQueryParameter encodes each value, and a null source or target becomes empty:
        // theater "12", movie "34" and show "56" with no page ids give
        // tid=12&mid=34&sid=56&source=&target= after the base URL.
        String url = Uri.parse(ApiUrls.getPurchaseUrl()).buildUpon()
                .appendQueryParameter("tid", theaterId)
                .appendQueryParameter("mid", movieId)
                .appendQueryParameter("sid", showtimeId)
                .appendQueryParameter("source", orEmpty(purchaseInfo.getSourceId()))
                .appendQueryParameter("target", orEmpty(purchaseInfo.getTargetId()))
                .build().toString();
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.VISIBLE);
        }
        // JavaScript is switched on before loadUrl so that it applies from the first load.
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.loadUrl(url);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
