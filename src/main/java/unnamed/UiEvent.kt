/*
 * Defines the events that view models post to their screens as one sealed hierarchy, shared by the
 * launch, purchase details and fan alert flows. Events without a payload are objects, so every
 * send passes the same instance; the others are data classes, compared by their fields. Since all
 * the flows share this one class, a screen's when over UiEvent must cover or default every
 * subtype, including those of the other flows.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.brabelio.model.core.Ticket
import com.brabelio.ui.components.localized.Concession

/**
 * What the launch screen's view model tells the splash screen: the config is loaded (Ready), the
 * launch ad is to be shown through its controller (Ad), or the app moves on to the home screen,
 * with the deep link it was opened with, if any (Launch).
 */
sealed class UiEvent {
    object Ready : UiEvent()

    data class Ad(val controller: MovieAdController) : UiEvent()

    /**
     * Both values default to null, which stands for a launch without a deep link.
     */
    data class Launch(val deepLinkUrl: String? = null, val deepLinkType: String? = null) : UiEvent()

    // What the purchase details view model tells its screen: the order's parts to show, in the
    // order posted, or that the order can't be found, or how its VPR ticket stands.
    object OrderNotFound : UiEvent()

    data class VprTicket(val order: Order, val encryptedTransId: String) : UiEvent()

    object VprUnavailable : UiEvent()

    data class VprEnabled(val isVprEligible: Boolean) : UiEvent()

    data class ShowMovie(val movie: Movie) : UiEvent()

    data class ShowTheater(val theater: Theater) : UiEvent()

    data class ShowPerformance(val performance: Performance) : UiEvent()

    data class ShowTickets(val tickets: List<Ticket>) : UiEvent()

    /**
     * The amount arrives as a Double with no currency; the order number travels with it.
     */
    data class ShowPrice(val orderNumber: String, val totalPrice: Double) : UiEvent()

    /**
     * The barcode id comes in the same event as the concession list, so both are shown from one
     * send.
     */
    data class Concessions(val barcodeId: String, val concessions: List<Concession>) : UiEvent()

    /** isUpcoming: the show has not started yet. */
    data class ShowReceipt(val receiptUrl: String, val isUpcoming: Boolean) : UiEvent()

    data class ShowPayment(val paymentType: String, val cardLabel: String) : UiEvent()

    // The movie page's fan alert (MovieDetailsFanAlert): what the user types, checks and taps.
    data class EmailChanged(val email: String) : UiEvent()

    data class ZipCodeChanged(val zipCode: String) : UiEvent()

    data class CheckedChanged(val isChecked: Boolean) : UiEvent()

    /**
     * Carries the wanted visibility itself, not a toggle.
     */
    data class InfoDialogVisibilityChanged(val isVisible: Boolean) : UiEvent()

    object ErrorDismissed : UiEvent()

    /** isQuickSignUp: from the card, with the saved e-mail and postal code; source: where it was tapped. */
    data class SignUp(
        val isQuickSignUp: Boolean,
        val movie: Movie?,
        val sponsoredInfo: SponsoredFanAlertInfo?,
        val source: String = "movie_details",
    ) : UiEvent()
}
