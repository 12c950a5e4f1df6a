/*
 * Composes a single ConcessionItem for a Concession whose constructor arguments all take their
 * defaults and whose status is then set to "purchased". No groups or layout node are opened here.
 * Content only makes the skip check, optionally traces, and makes the one call, while invoke
 * adapts a generic Function2 call to Content.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.brabelio.ui.components.localized.Concession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension("SMAP\nConcessionsComposables.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionsComposables.kt\ncom/brabelio/ui/compose/ComposableSingletons$ConcessionsComposablesKt$lambda-4$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,250:1\n1#2:251\n*E\n")
public final class ConcessionsLambda4 extends Lambda implements Function2 {
    public static final ConcessionsLambda4 INSTANCE = new ConcessionsLambda4();

    public ConcessionsLambda4() {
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
            ComposeRuntimeTrace.traceEventStart(-75208165, i, -1, "com.brabelio.ui.compose.ComposableSingletons$ConcessionsComposablesKt.lambda-4.<anonymous> (ConcessionsComposables.kt:224)");
        }
        // Constructor mask 63 marks all six arguments as defaulted, so the nulls passed in are not
        // used.
        final Concession concession = new Concession(null, null, null, null, null, null, 63, null);
        concession.setStatus("purchased");
        // Default mask 62 clears only bit 0, so the concession is the one explicit argument; the
        // three false values are replaced by defaults.
        ConcessionsComposablesKt.ConcessionItem(concession, false, false, false, null, null, composer, 8, 62);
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
