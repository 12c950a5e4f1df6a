/*
 * Decides for each navigation in the older web screen whether the app handles it. It reads the op
 * query parameter named by the activity and compares it, ignoring case, with the activity's
 * operation names. It returns true to stop the WebView loading the link and false to let it load.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelio.activities.GenericWebViewActivity;

/**
 * The older web screen's web client. A link whose "op" parameter names one of the screen's
 * operations is the page asking the app: closewebview closes the screen, offerhighlight opens the
 * offer named by offerid through the app's offer deep link, customerpreauthenticate loads the web
 * sign-in page. Any other link loads in the web view.
 */
public class GenericWebViewClient extends WebViewClient {
    private final GenericWebViewActivity activity;

    public GenericWebViewClient(GenericWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        // Android's Uri.getQueryParameter throws on an opaque URI such as a mailto: link, so such
        // links are treated as having no op.
        String op = uri.isHierarchical() ? uri.getQueryParameter(activity.opParam) : null;
        if (StringUtils.isEmpty(op)) {
            return false;
        }
        if (op.equalsIgnoreCase(activity.actionCloseWebView)) {
            activity.finish();
            return true;
        }
        if (op.equalsIgnoreCase(activity.actionOfferHighlight)) {
            String offerId = uri.getQueryParameter(activity.paramOfferId);
            // An offer link without an offer id is still consumed and does nothing.
            if (!StringUtils.isEmpty(offerId)) {
                // The id is percent-encoded before it fills the template, so an id such as "a b"
                // becomes "a%20b".
                activity.getNavigator().navigateToUrl(activity,
                        String.format(activity.deepLinkTemplate, Uri.encode(offerId)));
            }
            return true;
        }
        if (op.equalsIgnoreCase(activity.actionPreAuthenticate)) {
            view.loadUrl(ApiUrls.getPreAuthenticateUrl());
            return true;
        }
        // an operation the screen doesn't know: the link is an ordinary page
        return false;
    }
}
