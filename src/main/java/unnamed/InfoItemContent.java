/*
 * Adapts an index-based content function to the four-argument form a LazyColumn calls for each
 * row, dropping the list item scope and forwarding the index and composer. ListContent in
 * PerformerDetailsComposablesKt builds one per list, and invoke unboxes the erased arguments for
 * renderItem.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoItemContent extends Lambda implements Function4 {
    final Function3<Integer, Composer, Integer, Unit> itemContent;

    public InfoItemContent(Function3<? super Integer, ? super Composer, ? super Integer, Unit> content) {
        super(4);
        this.itemContent = (Function3<Integer, Composer, Integer, Unit>) content;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderItem(@NonNull LazyItemScope scope, int index, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // An empty index slot (mask 112) is filled by asking the composer: 32 when index changed
        // since the last pass, 16 when it is the same.
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The scope slot is left out of 721, so only the index and following slot decide; 144 = 16
        // + 128 with skipping allowed reuses the previous row.
        if ((changed & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(522811776, changed, -1, "com.brabelio.compose.performerdetails.PerformerDetailsInfoScreen.<anonymous>.<anonymous>.<anonymous> (PerformerDetailsComposables.kt:58)");
        }
        // Index flags move down into the content's first slot: changed = 16 (same) gives 16 >> 3 =
        // 2, and 2 & 14 = 2.
        this.itemContent.invoke(Integer.valueOf(index), composer, Integer.valueOf((changed >> 3) & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
