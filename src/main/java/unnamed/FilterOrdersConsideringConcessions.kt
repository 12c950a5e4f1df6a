/*
 * Drops each concession order that is linked to another order in the same list, and keeps the
 * remaining orders in their given order.
 */
package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

/**
 * The orders a purchases list shows, considering concessions: a concessions purchase made for a
 * ticket order (its linkedOrderId names that order) shows with its ticket order, so it is left out
 * of the list when that order is in it; every other order stays, in the order given.
 */
class FilterOrdersConsideringConcessions @Inject constructor() {

    fun filter(orders: List<Order>): List<Order> {
        val ids = orders.mapTo(HashSet()) { it.orderId }
        // Example: for A (link ""), B (link A) and C (link Z), A and C stay and B is dropped
        // because A is in the id set. An order linked to itself is also kept.
        return orders.filter { it.linkedOrderId.isEmpty() || it.linkedOrderId == it.orderId || it.linkedOrderId !in ids }
    }
}
