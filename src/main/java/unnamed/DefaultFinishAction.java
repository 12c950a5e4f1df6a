/*
 * A shared, stateless Function0 passed as the last argument of authSwitch.signIn in
 * attemptMigrateUser. Invoking it does nothing and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op final action passed to the user migration call.
public final class DefaultFinishAction extends Lambda implements Function0 {
    public static final DefaultFinishAction INSTANCE = new DefaultFinishAction();

    public DefaultFinishAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
