/*
 * A shared two-argument function object whose invoke casts and unboxes its arguments and passes
 * them to render. render either skips the whole group or opens and closes a trace section, and it
 * emits no content in either case.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda4 extends Lambda implements Function2 {
    public static final ComposableLambda4 INSTANCE = new ComposableLambda4();

    public ComposableLambda4() {
        super(2);
    }

    @Composable
    public final void render(@Nullable Composer composer, int changed) {
        // The body is skipped only when the mask ANDed with 11 equals 2 and the composer reports
        // skipping. For example, changed = 6 gives 6 & 11 = 2 and skips, while changed = 3 gives 3
        // and does not.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-94737304, changed, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-4.<anonymous> (CommonComposables.kt:106)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A second argument that is not a Number throws ClassCastException before render runs.
        this.render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
