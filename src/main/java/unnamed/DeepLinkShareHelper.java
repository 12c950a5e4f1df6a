/*
 * Thin ShareHelper wrapper: start publishes the title with its web and app links, and stop
 * releases what was published, so each start pairs with a later stop.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

/** The older movie page's shareable content: started while the page shows its movie, stopped when it stops. */
public class DeepLinkShareHelper extends ShareHelper {
    public DeepLinkShareHelper(Activity activity) {
        super(activity);
    }

    public void start(String title, Uri webUri, Uri appUri) {
        publish(title, webUri, appUri);
    }

    public void stop() {
        release();
    }
}
