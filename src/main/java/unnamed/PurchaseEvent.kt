/*
 * Defines the sealed events that the purchase details screen renders, and maps the view model's
 * UiEvents onto them in from. Data classes carry a section's contents and compare by value; the
 * objects Close and ShowFallback carry none. from needs the current order alongside the event
 * because two sections take fields that the UiEvent lacks.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.model.core.Ticket

/**
 * What the purchase details screen is told to show, one section at a time, as its view model reads
 * the order.
 */
sealed class PurchaseEvent {
    /**
     * Value equality: posting the same movie twice gives equal events.
     */
    data class ShowMovie(val movie: Movie) : PurchaseEvent()
    data class ShowTheater(val theater: Theater) : PurchaseEvent()
    data class ShowPerformance(val performance: Performance) : PurchaseEvent()
    data class ShowTickets(val tickets: List<Ticket>) : PurchaseEvent()
    data class ShowAuditorium(val auditorium: String, val seats: String) : PurchaseEvent()

    /** The order's status; [inPast] once the showtime has passed. */
    data class ShowStatus(val status: String, val inPast: Boolean) : PurchaseEvent()
    /**
     * barcodeUrl is "" when from had no order or the order had no barcode.
     */
    data class ShowConfirmation(val confirmationNumber: String, val barcodeUrl: String) : PurchaseEvent()

    /** The members of the order under their [label], one per line. */
    data class ShowMembers(val label: String, val members: List<String>) : PurchaseEvent()
    /**
     * One shared instance, so it compares by identity.
     */
    object Close : PurchaseEvent()

    /** Opens the VPR ticket of [order]. */
    data class LaunchVpr(val order: Order, val encryptedTransactionId: String?) : PurchaseEvent()

    /** The order could not be read in full: the screen shows what works without it. */
    object ShowFallback : PurchaseEvent()
    /**
     * Holds the view model's eligibility flag (VprEnabled.isVprEligible) under the name
     * isVprEnabled.
     */
    data class UpdateVpr(val isVprEnabled: Boolean) : PurchaseEvent()

    /**
     * A trace of from: a ShowReceipt with isUpcoming true and an order whose status is "S" gives
     * ShowStatus("S", false); with a null order the status is "". Any UiEvent not listed gives
     * null, so callers must skip nulls.
     */
    companion object {
        /**
         * The screen's event for what the view model posts about [order] (its events carry the
         * same sections under other names): the price's order number is the confirmation (with
         * the order's barcode), the receipt tells the order's status and whether the show is past;
         * an order that can't be found closes the screen, a VPR ticket opens it, an unavailable
         * one shows the fallback. Sections this screen has no place for give null.
         */
        fun from(event: UiEvent, order: Order?): PurchaseEvent? = when (event) {
            is UiEvent.ShowMovie -> ShowMovie(event.movie)
            is UiEvent.ShowTheater -> ShowTheater(event.theater)
            is UiEvent.ShowPerformance -> ShowPerformance(event.performance)
            is UiEvent.ShowTickets -> ShowTickets(event.tickets)
            is UiEvent.ShowPrice -> ShowConfirmation(event.orderNumber, order?.barcode?.imageUrl.orEmpty())
            is UiEvent.ShowReceipt -> ShowStatus(order?.status.orEmpty(), !event.isUpcoming)
            is UiEvent.OrderNotFound -> Close
            is UiEvent.VprTicket -> LaunchVpr(event.order, event.encryptedTransId)
            is UiEvent.VprUnavailable -> ShowFallback
            is UiEvent.VprEnabled -> UpdateVpr(event.isVprEligible)
            else -> null
        }
    }
}
