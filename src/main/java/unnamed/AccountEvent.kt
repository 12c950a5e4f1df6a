/*
 * Lists the one-off messages the account view models send to their screens, and each subclass
 * carries just the values its screen needs. Because the class is sealed, a when over an event can
 * cover every case without an else branch.
 */
package unnamed

import com.brabelio.material.viewmodel.AccountViewModel
import com.brabelio.model.core.Order

/** One-off events from the account view models to their screens. */
sealed class AccountEvent {
    /**
     * These are plain classes, not data classes, so each event is a new instance compared by
     * identity, and two sends with equal values stay two distinct events.
     */
    class ShowMarketingOptIn : AccountEvent()
    class DismissProgress : AccountEvent()
    /** true when the session sync failed, false when the order history did. */
    class ShowAuthFailure(val fromSync: Boolean) : AccountEvent()
    /** The screen answers with the state it wants shown. */
    class RequestViewState(val onState: (AccountViewModel.ViewState) -> Unit) : AccountEvent()
    /** An empty count hides the badge. */
    class ShowNotificationBadge(val count: String) : AccountEvent()
    class ShowOrderCountLabel(val count: String?) : AccountEvent()
    class OpenVprTicket(val order: Order) : AccountEvent()
    class OpenTransaction(val encryptedTransactionId: String) : AccountEvent()
    class OpenOrderByTransaction(val transactionId: String, val isHashed: Boolean) : AccountEvent()
    class SetCredit(val credit: Double) : AccountEvent()
    /** A string resource id of the message to show. */
    class ShowMessage(val messageId: Int) : AccountEvent()
    /**
     * Finish is a single object, so every Finish sent is the same instance.
     */
    object Finish : AccountEvent()
    /** The user signed in (the loyalty card is offered). */
    class LoggedIn : AccountEvent()
    /** signOutUser: the user is signed out here too, not only told. */
    class SignOut(val signOutUser: Boolean) : AccountEvent()
    /** Ticket and credit badges stop loading. */
    class ClearBadges : AccountEvent()
}
