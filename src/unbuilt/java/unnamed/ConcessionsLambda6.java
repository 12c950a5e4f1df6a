/*
 * Builds one sample concession, sets its status to "exchanged" and renders it through
 * ConcessionItem with the second and fourth flags on. Content first offers to skip, then brackets
 * its work in trace events keyed to this lambda; invoke unboxes its arguments and delegates to
 * Content.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.brabelio.ui.components.localized.Concession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-6$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,250:1\n1#2:251\n*E\n")
public final class ConcessionsLambda6 extends Lambda implements Function2 {
    /**
     * One shared instance, which ComposableSingletonsConcessions wraps as lambda6.
     */
    public static final ConcessionsLambda6 INSTANCE = new ConcessionsLambda6();

    public ConcessionsLambda6() {
        // The arity of 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i) {
        // For example, i = 3 gives 3 & 11 = 3, so the body runs even when skipping is allowed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            // The key must stay equal to the one used for lambda6 in
            // ComposableSingletonsConcessions.
            ComposeRuntimeTrace.traceEventStart(-324449923, i, -1, "com.brabelio.ui.compose.ComposableSingletons$ConcessionsComposablesKt.lambda-6.<anonymous> (ConcessionsComposables.kt:243)");
        }
        // This builds the same "exchanged" concession as lambda5.
        final Concession concession = new Concession(null, null, null, null, null, null, 63, null);
        concession.setStatus("exchanged");
        // Compared with lambda5, the fourth argument is also true, giving defaults bitmask 52 and
        // mask 3128.
        ConcessionsComposablesKt.ConcessionItem(concession, true, false, true, null, null, composer, 3128, 52);
        // The same flag check as above keeps start and end paired.
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // A non-Number second argument throws ClassCastException.
        this.Content((Composer) object, ((Number) object2).intValue());
        // Always returns Unit.INSTANCE, since Content produces no value.
        return Unit.INSTANCE;
    }
}
