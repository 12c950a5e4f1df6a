/*
 * Draws a tooltip bubble in Compose, optionally with a downward triangle tip under its centre, and
 * draws nothing at all while hidden.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

/**
 * Where a tooltip's tip points from its bubble: nowhere (an inline tooltip, part of the list it
 * stands in) or down from the middle of its bottom edge, as the concessions tooltip places it.
 */
enum class TooltipPlacement {
    None,
    BottomCenter,
}

/**
 * A tooltip: while [visible], a rounded bubble in the surface-variant colour holding [content], with
 * its tip at [placement]; an [inline] tooltip lies flat in its list, the other stands raised over
 * the screen. Nothing is drawn while it is not visible.
 */
@Composable
fun Tooltip(
    visible: Boolean,
    modifier: Modifier = Modifier,
    inline: Boolean = false,
    placement: TooltipPlacement = TooltipPlacement.None,
    content: @Composable () -> Unit,
) {
    // Returning before any layout means a hidden tooltip takes no space.
    if (!visible) return
    val color = AppTheme.colors.surfaceVariant
    val tip = 8.dp
    // Bottom padding equal to the tip's height reserves room below the bubble, so the triangle
    // drawn past the surface's lower edge stays inside this box.
    Box(modifier.fillMaxWidth().padding(bottom = if (placement == TooltipPlacement.BottomCenter) tip else 0.dp)) {
        Surface(
            modifier = Modifier.fillMaxWidth().drawBehind {
                if (placement == TooltipPlacement.BottomCenter) {
                    val half = tip.toPx()
                    val path = Path().apply {
                        // The tip's base runs from 8dp left to 8dp right of centre along the
                        // bottom edge (16dp wide), and its point sits 8dp below that edge.
                        moveTo(size.width / 2 - half, size.height)
                        lineTo(size.width / 2 + half, size.height)
                        lineTo(size.width / 2, size.height + half)
                        close()
                    }
                    // Filled in the bubble's colour, so the tip looks joined to it.
                    drawPath(path, color)
                }
            },
            shape = RoundedCornerShape(8.dp),
            color = color,
            elevation = if (inline) 0.dp else 4.dp,
        ) {
            content()
        }
    }
}
