/*
 * Composable body taking a click callback, the Composer and a change bitmask. When Compose reports
 * nothing changed, it skips. Otherwise it only opens and closes a trace section.
 * FeaturedMoviesSingletons wraps the shared instance under the same key this method traces with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

public final class ClickContentLambda extends Lambda implements Function3 {
    public static final ClickContentLambda instance = new ClickContentLambda();

    public ClickContentLambda() {
        // Arity 3 matches the three arguments that invoke receives.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderContent(@NonNull Function0<Unit> onClick, @Nullable Composer composer, int changed) {
        // 81 is 64 + 16 + 1, so skipping needs bits 0 and 6 clear, bit 4 set and a composer that
        // allows skipping. changed = 16 gives 16 & 81 = 16 and may skip, while changed = 17 gives
        // 17 and runs the else branch.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561157440, changed, -1, "com.brabelio.compose.home.ComposableSingletons$FeaturedMoviesComposablesKt.lambda-2.<anonymous> (FeaturedMoviesComposables.kt:50)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object onClick, Object composer, Object changed) {
        // The boxed change mask arrives as a Number and is unboxed to int; the Kotlin Function3
        // contract requires returning Unit.INSTANCE.
        renderContent((Function0) onClick, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
