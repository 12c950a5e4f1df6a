/*
 * Starts the feedback or legal screen by class name from whatever Context was injected.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;

/** The support entries of the older screens' menus: send feedback and read the legal terms. */
public class SupportActions {
    /**
     * Plain class names, checked only at start time: a name that no activity answers to makes
     * startActivity throw ActivityNotFoundException.
     */
    static final String FEEDBACK = "com.brabelio.activities.FeedBackWebViewActivity";
    static final String LEGAL = "com.brabelio.activities.LegalInfoActivity";

    private final Context context;

    @Inject
    public SupportActions(Context context) {
        this.context = context;
    }

    /** The feedback form. */
    public void sendFeedback() {
        open(FEEDBACK);
    }

    /** The legal information (terms, privacy, licences). */
    public void showLegal() {
        open(LEGAL);
    }

    private void open(String screen) {
        Intent intent = new Intent().setClassName(context, screen);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; started from an activity, the screen joins that activity's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
