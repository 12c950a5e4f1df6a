/*
 * A Function0 handed to authSwitch.observeSession by SessionStartLambda. When invoked, it calls
 * AuthenticationHelper.requireLogin for the captured activity with the session config, passing on
 * onSessionStarted. The behavior's helpers are read at invocation time through ActivityBehavior's
 * static accessors.
 */
package unnamed;

import com.brabelio.material.activity.BaseMaterialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowActivityAction extends Lambda implements Function0 {
    final BaseMaterialActivity activity;
    final Function0<Unit> onSessionStarted;
    final ActivityBehavior behavior;

    public ShowActivityAction(ActivityBehavior activityBehavior, BaseMaterialActivity baseMaterialActivity, Function0<Unit> function0) {
        super(0);
        this.behavior = activityBehavior;
        this.activity = baseMaterialActivity;
        this.onSessionStarted = function0;
    }

    @Override
    public Object invoke() {
        startSignIn();
        return Unit.INSTANCE;
    }

    public final void startSignIn() {
        ActivityBehavior.getAuthHelper(this.behavior).requireLogin(this.activity, ActivityBehavior.getSessionConfig(this.behavior), this.onSessionStarted);
    }
}
