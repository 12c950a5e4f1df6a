/*
 * Defines the callbacks a purchase screen implements for the page's requests, from sign-in and a
 * completed purchase to sharing, calendar, history, tickets and wallet payment, alongside the URL
 * handler it exposes for other links.
 */
package unnamed

/**
 * What the purchase web page asks of its screen through its "brabelio:" links (op=...): sign in,
 * purchase finished, share, calendar, history, VPR ticket, wallet payment. The screen also holds
 * the routes that take the page's other links.
 */
interface PurchaseWebListener {
    val purchaseHandler: PurchaseUrlHandler

    fun onSignIn(email: String, password: String, isSignIn: Boolean)

    fun onPurchaseComplete(transactionId: String, saveLogin: Boolean, isSignIn: Boolean)

    fun onReturnConfirmation(returnType: String)

    fun onPurchaseDone()

    fun onShare()

    fun onAddToCalendar()

    fun onPurchaseHistory()

    fun onOpenVprTicket()

    fun onPurchaseWithWallet(
        walletId: String,
        braintreeToken: String,
        total: String,
        genErrMsg: String,
        timeoutMsg: String,
        timeOutSec: Long
    )

    fun onWalletFlowEnded(walletId: String, success: Boolean)
}
