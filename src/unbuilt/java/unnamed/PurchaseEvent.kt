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
    data class ShowMovie(val movie: Movie) : PurchaseEvent()
    data class ShowTheater(val theater: Theater) : PurchaseEvent()
    data class ShowPerformance(val performance: Performance) : PurchaseEvent()
    data class ShowTickets(val tickets: List<Ticket>) : PurchaseEvent()
    data class ShowAuditorium(val auditorium: String, val seats: String) : PurchaseEvent()

    /** The order's status; [inPast] once the showtime has passed. */
    data class ShowStatus(val status: String, val inPast: Boolean) : PurchaseEvent()
    data class ShowConfirmation(val confirmationNumber: String, val barcodeUrl: String) : PurchaseEvent()

    /** The members of the order under their [label], one per line. */
    data class ShowMembers(val label: String, val members: List<String>) : PurchaseEvent()
    object Close : PurchaseEvent()

    /** Opens the VPR ticket of [order]. */
    data class LaunchVpr(val order: Order, val encryptedTransactionId: String?) : PurchaseEvent()

    /** The order could not be read in full: the screen shows what works without it. */
    object ShowFallback : PurchaseEvent()
    data class UpdateVpr(val isVprEnabled: Boolean) : PurchaseEvent()
}
