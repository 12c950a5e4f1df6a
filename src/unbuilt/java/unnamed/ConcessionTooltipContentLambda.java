/*
 * Singleton two-argument composable lambda that draws the R.drawable.ic_ticket image at size
 * ve6.g(30), tinted with an3.b.u(); it is wrapped under key -107792220 in
 * ConcessionTooltipComposables.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@tql("SMAP\nConcessionTooltip.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ConcessionTooltip.kt\ncom/brabelio/ui/components/ComposableSingletons$ConcessionTooltipKt$lambda-1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,163:1\n154#2:164\n*S KotlinDebug\n*F\n+ 1 ConcessionTooltip.kt\ncom/brabelio/ui/components/ComposableSingletons$ConcessionTooltipKt$lambda-1$1\n*L\n100#1:164\n*E\n")
public final class ConcessionTooltipContentLambda extends z7c implements Function2 {

    public static final ConcessionTooltipContentLambda INSTANCE = new ConcessionTooltipContentLambda();

    public ConcessionTooltipContentLambda() {
        // 2 is the arity, matching the composer and changed parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number; it is unboxed to an int before render runs.
        render((fy3) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void render(@mxf fy3 composer, int changed) {
        // Drawing is skipped when changed & 11 equals 2 and composer.q() is true. For example,
        // changed 2 gives 2 and may skip, while changed 3 gives 3 and always draws.
        if ((changed & 11) == 2 && composer.q()) {
            composer.e0();
            return;
        }
        if (my3.b0()) {
            my3.r0(-107792220, changed, -1, "com.brabelio.ui.components.ComposableSingletons$ConcessionTooltipKt.lambda-1.<anonymous> (ConcessionTooltip.kt:98)");
        }
        // The tint is read again on each render, before the image call that uses it.
        long tint = an3.b.u();
        ypa.c(qgg.d(R.drawable.ic_ticket, composer, 6), null, androidx.compose.foundation.layout.r.w(androidx.compose.ui.e.K0, ve6.g(30)), tint, composer, 3512, 0);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
