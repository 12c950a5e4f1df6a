/*
 * Describes a placeholder shimmer whose opacity rises and falls over each animation cycle while a
 * radial glow grows outward from the top-left corner.
 */
package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.google.accompanist.placeholder.PlaceholderHighlight

data class ShimmerHighlight(
        private val highlightColor: Color,
        override val animationSpec: InfiniteRepeatableSpec<Float>,
        val progressForMaxAlpha: Float = 0.6f,
) : PlaceholderHighlight {

    /**
     * Alpha follows a triangular ramp, climbing linearly to 1 at progressForMaxAlpha and falling
     * to 0 at progress 1. With the default 0.6, progress 0.3 gives 0.5 and progress 0.8 gives 0.5.
     */
    override fun alpha(progress: Float): Float =
            if (progress <= progressForMaxAlpha) {
                lerpFloat(0f, 1f, progress / progressForMaxAlpha)
            } else {
                lerpFloat(1f, 0f, (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha))
            }

    override fun brush(progress: Float, size: Size): Brush =
            Brush.radialGradient(
                    colors =
                            listOf(
                                    highlightColor.copy(alpha = 0f),
                                    highlightColor,
                                    highlightColor.copy(alpha = 0f),
                            ),
                    center = Offset(x = 0f, y = 0f),
                    radius = (Math.max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
            )

    override fun toString(): String =
            "Shimmer(highlightColor=$highlightColor, animationSpec=$animationSpec, progressForMaxAlpha=$progressForMaxAlpha)"
}
