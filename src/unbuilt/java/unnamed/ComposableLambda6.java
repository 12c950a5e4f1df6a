/*
 * A shared four-argument composable function object taking an index and a ListEntry. It emits
 * nothing: render only checks for skipping and, when tracing is active, opens and closes a trace
 * section. invoke unboxes the index and mask and casts the entry and composer.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ComposableLambda6 extends Lambda implements ComposableFunction4 {
    public static final ComposableLambda6 INSTANCE = new ComposableLambda6();

    public ComposableLambda6() {
        super(4);
    }

    @Composable
    public final void render(int i, @Nullable ListEntry entry, @Nullable Composer composer, int i2) {
        // Skipping needs bit 7 set and bits 0 and 9 clear, for example i2 = 128 gives 128 & 641 =
        // 128. Neither i nor entry is ever read.
        if ((i2 & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-137309689, i2, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-6.<anonymous> (CommonComposables.kt:415)");
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        this.render(((Number) obj).intValue(), (ListEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
