/*
 * Bundles offers data with item-click and visible-position callbacks, defaulting callbacks to
 * no-ops.
 */
package unnamed

import com.brabelio.compose.home.HomeItem

data class OffersState(
    val offersModel: OffersModel = OffersModel(),
    val onClick: ((item: HomeItem) -> Unit) = {},
    val updateLastVisiblePosition: (position: Int) -> Unit = {}
)
