/*
 * Gives the navigator a bare intent to the card activity, with no extras or flags, for the caller
 * to start.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.brabelio.material.activity.CreditCardActivity

/** Where the navigator goes for the signed-in customer's saved payment methods. */
data class PaymentMethodsDestination(val customerController: CustomerController) : Navigator.Destination {
    override fun intent(context: Context): Intent = Intent(context, CreditCardActivity::class.java)
}
