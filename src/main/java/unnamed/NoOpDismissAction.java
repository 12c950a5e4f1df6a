/*
 * Empty Function0 whose invoke just returns Unit.INSTANCE; WebViewDialog installs the shared
 * INSTANCE as its dismiss handler when bit 4 of $default (0x10) marks onDismiss as omitted.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Default web view dialog dismiss handler that does nothing
public final class NoOpDismissAction extends Lambda implements Function0 {
    public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpDismissAction() {
        super(0);
    }

    public final void perform() {
    }
}
