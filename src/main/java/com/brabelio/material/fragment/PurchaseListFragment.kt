/*
 * Base of the purchases tabs. It builds its view in code: a list with a hidden empty text over it.
 * The shown rows live in one list that the adapter reads, and subclasses fill it through show from
 * observeRows and currentRows. onViewCreated also watches the sync status, so the empty text only
 * appears once the sync is done. updateOrder swaps one row's order in place.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.activity.PurchasesActivity
import com.brabelio.material.viewmodel.PurchasesViewModel
import com.brabelio.model.core.Order
import kotlinx.coroutines.launch
import unnamed.PurchaseClick
import unnamed.VideoListUiState

/**
 * A tab of the purchases screen: the orders that the purchases sync hands this tab (the upcoming
 * ones through the view model's channel, the past ones through the use case's list state), one row
 * each (movie, date and time, theater), in the order the sync sorted them; a tap on a row hands its
 * order to the purchases screen's click handling. With no orders, once the sync has handed them
 * on, the tab says so.
 */
abstract class PurchaseListFragment : Fragment(), PurchasesActivity.Refreshable {

    /** One row: its order, its two lines and what a tap on it does. */
    protected class Row(val order: Order, val title: String, val detail: String, val onTap: () -> Unit)

    /**
     * Lazy and activity-scoped: the first use fetches the screen's shared instance, and a use
     * before attach fails in requireActivity.
     */
    protected val viewModel: PurchasesViewModel by lazy {
        ViewModelProvider(requireActivity())[PurchasesViewModel::class.java]
    }
    /**
     * The adapter's only data. show replaces it all, updateOrder changes one item, and it outlives
     * the view.
     */
    private val rows = mutableListOf<Row>()
    /**
     * Both views are nulled in onDestroyView, so calls through ?. do nothing while no view exists.
     */
    private var list: RecyclerView? = null
    private var emptyText: TextView? = null

    /** The text the tab shows when it has no orders. */
    protected abstract val emptyTextRes: Int

    /** This tab's rows as the sync last handed them on. */
    protected abstract fun currentRows(): List<Row>

    /** Starts showing this tab's rows each time the sync hands them on. */
    protected abstract fun observeRows()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        val recycler = RecyclerView(inflater.context)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        recycler.adapter = OrderAdapter()
        frame.addView(recycler, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val empty = TextView(inflater.context)
        // Converts 16 dp to pixels; a density of 2.0 gives 32 pixels.
        val padding = (16 * inflater.context.resources.displayMetrics.density).toInt()
        empty.setPadding(padding, padding, padding, padding)
        empty.setText(emptyTextRes)
        // Hidden at first; showEmptyText decides once rows or status arrive.
        empty.visibility = View.GONE
        frame.addView(empty)
        list = recycler
        emptyText = empty
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are observed first, then the status.
        observeRows()
        // the empty text waits for the sync to finish loading
        viewLifecycleOwner.lifecycleScope.launch {
            // Each status emission re-checks the empty text, so an empty tab shows it only when
            // the status reaches Done.
            viewModel.purchaseUseCase.getSyncStatusFlow().flow.collect { showEmptyText() }
        }
    }

    override fun onDestroyView() {
        // Dropped here so the fragment does not hold views that are being destroyed.
        list = null
        emptyText = null
        super.onDestroyView()
    }

    override fun refresh() {
        // Uses the latest state at once, rather than waiting for the next emission.
        show(currentRows())
    }

    /** Puts [order] in place of the shown order with the same id. */
    fun updateOrder(order: Order) {
        // Only the first row with a matching orderId is replaced; with no match nothing changes.
        val index = rows.indexOfFirst { it.order.orderId == order.orderId }
        if (index >= 0) {
            val row = rows[index]
            // Title, detail and tap are kept from the old row; only the order changes.
            rows[index] = Row(order, row.title, row.detail, row.onTap)
            // Only that position is rebound.
            list?.adapter?.notifyItemChanged(index)
        }
    }

    protected fun show(shown: List<Row>) {
        rows.clear()
        rows.addAll(shown)
        // The whole list is redrawn, since the new rows may differ in number and order.
        list?.adapter?.notifyDataSetChanged()
        showEmptyText()
    }

    /** Whether the sync has handed this tab its orders. */
    protected open fun synced(): Boolean = viewModel.purchaseUseCase.getSyncStatusFlow().value == VideoListUiState.Done

    /**
     * Both conditions are needed. Empty with status Done shows the text; empty while still
     * syncing, or with any rows, hides it.
     */
    private fun showEmptyText() {
        emptyText?.visibility = if (rows.isEmpty() && synced()) View.VISIBLE else View.GONE
    }

    /** The purchases screen's click handling for [click] (a tab is hosted by that screen). */
    protected fun handleClick(click: PurchaseClick) {
        (activity as? PurchasesActivity)?.handlePurchaseClick(click)
    }

    private inner class OrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Reads rows live, so the count follows show and updateOrder.
         */
        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            // Converts 16 dp to pixels for each item.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The row is read at bind time.
            val row = rows[position]
            (holder.itemView as TextView).text = "${row.title}\n${row.detail}"
            // The listener runs the tap of the row bound at that time; a later show redraws the
            // list and binds the new rows.
            holder.itemView.setOnClickListener { row.onTap() }
        }
    }
}
