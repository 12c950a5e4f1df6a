/*
 * Closes the dialog and then signs out through the account controller that MyAccountActivity gives
 * for this activity; which button was pressed is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.MyAccountActivity;

/** Sign out confirmed, the session ends and the page shows the signed-out user. */
public final class SignOutConfirmListener implements DialogInterface.OnClickListener {
    private final MyAccountActivity activity;

    public SignOutConfirmListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MyAccountActivity.getAccountController(activity).signOut();
    }
}
