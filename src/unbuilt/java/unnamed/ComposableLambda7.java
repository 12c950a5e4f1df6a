/*
 * A shared four-argument composable function object with the same shape as the other
 * index-and-entry lambda. It draws nothing and differs only in its trace key and label. invoke
 * converts the four boxed arguments and calls render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ComposableLambda7 extends Lambda implements ComposableFunction4 {
    public static final ComposableLambda7 INSTANCE = new ComposableLambda7();

    public ComposableLambda7() {
        super(4);
    }

    @Composable
    public final void render(int i, @Nullable ListEntry entry, @Nullable Composer composer, int i2) {
        // Skips when i2 & 641 equals 128 and the composer can skip. For example, i2 = 129 renders
        // because bit 0 survives the mask.
        if ((i2 & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1466162596, i2, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-7.<anonymous> (CommonComposables.kt:659)");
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
