/*
 * Suspending contract that takes a FloatMapper, start and end values of T and a block over T, and
 * completes through the continuation with an AnimationResult<T, V>.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AnimationRunner<T, V extends FloatVector> {
    @Nullable
    Object animate(@NotNull FloatMapper floatMapper, T startValue, T endValue, @NotNull Function1<? super T, Unit> block, @NotNull Continuation<? super AnimationResult<T, V>> continuation);
}
