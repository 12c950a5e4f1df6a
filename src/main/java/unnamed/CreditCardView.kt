/*
 * The contract between the credit card screen and its view model. The view model drives loading,
 * field errors, dialogs, saving, clearing and closing through these calls, and the screen supplies
 * its activity.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.brabelio.model.core.CreditCard

/** The credit card screen as its view model sees it. */
interface CreditCardView {
    /** The screen's activity (the payment client reports to it). */
    fun getHostActivity(): AppCompatActivity

    fun showLoading()

    /**
     * Receives the loaded customer, which may be null, with the card, its number and its expiry
     * already formatted for the fields.
     */
    fun onCustomerLoaded(customer: Customer?, creditCard: CreditCard, ccNum: String, formattedExpirationDate: String)

    fun setCardType(type: CreditCardType)

    fun showExpirationError(showError: Boolean)

    fun showSecurityCodeError(showError: Boolean)

    fun showZipError(showError: Boolean)

    fun showPostalCodeError(showError: Boolean)

    fun showNetworkError()

    fun showRetryMessage()

    fun showDiscardDialog()

    fun showSaveDialog()

    fun onSaveSuccess()

    fun clearFields()

    fun closeScreen()
}
