/*
 * Keeps, in their original order, the purchases for which OrderHelper.isPastDeadline(order, true)
 * answers true.
 */
package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

/** The purchases whose show is still to come (not refunded, not over by the buffer time, as OrderHelper decides). */
class FilterUpcomingPurchases @Inject constructor(private val orderHelper: OrderHelper) {
    fun filter(purchases: List<Order>): List<Order> = purchases.filter { orderHelper.isPastDeadline(it, true) }
}
