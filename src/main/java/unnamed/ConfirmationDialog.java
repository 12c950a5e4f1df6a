/*
 * Extends the platform AlertDialog with fields that the caller fills before showing it; onCreate
 * turns them into the positive and negative buttons. The setters take effect only if they are
 * called before the dialog is first created, because onCreate reads the fields once.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A question the user confirms or cancels: the message, the confirm button's text (OK unless set)
 * and a listener for each of the two buttons.
 */
public class ConfirmationDialog extends AlertDialog {
    private CharSequence confirmText;
    private DialogInterface.OnClickListener confirmListener;
    private DialogInterface.OnClickListener cancelListener;

    public ConfirmationDialog(Context context) {
        super(context);
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setConfirmListener(DialogInterface.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the buttons are set before the dialog builds its views
        setButton(BUTTON_POSITIVE, confirmText != null ? confirmText : getContext().getString(android.R.string.ok),
                confirmListener);
        // The cancel text is always the platform's own. A null listener still leaves the button
        // working, because AlertDialog closes itself after any button press.
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), cancelListener);
        super.onCreate(savedInstanceState);
    }
}
