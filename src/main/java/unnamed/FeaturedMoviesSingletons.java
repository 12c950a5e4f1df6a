/*
 * Creates two composable lambda wrappers once, when the class is initialized, and exposes them
 * through static fields and through getters that return those same objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.annotation.NonNull;

public final class FeaturedMoviesSingletons {
    @NonNull
    public static final FeaturedMoviesSingletons INSTANCE = new FeaturedMoviesSingletons();

    @NonNull
    public static Function4<String, Boolean, Composer, Integer, Unit> lambda_1;

    @NonNull
    public static Function3<Function0<Unit>, Composer, Integer, Unit> lambda_2;

    static {
        // Key -27606644 is the key StringBooleanContentLambda passes to traceEventStart; the raw
        // Function4 result is cast to the typed field.
        lambda_1 = (Function4<String, Boolean, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-27606644, false, StringBooleanContentLambda.instance);
        // Same pattern for ClickContentLambda, under its trace key 561157440.
        lambda_2 = (Function3<Function0<Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(561157440, false, ClickContentLambda.instance);
    }

    @NonNull
    public final Function4<String, Boolean, Composer, Integer, Unit> getLambda_1() {
        return lambda_1;
    }

    @NonNull
    public final Function3<Function0<Unit>, Composer, Integer, Unit> getLambda_2() {
        return lambda_2;
    }
}
