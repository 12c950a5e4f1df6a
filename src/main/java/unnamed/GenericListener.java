/*
 * Reloads the web screen's page whenever a session event arrives, so the page can reflect a
 * sign-in. The reload is posted to the UI thread, where WebView calls must run.
 */
package unnamed;

import android.webkit.WebView;

import com.brabelio.activities.GenericWebViewActivity;

/**
 * The older web screen's listener for the session's changes on the app's event bus: what the page
 * shows may follow the user's session (a sign-in), so it loads again.
 */
public class GenericListener implements EventBusListener<SessionEvent> {
    private final GenericWebViewActivity activity;

    public GenericListener(GenericWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(SessionEvent event) {
        activity.runOnUiThread(() -> {
            WebView webView = activity.getWebView();
            // When the screen has no web view, the event is dropped.
            if (webView != null) {
                webView.reload();
            }
        });
    }
}
