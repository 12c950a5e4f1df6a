package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for the close icon; it is remembered by the caller and rebuilt only when onDismiss
 * changes.
 */
public final class DismissAction extends z7c implements Function0 {
    final Function0<Unit> $onDismiss;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        $onDismiss.invoke();
    }

    public DismissAction(Function0<Unit> onDismiss) {
        super(0);
        $onDismiss = onDismiss;
    }
}
