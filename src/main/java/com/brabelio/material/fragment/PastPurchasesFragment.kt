package com.brabelio.material.fragment

import com.brabelio.model.core.Order
import java.time.LocalDateTime

/** The purchases screen's past tab: the orders whose showtime has started, latest first. */
class PastPurchasesFragment : PurchaseListFragment() {
    override val latestFirst: Boolean = true

    override fun takes(order: Order, now: LocalDateTime): Boolean = showtimeOf(order).isBefore(now)
}
