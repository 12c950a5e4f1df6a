/*
 * Implements AuthFlowListener for one activity: activity() returns the activity given at
 * construction, and onLogout asks the authentication helper to log that activity out. Every other
 * callback is empty, so sign-in, lifecycle, error and dismiss events are accepted but change
 * nothing here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.material.activity.BaseMaterialActivity;

@StabilityInferred(parameters = 0)
public final class AuthFlowHost implements AuthFlowListener {
    @NonNull
    public BaseMaterialActivity activity;
    @NonNull
    public AuthenticationHelper authHelper;

    public static final int $stable = 8;



    /**
     * Throws on a null activity or helper before storing either, so both fields start non-null.
     */
    public AuthFlowHost(@NonNull BaseMaterialActivity baseMaterialActivity, @NonNull AuthenticationHelper authenticationHelper) {
        Intrinsics.checkNotNullParameter(baseMaterialActivity, "activity");
        Intrinsics.checkNotNullParameter(authenticationHelper, "authHelper");


        this.activity = baseMaterialActivity;
        this.authHelper = authenticationHelper;
    }

    @Override
    @NonNull
    public BaseMaterialActivity activity() {
        return this.activity;
    }

    @Override
    public void onSignInStarted() {
    }

    @Override
    public void onSignInFinished() {
    }

    @Override
    public void onLogout(@Nullable String str) {
        // The string argument is not used; only the stored activity is passed on.
        this.authHelper.logoutActivity(this.activity);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onDismiss() {
    }
}
