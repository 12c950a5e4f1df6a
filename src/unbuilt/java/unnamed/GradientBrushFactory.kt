/*
 * Builds a cached draw result that draws the node's own content first and then fills its bounds
 * with a vertical gradient from transparent to the surface colour.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal object GradientBrushFactory : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        val brush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, defaultColors().surface),
        )
        return drawWithCache.onDrawWithContent {
            drawContent()
            drawRect(brush)
        }
    }
}
