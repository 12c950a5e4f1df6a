/*
 * Drives a password-change screen. Construction loads simple configuration to get an encryptor,
 * which validation uses to check the new password. A submit then clones the current customer
 * twice, once with the old and once with the new password, and hands both to the auth-flow switch.
 * In the legacy flow the old credentials must first load a customer with a token; the cognito flow
 * goes straight to the update. Every outcome reaches the UI through the one event channel as
 * progress, error, message, success and finished events.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brabelio.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.AuthCodeSwitch
import unnamed.Callback2
import unnamed.Customer
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.DatabaseManager
import unnamed.EventChannel
import unnamed.PasswordEncryptor
import unnamed.PasswordEvent as PasswordUiEvent

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val databaseManager: DatabaseManager,
    private val customerController: CustomerController,
    private val authCodeSwitch: AuthCodeSwitch
) : ViewModel() {

    private val eventChannel = EventChannel<PasswordUiEvent>()
    /**
     * Becomes true only when loadSimpleData delivers a non-null config, and is never reset to
     * false.
     */
    var customerLoaded = false
        private set
    /**
     * Stays null until config arrives; until then encryptPassword returns an empty string and
     * validation gets no feedback for the new password.
     */
    private var encryptor: PasswordEncryptor? = null

    init {
        loadCustomer()
    }

    fun events(): EventChannel<PasswordUiEvent> = eventChannel

    /**
     * After a successful update, a true result means the current customer must be filled in from
     * the response before it is saved.
     */
    private fun isCustomerIncomplete(customer: Customer?): Boolean =
        customer == null ||
                customer.firstName.isEmpty() ||
                customer.lastName.isEmpty() ||
                customer.email.isEmpty() ||
                customer.userId.isEmpty()

    fun submitPasswordChange(currentPW: String, newPW: String) {
        // Validation has already sent its own events, so a failed check just returns without
        // showing progress.
        if (!validatePasswords(currentPW, newPW)) return

        eventChannel.send(PasswordUiEvent.Clear)
        eventChannel.send(PasswordUiEvent.Progress(true))

        // Separate clones differ only in password, and the controller's current customer stays
        // unchanged until the update succeeds.
        val oldCustomer = customerController.currentCustomer.clone().apply {
            password = currentPW
        }
        val newCustomer = customerController.currentCustomer.clone().apply {
            password = newPW
        }

        changePasswordWithAuthCode(oldCustomer, newCustomer)
    }

    private fun changePasswordWithAuthCode(
        oldCustomer: Customer,
        newCustomer: Customer,
    ) {
        authCodeSwitch.selectAuthFlow(
            cognito = { updatePassword(oldCustomer, newCustomer) },
            legacy = {
                customerRepo.loadFrdiCustomer(oldCustomer, Callback2 { vx ->
                    if (vx == null || vx.hasError() || vx.token.isEmpty()) {
                        // A null result, an error or an empty token stops the legacy flow here, so
                        // updatePassword is never reached.
                        eventChannel.send(PasswordUiEvent.Progress(false))
                        eventChannel.send(PasswordUiEvent.Error(R.string.ptc_transaction_profile_change_error))
                    } else {
                        updatePassword(oldCustomer, newCustomer)
                    }
                })
            }
        )
    }

    private fun updatePassword(oldCustomer: Customer, newCustomer: Customer) {
        authCodeSwitch.updateCustomerPassword(
            oldCustomer = oldCustomer,
            newCustomer = newCustomer,
            eventRelay = eventChannel,
            scope = viewModelScope,
        ) {
            // This block is passed to updateCustomerPassword and reads its customerToken when it
            // runs.
            customerRepo.updateCustomerFrdi(
                authCodeSwitch.customerToken,
                oldCustomer,
                newCustomer,
                Callback2 { vx ->
                    eventChannel.send(PasswordUiEvent.Progress(false))
                    // Branch order matters: null comes first so later branches can read vx, and
                    // "PasswordInvalid" is checked before hasError. A result with that message
                    // that also has an error therefore shows the profile-change error rather than
                    // the generic message.
                    when {
                        vx == null ->
                            eventChannel.send(PasswordUiEvent.Message(R.string.default_fragment_error_title))
                        vx.message == "PasswordInvalid" ->
                            eventChannel.send(PasswordUiEvent.Error(R.string.ptc_transaction_profile_change_error))
                        vx.hasError() ->
                            eventChannel.send(PasswordUiEvent.Message(R.string.default_fragment_error_title))
                        else -> {
                            val currentCustomer = customerController.currentCustomer
                            if (isCustomerIncomplete(currentCustomer)) {
                                vx.applyTo(currentCustomer, customerController, true)
                            }
                            // Setting the password after applyTo makes the new password win over
                            // anything the response copied in.
                            currentCustomer.password = newCustomer.password
                            databaseManager.saveCustomer(currentCustomer)
                            eventChannel.send(PasswordUiEvent.Success())
                            eventChannel.send(PasswordUiEvent.Finished())
                        }
                    }
                })
        }
    }

    fun encryptPassword(password: String): String = encryptor?.encrypt(password).orEmpty()

    /**
     * Non-empty encryptor output counts as feedback that rejects the new password. For example, a
     * blank current password with empty feedback sends Error, then Message(""), and returns false.
     */
    private fun validatePasswords(currentPw: String, newPw: String): Boolean {
        var success = true
        if (currentPw.isBlank()) {
            eventChannel.send(PasswordUiEvent.Error(R.string.empty_password))
            success = false
        } else {
            eventChannel.send(PasswordUiEvent.Clear)
        }
        val feedback = encryptor?.encrypt(newPw).orEmpty()
        if (feedback.isNotEmpty()) success = false
        eventChannel.send(PasswordUiEvent.Message(text = feedback))
        return success
    }

    fun loadCustomer() {
        customerRepo.loadSimpleData(Callback2 { config ->
            config ?: return@Callback2
            customerLoaded = true
            encryptor = config.encryptor
        })
    }

}
