/*
 * Wraps a Boolean listener as a one-argument function: invoke casts its argument to Unit, passes
 * it to onDone, and onDone calls the listener with TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveCallback extends Lambda implements Function1 {

    final Function1<Boolean, Unit> listener;
    public SaveCallback(Function1<? super Boolean, Unit> listener) {
        super(1);
        this.listener = (Function1<Boolean, Unit>)listener;
    }

    public final void onDone(@Nullable Unit unit) {
        // Every result, null included, produces TRUE.
        listener.invoke(Boolean.TRUE);
    }

    @Override
    public Object invoke(Object unit) {
        onDone((Unit)unit);
        return Unit.INSTANCE;
    }
}
