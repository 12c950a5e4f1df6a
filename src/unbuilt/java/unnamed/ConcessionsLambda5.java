/*
 * Composes a single ConcessionItem for a Concession built with every constructor argument
 * defaulted, with its status then set to "exchanged" and the second item argument set to true. No
 * groups or layout node are opened here. Content does the skip check, optional tracing and the one
 * call, and invoke forwards a generic Function2 call to Content.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.brabelio.ui.components.localized.Concession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-5$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,250:1\n1#2:251\n*E\n")
public final class ConcessionsLambda5 extends Lambda implements Function2 {
    public static final ConcessionsLambda5 INSTANCE = new ConcessionsLambda5();

    public ConcessionsLambda5() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventStart(1901820136, i, -1, "com.brabelio.ui.compose.ComposableSingletons$ConcessionsComposablesKt.lambda-5.<anonymous> (ConcessionsComposables.kt:232)");
        }
        // Mask 63 marks all six constructor arguments as defaulted, so the nulls passed in are not
        // used.
        final Concession concession = new Concession(null, null, null, null, null, null, 63, null);
        concession.setStatus("exchanged");
        // Default mask 60 clears bits 0 and 1, so the concession and true are explicit, while the
        // remaining four arguments use their defaults.
        ConcessionsComposablesKt.ConcessionItem(concession, true, false, false, null, null, composer, 56, 60);
        if (ComposeRuntimeTrace.isTraceInProgress()) {
            ComposeRuntimeTrace.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
