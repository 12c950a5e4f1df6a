/*
 * Empty Function0 whose invoke just returns Unit.INSTANCE; AlertDialog uses the shared INSTANCE
 * when bit 5 of $default (0x20) marks secondaryButtonAction as omitted.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Default secondary button action that does nothing
public final class NoOpCancelAction extends Lambda implements Function0 {
    public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpCancelAction() {
        super(0);
    }

    public final void perform() {
    }
}
