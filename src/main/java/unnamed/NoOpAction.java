/*
 * Empty Function0 whose invoke just returns Unit.INSTANCE; AlertDialog uses the shared INSTANCE
 * when bit 3 of $default marks primaryButtonAction as omitted.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Default primary button action that does nothing
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void perform() {
    }
}
