package unnamed

import androidx.compose.ui.unit.dp

/**
 * Dimensions shared by the component screens.
 */
object AppDimensions {
    /** The padding around a component when its config sets none. */
    val componentPadding = 16.dp
}
