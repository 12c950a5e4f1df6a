/*
 * Connects the older purchase and refund web pages to the app. Page loads show and hide the
 * activity's loading view, and each finished page is sorted by its address and reported to the
 * listener. Links of the app's own scheme are read by their op parameter and turned into listener
 * calls instead of loading. shouldOverrideUrlLoading defers to handle, which callers can also call
 * directly. Only the purchasehandlesback op writes activity state: the pageHandlesBack flag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelio.activities.WebPurchaseActivity;

import java.util.Locale;

/**
 * The web client of the older purchase and refund pages. The checkout pages talk to the app
 * through brabelio: links whose "op" names what the user did (the same operations the current
 * purchase screen takes: purchaserecord, returnconfirmation, purchasedone, purchaseshare,
 * purchaseaddtocalendar); those links are the app's and never load. Other links load in the page.
 * The loading view shows while a page loads; a page that finished tells the listener, with
 * whether it is a refund's, an exchange's or a purchase's confirmation.
 */
public class RefundWebViewClient extends WebViewClient {
    /**
     * handle compares this without regard to case, so a link whose scheme is written in capitals
     * still counts as the app's.
     */
    static final String SCHEME = "brabelio";

    private final WebPurchaseActivity activity;
    private final PurchaseListener listener;

    public RefundWebViewClient(WebPurchaseActivity activity, PurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The loading view can be null; both page callbacks then skip it and still do the rest of
        // their work.
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.loadingView != null) {
            activity.loadingView.setVisibility(View.GONE);
        }
        // A null address and data: pages (content loaded from a string) are not reported, so the
        // listener only hears of pages with a real address.
        if (url == null || url.startsWith("data:")) {
            return;
        }
        // Lower-cased once so the three checks ignore case. For example,
        // ".../RefundConfirmation?id=3" gives refund true and exchange and purchase false. The
        // flags are independent, and an address containing none of the words gives all three
        // false.
        String page = url.toLowerCase(Locale.US);
        listener.onPurchasePageLoaded(url, page.contains("refundconfirmation"),
                page.contains("exchangeconfirmation"), page.contains("purchaseconfirmation"));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(url);
    }

    /** Whether the link is the app's (handled here) rather than a page to load. */
    public boolean handle(String url) {
        // A link of another scheme, or one with no scheme at all such as a relative link, returns
        // false and the WebView loads it. Every link of the app's scheme returns true, even with
        // an unknown op, so none of them ever loads as a page.
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || !SCHEME.equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        // A missing op reads as the empty string through param and ends in the default branch,
        // which only logs.
        String op = param(uri, "op").toLowerCase(Locale.US);
        switch (op) {
            case "purchaseclose":
                listener.onCloseRequested();
                break;
            case "purchasedone":
                listener.onDoneRequested();
                break;
            case "purchaseshare":
                listener.onShareRequested();
                break;
            case "purchaseaddtocalendar":
                listener.onAddToCalendarRequested();
                break;
            case "purchasesendemail":
                listener.onSendEmailRequested();
                break;
            case "purchasesendsms":
                listener.onSendSmsRequested();
                break;
            case "purchaserecord":
                // Credentials go on only when both are present and non-empty; a link with either
                // one missing produces no call.
                if (!param(uri, "email").isEmpty() && !param(uri, "password").isEmpty()) {
                    listener.onCredentialsEntered(param(uri, "email"), param(uri, "password"));
                }
                break;
            case "returnconfirmation":
                // A missing status reaches the listener as the empty string, as do missing card
                // and loyalty fields below; only purchaserecord filters out empty values.
                listener.onOrderStatusChanged(param(uri, "status"));
                break;
            case "purchasecreditcard":
                listener.onCreditCardEntered(param(uri, "cardnumber"), param(uri, "expiration"),
                        param(uri, "securitycode"), param(uri, "cardholder"));
                break;
            case "purchaseloyaltycard":
                listener.onLoyaltyCardEntered(param(uri, "loyaltycard"), param(uri, "loyaltychain"));
                break;
            case "purchasehandlesback":
                // the page takes the next back press itself (its clickBackButton script)
                activity.pageHandlesBack = true;
                break;
            default:
                Logger.debug("RefundWebViewClient", "Link of the app with no known op: " + op);
                break;
        }
        return true;
    }

    private static String param(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null ? "" : value;
    }
}
