/*
 * A shared two-argument composable function object that calls CommonComposables.MessageState with
 * the fixed text "Photos" and false. When tracing is on, the call is bracketed by trace events.
 * invoke casts the composer, unboxes the mask and delegates to render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda11 extends Lambda implements Function2 {
    public static final ComposableLambda11 INSTANCE = new ComposableLambda11();

    public ComposableLambda11() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable Composer composer, int i) {
        // The group is skipped when i & 11 == 2 and the composer is skipping. For example, i = 2
        // skips, and i = 0 always renders because 0 & 11 = 0.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-209775313, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-11.<anonymous> (CommonComposables.kt:735)");
        }
        // Same masks as the empty-message variant: 6 for the change mask and 2 as the last
        // argument.
        CommonComposables.MessageState("Photos", false, composer, 6, 2);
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
