/*
 * A shared three-argument composable function object that receives a callback and passes it on to
 * CommonComposables.ErrorState with false as the first argument. render first records in the mask
 * whether the callback instance changed, so the call can be skipped. invoke casts the callback and
 * composer and unboxes the mask.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda3 extends Lambda implements ComposableFunction3 {
    public static final ComposableLambda3 INSTANCE = new ComposableLambda3();

    public ComposableLambda3() {
        super(3);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@NonNull Function0<Unit> function0, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(function0, "it");
        // If the caller left bits 1 to 3 empty, the code compares the callback instance and stores
        // 4 if it changed or 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changedInstance(function0) ? 4 : 2;
        }
        // Worked example: i = 16 with an unchanged callback becomes 18, and 18 & 91 = 18, so the
        // group is skipped.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(830929909, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-3.<anonymous> (CommonComposables.kt:105)");
        }
        // Shifting left by 3 moves the callback's bits into the second argument's group, bits 4 to
        // 6. For example, i = 18 gives 144 & 112 = 16.
        CommonComposables.ErrorState(false, function0, composer, (i << 3) & 112, 1);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        this.render((Function0) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
