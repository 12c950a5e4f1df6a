/*
 * Pairs an optional offer with a flag asking the dialog to dismiss.
 */
package unnamed

data class GlobalOfferModalState(
    var offer: Offer? = null,
    var shouldDismissDialog: Boolean = false
)
