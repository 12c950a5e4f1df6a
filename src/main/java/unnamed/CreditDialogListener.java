/*
 * Click handler for the account screen's credit explanation dialog: whichever button is pressed,
 * the dialog is only dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.MyAccountActivity;

/** The credit explained, the dialog closes. */
public final class CreditDialogListener implements DialogInterface.OnClickListener {
    private final MyAccountActivity activity;

    public CreditDialogListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
