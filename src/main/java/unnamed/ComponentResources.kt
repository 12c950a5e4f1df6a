/*
 * Resource lookups for components. Strings go through the component's getString. Dimensions are
 * read in pixels from the navigation provider's context and divided by the display density to get
 * dp.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A string of the app's resources for a component (empty without a screen). */
fun BaseComponent.resolveString(resId: Int): String = getString(resId)

@JvmName("resolveComponentString")
fun resolveString(component: BaseComponent, resId: Int): String = component.getString(resId)

/** A dimension of the app's resources in dp (0 without a screen). */
fun BaseComponent.resolveDimension(resId: Int): Dp {
    val resources = navProvider.context?.resources ?: return 0.dp
    // For example, 48 px at density 3.0 gives 16.dp.
    return (resources.getDimension(resId) / resources.displayMetrics.density).dp
}
