/*
 * A shared three-argument composable function object used as button content. It reads a string
 * resource, upper-cases it and renders it through Texts.text in the theme's button style. The
 * scope argument is checked for null but never read. invoke casts the scope and composer, unboxes
 * the mask and calls render.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Locale;

import kotlin.Unit;

public final class ComposableLambda5 extends Lambda implements ComposableFunction3 {
    public static final ComposableLambda5 INSTANCE = new ComposableLambda5();

    public ComposableLambda5() {
        super(3);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@NonNull ButtonContentScope buttonScope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The body is skipped when i & 81 equals 16 and the composer is skipping. For example, i =
        // 16 skips, and i = 17 renders because bit 0 is set.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-652065166, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-5.<anonymous> (CommonComposables.kt:193)");
        }
        // Looks up the string for the fixed resource id through the composer, with change mask 6.
        String string = StringResources.stringResource(2131952143, composer, 6);
        // A fixed locale makes the upper-casing independent of the device's default locale, so the
        // same string always gives the same result.
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String upperCase = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Every optional text parameter gets null, 0 or false, and only the style is supplied,
        // taken from the theme typography read through the composer.
        Texts.text(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.typography(composer, AppTheme.DEFAULT_CHANGED).buttonStyle(), composer, 0, 0, 65534);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        this.render((ButtonContentScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
