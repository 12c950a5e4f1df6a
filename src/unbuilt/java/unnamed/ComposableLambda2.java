/*
 * A shared four-argument composable function object that passes a message string and a flag to
 * CommonComposables.MessageState. Before calling it, render records in the change mask whether
 * each argument changed, so the composer can skip the call. invoke casts and unboxes all four
 * arguments for render.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ComposableLambda2 extends Lambda implements ComposableFunction4 {
    public static final ComposableLambda2 INSTANCE = new ComposableLambda2();

    public ComposableLambda2() {
        super(4);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@NonNull String str, boolean z, @Nullable Composer composer, int i) {
        // A null str throws at once, naming the parameter message.
        Intrinsics.checkNotNullParameter(str, "message");
        // When bits 1 to 3 of the mask carry nothing about str, the code asks the composer and
        // stores 4 if str changed or 2 if not.
        if ((i & 14) == 0) {
            i |= composer.changed(str) ? 4 : 2;
        }
        // The same step for z in bits 4 to 6, storing 32 if z changed or 16 if not.
        if ((i & 112) == 0) {
            i |= composer.changed(z) ? 32 : 16;
        }
        // Worked example: i = 128 with neither argument changed becomes 128 | 2 | 16 = 146, and
        // 146 & 731 = 146, so the group is skipped if the composer allows it.
        if ((i & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(-1855505009, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-2.<anonymous> (CommonComposables.kt:103)");
        }
        // Forwards only the two argument groups, for example 146 becomes 2 | 16 = 18.
        CommonComposables.MessageState(str, z, composer, (i & 14) | (i & 112), 0);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        this.render((String) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
