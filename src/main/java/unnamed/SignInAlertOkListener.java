/*
 * Handles OK on the sign-in screen's alert by calling SignInActivity.resetAlertFor with the screen
 * it was given.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.SignInActivity;

/** The sign-in screen's alert: OK takes it down (the next alert is built with its own message). */
public final class SignInAlertOkListener implements DialogInterface.OnClickListener {
    private final SignInActivity activity;

    public SignInAlertOkListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the button that was pressed are not read.
        SignInActivity.resetAlertFor(activity);
    }
}
