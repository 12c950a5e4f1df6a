/*
 * Leaves closing to the registration view's hideErrorDialog and does not dismiss the dialog it is
 * given.
 */
package unnamed;

import android.content.DialogInterface;

/** The OK of the registration form's error dialog: the dialog goes. */
public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    private final CompleteRegistrationView view;

    public ErrorDialogListener(CompleteRegistrationView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.hideErrorDialog();
    }
}
