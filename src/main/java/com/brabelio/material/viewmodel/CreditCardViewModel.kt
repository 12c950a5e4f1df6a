/*
 * Backs the card entry screen: it reformats the card number and expiry as the user types,
 * validates each field, shows or creates the customer's saved card, and submits a new card.
 * attachView must run before any other call, because the view reference and the Braintree
 * controller are set only there. The two before*Changed methods record when a single auto-inserted
 * space or slash is deleted, and the matching on*TextChanged methods then remove the neighbouring
 * character and rebuild the formatted text. The isUpdating flag stops their own setText calls from
 * re-entering. Submission runs submitCard (validate, fill cardInfo/zipCode, tokenize), then
 * submitNonce, whose result syncCallback stores on the customer.
 */
package com.brabelio.material.viewmodel

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModel
import com.brabelio.material.activity.CreditCardActivity
import com.brabelio.model.core.CreditCard
import com.brabelio.wallet.BraintreeController
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.time.Month
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.AuthCodeSwitch
import unnamed.AnalyticsTracker
import unnamed.CallResult
import unnamed.Callback2
import unnamed.CreditCardType as CardType
import unnamed.Clock
import unnamed.CreditCardView
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.DatabaseManager
import unnamed.DateFormatter
import unnamed.DateTimeUtils
import unnamed.FeatureFlags
import unnamed.LegalPrivacyRepository
import unnamed.ValidationUtils
import unnamed.ValueConfigs
import unnamed.equalsTrimmed
import unnamed.isDouble
import unnamed.isLong
import unnamed.isNotEmpty
import unnamed.parseIntOrDefault
import unnamed.sanitizeAlphanumeric

/**
 * Hilt supplies the constructor dependencies; the view and the Braintree controller are supplied
 * later through attachView.
 */
