/*
 * Holds the two tooltip lambdas, each wrapped once through mv3.c at class initialization with its
 * key and false, and returns them through getters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConcessionTooltipComposables {

    @bsf
    public static final ConcessionTooltipComposables INSTANCE = new ConcessionTooltipComposables();

    /**
     * Key -107792220 is the same one that ConcessionTooltipContentLambda passes to my3.r0.
     */
    @bsf
    public static Function2<fy3, Integer, Unit> tooltipContentLambda = (Function2<fy3, Integer, Unit>) (Function2) mv3.c(-107792220, false, ConcessionTooltipContentLambda.INSTANCE);

    @bsf
    public static l99<poj, fy3, Integer, Unit> tooltipButtonLambda = (l99<poj, fy3, Integer, Unit>) (l99) mv3.c(-445422656, false, ConcessionTooltipButtonLambda.INSTANCE);

    /**
     * The fields are public static and not final, so each getter returns whatever value is stored
     * at the time of the call.
     */
    @bsf
    public final Function2<fy3, Integer, Unit> getTooltipContentLambda() {
        return tooltipContentLambda;
    }

    @bsf
    public final l99<poj, fy3, Integer, Unit> getTooltipButtonLambda() {
        return tooltipButtonLambda;
    }
}
