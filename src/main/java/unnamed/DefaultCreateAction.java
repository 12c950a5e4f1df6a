/*
 * A shared, stateless no-op Function0 that onCreateWithDefaults substitutes for onSessionStarted
 * when bit 4 of its mask is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// No-op default session-started action for onCreate.
public final class DefaultCreateAction extends Lambda implements Function0 {
    public static final DefaultCreateAction INSTANCE = new DefaultCreateAction();

    public DefaultCreateAction() {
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
