/*
 * Shows the screen's progress view while the page reports under 100 percent progress and hides it
 * at 100. For example, 42 keeps it visible, while 100 sets it to GONE, which also frees its layout
 * space.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brabelio.activities.GenericWebViewActivity;

/** The older web screen's chrome client: its progress view shows while a page loads and goes when it has loaded. */
public class GenericWebChromeClient extends WebChromeClient {
    private final GenericWebViewActivity activity;

    public GenericWebChromeClient(GenericWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        View progress = activity.progressView;
        if (progress != null) {
            progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
