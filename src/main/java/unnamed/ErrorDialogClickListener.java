/*
 * Whichever button is pressed, the only action is dismissing the dialog; nothing else on the
 * screen is touched.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.UpdatePasswordActivity;

/** The password form's error dialog: OK closes it (the form stays for another try). */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    private final UpdatePasswordActivity activity;

    public ErrorDialogClickListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
