/*
 * A shared two-argument composable function object that calls CommonComposables.LoadingState with
 * the same arguments as the other loading lambda. Its trace section uses its own key and label.
 * invoke casts and unboxes its two arguments for render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda13 extends Lambda implements Function2 {
    public static final ComposableLambda13 INSTANCE = new ComposableLambda13();

    public ComposableLambda13() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable Composer composer, int i) {
        // Skipping requires (i & 11) == 2 together with composer.getSkipping(); any other mask
        // always renders the call below.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-613228649, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-13.<anonymous> (CommonComposables.kt:747)");
        }
        // Null first argument, change mask 0 and final argument 1, identical to the other loading
        // variant.
        CommonComposables.LoadingState(null, composer, 0, 1);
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
