package unnamed

import com.brabelio.model.core.Order
import com.brabelio.ui.components.localized.Concession

/** A tap in the purchases list: on a ticket order, or on one of its concessions. */
sealed class PurchaseClickEvent {
    class PurchaseClick(val order: Order) : PurchaseClickEvent()

    class ConcessionClick(val concession: Concession) : PurchaseClickEvent()
}
