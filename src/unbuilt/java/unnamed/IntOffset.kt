/*
 * Packs an integer x and y into a single Long inside an inline value class, which avoids
 * allocating an object per offset. Each arithmetic operator unpacks both halves, combines them
 * axis by axis and packs the result through IntOffset(x, y).
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlin.jvm.JvmInline
import kotlin.math.roundToInt

@Immutable
@JvmInline
value class IntOffset internal constructor(@PublishedApi internal val packedValue: Long) {
    companion object {
        val Zero = IntOffset(0, 0)
    }

    @Stable
    operator fun div(operand: Float): IntOffset {
        // Each axis is divided, then rounded to the nearest Int, so (5, -5) / 2f gives (3, -2),
        // because halves round up. A zero axis divided by 0f is NaN, which roundToInt rejects with
        // an exception.
        return IntOffset((x / operand).roundToInt(), (y / operand).roundToInt())
    }

    @Stable
    operator fun unaryMinus(): IntOffset {
        // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE.
        return IntOffset(-x, -y)
    }

    @Stable
    operator fun minus(operand: IntOffset): IntOffset {
        return IntOffset(x - operand.x, y - operand.y)
    }

    @Stable
    operator fun plus(operand: IntOffset): IntOffset {
        return IntOffset(x + operand.x, y + operand.y)
    }

    @Stable
    operator fun rem(operand: Int): IntOffset {
        // Kotlin % keeps the dividend's sign, so (-7, 7) % 3 gives (-1, 1). An operand of 0 throws
        // ArithmeticException.
        return IntOffset(x % operand, y % operand)
    }

    @Stable
    operator fun times(operand: Float): IntOffset {
        return IntOffset((x * operand).roundToInt(), (y * operand).roundToInt())
    }

    // x is stored in the upper 32 bits of packedValue
    @Stable
    val x: Int
        get() = (packedValue shr 32).toInt()

    // y is stored in the lower 32 bits of packedValue
    @Stable
    val y: Int
        get() = (packedValue and 0xFFFFFFFFL).toInt()

    /**
     * The component functions allow destructuring, as in val (x, y) = offset.
     */
    @Stable
    inline operator fun component1(): Int = x
    @Stable
    inline operator fun component2(): Int = y

    /** Copy the IntOffset to change x or y components */
    fun copy(x: Int = this.x, y: Int = this.y) = IntOffset(x, y)

    @Stable
    override fun toString(): String {
        return "($x, $y)"
    }
}
