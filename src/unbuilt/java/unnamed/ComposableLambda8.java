/*
 * A shared three-argument composable function object used as list item content. It places a single
 * spacer sized from Dimens item spacing, and its scope parameter is checked for null but otherwise
 * unused. invoke casts the scope and composer and unboxes the mask before calling render.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ComposableLambda8 extends Lambda implements ComposableFunction3 {
    public static final ComposableLambda8 INSTANCE = new ComposableLambda8();

    public ComposableLambda8() {
        super(3);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@NonNull ListItemScope itemScope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Uses the same test as the button content: skip when i & 81 == 16 and the composer is
        // skipping. For example, i = 80 gives 80 & 81 = 80 and renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(552909429, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-8.<anonymous> (CommonComposables.kt:704)");
        }
        // The spacer's first argument comes from Modifier.Companion and the item spacing, which is
        // read through the composer with mask 6. The spacer itself gets mask 0.
        Spacers.spacer(androidx.compose.foundation.layout.r.B(androidx.compose.ui.Modifier.Companion, Dimens.INSTANCE.itemSpacing(composer, 6)), composer, 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        this.render((ListItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
