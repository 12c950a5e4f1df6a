/*
 * Routes the outcome of a re-authentication to its screen. Success calls restartActivity, and
 * failure opens the sign-in dialog through a static method, handing it the error message.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The outcome of the sign-in refresh a screen asks for on resume: once signed in again the screen
 * starts anew with the fresh session; a failed refresh asks the user to sign in.
 */
public final class ReauthenticationCallback implements AuthCallback {
    private final BaseBrabelioActivity activity;

    public ReauthenticationCallback(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.restartActivity();
    }

    @Override
    public void onError(String errorMessage) {
        BaseBrabelioActivity.accessShowSignInDialog(activity, errorMessage);
    }
}
