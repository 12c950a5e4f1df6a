/*
 * Singleton three-argument composable lambda that renders one text item from
 * R.string.tooltip_concessions_action; it is wrapped under the same key, -445422656, in
 * ConcessionTooltipComposables.
 */
package unnamed;

import kotlin.Unit;

public final class ConcessionTooltipButtonLambda extends z7c implements l99 {

    public static final ConcessionTooltipButtonLambda INSTANCE = new ConcessionTooltipButtonLambda();

    public ConcessionTooltipButtonLambda() {
        // 3 is the arity, matching the three parameters of invoke.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // scope and composer are cast and changed must be a Number; any other type causes a
        // ClassCastException.
        render((poj) scope, (fy3) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @gv3
    @ox3(applier = "androidx.compose.ui.UiComposable")
    public final void render(@bsf poj TextButton, @mxf fy3 composer, int changed) {
        tdb.p(TextButton, "$this$TextButton");
        // Rendering is skipped when changed under mask 81 equals exactly 16 and composer.q() is
        // true. For example, changed 16 gives 16 & 81 = 16 and may skip, while 17 gives 17 and
        // always renders.
        if ((changed & 81) == 16 && composer.q()) {
            composer.e0();
            return;
        }
        // The my3.r0 call and the my3.q0 call below run only while my3.b0() is true, and they
        // bracket the body.
        if (my3.b0()) {
            my3.r0(-445422656, changed, -1, "com.brabelio.ui.components.ComposableSingletons$ConcessionTooltipKt.lambda-2.<anonymous> (ConcessionTooltip.kt:131)");
        }
        ycn.c(vgm.d(R.string.tooltip_concessions_action, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ekn.a.b(composer, 6).G(), composer, 0, 0, 65534);
        if (my3.b0()) {
            my3.q0();
        }
    }
}
