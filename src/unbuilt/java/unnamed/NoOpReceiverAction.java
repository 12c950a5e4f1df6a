/*
 * A shared do-nothing Transaction block, used as the default action by runTransaction$default.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpReceiverAction extends Lambda implements Function1 {
    public static final NoOpReceiverAction INSTANCE = new NoOpReceiverAction();

    public NoOpReceiverAction() {
        super(1);
    }

    public final void invoke(@NonNull Transaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$null");
    }

    /**
     * Untyped entry point: it casts to Transaction, so other types throw ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Transaction) obj);
        return Unit.INSTANCE;
    }
}
