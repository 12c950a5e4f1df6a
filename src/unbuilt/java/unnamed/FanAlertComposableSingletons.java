/*
 * Holds one shared composable wrapper around ButtonContentLambda.instance, created once through
 * ComposableLambdaFactory with the same key the lambda uses for tracing, and exposes it through a
 * getter.
 */
package unnamed;

import kotlin.Unit;

public final class FanAlertComposableSingletons {

    @NonNull
    public static final FanAlertComposableSingletons instance = new FanAlertComposableSingletons();

    @NonNull
    public static TheaterFavoriteListener<RowScope, Composer, Integer, Unit> buttonContent = (TheaterFavoriteListener<RowScope, Composer, Integer, Unit>) (TheaterFavoriteListener) ComposableLambdaFactory.composableLambda(-524626947, false, ButtonContentLambda.instance);

    @NonNull
    public final TheaterFavoriteListener<RowScope, Composer, Integer, Unit> getButtonContent() {
        return buttonContent;
    }
}
