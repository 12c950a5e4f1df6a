/*
 * A shared zero-argument callback whose invoke runs the empty perform and returns Unit, so it can
 * stand wherever an action is required.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    // Intentionally does nothing.
    public final void perform() {}

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
