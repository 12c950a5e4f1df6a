package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the top-level configure entry point and keeps no state.
 */
public final class BuilderFunctionsKt {
    // Only checks the argument; the builder itself is never invoked.
    @BuilderDsl
    @ExperimentalBuilderApi
    @SinceKotlin(version = "1.3")
    @BuilderEntryPoint
    public static final void configure(Function1<? super BuilderScope, Unit> builder) {
        Intrinsics.p(builder, "builder");
    }
}
