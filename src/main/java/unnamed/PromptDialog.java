/*
 * Launches an external view activity for a URL in four calls that share two fields: prepare
 * creates the intent, configure tags it browsable, attach records in resolvable whether the
 * package manager finds a handler, and display acts on that record.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link (a sign-up page, a share link, a partner's page) outside the app, for
 * StringExtensionKt.launchPrompt. The caller runs the steps in order: prepare, configure, attach,
 * display. A link that no installed app can open is logged and nothing is shown.
 */
public class PromptDialog {
    private static final String TAG = "PromptDialog";

    private final Activity activity;
    private final String url;
    private Intent intent;
    private boolean resolvable;

    public PromptDialog(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /** Builds the view request for the link. */
    public void prepare() {
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Marks the request as one a browser may answer. */
    public void configure() {
        // If prepare has not run yet, there is no intent and this does nothing.
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
        }
    }

    /** Looks for an app that can open the link. */
    public void attach() {
        // With no intent yet, resolvable is false, so display will only log.
        resolvable = intent != null && intent.resolveActivity(activity.getPackageManager()) != null;
    }

    /** Opens the link when an app can take it. */
    public void display() {
        if (!resolvable) {
            AppLogger.getInstance().e(TAG, "No app opens " + url);
            return;
        }
        try {
            // A handler found by attach may be gone by launch time, so this failure is logged, not
            // thrown.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.getInstance().e(TAG, e.getMessage());
        }
    }
}
