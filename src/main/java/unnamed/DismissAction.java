/*
 * Function0 that forwards invoke to the captured onDismiss and returns Unit.INSTANCE;
 * WebViewContent remembers one per onDismiss and uses it as the close icon's click.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction extends Lambda implements Function0 {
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
