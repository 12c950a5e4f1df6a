/*
 * Composable lambda for the content of a row-scoped button that shows a single localized label,
 * styled with the theme's button text style and ellipsized when it overflows.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonContentLambda extends Lambda implements TheaterFavoriteListener<RowScope, Composer, Integer, Unit> {
    /**
     * Shared instance that FanAlertComposableSingletons wraps.
     */
    public static final ButtonContentLambda instance = new ButtonContentLambda();

    public ButtonContentLambda() {
        // The arity of 3 matches invoke's three arguments: the row scope, the composer and the
        // change flags.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NonNull RowScope Button, @Nullable Composer composer, int i) {
        // When the change bits in i and the composer's skip state allow it, the output of the last
        // composition is kept and the string and style are not read again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            // The trace key matches the key that FanAlertComposableSingletons passes to
            // composableLambda.
            ComposeRuntimeTrace.traceEventStart(-524626947, i, -1, "com.brabelio.compose.common.moviedetails.ComposableSingletons$FanAlertComposablesKt.lambda-1.<anonymous> (FanAlertComposables.kt:111)");
        }
        String label = StringResources.stringResource(R.string.fan_alerts_tablet_button_enabled, composer, 6);
        TextStyle style = AppTheme.INSTANCE.getTypography(composer, 6).getButtonText();
        TextComposables.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflowMode.Companion.getEllipsis(), false, 1, 0, null, style, composer, 0, 3120, 55294);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxes the flags, so a null Integer would throw a NullPointerException.
        content(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }
}
