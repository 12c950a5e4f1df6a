/*
 * Shared do-nothing handler for video clicks that only rejects a null event; VideoItem uses it
 * when its onClick argument is omitted.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoOpVideoClick extends Lambda implements Function1 {
    /**
     * Stateless, so the single instance serves every caller.
     */
    public static final NoOpVideoClick noOpVideoClickHandler = new NoOpVideoClick();

    public NoOpVideoClick() {
        super(1);
    }

    public final void onVideoClick(@NonNull PerformerDetailsEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
    }

    @Override
    public Object invoke(Object event) {
        onVideoClick((PerformerDetailsEvent) event);
        return Unit.INSTANCE;
    }
}
