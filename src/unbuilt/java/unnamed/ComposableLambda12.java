/*
 * A shared two-argument composable function object that calls CommonComposables.MessageState with
 * a fixed sentence and false. Unlike the other fixed-message lambdas, it uses a different pair of
 * trailing arguments. invoke unboxes the arguments and forwards them to render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda12 extends Lambda implements Function2 {
    public static final ComposableLambda12 INSTANCE = new ComposableLambda12();

    public ComposableLambda12() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable Composer composer, int i) {
        // Skips only when i & 11 equals 2 and the composer reports skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1905971676, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-12.<anonymous> (CommonComposables.kt:741)");
        }
        // The change mask 54 is 6 | 48, one value in each of the lowest two three-bit groups, and
        // the last argument is 0 where the other message lambdas pass 6 and 2.
        CommonComposables.MessageState("This is an empty section.", false, composer, 54, 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
