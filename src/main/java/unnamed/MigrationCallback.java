/*
 * Receives the outcome of the sign-in that attemptMigrateUser starts. Success runs the stored
 * action; in the onCreate path that is onSessionStarted. An error ignores its message text and
 * only logs the SignedOutOnLaunch event through the Sailthru wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MigrationCallback implements LoginCallback, AuthListener {
    public final Function0<Unit> onSuccessAction;
    public final ActivityBehavior behavior;

    public MigrationCallback(Function0<Unit> function0, ActivityBehavior activityBehavior) {
        this.onSuccessAction = function0;
        this.behavior = activityBehavior;
    }

    @Override
    public void onError(@NotNull String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        ActivityBehavior.getSailthruWrapper(this.behavior).logEvent("SignedOutOnLaunch");
    }

    @Override
    public void onSuccess() {
        this.onSuccessAction.invoke();
    }
}
