/*
 * Handles Cancel on the sign-in prompt: clears the activity's isSigningIn flag and closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** "Cancel" of the sign-in prompt: the screen stops waiting for a sign-in. */
public final class SignInCancelClickListener implements DialogInterface.OnClickListener {
    private final BaseBrabelioActivity activity;

    public SignInCancelClickListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing the flag is how the screen learns it no longer waits; the Back key path in
        // SignInDialogKeyListener does the same.
        activity.isSigningIn = false;
        dialog.dismiss();
    }
}
