/*
 * A shared no-op Function0 that attemptMigrateUserWithDefaults uses when mask bit 8 is set. A
 * successful migration then triggers nothing further.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op default success action for attemptMigrateUser.
public final class DefaultStartAction extends Lambda implements Function0 {
    public static final DefaultStartAction INSTANCE = new DefaultStartAction();

    public DefaultStartAction() {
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
