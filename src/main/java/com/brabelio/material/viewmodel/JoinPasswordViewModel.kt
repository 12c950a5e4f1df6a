/*
 * Holds the password rules for the join password step and checks passwords against them. A
 * password that passes is stored on the current customer, and the outcome is sent as an event.
 * bind must run before validatePassword or getRulesText because passwordRules is lateinit.
 */
package com.brabelio.material.viewmodel

import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.EventStream
import unnamed.JoinPasswordEvent
import unnamed.PasswordRules
import unnamed.ResultCallback
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class JoinPasswordViewModel @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController) : ViewModel() {

    lateinit var passwordRules: PasswordRules
    val events: EventStream<JoinPasswordEvent> = EventStream()

    fun bind(passwordRules: String) {
        // Rules built from the string are in place at once, so validation works before the
        // repository answers. Service rules replace them when both the response and its rules are
        // non-null.
        this.passwordRules = PasswordRules(passwordRules)

        customerRepo.loadPasswordRules(ResultCallback {
            if (it != null) {
                val rules = it.rules()
                if (rules != null) {
                    this.passwordRules = rules
                }
            }
        })
    }

    fun validatePassword(password: String, startValidating: Boolean, listener: (Boolean) -> Unit = {}) {
        // Null when the password meets the rules, otherwise the message to show
        val validation = this.passwordRules.validate(password)
        val isValid = validation == null
        // When startValidating is false, nothing is stored, no event is sent and the listener is
        // not called.
        if (startValidating) {
            if (isValid) {
                // Valid password, so store it on the customer
                this.customerController.currentCustomer().password = password
                this.events.send(JoinPasswordEvent.Valid)
            } else {
                // isValid is false only when validate returned a message, so validation is
                // non-null here.
                this.events.send(JoinPasswordEvent.Invalid(validation!!))
            }

            listener(isValid)
        }
    }

    fun getRulesText() = this.passwordRules.message
}
