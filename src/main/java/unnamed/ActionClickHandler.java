/*
 * Wraps an onActionClicked callback as a Function0 whose invoke runs it and returns Unit.INSTANCE;
 * WebViewContent remembers one per callback and uses it as the action button's click.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickHandler extends Lambda implements Function0 {
    final Function0<Unit> $onActionClicked;

    public ActionClickHandler(Function0<Unit> onActionClicked) {
        super(0);
        this.$onActionClicked = onActionClicked;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$onActionClicked.invoke();
    }
}
