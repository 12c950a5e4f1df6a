/*
 * A sealed set of purchases-list taps, so a when over it can be exhaustive; PurchaseClickEvent is
 * another name for the same type.
 */
package unnamed

import com.brabelio.model.core.Order

/** What the user tapped in the purchases list. */
sealed class PurchaseClick {
    /** A ticket row; without an order nothing opens. */
    class Ticket(val order: Order?) : PurchaseClick()
    object SignUp : PurchaseClick()
    object SignIn : PurchaseClick()
    /** The concessions of an order, found by their lookup id and code. */
    class Concessions(val concession: Lookup) : PurchaseClick()

    /**
     * A data class, so two lookups with the same id and code are equal.
     */
    data class Lookup(val lookupId: String, val lookupCode: String)
}

/** The same click under the name the purchases use case gives it. */
typealias PurchaseClickEvent = PurchaseClick
