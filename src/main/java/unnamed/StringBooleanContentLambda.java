/*
 * Composable body taking a string, a boolean, the Composer and a change bitmask. When Compose
 * reports nothing changed, it skips; otherwise it only brackets a trace section.
 * FeaturedMoviesSingletons wraps the shared instance under key -27606644.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.NonNull;

public final class StringBooleanContentLambda extends Lambda implements Function4 {
    public static final StringBooleanContentLambda instance = new StringBooleanContentLambda();

    public StringBooleanContentLambda() {
        // Arity 4 matches the four arguments of invoke.
        super(4);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderContent(@NonNull String text, boolean flag, @Nullable Composer composer, int changed) {
        // 641 is 512 + 128 + 1, so skipping needs bits 0 and 9 clear and bit 7 set. changed = 128
        // may skip, while changed = 129 gives 129 and runs the else branch.
        if ((changed & 641) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-27606644, changed, -1, "com.brabelio.compose.home.ComposableSingletons$FeaturedMoviesComposablesKt.lambda-1.<anonymous> (FeaturedMoviesComposables.kt:52)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object text, Object flag, Object composer, Object changed) {
        renderContent((String) text, ((Boolean) flag).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
