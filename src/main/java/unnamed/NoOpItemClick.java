/*
 * Shared click handler for PerformerDetailsEvent values that only rejects null and otherwise does
 * nothing; FilmographyItem falls back to it when no onClick is given.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NoOpItemClick extends Lambda implements Function1 {
    /**
     * The class holds no state, so every caller shares this one instance.
     */
    public static final NoOpItemClick noOpClickHandler = new NoOpItemClick();

    public NoOpItemClick() {
        super(1);
    }

    public final void onClick(@NonNull PerformerDetailsEvent event) {
        Intrinsics.checkNotNullParameter(event, "it");
    }

    @Override
    public Object invoke(Object event) {
        onClick((PerformerDetailsEvent) event);
        return Unit.INSTANCE;
    }
}
