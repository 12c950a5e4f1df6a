/*
 * Wraps a Kotlin () -> Unit as a Function0: invoke runs it through runHandler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The in-app message manager's message handler: invoking it runs the screen's handler.
 */
public final class InAppMessageHandlerAction extends Lambda implements Function0 {
    final Function0<Unit> handleInAppMessage;

    public InAppMessageHandlerAction(Function0<Unit> function0) {
        // 0 is the arity given to Kotlin's Lambda base.
        super(0);
        this.handleInAppMessage = function0;
    }

    @Override
    public Object invoke() {
        runHandler();
        return Unit.INSTANCE;
    }

    public final void runHandler() {
        this.handleInAppMessage.invoke();
    }
}
