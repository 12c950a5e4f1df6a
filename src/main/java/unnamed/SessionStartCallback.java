/*
 * Receives the outcome of the session observation that SessionStartLambda starts. Success runs
 * onSessionStarted directly. On error it checks the customer held by the customer controller: if
 * both the stored email and password are non-empty, it falls back to attemptMigrateUser with the
 * same activity, loginOptions and success action. Otherwise it only logs SignedOutOnLaunch. The
 * error message itself is never used.
 */
package unnamed;

import com.brabelio.material.activity.BaseMaterialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SessionStartCallback implements LoginCallback, AuthListener {
    public final BaseMaterialActivity activity;
    public final LoginOptions loginOptions;
    public final Function0<Unit> onSessionStarted;
    public final ActivityBehavior behavior;

    public SessionStartCallback(Function0<Unit> function0, ActivityBehavior activityBehavior, BaseMaterialActivity baseMaterialActivity, LoginOptions loginOptions) {
        this.onSessionStarted = function0;
        this.behavior = activityBehavior;
        this.activity = baseMaterialActivity;
        this.loginOptions = loginOptions;
    }

    @Override
    public void onError(@NotNull String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Customer customer = ActivityBehavior.getCustomerController(this.behavior).getCustomer();
        // Worked example: both fields must be non-empty. A customer with an email but an empty
        // password takes the logging branch.
        if (StringExtensionKt.isNotEmpty(customer.getEmail()) && StringExtensionKt.isNotEmpty(customer.getPassword())) {
            ActivityBehavior.invokeAttemptMigrateUser(this.behavior, this.activity, customer, this.loginOptions, this.onSessionStarted);
        } else {
            ActivityBehavior.getSailthruWrapper(this.behavior).logEvent("SignedOutOnLaunch");
        }
    }

    @Override
    public void onSuccess() {
        this.onSessionStarted.invoke();
    }
}
