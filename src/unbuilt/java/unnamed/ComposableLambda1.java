/*
 * A shared two-argument composable function object. Unless skipping applies, it calls
 * CommonComposables.LoadingState, and it wraps that call in a trace section only when tracing is
 * active. invoke casts the composer, unboxes the change mask and forwards both to render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda1 extends Lambda implements Function2 {
    public static final ComposableLambda1 INSTANCE = new ComposableLambda1();

    public ComposableLambda1() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable Composer composer, int i) {
        // The body is skipped only when i & 11 equals 2 and the composer may skip. For example, i
        // = 2 or i = 6 qualifies, and i = 1 does not.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1891157099, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-1.<anonymous> (CommonComposables.kt:101)");
        }
        // Passes null as the first argument, a change mask of 0 and 1 as the final argument.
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
