/*
 * Empty Function0 whose invoke just returns Unit.INSTANCE; WebViewDialog installs the shared
 * INSTANCE as onActionClicked when bit 3 of $default (8) marks it as omitted.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Default web view dialog action that does nothing
public final class NoOpPrimaryAction extends Lambda implements Function0 {
    public static final NoOpPrimaryAction INSTANCE = new NoOpPrimaryAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpPrimaryAction() {
        super(0);
    }

    public final void perform() {
    }
}
