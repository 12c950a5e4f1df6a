/*
 * Holds four side paddings resolved from cascading defaults, with value equality over the resolved
 * sides only.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding of a component, side by side. A side left negative (the default) is unset, and the
 * screen's default padding applies there; 0.dp is an explicit zero.
 * DefaultPadding(16.dp) sets every side, DefaultPadding(vertical = 4.dp) top and bottom only.
 */
class DefaultPadding(
    all: Dp = UNSET,
    vertical: Dp = all,
    horizontal: Dp = all,
    start: Dp = horizontal,
    top: Dp = vertical,
    end: Dp = horizontal,
    bottom: Dp = vertical,
) {
    /**
     * Each default reads an earlier parameter, so start falls back to horizontal, then all, then
     * UNSET; DefaultPadding(horizontal = 8.dp, start = 0.dp) gives start 0, end 8, and top and
     * bottom -1.
     */
    val start: Dp = start
    val top: Dp = top
    val end: Dp = end
    val bottom: Dp = bottom

    /**
     * Paddings built differently compare equal when their sides match, so DefaultPadding(4.dp)
     * equals DefaultPadding(vertical = 4.dp, horizontal = 4.dp).
     */
    override fun equals(other: Any?): Boolean =
        other is DefaultPadding && start == other.start && top == other.top && end == other.end &&
            bottom == other.bottom

    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "DefaultPadding(start=$start, top=$top, end=$end, bottom=$bottom)"

    companion object {
        val UNSET: Dp = (-1).dp
    }
}
