package unnamed

/** A user's ticket orders as the order history holds them (the order screens read them as an OrderList). */
typealias OrderHistory = OrderList
