package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InAppMessageAction extends Lambda implements Function0 {
    final Function0<Unit> handleInAppMessage;

    public InAppMessageAction(Function0<Unit> function0) {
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