@HiltViewModel
class CreditCardViewModel @Inject constructor(
    private val legalPrivacyRepo: LegalPrivacyRepository,
    private val customerRepo: CustomerRepository,
    private val values: ValueConfigs,
    private val featureFlags: FeatureFlags,
    private val databaseManager: DatabaseManager,
    private val customerController: CustomerController,
    private val authCodeSwitch: AuthCodeSwitch,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Held weakly so the ViewModel does not keep the screen alive; most methods return early once
     * it has been cleared.
     */
    private lateinit var activityView: WeakReference<CreditCardView>
    private lateinit var braintreeController: BraintreeController
    /**
     * The card already linked to the account; when it has a number, masked input containing "•" is
     * accepted and the end icon offers removal.
     */
    private var creditCard: CreditCard? = null
    /**
     * True while this class rewrites a field, so the watcher callbacks fired by its own setText
     * return at once.
     */
    private var isUpdating = false
    /**
     * Set by beforeCardNumberChanged when a lone auto-space was deleted; spaceDeleteIndex is where
     * it stood and spaceDeleteCursorAfter says whether the cursor sat right after it (backspace)
     * rather than before it.
     */
    private var isSpaceDeletePending = false
    private var spaceDeleteIndex: Int = 0
    private var spaceDeleteCursorAfter = false
    /**
     * Same bookkeeping as the space fields, for the auto-inserted slash in the expiry field.
     */
    private var isSlashDeletePending = false
    private var slashDeleteIndex: Int = 0
    private var slashDeleteCursorAfter = false
    /**
     * Maximum formatted length, set by getLengthFilters: 17 for Amex (15 digits plus 2 spaces), 19
     * otherwise (16 digits plus 3 spaces).
     */
    private var maxCardLength = 0
    /**
     * Card being submitted: submitCard fills it, syncCallback attaches it to the customer on
     * success and replaces it with a fresh CreditCard on failure.
     */
    private var cardInfo = CreditCard()
    private var zipCode = ""

    /**
     * Keeps only digit characters, so "4111 11" becomes "411111"; null gives "".
     */
    private fun digitsOnly(str: String?): String {
        if (str == null) return ""
        val result = StringBuilder()
        for (char in str) {
            if (char.isDigit()) result.append(char)
        }
        return result.toString()
    }

    /**
     * Also updates maxCardLength, which the cursor logic in onCardNumberTextChanged reads
     * afterwards.
     */
    fun getLengthFilters(type: CardType?): Array<InputFilter> {
        maxCardLength = if (type === CardType.Amex) 17 else 19
        return arrayOf<InputFilter>(InputFilter.LengthFilter(maxCardLength))
    }

    fun attachView(view: CreditCardView) {
        activityView = WeakReference(view)
        val context = view.getHostActivity().applicationContext
        braintreeController = BraintreeController(context, values, featureFlags, legalPrivacyRepo)
        braintreeController.setListener(view.getHostActivity() as CreditCardActivity)
    }

    fun onCardNumberTextChanged(text: Editable?, editText: AppCompatEditText) {
        val view = activityView.get() ?: return
        // Text containing "•" is a masked saved card and is left untouched.
        if (isUpdating || text == null || text.contains("•")) return
        isUpdating = true
        // Handle broken deletion (auto-spaces)
        if (isSpaceDeletePending && spaceDeleteIndex > 0) {
            if (spaceDeleteCursorAfter) {
                if (spaceDeleteIndex - 1 < text.length) text.delete(spaceDeleteIndex - 1, spaceDeleteIndex)
            } else if (spaceDeleteIndex < text.length) {
                text.delete(spaceDeleteIndex, spaceDeleteIndex + 1)
            }
        }
        val type = detectCardType(digitsOnly(text.toString()))
        view.setCardType(type)
        editText.filters = getLengthFilters(type)
        if (text.length > 0) {
            var cardNumber = text.toString()
            cardNumber = digitsOnly(cardNumber)
            // Amex groups as 4-6-5, e.g. "378282246310005" becomes "3782 822463 10005"; other
            // types group by four, with a trailing space after each full group.
            cardNumber = if (type === CardType.Amex) formatAmexNumber(cardNumber) else formatGroupedNumber(cardNumber)
            // Cursor position before the text is replaced; setText moves the cursor, so it is
            // restored below.
            val start = editText.selectionEnd
            editText.setText(cardNumber)

            // The formatted value is longer than the filter allows, so the cursor is parked at the
            // filter limit.
            if (cardNumber.length > maxCardLength + 1) {
                val removedSpace = cardNumber.substring(0, maxCardLength)
                editText.setSelection(removedSpace.length)
            } else if (text.length == start && text.length < cardNumber.length && maxCardLength != text.length) {
                if (cardNumber.length > maxCardLength) {
                    editText.setSelection(cardNumber.length - 1)
                } else {
                    editText.setSelection(cardNumber.length)
                }
            } else if (equalsTrimmed(cardNumber[editText.selectionEnd].toString(), " ")) {
                editText.setSelection(start + 1)
            } else {
                editText.setSelection(start)
            }
        }
        isUpdating = false
    }

    /**
     * Runs before the edit. count 1 with after 0 means one character removed, and equal selection
     * ends mean no range was selected. Example: "4111 2" with the cursor at 5 and backspace gives
     * start 4, s[4] is a space, so the cursor-after case is recorded.
     */
    fun beforeCardNumberChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (isUpdating || s == null) return
        val startSelection = Selection.getSelectionStart(s)
        val endSelection = Selection.getSelectionEnd(s)
        if (s.length > 1 && count == 1 && after == 0 && s[start] == ' ' && startSelection == endSelection) {
            isSpaceDeletePending = true
            spaceDeleteIndex = start
            spaceDeleteCursorAfter = startSelection == start + 1
        } else {
            isSpaceDeletePending = false
        }
    }

    /**
     * Shows loading and calls loadFrdiAccount with the customer token. On success it clears the
     * card from the customer fetched before the call and from this ViewModel, clears the fields
     * and tracks the removal. A null, failed or unsuccessful result shows the discard dialog
     * again.
     */
    fun refreshCustomer() {
        if (activityView.get() == null) return
        val customer = customerController.getCustomer()
        val view = activityView.get()!!
        view.showLoading()
        customerRepo.loadFrdiAccount(authCodeSwitch.customerToken, Callback2<CallResult> { callResult: CallResult? ->
            val view = activityView.get() ?: return@Callback2
            if (callResult == null) {
                view.showDiscardDialog()
                return@Callback2
            }
            if (callResult.hasError() || !callResult.isSuccessful()) {
                view.showDiscardDialog()
            } else {
                customer.creditCard = null
                creditCard = null
                view.clearFields()
                analyticsTracker.trackCardNumberRemoved()
            }
        })
    }

    /**
     * Checks run in this order: a non-numeric or empty value gives Blank; a leading 4 gives Visa
     * even with one digit; two digits are needed for Amex (34, 37) and MasterCard (51–55); four
     * digits for Discover (6011) and MasterCard (2221–2720). Example: "22" gives Blank, "2221"
     * gives MasterCard.
     */
    fun detectCardType(creditCardNumber: String?): CardType {
        if (!isLong(creditCardNumber)) return CardType.Blank
        if (creditCardNumber!!.isEmpty()) return CardType.Blank
        if (creditCardNumber.substring(0, 1).equals("4", ignoreCase = true)) return CardType.Visa
        if (creditCardNumber.length < 2) return CardType.Blank
        val two = creditCardNumber.substring(0, 2).toInt()
        if (two == 34 || two == 37) return CardType.Amex
        if (two in 51..55) return CardType.MasterCard
        if (creditCardNumber.length < 4) return CardType.Blank
        val four = creditCardNumber.substring(0, 4).toInt()
        if (four == 6011) return CardType.Discover
        return if (four in 2221..2720) CardType.MasterCard else CardType.Blank
    }

    /**
     * Expects "MM/yy". The year and month are joined into a yyMM number and compared with the
     * current yyMM, so "07/yy" becomes yy07 and a card expiring in the current month still passes.
     */
    fun validateExpiry(expiresDate: String?, showErrorIfEmpty: Boolean): Boolean {
        val view = activityView.get() ?: return false
        if (expiresDate == null || expiresDate.isEmpty()) {
            if (showErrorIfEmpty) view.showExpirationError(true)
            return false
        }
        val datePieces = expiresDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (datePieces.size < 2) {
            view.showExpirationError(true)
            return false
        }
        val monthInt = parseIntOrDefault(datePieces.first(), -1)
        val yearInt = parseIntOrDefault(datePieces[1], -1)
        if (monthInt !in 1..12 || yearInt == -1) {
            view.showExpirationError(true)
            return false
        }
        val thisDateInt = parseIntOrDefault(datePieces[1] + datePieces[0], -1)
        // If the current date cannot be parsed, 9999 is used, so every expiry compares as past.
        val nowDateInt = parseIntOrDefault(DateFormatter.INSTANCE.formatLocalDateTime("yyMM", Clock.getInstance().now(), null), 9999)
        return if (thisDateInt < nowDateInt) {
            view.showExpirationError(true)
            false
        } else {
            view.showExpirationError(false)
            true
        }
    }

    fun validatePostalCode(postalCode: String?, showErrorIfEmpty: Boolean): Boolean {
        val view = activityView.get() ?: return false
        // Empty input that is not being forced returns false without changing the error state.
        if ((postalCode == null || postalCode.isEmpty()) && !showErrorIfEmpty) return false
        val valid = ValidationUtils.isValidPostalCode(postalCode)
        view.showZipError(!valid)
        return valid
    }

    /**
     * properLength is 4 for Amex and 3 otherwise, as chosen by submitCard; empty unforced input
     * returns false and leaves the error state alone.
     */
    fun validateCvv(cvvNumber: String, properLength: Int, showErrorIfEmpty: Boolean): Boolean {
        val view = activityView.get() ?: return false
        var valid = false
        if (cvvNumber.length > 0 || showErrorIfEmpty) {
            valid =
                cvvNumber.length > 0 && ValidationUtils.isValidCvv(
                    cvvNumber,
                    properLength
                )
            view.showPostalCodeError(!valid)
        }
        return valid
    }

    fun validateCardNumber(cardNumber: String?, showErrorIfEmpty: Boolean): Boolean {
        // A masked number is accepted only when a saved card exists; without one it is checked
        // like any other input.
        if (cardNumber != null && cardNumber.contains("•")) {
            if (hasSavedCard()) {
                activityView.get()?.setCardType(detectCardType(cardNumber))
                return true
            }
        }
        val view = activityView.get()
        if (view == null || ((cardNumber == null || cardNumber.length == 0) && !showErrorIfEmpty)) return false
        val cardNumberDigits = digitsOnly(cardNumber)
        val type = detectCardType(cardNumberDigits)
        // Validity is decided by CreditCard.matchesCardType on the digits and the type detected
        // from them.
        val isValidCard = CreditCard.matchesCardType(type, cardNumberDigits)
        view.showSecurityCodeError(!isValidCard)
        view.setCardType(type)
        return isValidCard
    }

    fun hasSavedCard(): Boolean {
        return creditCard != null && isNotEmpty(creditCard?.number)
    }

    /**
     * The card number's end icon, shown as a link while a saved card is linked to the account:
     * a tap offers to remove that card (the discard dialog, whose confirm removes it).
     */
    fun onCardEndIconClicked() {
        val view = activityView.get() ?: return
        if (hasSavedCard()) {
            view.showDiscardDialog()
        }
    }

    /**
     * Without a session token the screen closes. An existing card is shown masked; otherwise
     * createCard is requested, and the result is synced onto the customer, saved to the database
     * and shown.
     */
    fun loadSavedCard() {
        val view = activityView.get() ?: return
        val customer = customerController.getCustomer()
        if (customerController.sessionToken.isNotEmpty()) {
            if (customer.creditCard != null) {
                creditCard = customer.creditCard
                val card = creditCard!!
                activityView.get()?.onCustomerLoaded(
                    customer, card, maskCardNumber(card.number),
                    formatExpiry(card.expirationMonth, card.expirationYear)
                )
            } else {
                customerRepo.createCard(authCodeSwitch.customerToken, customer, Callback2<CallResult> { callResult: CallResult? ->
                    val view = activityView.get() ?: return@Callback2
                    if (callResult == null || callResult.hasError()) {
                        view.showRetryMessage()
                        return@Callback2
                    }
                    callResult.syncCard(customer, customerController, true)
                    databaseManager.saveCustomer(customer)
                    creditCard = customer.creditCard
                    if (creditCard != null) {
                        // Filling the fields fires the text watchers; isUpdating makes them skip
                        // reformatting the masked values.
                        isUpdating = true
                        val card = creditCard!!
                        activityView.get()?.onCustomerLoaded(
                            customer, card, maskCardNumber(card.number),
                            formatExpiry(card.expirationMonth, card.expirationYear)
                        )
                        isUpdating = false
                    }
                })
            }
        } else {
            view.closeScreen()
        }
    }

    /**
     * Numeric input is first masked with CreditCard.maskCardNumber; then everything after the
     * eighth character is kept.
     */
    private fun maskCardNumber(ccNum: String?): String {
        var ccNum = ccNum
        if (ccNum == null || ccNum.length == 0) return ""
        if (isDouble(ccNum)) {
            ccNum = CreditCard.maskCardNumber(ccNum, false)
        }
        if (ccNum.length > 8) {
            ccNum = ccNum.substring(8)
        }
        return ccNum
    }

    /**
     * An unparseable month or year falls back to 1. The "yy" pattern prints the last two digits,
     * so two- and four-digit years format the same. Month.of requires 1..12.
     */
    private fun formatExpiry(month: String?, year: String?): String {
        val date = DateTimeUtils.toStartOfDay(
            LocalDate.of(
                parseIntOrDefault(
                    year,
                    1
                ), Month.of(parseIntOrDefault(month, 1)), 1
            )
        )
        return DateFormatter.INSTANCE.formatLocalDateTime("MM/yy", date, null)
    }

    /**
     * Mirrors beforeCardNumberChanged for a deleted slash in the expiry field.
     */
    fun beforeExpiryChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (isUpdating || s == null) return
        val startSelection = Selection.getSelectionStart(s)
        val endSelection = Selection.getSelectionEnd(s)
        if (s.length > 1 && count == 1 && after == 0 && s[start] == '/' && startSelection == endSelection) {
            isSlashDeletePending = true
            slashDeleteIndex = start
            slashDeleteCursorAfter = startSelection == start + 1
        } else {
            isSlashDeletePending = false
        }
    }

    fun onExpiryTextChanged(text: Editable?, editText: AppCompatEditText) {
        if (isUpdating || text == null) return
        isUpdating = true
        // Handle broken deletion (auto-slash)
        if (isSlashDeletePending && slashDeleteIndex > 0) {
            if (slashDeleteCursorAfter) {
                if (slashDeleteIndex - 1 < text.length) text.delete(slashDeleteIndex - 1, slashDeleteIndex)
            } else if (slashDeleteIndex < text.length) {
                text.delete(slashDeleteIndex, slashDeleteIndex + 1)
            }
        }
        // Five characters fit "MM/yy".
        editText.filters = arrayOf(InputFilter.LengthFilter(5))
        if (text.length > 0) {
            var expires = text.toString()
            expires = digitsOnly(expires)
            // Digits are rebuilt into "MM/yy" form, e.g. "4" becomes "04/".
            expires = formatExpiryInput(expires)
            val start = editText.selectionEnd
            editText.setText(expires)
            if (expires.length > 6) {
                val removedSpace = expires.substring(0, 5)
                editText.setSelection(removedSpace.length)
            } else if (text.length == start && text.length < expires.length && 5 != text.length) {
                if (expires.length > 5) {
                    editText.setSelection(expires.length - 1)
                } else {
                    editText.setSelection(expires.length)
                }
            } else if (equalsTrimmed(expires[editText.selectionEnd].toString(), "/")) {
                editText.setSelection(start + 1)
            } else if (expires.length < start) {
                editText.setSelection(expires.length)
            } else if (start <= editText.text?.length ?: 0) {
                editText.setSelection(start)
            }
        }
        isUpdating = false
    }

    /**
     * A first digit other than 0 or 1 gets a leading 0, and a slash follows once two characters
     * exist. Traces: "4" becomes "04/"; "1" stays "1"; "123" becomes "12/3". Months like "13" pass
     * through here and are rejected by validateExpiry.
     */
    private fun formatExpiryInput(s: CharSequence?): String {
        var originalString = ""
        if (s != null) {
            val sLength = s.length
            var counter = 0

            while (counter < sLength) {
                if (counter == 0) {
                    if (s[counter] != '0') {
                        if (s[0] != '1') {
                            originalString += "0"
                        }
                    }
                }

                if (s[counter] != '/') {
                    originalString += s[counter]
                }
                if (originalString.length == 2) {
                    originalString += "/"
                }
                counter++
            }
        }
        return originalString
    }

    /**
     * Appends a space after every fourth character, including the last: "41111111" becomes "4111
     * 1111 ".
     */
    private fun formatGroupedNumber(s: CharSequence?): String {
        var groupedNumber = ""

        if (s != null) {
            var spaceCount = 0

            for (i in 0 until s.length) {
                groupedNumber += s[i]
                spaceCount++
                if (spaceCount == 4) {
                    groupedNumber += " "
                    spaceCount = 0
                }
            }
        }

        return groupedNumber
    }

    /**
     * The first space follows four characters; from index 6 on the counter waits for six, so the
     * next space follows the tenth character and no more are added.
     */
    private fun formatAmexNumber(s: CharSequence?): String {
        var groupedNumber = ""

        if (s != null) {
            var spaceCount = 0

            for (i in 0 until s.length) {
                groupedNumber += s[i]
                spaceCount++
                if (i > 5) {
                    if (spaceCount == 6) {
                        groupedNumber += " "
                        spaceCount = 0
                    }
                } else if (spaceCount == 4) {
                    groupedNumber += " "
                    spaceCount = 0
                }
            }
        }

        return groupedNumber
    }

    /**
     * Rebuilds only the number and type of the saved card; CardType.valueOf needs a name written
     * by saveState.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        val cardNum = savedInstanceState.getString("saved_card_number")
        val cardType = savedInstanceState.getString("saved_card_type")
        if (cardNum != null && cardNum.length != 0 && cardType != null && cardType.length != 0) {
            creditCard = CreditCard()
            creditCard!!.number = cardNum
            creditCard!!.type = CardType.valueOf(cardType)
        }
    }

    /**
     * Does nothing when no saved card is held.
     */
    fun saveState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) return
        val card = creditCard ?: return
        savedInstanceState.putString("saved_card_number", card.number)
        savedInstanceState.putString("saved_card_type", card.type.name)
    }

    /**
     * The posted nonce's result is handled by syncCallback.
     */
    fun submitNonce(nonce: String) {
        customerRepo.postNonce(authCodeSwitch.customerToken, nonce, Callback2<CallResult> { result: CallResult? ->
            syncCallback.onResult(result)
        })
    }

    /**
     * Validation runs card number, expiry, postal code, then CVV, and stops at the first failure,
     * so later fields' error states are not refreshed.
     */
    fun submitCard(cardNumber: String, zip: String, expires: String, cvv: String) {
        val view = activityView.get() ?: return
        val unmaskedNumber = sanitizeAlphanumeric(cardNumber)
        val cardType = CreditCard.detectCardType(sanitizeAlphanumeric(cardNumber))

        if (!validateCardNumber(cardNumber, true) || !validateExpiry(
                expires,
                true
            ) || !validatePostalCode(zip, true) || !validateCvv(
                cvv,
                if (cardType === CardType.Amex) 4 else 3,
                true
            )
        ) return
        view.showLoading()
        val noSpaceNumber = unmaskedNumber.replace(" ", "")

        // Tokenizing happens only for a signed-in customer; the expiry has already passed
        // validateExpiry, so both date pieces exist.
        if (customerController.isSignedIn()) {
            val datePieces = expires.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            cardInfo.number = noSpaceNumber
            cardInfo.type = cardType
            cardInfo.expirationMonth = datePieces[0]
            cardInfo.expirationYear = datePieces[1]
            cardInfo.billingPostalCode = zip
            zipCode = zip
            braintreeController.tokenizeCard(noSpaceNumber, expires, zip, cvv)
        }
    }

    fun trackScreenView() {
        if (activityView.get() == null) return
        analyticsTracker.trackAccountPaymentCard()
    }

    fun trackScreenExit() {
        analyticsTracker.trackCreditCardPhotoClicks()
    }

    // Handles the result of syncing the tokenized card with the customer account
    private val syncCallback: Callback2<CallResult> = Callback2<CallResult> { result: CallResult? ->
        val view = activityView.get() ?: return@Callback2
        // On failure the pending card and zip are discarded, so the next submit starts from a
        // fresh CreditCard.
        if (result == null || result.hasError() || !result.isSuccessful()) {
            AppLogger.getInstance().d(
                "CreditCardPresenter",
                "sync card has failed"
            )
            view.showSaveDialog()
            cardInfo = CreditCard()
            zipCode = ""
            return@Callback2
        }
        analyticsTracker.trackCardNumberSaved()
        val customer = customerController.getCustomer()
        // The submitted card becomes the customer's card and is persisted before the screen
        // reports success and closes.
        customer.creditCard = cardInfo
        databaseManager.saveCustomer(customer)
        cardInfo.billingPostalCode = zipCode
        view.onSaveSuccess()
        view.closeScreen()
    }
}
