/*
 * Runs the change-email flow: submitEmailChange checks the new address and password locally,
 * validateEnteredPassword confirms the password with the server, and only then does updateEmail
 * apply the change. Every outcome reaches the screen as a ChangeEmailEvent posted to the shared
 * events stream. Both server steps go through authCodeSwitch.selectAuthFlow, which picks a
 * coroutine path through authCoordinator and signInSuspend or a callback path through
 * customerRepo. A successful change ends in sendAuthCode when the customer holds a credit card, or
 * in Form(false) then Done when it does not.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthCodeSwitch
import unnamed.AuthCoordinator
import unnamed.Callback2
import unnamed.ChangeEmailEvent
import unnamed.Customer
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.FrdiCustomerResponse as CustomerResult
import unnamed.DatabaseManager
import unnamed.EmailValidator
import unnamed.AuthResult as SignInResult
import unnamed.SingleLiveEvent
import unnamed.isNotEmpty

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
    private val databaseManager: DatabaseManager,
    private val authCodeSwitch: AuthCodeSwitch,
    private val authCoordinator: AuthCoordinator
) : ViewModel() {

    /**
     * The only channel to the screen; only this class can replace it, but any caller can observe
     * it.
     */
    var events = SingleLiveEvent<ChangeEmailEvent>()
        private set

    fun submitEmailChange(newEmail: String, password: String) {
        // Reset is posted before Loading(true) so errors from an earlier attempt are cleared
        // before the new one starts.
        events.post(ChangeEmailEvent.Reset())
        events.post(ChangeEmailEvent.Loading(true))

        val isNewEmailValid = EmailValidator.isValidEmail(newEmail)

        // check to make sure changed email != old email
        if (newEmail == customerController.customer.email) {
            events.post(ChangeEmailEvent.ShowError(emailError = R.string.account_email_changed_already_exists))
        } else if (isNewEmailValid && isNotEmpty(password)) {
            // Both copies come from clone() of the current customer. The old copy carries the
            // typed password for the credential check, and the new copy carries the new email with
            // an emptied password. The live customer is left alone here.
            val oldCustomer = customerController.customer.clone()
            oldCustomer.password = password
            val newCustomer = customerController.customer.clone()
            newCustomer.email = newEmail
            newCustomer.password = ""
            validateEnteredPassword(oldCustomer, newCustomer)
        } else {
            // This branch also catches a valid address with an empty password, so that case is
            // shown as an invalid-email error too.
            events.post(ChangeEmailEvent.ShowError(emailError = R.string.invalidemail))
        }
    }

    /**
     * Called only after validateEnteredPassword has accepted the password. oldCustomer.password is
     * the password the user typed.
     */
    private fun updateEmail(oldCustomer: Customer, newCustomer: Customer) {
        authCodeSwitch.selectAuthFlow(cognito = {
            viewModelScope.launch {
                val success = authCoordinator.changeEmail(newCustomer.email, oldCustomer.password)

                if (success) {
                    // The card check reads the clone, so it reflects whether the customer had a
                    // card when the email change was submitted.
                    if (newCustomer.creditCard != null) {
                        sendAuthCode()
                    } else {
                        events.post(ChangeEmailEvent.Form(false))
                        events.post(ChangeEmailEvent.Done())
                    }
                } else {
                    events.post(ChangeEmailEvent.ShowError(emailError = R.string.update_failed, passwordError = R.string.general_error_message))
                }
            }
        }, legacy = {
            customerRepo.updateCustomer(authCodeSwitch.customerToken, oldCustomer, newCustomer, Callback2 { result: CustomerResult? ->
                events.post(ChangeEmailEvent.Loading(false))

                // A null answer means no result came back and is reported as a plain update
                // failure.
                if (result == null) {
                    events.post(ChangeEmailEvent.ShowError(emailError = R.string.update_failed))
                } else if (!result.hasError() && result.isSuccess()) {
                    // The in-memory customer and the stored copy take the new email only after the
                    // server reports success without an error. On any failure they keep the old
                    // address.
                    customerController.customer.email = newCustomer.email
                    databaseManager.saveCustomer(customerController.customer)
                    if (newCustomer.creditCard != null) {
                        sendAuthCode() // go to auth code
                    } else {
                        events.post(ChangeEmailEvent.Form(false))
                        events.post(ChangeEmailEvent.Done())
                    }
                } else {
                    // The answer's message carries the backend's error code; an unknown or empty
                    // one falls to the generic update-failed message.
                    val meaningfulMessage = result.message

                    // Only these three codes get their own messages. For example,
                    // "AccountAlreadyExists" gives the already-exists message, and any other code
                    // gives update_failed.
                    when (meaningfulMessage) {
                        "PasswordInvalid" -> events.post(ChangeEmailEvent.ShowPasswordError(passwordError = R.string.account_password_invalid_user))
                        "GENERAL_NETWORK_ERROR" -> events.post(ChangeEmailEvent.ShowError(emailError = R.string.update_failed_network, passwordError = R.string.general_error_message))
                        "AccountAlreadyExists" -> events.post(ChangeEmailEvent.ShowError(emailError = R.string.account_email_changed_already_exists))
                        else -> events.post(ChangeEmailEvent.ShowError(emailError = R.string.update_failed))
                    }
                }
            })
        })
    }

    /**
     * Gates updateEmail. A wrong password never reaches the update call and only posts a password
     * error.
     */
    private fun validateEnteredPassword(oldCustomer: Customer, newCustomer: Customer) {
        authCodeSwitch.selectAuthFlow(cognito = {
            viewModelScope.launch {
                val result = customerRepo.signInSuspend(oldCustomer.email, oldCustomer.password)
                // A null result is treated the same as any status other than SUCCESS.
                if (result != null && result.status == SignInResult.Status.SUCCESS) {
                    updateEmail(oldCustomer, newCustomer)
                } else {
                    events.post(ChangeEmailEvent.ShowPasswordError(passwordError = R.string.account_password_invalid_user))
                }
            }
        }, legacy = {
            customerRepo.loadFrdiCustomer(oldCustomer, Callback2 { frdiCustomerResult: CustomerResult? ->
                // The credential check's answer holds the account's guid (the token it hands out)
                if (frdiCustomerResult == null || frdiCustomerResult.hasError() || frdiCustomerResult.guid.isEmpty()) {
                    events.post(ChangeEmailEvent.ShowPasswordError(passwordError = R.string.account_password_invalid_user))
                } else {
                    updateEmail(oldCustomer, newCustomer)
                }
            })
        })
    }

    /**
     * The card is cleared on the live customer before the account is reloaded. Form(true) and Done
     * are posted whatever the reload returns, even null.
     */
    private fun sendAuthCode() {
        events.post(ChangeEmailEvent.Loading(true))
        // Set the frdi credit card to null.
        customerController.customer.creditCard = null
        // Go to auth code.
        customerRepo.loadFrdiAccount(authCodeSwitch.customerToken, Callback2 { _: CustomerResult? ->
            events.post(ChangeEmailEvent.Form(true))
            events.post(ChangeEmailEvent.Done())
        })
    }

    /**
     * Reads the live customer, so after a successful legacy update it shows the new address.
     */
    fun showCurrentEmail() {
        events.post(ChangeEmailEvent.ShowCurrentEmail(customerController.customer.email))
    }
}
