/*
 * Click handler that dismisses the dialog and then finishes the activity; the which argument is
 * not checked, so any button it is set on does the same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** OK of the purchase screen's alert: the alert closes and so does the screen it blocks. */
public final class AlertOkListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public AlertOkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
