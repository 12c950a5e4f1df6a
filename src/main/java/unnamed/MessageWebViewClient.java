/*
 * Reveals the message screen's content once the web view finishes loading a page.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelio.activities.UrbanAirshipMessageActivity;

/** The inbox message's web view client: once the message page has loaded, the screen shows it. */
public final class MessageWebViewClient extends WebViewClient {
    private final UrbanAirshipMessageActivity activity;

    public MessageWebViewClient(UrbanAirshipMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base handling runs first. revealContent then runs for every finished page, including
        // later navigations.
        super.onPageFinished(view, url);
        activity.revealContent();
    }
}
