package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

/**
 * The purchases kept on the device as the purchase lists show them: a concessions order that goes
 * with a listed ticket order left out (FilterOrdersConsideringConcessions).
 */
class GetFilteredPurchases @Inject constructor(
    private val purchasesHelper: PurchasesHelper,
    private val filter: FilterOrdersConsideringConcessions,
) {
    /** The upcoming purchases, or all of them with [includePast]. */
    fun getPurchases(includePast: Boolean): List<Order> = filter.filter(purchasesHelper.getPurchases(includePast))
}
