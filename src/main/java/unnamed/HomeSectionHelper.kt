/*
 * Keeps one observable list of orders and hands rows that read it to each activity that asks. Rows
 * hold their activity weakly and share the same state object, so one updateOrders call reaches
 * every row made so far.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.brabelio.model.core.Order
import java.lang.ref.WeakReference

/**
 * The home screen's rows that outlive the screen (kept by the view model) and the orders they show:
 * updateOrders publishes the latest orders (main thread), the purchases row shows them on the
 * activity it is attached to.
 */
class HomeSectionHelper {

    private val ordersState = mutableStateOf<List<Order>>(emptyList())
    /**
     * A read-only view of the same state, so only updateOrders can change it.
     */
    val orders: State<List<Order>> = ordersState

    fun updateOrders(orders: List<Order>) {
        ordersState.value = orders
    }

    /** The rows by key, each attached to the activity given. */
    fun createRowViewModels(activity: AppCompatActivity): Map<String, RowComponent> =
        mapOf(PURCHASES_ROW to PurchasesRow(orders).also { it.attach(activity) })

    /** The purchases row: the orders, and the activity it shows on while attached (held weakly). */
    class PurchasesRow(val orders: State<List<Order>>) : RowComponent {
        private var activity: WeakReference<AppCompatActivity>? = null

        // Null before attach, after detach, or once the activity has been garbage-collected.
        val attachedActivity: AppCompatActivity? get() = activity?.get()

        override fun attach(activity: AppCompatActivity) {
            this.activity = WeakReference(activity)
        }

        override fun detach() {
            activity = null
        }
    }

    companion object {
        const val PURCHASES_ROW = "purchases"
    }
}
