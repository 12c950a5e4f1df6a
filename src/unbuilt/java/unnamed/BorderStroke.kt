package unnamed

/**
 * Class representing the fill and width of a drawn border.
 *
 * @property width the width of this border
 * @property brush the brush used to draw this border
 */
@Immutable
class BorderStroke(val width: Dp, val brush: Brush) {
    /**
     * A plain class has no generated copy, so this one mirrors data-class defaults.
     */
    fun copy(width: Dp = this.width, brush: Brush = this.brush): BorderStroke {
        return BorderStroke(width, brush)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false
        if (width != other.width) return false
        if (brush != other.brush) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal strokes hash alike.
     */
    override fun hashCode(): Int {
        return width.hashCode() * 31 + brush.hashCode()
    }

    override fun toString(): String {
        return "BorderStroke(width=$width, brush=$brush)"
    }
}
