/*
 * Relays a sign-in result back to the activity: success feeds its handleSession, failure opens its
 * sign-in dialog.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioActivity;

/**
 * The outcome of signing in through the app's own account when the stored session had no token:
 * the screen then takes in the session that sign-in stored; a failure asks the user to sign in.
 */
public final class ProviderSignInCallback implements AuthCallback {
    private final BaseBrabelioActivity activity;

    public ProviderSignInCallback(BaseBrabelioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The session isn't passed in; it is read back from the activity's provider, so sign-in
        // must have stored it first.
        activity.handleSession(activity.getSessionProvider().getSession(activity));
    }

    @Override
    public void onError(String errorMessage) {
        BaseBrabelioActivity.accessShowSignInDialog(activity, errorMessage);
    }
}
