/*
 * Runs as the callback of the configuration fetch in onCreate, and ignores the fetch result. It
 * measures the activity's screen size, builds LoginOptions from the two measured numbers, and asks
 * authSwitch to observe the session in the activity's lifecycle scope. Outcomes go to
 * SessionStartCallback, which carries the same LoginOptions for a possible migration.
 * ShowActivityAction is the action handed to observeSession, leading to
 * AuthenticationHelper.requireLogin.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabelio.material.activity.BaseMaterialActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class SessionStartLambda extends Lambda implements Function1 {
    final BaseMaterialActivity activity;
    final Function0<Unit> onSessionStarted;
    final ActivityBehavior behavior;

    public SessionStartLambda(BaseMaterialActivity activity, ActivityBehavior behavior, Function0<Unit> onSessionStarted) {
        super(1);
        this.activity = activity;
        this.behavior = behavior;
        this.onSessionStarted = onSessionStarted;
    }

    @Override
    public Object invoke(Object updateResult) {
        startSession((UpdateResult) updateResult);
        return Unit.INSTANCE;
    }

    public final void startSession(@Nullable UpdateResult updateResult) {
        Pair displaySize = FrameworkExtensionKt.computeScreenSize(this.activity, true, true);
        // The pair's first and second values become the first two LoginOptions arguments,
        // converted with intValue.
        LoginOptions loginOptions = new LoginOptions(((Number) displaySize.getFirst()).intValue(), ((Number) displaySize.getSecond()).intValue(), true, null, false, 16, null);
        ActivityBehavior.getAuthSwitch(this.behavior).observeSession(new SessionStartCallback(this.onSessionStarted, this.behavior, this.activity, loginOptions), new SignInInfo(), LifecycleOwnerKt.getLifecycleScope(this.activity), new ShowActivityAction(this.behavior, this.activity, this.onSessionStarted));
    }
}
