package unnamed

import kotlin.math.ln
import kotlin.math.sqrt
import kotlin.math.ulp

/**
 * Precomputed floating-point constants.
 */
private object MathConstants {
    /**
     * Natural logarithm of 2.
     *
     */
    @JvmField val LN_2 = ln(2.0)
    /**
     * Unit in last place (ULP) of the value 1.
     *
     */
    @JvmField val ULP_ONE = 1.0.ulp
    /**
     * Square root of [ULP_ONE].
     *
     */
    @JvmField val SQRT_ULP_ONE = sqrt(ULP_ONE)
    /**
     * Square root of [SQRT_ULP_ONE].
     *
     */
    @JvmField val SQRT_SQRT_ULP_ONE = sqrt(SQRT_ULP_ONE)
    /**
     * Reciprocal of [SQRT_ULP_ONE].
     *
     */
    @JvmField val INV_SQRT_ULP_ONE = 1.0 / SQRT_ULP_ONE
    /**
     * Reciprocal of [SQRT_SQRT_ULP_ONE].
     *
     */
    @JvmField val INV_SQRT_SQRT_ULP_ONE = 1.0 / SQRT_SQRT_ULP_ONE
}
