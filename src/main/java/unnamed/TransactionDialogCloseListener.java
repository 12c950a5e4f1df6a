/*
 * Dismisses the dialog it is set on when any of its buttons is clicked, whatever the value of
 * which; the click does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.MyAccountActivity;

/** The order's message closes. */
public final class TransactionDialogCloseListener implements DialogInterface.OnClickListener {
    private final MyAccountActivity activity;

    public TransactionDialogCloseListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
