/*
 * Paints one color as a Brush: applyTo writes that color into the paint with its alpha scaled by
 * the factor, and equality and hashing use the color alone.
 */
package unnamed

/**
 * A [Brush] that displays a single color.
 */
@Immutable2
class SolidColor(val value: Color) : Brush() {
    override fun applyTo(size: Size, p: Paint, alpha: Float) {
        // The paint alpha stays at 1 because the factor is folded into the color, so a color alpha
        // of 0.5 with a factor of 0.5 gives 0.25.
        p.alpha = 1.0f
        p.color = if (alpha == 1.0f) {
            value
        } else {
            value.copy(alpha = value.alpha * alpha)
        }
        if (p.shader != null) {
            p.shader = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidColor) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "SolidColor(value=${value.toString()})"
    }
}
