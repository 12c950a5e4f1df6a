/*
 * Catches links tapped inside the performer bio's WebView and sends those naming a movie or
 * performer to the app's own pages, through PerformerActivity's static helpers.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabelio.activities.PerformerActivity;

/**
 * The performer bio's links: a link naming a movie ("_v154/", "_154/") or a performer ("/p123")
 * opens its page in the app, tried with the screen's patterns in their order; another link loads
 * as it is.
 */
public class PerformerWebViewClient extends WebViewClient {
    private final PerformerActivity activity;

    public PerformerWebViewClient(PerformerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The first pattern yielding a non-empty id wins and later patterns are not tried; true
        // tells the WebView the app handled the link, false lets it load normally.
        for (String regex : PerformerActivity.getRegexes(activity)) {
            String id = PerformerActivity.matchPattern(activity, url, regex);
            if (!StringUtils.isEmpty(id)) {
                PerformerActivity.openId(activity, id);
                return true;
            }
        }
        return false;
    }
}
