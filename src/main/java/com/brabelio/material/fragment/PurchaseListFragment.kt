package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.activity.PurchasesActivity
import com.brabelio.material.viewmodel.PurchasesViewModel
import com.brabelio.model.core.Order
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * A tab of the purchases screen: the orders of the screen's purchase list that the tab [takes],
 * one line each (movie, date and time), newest showtime first in the past tab and soonest first in
 * the upcoming one.
 */
abstract class PurchaseListFragment : Fragment(), PurchasesActivity.Refreshable {

    private val viewModel: PurchasesViewModel by lazy {
        ViewModelProvider(requireActivity())[PurchasesViewModel::class.java]
    }
    private val orders = mutableListOf<Order>()
    private var list: RecyclerView? = null

    /** Whether this tab shows [order], given the time [now]. */
    protected abstract fun takes(order: Order, now: LocalDateTime): Boolean

    /** Whether the tab lists the latest showtime first. */
    protected abstract val latestFirst: Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recycler = RecyclerView(inflater.context)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        recycler.adapter = OrderAdapter()
        list = recycler
        return recycler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.purchasesLiveData.observe(viewLifecycleOwner) { show(it) }
    }

    override fun onDestroyView() {
        list = null
        super.onDestroyView()
    }

    override fun refresh() {
        show(viewModel.purchasesLiveData.value.orEmpty())
    }

    /** Puts [order] in place of the shown order with the same id. */
    fun updateOrder(order: Order) {
        val index = orders.indexOfFirst { it.orderId == order.orderId }
        if (index >= 0) {
            orders[index] = order
            list?.adapter?.notifyItemChanged(index)
        }
    }

    private fun show(all: List<Order>) {
        val now = LocalDateTime.now()
        val taken = all.filter { takes(it, now) }.sortedBy { showtimeOf(it) }
        orders.clear()
        orders.addAll(if (latestFirst) taken.reversed() else taken)
        list?.adapter?.notifyDataSetChanged()
    }

    private inner class OrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = orders.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val order = orders[position]
            val performance = order.performance
            (holder.itemView as TextView).text = "${performance.movie.title}\n${showtimeOf(order)}"
        }
    }

    companion object {
        /** When the order's showtime starts. */
        fun showtimeOf(order: Order): LocalDateTime =
            LocalDateTime.of(order.performance.date ?: LocalDate.MIN, order.performance.time ?: LocalTime.MIN)
    }
}
