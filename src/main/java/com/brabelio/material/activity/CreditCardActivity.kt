/*
 * Hosts a credit-card form with card number, expiry, postal code and security code fields, and
 * passes input to CreditCardViewModel. The view model calls back through the CreditCardView
 * methods to show errors, progress, dialogs and a loaded card. The save button's label doubles as
 * the mode: editMode holds either defaultMode, where a tap submits the typed card, or newMode,
 * where a tap reloads the customer. Text watchers are attached in onResume and removed in onPause,
 * and every edit returns the screen to defaultMode. Field values, card type and mode survive
 * recreation through the saved-instance Bundle, while a fresh start asks the view model for the
 * saved card.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.brabelio.R
import com.brabelio.material.viewmodel.CreditCardViewModel
import com.brabelio.model.core.CreditCard
import com.brabelio.wallet.BraintreeController
import dagger.hilt.android.AndroidEntryPoint
import io.card.payment.CardIOActivity
import javax.inject.Inject
import unnamed.CreditCardType as CardType
import unnamed.CreditCardBinding
import unnamed.StringExtensionKt
import unnamed.CreditCardView
import unnamed.Customer
import unnamed.CustomerController
import unnamed.InfoDialogFragment
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.fadeIn
import unnamed.hideKeyboard
import unnamed.isActivityAlive
import unnamed.setInvisible
import unnamed.showSnackbarWithActionListener

/**
 * Implements CreditCardView so the view model can drive the UI, and BraintreeController.Listener
 * to receive a payment nonce or a cancel.
 */
@AndroidEntryPoint
class CreditCardActivity : Hilt_CreditCardActivity(), CreditCardView, BraintreeController.Listener {

    private lateinit var binding: CreditCardBinding
    /**
     * Last card type applied by setCardType; null until one is set, and saved by name in
     * onSaveInstanceState.
     */
    private var cardType: CardType? = null

    private val viewModel: CreditCardViewModel by viewModels()

    /**
     * Current mode, always equal to the save button's label once setEditMode has run; restored
     * from the Bundle, where it may come back null.
     */
    private var editMode: String? = ""
    /**
     * Both mode strings are read from resources in onCreate: defaultMode is the network-error
     * message text and newMode is the save text, so showMessage with either resource switches
     * mode.
     */
    private var defaultMode = ""
    private var newMode = ""
    /**
     * Becomes true the first time expiry, postal code or security code gains focus while in
     * newMode.
     */
    private var wasEdited = false

    /**
     * Set when setEditMode wipes the card number on leaving newMode; makes showSecurityCodeError
     * use the edit wording.
     */
    private var cardNumberCleared = false

    /**
     * Held as fields so the exact instances added in onResume can be removed in onPause.
     */
    private val cardNumberWatcher: TextWatcher = CardNumberWatcher()
    private val expirationWatcher: TextWatcher = ExpirationWatcher()
    private val zipCodeWatcher: TextWatcher = ZipCodeWatcher()
    private val securityCodeWatcher: TextWatcher = SecurityCodeWatcher()

    @Inject lateinit var customerController: CustomerController

    /**
     * The message is set on every call; isErrorEnabled alone decides whether it shows.
     */
    override fun showExpirationError(showError: Boolean) {
        binding.expiresLayout.error = getString(R.string.fan_payment_expiration_required)
        binding.expiresLayout.isErrorEnabled = showError
    }

    override fun onCustomerLoaded(customer: Customer?, creditCard: CreditCard, ccNum: String, formattedExpirationDate: String) {

        // Only a customer with a stored card fills the form; otherwise nothing changes.
        if (customer?.creditCard != null) {
            // Switched to newMode first, so the save button reloads the customer until the user
            // edits something.
            setEditMode(newMode)
            val type = viewModel.detectCardType(creditCard.number)
            binding.cardNumber.setText(ccNum)
            setCardType(type)
            binding.zipCode.setText(creditCard.billingPostalCode)

            // Prefilled postal code and expiry hide their end icons.
            binding.zipCodeLayout.setEndIconVisible(false)
            // Expiry is filled only when both month and year are non-empty.
            if (StringExtensionKt.isNotEmpty(creditCard.expirationMonth) && StringExtensionKt.isNotEmpty(creditCard.expirationYear)) {
                binding.expires.setText(formattedExpirationDate)
                binding.expiresLayout.setEndIconVisible(false)
            }
            setCardType(type)
        }

    }

