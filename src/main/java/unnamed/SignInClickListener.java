/*
 * Handles Sign In on the sign-in prompt: closes the dialog, then opens sign-in through the
 * activity's navigator.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.base.BaseBrabelioActivity;

/** "Sign In" of the sign-in prompt: opens the sign-in screen (the prompting screen restarts after). */
public final class SignInClickListener implements DialogInterface.OnClickListener {
    private final BaseBrabelioActivity activity;

    public SignInClickListener(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike Cancel, this leaves isSigningIn as it was.
        dialog.dismiss();
        activity.getNavigator().openSignIn(activity);
    }
}
