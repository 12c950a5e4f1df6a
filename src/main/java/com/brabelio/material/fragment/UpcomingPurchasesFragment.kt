/*
 * Turns the view model's list of upcoming orders into rows for the purchases screen and keeps
 * those rows current. currentRows reads the latest value once, and observeRows shows new rows on
 * each change while the view lives. synced reports ready only after the base sync and a first
 * posted list. Each row shows the movie title and a two-line detail.
 */
package com.brabelio.material.fragment

import com.brabelio.R
import com.brabelio.model.core.Order
import unnamed.DateFormatter
import unnamed.PurchaseClick

/**
 * The purchases screen's upcoming tab: the upcoming orders that the sync posts to the view model's
 * channel, soonest first; a tap opens the order's ticket (or, for a details-only order, its
 * details).
 */
class UpcomingPurchasesFragment : PurchaseListFragment() {
    override val emptyTextRes: Int = R.string.purchases_upcoming_empty

    /**
     * A null value, before anything is posted, gives no rows.
     */
    override fun currentRows(): List<Row> = rowsOf(viewModel.purchasesLiveData.value.orEmpty())

    override fun observeRows() {
        viewModel.purchasesLiveData.observe(viewLifecycleOwner) { show(rowsOf(it.orEmpty())) }
    }

    // the upcoming orders come after the sync's end, through the channel
    override fun synced(): Boolean = super.synced() && viewModel.purchasesLiveData.value != null

    private fun rowsOf(orders: List<Order>): List<Row> = orders.map { order ->
        val performance = order.performance
        // The detail is the weekday, month and day, a space and the 12-hour start time, then a
        // line break and the theater's name.
        val detail = DateFormatter.formatDate("EEEE, MMM d", performance.showDate) + " " +
            DateFormatter.formatTime("h:mm a", performance.showTime) + "\n" + performance.theater.name
        Row(order, performance.movie.title, detail) { handleClick(PurchaseClick.Ticket(order)) }
    }
}
