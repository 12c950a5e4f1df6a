/*
 * Ties a sign-in callback to one activity: getActivity gives the helper the screen it works on,
 * and a failure signs that same screen out through the helper.
 */
package unnamed;

import com.brabelio.material.activity.BaseMaterialActivity;

/**
 * Hears a sign-in or sign-out that a screen started through AuthenticationHelper (logoutActivity,
 * signInFromActivity): the screen is the sign-in's activity, and a sign-in that fails signs the
 * customer out through the same helper, so the screen is left in a signed-out state.
 */
public final class ActivitySignInListener implements SignInListener {
    private final BaseMaterialActivity activity;
    private final AuthenticationHelper authHelper;

    public ActivitySignInListener(BaseMaterialActivity activity, AuthenticationHelper authHelper) {
        this.activity = activity;
        this.authHelper = authHelper;
    }

    @Override
    public void onError(String message) {
        // The message is ignored; signing the activity out is the only response to any error.
        authHelper.logoutActivity(activity);
    }

    @Override
    public BaseMaterialActivity getActivity() {
        return activity;
    }
}
