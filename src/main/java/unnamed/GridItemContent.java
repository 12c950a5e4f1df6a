/*
 * Adapts an index-based content function to the four-argument form a lazy grid calls for each
 * cell. It passes the index and composer through and ignores the grid item scope. renderItem does
 * the work, and invoke only unboxes the erased arguments. GridContent in
 * PerformerDetailsComposablesKt creates one per grid and wraps it with composableLambdaInstance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GridItemContent extends Lambda implements Function4 {
    final Function3<Integer, Composer, Integer, Unit> itemContent;

    public GridItemContent(Function3<? super Integer, ? super Composer, ? super Integer, Unit> content) {
        super(4);
        this.itemContent = (Function3<Integer, Composer, Integer, Unit>) content;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderItem(@NonNull LazyGridItemScope scope, int index, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // If the caller left the index slot (mask 112) empty, the composer is asked whether index
        // differs from the last pass: 32 records changed, 16 records same.
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // 721 ignores the scope slot; the body is skipped only when the masked flags equal 144 =
        // 16 + 128 and the composer allows skipping.
        if ((changed & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006059470, changed, -1, "com.brabelio.compose.performerdetails.PerformerDetailsGridInfoScreen.<anonymous>.<anonymous>.<anonymous> (PerformerDetailsComposables.kt:80)");
        }
        // Shifting by 3 moves the index flags into the wrapped content's first slot: changed = 32
        // gives 32 >> 3 = 4 and 4 & 14 = 4, so the content sees its index as changed.
        this.itemContent.invoke(Integer.valueOf(index), composer, Integer.valueOf((changed >> 3) & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Index and changed arrive boxed as Number, so any other argument type fails here with a
        // ClassCastException.
        renderItem((LazyGridItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
