/*
 * Starts CardIOActivity for a result from the receiving activity, with the app's theme kept,
 * manual entry suppressed and the PayPal sender flag off.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import io.card.payment.CardIOActivity

/**
 * Opens the card scanner over this screen, as NavigationHelper.scanCreditCard does; its result
 * comes back to the screen's onActivityResult (request 8163, extra "io.card.payment.scanResult").
 * The scan needs no screen of the [navigator]'s: it answers to this screen.
 */
fun Activity?.openCardScanner(navigator: Navigator) {
    // A null activity starts nothing.
    this ?: return
    val scanIntent = Intent(this, CardIOActivity::class.java)
        .putExtra("io.card.payment.keepApplicationTheme", true)
        .putExtra("io.card.payment.suppressManual", true)
        .putExtra("io.card.payment.intentSenderIsPayPal", false)
    // The result returns to this activity, which tells the scan apart by this request code.
    startActivityForResult(scanIntent, 8163)
}
