package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose theme values, read by the components as AppTheme.colors.
 */
object AppTheme {
    val colors = AppColors()
}

class AppColors(
    /** Lines between components and list rows. */
    val divider: Color = Color(0x1F000000),
)
