/*
 * Handles a dialog's negative button for a given screen: it closes the dialog and then finishes
 * that screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The older web screen's notice before a partner's page: Cancel leaves the page. */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public NegativeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed before finish, so the dialog's window is gone before its screen closes.
        dialog.dismiss();
        activity.finish();
    }
}
