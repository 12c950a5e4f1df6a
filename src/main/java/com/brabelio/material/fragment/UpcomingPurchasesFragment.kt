package com.brabelio.material.fragment

import com.brabelio.model.core.Order
import java.time.LocalDateTime

/** The purchases screen's upcoming tab: the orders whose showtime has not started, soonest first. */
class UpcomingPurchasesFragment : PurchaseListFragment() {
    override val latestFirst: Boolean = false

    override fun takes(order: Order, now: LocalDateTime): Boolean = !showtimeOf(order).isBefore(now)
}