    /**
     * For the four named types the icon is replaced only when the type differs from cardType, so
     * repeating a type does no drawable work. Any other type, Blank included, always resets to the
     * blank icon.
     */
    override fun setCardType(type: CardType) {
        when (type) {
            CardType.Visa -> if (cardType !== CardType.Visa) {
                cardType = CardType.Visa
                binding.cardNumberLayout.startIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_visa)
            }
            CardType.MasterCard -> if (cardType !== CardType.MasterCard) {
                cardType = CardType.MasterCard
                binding.cardNumberLayout.startIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_mc)
            }
            CardType.Amex -> if (cardType !== CardType.Amex) {
                cardType = CardType.Amex
                binding.cardNumberLayout.startIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_amex)
            }
            CardType.Discover -> if (cardType !== CardType.Discover) {
                cardType = CardType.Discover
                binding.cardNumberLayout.startIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_discover)
            }
            else -> {
                cardType = CardType.Blank
                binding.cardNumberLayout.startIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_blank)
            }
        }
    }

    override fun onReady() {}

    override fun showSecurityCodeError(showError: Boolean) {
        // After a loaded card was wiped, the edit variant of the message is chosen. The message
        // goes on the card number layout.
        val error = getString(if (cardNumberCleared) R.string.fan_payment_security_edit_required else R.string.fan_payment_security_required)
        binding.cardNumberLayout.error = error
        binding.cardNumberLayout.isErrorEnabled = showError
    }

    override fun getAppName(): String = "Credit Card"
    override fun getAnalyticsScreenName(): String = "CreditCardActivity"
    override fun closeScreen() = finish()

    override fun showLoading() {
        // Skips UI work once the activity is no longer alive; the other callbacks that start with
        // this check behave the same way.
        if (!this.isActivityAlive()) { return }
        binding.saveButton.showProgress()
    }

    override fun showZipError(showError: Boolean) {
        binding.zipCodeLayout.error = getString(R.string.fan_payment_postal_code_required)
        binding.zipCodeLayout.isErrorEnabled = showError
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupClickListeners() {
        binding.securityCodeInfo.setOnClickListener { v -> showInfoDialog(v) }

        // The mode stored in the label picks the action. In defaultMode the four field texts are
        // submitted, in newMode the customer is refreshed, and in any other mode the tap does
        // nothing.
        binding.saveButton.setClickListener {
            if (defaultMode == editMode) {
                viewModel.submitCard(binding.cardNumber.text.toString(), binding.zipCode.text.toString(), binding.expires.text.toString(), binding.securityCode.text.toString())
            } else if (newMode == editMode) {
                viewModel.refreshCustomer()
            }
        }

        binding.cardNumberLayout.setEndIconOnClickListener { v -> onClearCardClick(v) }
        // The security code layout's end icon calls onClearZipClick, which clears the security
        // code.
        binding.securityCodeLayout.setEndIconOnClickListener { v -> onClearZipClick(v) }
    }

    private fun refreshEndIcons() {
        // With the card end icon feature off, a filled, unfocused card number hides its end icon.
        // Postal code and expiry do the same regardless of the flag.
        val ccxHidden = !featureFlags.isCardEndIconEnabled()

        if (ccxHidden && binding.cardNumber.text != null && !binding.cardNumber.text!!.isEmpty() && !binding.cardNumber.hasFocus()) {
            binding.cardNumberLayout.setEndIconVisible(false)
        }

        if (binding.zipCode.text != null && !binding.zipCode.text!!.isEmpty() && !binding.zipCode.hasFocus()) {
            binding.zipCodeLayout.setEndIconVisible(false)
        }

        if (binding.expires.text != null && !binding.expires.text!!.isEmpty() && !binding.expires.hasFocus()) {
            binding.expiresLayout.setEndIconVisible(false)
        }
    }

    override fun onNonceReceived(nonce: String, postalCode: String) {
        // Only the nonce is forwarded; postalCode is not passed on.
        viewModel.submitNonce(nonce)
    }

    private fun setupFocusListeners() {
        binding.cardNumber.setOnFocusChangeListener { v, hasFocus -> onCardNumberFocusChange(v, hasFocus) }
        binding.expires.setOnFocusChangeListener { v, hasFocus -> onExpirationFocusChange(v, hasFocus) }
        binding.zipCode.setOnFocusChangeListener { v, hasFocus -> onZipFocusChange(v, hasFocus) }
        binding.securityCode.setOnFocusChangeListener { v, hasFocus -> onSecurityCodeFocusChange(v, hasFocus) }
    }

    override fun showNetworkError() {
        if (!this.isActivityAlive()) { return }
        // showMessage switches to defaultMode, so the next save tap submits the form again.
        showMessage(R.string.fan_payment_network_error_message)
        showSnackbarWithActionListener(binding.contentLayout, getString(R.string.fan_payment_network_error_action))
    }

    override fun showPostalCodeError(showError: Boolean) {
        // Puts the cvv message on the security code layout and hides the keyboard.
        binding.securityCodeLayout.error = getString(R.string.fan_payment_cvv_required)
        binding.securityCodeLayout.isErrorEnabled = showError
        binding.formLayout.hideKeyboard()
    }

    override fun onError(errorMessage: String?) {
        // The message text is not shown; the user gets the save dialog to retry instead.
        showSaveDialog()
    }


    private fun addTextWatchers() {
        // addTextChangedListener appends rather than replaces, so this runs once per resume and
        // onPause removes each watcher again. IME_ACTION_NEXT steps through the fields, and DONE
        // ends on the security code.
        binding.cardNumber.addTextChangedListener(cardNumberWatcher)
        binding.cardNumber.imeOptions = EditorInfo.IME_ACTION_NEXT

        binding.expires.addTextChangedListener(expirationWatcher)
        binding.expires.imeOptions = EditorInfo.IME_ACTION_NEXT

        binding.zipCode.addTextChangedListener(zipCodeWatcher)
        binding.zipCode.imeOptions = EditorInfo.IME_ACTION_NEXT

        binding.securityCode.addTextChangedListener(securityCodeWatcher)
        binding.securityCode.imeOptions = EditorInfo.IME_ACTION_DONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a scan under request code 8163 whose Intent carries the scan extra.
        if (requestCode == MY_SCAN_REQUEST_CODE && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val result = data.getParcelableExtra<io.card.payment.CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            var ccFormatted: String? = null

            if (result != null) {
                ccFormatted = result.formattedCardNumber
            }
            // A null result passes null to setText, which TextView shows as empty text.
            binding.cardNumber.setText(ccFormatted)
            // The type is detected from the sanitized form of the scanned number.
            setCardType(viewModel.detectCardType(StringExtensionKt.sanitizeAlphanumeric(ccFormatted)))
            analyticsTracker.trackCreditCardPhotoComplete()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCancel() {
        // A cancelled payment request reuses the network-error text, which also switches back to
        // defaultMode.
        showMessage(R.string.fan_payment_network_error_message)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be inflated before any method below touches binding.
        binding = CreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before any callback reaches setEditMode, since modes are compared as strings.
        defaultMode = getString(R.string.fan_payment_network_error_message)
        newMode = getString(R.string.fan_payment_save)

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // finish() only schedules closing; the rest of onCreate still runs.
        if (!customerController.isSignedIn()) {
            finish()
        }

        // Attached before restoring or loading so that view-model calls can reach this view.
        viewModel.attachView(this)

        // Watchers are not attached until onResume, so these setText calls do not run
        // setEditMode(defaultMode).
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
            editMode = savedInstanceState.getString("edit_mode")

            var number = savedInstanceState.getString("card_number")
            viewModel.validateCardNumber(number, false)
            binding.cardNumber.setText(number)

            val cardType = savedInstanceState.getString("card_type")
            // An empty name, stored when no type was set, is skipped. A non-empty name must match
            // a CardType constant, or valueOf throws IllegalArgumentException.
            if (StringExtensionKt.isNotEmpty(cardType)) {
                setCardType(CardType.valueOf(cardType!!))
            }

            number = savedInstanceState.getString("expires")
            viewModel.validateExpiry(number, false)
            binding.expires.setText(number)

            number = savedInstanceState.getString("zip_code")
            viewModel.validatePostalCode(number, false)
            binding.zipCode.setText(number)
        } else {
            // Fresh start: the view model is asked to load the saved card.
            viewModel.loadSavedCard()
        }

        setupClickListeners()
        setupFocusListeners()
    }

    public override fun onPause() {
        // Removing the watchers here pairs with addTextWatchers in onResume, so each resume leaves
        // one watcher per field.
        binding.cardNumber.removeTextChangedListener(cardNumberWatcher)
        binding.expires.removeTextChangedListener(expirationWatcher)
        binding.zipCode.removeTextChangedListener(zipCodeWatcher)

        binding.securityCode.removeTextChangedListener(securityCodeWatcher)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        addTextWatchers()
        viewModel.trackScreenView()
        // Runs after watchers are attached so the icons match the restored or loaded text and the
        // current focus.
        refreshEndIcons()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("edit_mode", editMode)
        outState.putString("card_number", binding.cardNumber.text.toString())

        // Stores an empty string when no type was set, which onCreate skips on restore.
        val cardType = (if (this.cardType != null) this.cardType!!.name else "")
        outState.putString("card_type", cardType)

        // Only number, type, expiry, postal code and mode are written here; the security code is
        // not.
        outState.putString("expires", binding.expires.text.toString())
        outState.putString("zip_code", binding.zipCode.text.toString())
        viewModel.saveState(outState)
    }

    override fun getHostActivity(): CreditCardActivity {
        return this
    }

    override fun showDiscardDialog() {
        if (!this.isActivityAlive()) { return }
        // Switches to newMode before asking, so the save button reloads the customer unless the
        // user edits again.
        showMessage(R.string.fan_payment_save)
        // The dialog cannot be cancelled: confirm refreshes the customer, and cancel only
        // dismisses it.
        AlertDialog.Builder(ThemedContext(this, R.style.DialogStyle))
                .setTitle(R.string.fan_payment_remove_title)
                .setMessage(R.string.fan_payment_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.fan_payment_dialog_confirm) { dialog, which -> onDiscardConfirmed(dialog, which) }
                .setNegativeButton(R.string.fan_payment_dialog_cancel) { dialog, which -> dismissDialog(dialog, which) }
                .create()
                .show()
    }

    /**
     * Stops the button spinner and uses the message as both mode and label. For example,
     * R.string.fan_payment_save yields newMode, and the network-error resource yields defaultMode.
     */
    private fun showMessage(messageResourceId: Int) {
        binding.saveButton.hideProgress()

        val message = getString(messageResourceId)
        setEditMode(message)
    }

    override fun showSaveDialog() {
        if (!this.isActivityAlive()) { return }

        // Returns to defaultMode; confirm resubmits the current field texts, and cancel only
        // dismisses.
        showMessage(R.string.fan_payment_network_error_message)
        AlertDialog.Builder(ThemedContext(this, R.style.DialogStyle))
                .setTitle(R.string.fan_payment_unable_to_save)
                .setMessage(R.string.fan_payment_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.fan_payment_dialog_confirm) { dialog, which -> onSaveConfirmed(dialog, which) }
                .setNegativeButton(R.string.fan_payment_dialog_cancel) { dialog, which -> dismissDialog(dialog, which) }
                .create()
                .show()
    }

    override fun onSaveSuccess() {
        if (!this.isActivityAlive()) { return }
        binding.saveButton.hideProgress()
        // Reports result code 3324 to the caller without finishing the screen.
        setResult(3324)
    }

    /**
     * Leaving newMode for defaultMode wipes the card number and sets cardNumberCleared. For
     * example, after a saved card loads, editMode is newMode; the first edit in any field calls
     * setEditMode(defaultMode), which clears the card number so a full number must be typed. The
     * wipe runs before editMode is updated.
     */
    private fun setEditMode(mode: String) {
        if (editMode == newMode && mode == defaultMode) {
            cardNumberCleared = true
            binding.cardNumber.text?.clear()
        }
        this.editMode = mode
        binding.saveButton.setText(mode)
    }

    /**
     * Empties all four fields, focuses the card number, stops progress and returns to defaultMode.
     */
    override fun clearFields() {
        binding.cardNumber.text?.clear()
        binding.cardNumber.requestFocus()
        binding.expires.text?.clear()
        binding.zipCode.text?.clear()
        binding.securityCode.text?.clear()
        binding.saveButton.hideProgress()
        setEditMode(defaultMode)
    }

    override fun showRetryMessage() {
        if (!this.isActivityAlive()) { return }
        showSnackbarWithActionListener(binding.contentLayout, getString(R.string.fan_payment_retry_message))
    }

    private fun showInfoDialog(view: View) {
        // Shows the security code description in an info dialog; the tapped view is not used.
        val dialog = InfoDialogFragment()
        val data = getString(R.string.fan_payment_security_description)
        dialog.setDescription(data)
        dialog.showDialog(supportFragmentManager)
    }

    private fun onClearCardClick(view: View) {
        // With focus, the icon clears the number, resets to the blank card icon and hides the
        // error. Without focus it acts only when the card end icon feature is on, handing the tap
        // to the view model.
        if (binding.cardNumber.hasFocus()) {
            binding.cardNumber.text?.clear()
            cardType = CardType.Blank
            binding.cardNumberLayout.startIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_blank)
            binding.cardNumberLayout.isErrorEnabled = false
        } else if (featureFlags.isCardEndIconEnabled()) {
            currentFocus.hideKeyboard()
            viewModel.onCardEndIconClicked()
        }
    }

    private fun onClearZipClick(view: View) {
        // Clears the security code and its error, shows the info icon again and hides the tapped
        // end icon.
        binding.securityCode.text?.clear()
        binding.securityCodeLayout.isErrorEnabled = false
        binding.securityCodeInfo.fadeIn()
        view.setInvisible()
    }

    private fun onSecurityCodeFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Entering security code, expiry or postal code while in newMode marks the form as
            // edited.
            if (editMode == newMode && !wasEdited) {
                wasEdited = true
            }
            // The info icon is hidden while the security code has focus and fades back in on blur.
            binding.securityCodeInfo.setInvisible()
        } else {
            binding.securityCodeInfo.fadeIn()
        }
    }

    private fun onCardNumberFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Only with a saved card is a masked number removed on focus.
            if (viewModel.hasSavedCard()) {
                // A saved card is shown masked; start over when the field is edited
                if (binding.cardNumber.text.toString().contains("\u2022")) {
                    binding.cardNumber.text?.clear()
                }
            }

            // While focused, the end icon shows the scan drawable.
            binding.cardNumberLayout.isEndIconVisible = true
            binding.cardNumberLayout.endIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_cc_scan)
        } else {
            // The number is validated when focus leaves.
            viewModel.validateCardNumber(binding.cardNumber.text.toString(), false)

            // On blur the end icon becomes the link drawable when the feature is on, otherwise it
            // is hidden.
            if (featureFlags.isCardEndIconEnabled()) {
                binding.cardNumberLayout.endIconDrawable = ContextCompat.getDrawable(this, R.drawable.fan_link_bold)
            } else {
                binding.cardNumberLayout.setEndIconVisible(false)
            }
        }
    }

    private fun onExpirationFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.expiresLayout.setEndIconVisible(true)
            if (editMode == newMode && !wasEdited) {
                wasEdited = true
            }
        } else {
            binding.expiresLayout.setEndIconVisible(false)
            // Expiry is validated only when focus leaves, after its end icon is hidden.
            viewModel.validateExpiry(binding.expires.text.toString(), false)
        }
    }

    private fun onZipFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.zipCodeLayout.setEndIconVisible(true)
            if (editMode == newMode && !wasEdited) {
                wasEdited = true
            }
        } else {
            binding.zipCodeLayout.setEndIconVisible(false)
            // Postal code is validated here on blur and also on every change by ZipCodeWatcher.
            viewModel.validatePostalCode(binding.zipCode.text.toString(), false)
        }
    }

    // Dialog callbacks
    private fun onDiscardConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.refreshCustomer()
        dialog.dismiss()
    }

    private fun onSaveConfirmed(dialog: DialogInterface, which: Int) {
        viewModel.submitCard(binding.cardNumber.text.toString(), binding.zipCode.text.toString(), binding.expires.text.toString(), binding.securityCode.text.toString())
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private inner class CardNumberWatcher : TextWatcher {

        @Synchronized
        override fun afterTextChanged(editable: Editable) {
            viewModel.onCardNumberTextChanged(editable, binding.cardNumber)
            // Every watcher ends in setEditMode(defaultMode), so any typing makes the save button
            // submit again.
            setEditMode(defaultMode)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            // The view model sees the text before each change as well as after it, for both card
            // number and expiry.
            viewModel.beforeCardNumberChanged(charSequence, start, count, after)
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private inner class ExpirationWatcher : TextWatcher {

        override fun afterTextChanged(editable: Editable) {
            viewModel.onExpiryTextChanged(editable, binding.expires)
            setEditMode(defaultMode)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            viewModel.beforeExpiryChanged(charSequence, start, count, after)
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private inner class ZipCodeWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            viewModel.validatePostalCode(s.toString(), false)
            setEditMode(defaultMode)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private inner class SecurityCodeWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            setEditMode(defaultMode)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    companion object {

        /**
         * Request code that onActivityResult matches for card scan results.
         */
        private const val MY_SCAN_REQUEST_CODE = 8163

        @JvmStatic
        fun launch(currentPage: Activity) {
            // Starts the screen for a result under request code 3433.
            currentPage.startActivityForResult(Intent(currentPage, CreditCardActivity::class.java), 3433)
        }
    }
}
