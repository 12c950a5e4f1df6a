/*
 * Keeps one share intent and one app URI at a time. Each publish overwrites both, and after
 * release both getters return null until the next publish.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The content an older page offers to share while it shows: its message with its web address
 * (and the app's own link to it). publish() makes it current, release() drops it.
 */
public class ShareHelper {
    private final Activity activity;
    private Intent shareIntent;
    private Uri appUri;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void publish(String message, Uri webUri, Uri appUri) {
        this.appUri = appUri;
        // The subject is the message alone, while the text appends a space and the web URI. For
        // example, "Now playing" with a URI u gives "Now playing u", and a null URI gives "Now
        // playing null".
        this.shareIntent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, message)
                .putExtra(Intent.EXTRA_TEXT, message + " " + webUri);
    }

    public void release() {
        shareIntent = null;
        appUri = null;
    }

    /** What the page shares now, or null when nothing is published. */
    public Intent getShareIntent() {
        return shareIntent;
    }

    /** The app's own link to the content published, or null. */
    public Uri getAppUri() {
        return appUri;
    }
}
