/*
 * Each getter reads its dimension resource while composing, so it can be used only inside a
 * composable and follows the current configuration's resources. ReadOnlyComposable marks that it
 * only reads and adds no group to the composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.brabelio.R

/**
 * The theme's spacing steps by their short names, read from the same dimension resources as
 * [Dimens] (from compiled callers as getSmall(composer, changed)).
 */
object Spacing {
    val small: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_small)

    val medium: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_medium)

    val large: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_large)

    val extraLarge: Dp
        @Composable @ReadOnlyComposable get() = dimensionResource(R.dimen.spacing_extra_large)
}
