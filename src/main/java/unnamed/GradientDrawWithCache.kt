package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Draws the content, then a vertical gradient from a third of its height down to the bottom
val gradientDrawWithCache: CacheDrawScope.() -> DrawResult = {
    val gradientColors: List<Color> = listOf(
        Color.Transparent,
        Color.Black
    )
    val gradient = Brush.verticalGradient(gradientColors, size.height / 3, size.height)
    onDrawWithContent {
        // The content is drawn first so the gradient multiplies over the image instead of being
        // covered by it.
        drawContent()
        // With Multiply, transparent leaves the top third unchanged and the colour fades to black
        // at the bottom edge.
        drawRect(
            brush = gradient,
            blendMode = BlendMode.Multiply
        )
    }
}
