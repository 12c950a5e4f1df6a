/*
 * Fills the past tab from the use case's purchase list state. currentRows reads the latest value,
 * for refresh. observeRows collects every new value for as long as the view exists. Each purchase
 * with an order becomes one row in list order.
 */
package com.brabelio.material.fragment

import androidx.lifecycle.lifecycleScope
import com.brabelio.R
import kotlinx.coroutines.launch
import unnamed.PurchaseClick
import unnamed.PurchaseListState

/**
 * The purchases screen's past tab: the past and refunded orders of the sync's list state, latest
 * first, each with the tap the sync gave it (the purchases screen's click handling).
 */
class PastPurchasesFragment : PurchaseListFragment() {
    override val emptyTextRes: Int = R.string.purchases_past_empty

    /**
     * Reads the state's current value directly, without waiting for an emission.
     */
    override fun currentRows(): List<Row> = rowsOf(viewModel.purchaseUseCase.getPurchaseListFlow().value)

    override fun observeRows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collection is tied to the view's lifecycle scope, so it ends when the view is
            // destroyed.
            viewModel.purchaseUseCase.getPurchaseListFlow().flow.collect { show(rowsOf(it)) }
        }
    }

    private fun rowsOf(state: PurchaseListState): List<Row> = state.purchases.mapNotNull { purchase ->
        val order = purchase.order ?: return@mapNotNull null
        // The detail line is the day-date and time joined by one space, and a tap hands the
        // purchase a ticket click for its order.
        Row(order, purchase.movieTitle, "${purchase.dayDateString} ${purchase.timeString}") {
            purchase.onClick(PurchaseClick.Ticket(order))
        }
    }
}
