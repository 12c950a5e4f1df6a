package unnamed

import com.brabelio.model.core.Order

/** A user's ticket orders as the order history holds them. */
typealias OrderHistory = ArrayList<Order>
