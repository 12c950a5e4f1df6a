/*
 * One callback, handed the updated order object itself rather than an id.
 */
package unnamed

import com.brabelio.model.core.Order

/** Told when an order shown on the screen has changed (a refund, a seat change), to show it anew. */
interface OrderUpdateListener {
    fun onOrderUpdated(order: Order)
}
