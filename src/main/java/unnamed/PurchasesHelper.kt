/*
 * Reads orders from the DatabaseManager and can narrow them with OrderHelper. The other public
 * methods are views of getOrders with fixed or default arguments. hasAdFreePurchase reduces the
 * narrowed list to a yes or no.
 */
package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

/**
 * The ticket purchases kept on the device: reads the stored orders through the DatabaseManager
 * and tells the upcoming ones (not refunded, and the show not yet over by the buffer time, as
 * OrderHelper decides) from the past ones.
 */
class PurchasesHelper @Inject constructor(
    private val databaseManager: DatabaseManager,
    private val orderHelper: OrderHelper
) {
    /** The stored orders: the upcoming ones only, or all of them when includePast is set. */
    fun getOrders(includePast: Boolean = false): List<Order> {
        val stored = databaseManager.getAllOrders()
        // Without includePast, an order is kept only when orderHelper.isPastDeadline(order, true)
        // returns true; the stored order of the list is preserved.
        return if (includePast) stored else stored.filter { orderHelper.isPastDeadline(it, true) }
    }

    /** All stored orders, past ones included. */
    fun orders(): List<Order> = getOrders(true)

    /**
     * Same list as getOrders(false), the default.
     */
    fun getUpcomingOrders(): List<Order> = getOrders(false)

    /** The purchases, as getOrders gives them (the upcoming ones unless includePast is set). */
    fun getPurchases(includePast: Boolean = false): List<Order> = getOrders(includePast)

    /**
     * Whether the user holds a purchase that earns the ad-free mode (FeatureFlags.isAdFreeEnabled):
     * a ticket for a show still to come, so the launch ad is left out for ticket holders.
     */
    fun hasAdFreePurchase(): Boolean = getUpcomingOrders().isNotEmpty()

    /**
     * The static form takes a default mask: when bit 1 is set, includePast is ignored and false is
     * used. For example, (true, mask 1) reads like getOrders(false), while (true, mask 0) keeps
     * the past orders.
     */
    companion object {
        /** The purchases as getOrders gives them; bit 1 of the mask takes the default (upcoming only). */
        @JvmStatic
        fun getPurchases(helper: PurchasesHelper, includePast: Boolean, mask: Int, marker: Any?): List<Order> =
            helper.getOrders(if (mask and 1 != 0) false else includePast)
    }
}
