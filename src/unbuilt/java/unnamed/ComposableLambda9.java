/*
 * A shared two-argument composable function object that calls CommonComposables.ErrorState with
 * false and the shared do-nothing callback. Whenever skipping does not apply, it wraps the call in
 * trace events if tracing is on. invoke unboxes its arguments for render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda9 extends Lambda implements Function2 {
    public static final ComposableLambda9 INSTANCE = new ComposableLambda9();

    public ComposableLambda9() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable Composer composer, int i) {
        // Skips only when i & 11 is 2 and the composer is skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1990890027, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-9.<anonymous> (CommonComposables.kt:723)");
        }
        // Passes EmptyAction.INSTANCE as the callback, so triggering it has no effect. The mask 48
        // sets bits 4 and 5, the second argument's group, which the callback-taking lambda instead
        // derives from its caller.
        CommonComposables.ErrorState(false, EmptyAction.INSTANCE, composer, 48, 1);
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
