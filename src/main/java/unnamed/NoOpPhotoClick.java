/*
 * Shared do-nothing handler for photo clicks that only rejects a null event; PhotoItem uses it
 * when its onClick argument is omitted.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoOpPhotoClick extends Lambda implements Function1 {
    /**
     * Stateless, so the single instance serves every caller.
     */
    public static final NoOpPhotoClick noOpPhotoClickHandler = new NoOpPhotoClick();

    public NoOpPhotoClick() {
        super(1);
    }

    public final void onPhotoClick(@NonNull PerformerDetailsEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
    }

    @Override
    public Object invoke(Object event) {
        onPhotoClick((PerformerDetailsEvent) event);
        return Unit.INSTANCE;
    }
}
