/*
 * A shared two-argument composable function object that calls CommonComposables.MessageState with
 * an empty message and false. Outside a skip, the call sits between trace start and end markers
 * when tracing runs. invoke converts the boxed arguments for render.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda10 extends Lambda implements Function2 {
    public static final ComposableLambda10 INSTANCE = new ComposableLambda10();

    public ComposableLambda10() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable Composer composer, int i) {
        // The skip test needs bit 1 set and bits 0 and 3 clear, plus a skipping composer. For
        // example, i = 10 gives 10 & 11 = 10, so it renders.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(140067541, i, -1, "com.example.compose.common.ComposableSingletons$CommonComposablesKt.lambda-10.<anonymous> (CommonComposables.kt:729)");
        }
        // The empty string and false are fixed, with mask 6 and final argument 2 passed alongside.
        CommonComposables.MessageState("", false, composer, 6, 2);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        this.render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
