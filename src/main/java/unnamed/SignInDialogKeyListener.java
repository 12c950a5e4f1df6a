/*
 * Treats releasing Back on the sign-in prompt like Cancel: clears isSigningIn and closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** Back on the sign-in prompt cancels it, as its Cancel button does. */
public final class SignInDialogKeyListener implements DialogInterface.OnKeyListener {
    private final BaseBrabelioActivity activity;

    public SignInDialogKeyListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release is handled and consumed, so the dialog's own Back handling does not
        // also run. The press and all other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.isSigningIn = false;
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
