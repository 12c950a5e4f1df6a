/*
 * Takes over every link: it updates the activity's views, then either closes the activity or
 * records a completed survey and loads the link itself.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelio.activities.FeedBackWebViewActivity;

/**
 * The older feedback page's web client (the current FeedBackWebViewActivity's, as the older screen
 * takes it): each link loads in the page; while a survey is under way (its link holds an SSID)
 * back closes the screen; the survey's close link (op=commentcardclose) closes it, and its save
 * (SaveButton=1) counts as the feedback given.
 */
public class FeedBackWebViewClient extends WebViewClient {
    private final FeedBackWebViewActivity activity;

    public FeedBackWebViewClient(FeedBackWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.debug("FeedBackWebViewActivity", "Override: Loading web view url: " + url);
        // Runs before the checks below, so visibility follows each new link even when that link
        // closes the screen.
        activity.setViewsVisible(url.contains("SSID"));
        if (url.contains("op=commentcardclose")) {
            activity.finish();
        } else {
            // Checked only for links that don't close, so a link holding both markers closes
            // without tracking; with preferences null, the link still loads.
            if (url.contains("SaveButton=1") && activity.preferences != null) {
                activity.preferences.trackFeedbackComplete();
            }
            view.loadUrl(url);
        }
        // Returning true after loadUrl keeps the WebView from also loading the link on its own.
        return true;
    }
}
