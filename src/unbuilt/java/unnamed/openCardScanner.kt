package unnamed

import android.app.Activity

/**
 * Opens the card scanner over this screen; its result comes back to the screen's onActivityResult
 * (request 8163, extra "io.card.payment.scanResult").
 */
fun Activity?.openCardScanner(navigator: Navigator) {
    this ?: return
    navigator.scanCreditCard(this)
}
