/*
 * Closes the dialog when sign-out is declined. The session stays as it is, and the button index
 * which is not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.MyAccountActivity;

/** Sign out given up, the dialog closes. */
public final class SignOutCancelListener implements DialogInterface.OnClickListener {
    private final MyAccountActivity activity;

    public SignOutCancelListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
