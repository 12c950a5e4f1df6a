package com.brabelio.material.viewmodel

import android.content.Intent
import com.brabelio.R
import unnamed.AuthenticationHelper as AuthHelper
import unnamed.PurchaseSyncSettings as AuthOptions
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.EventStream
import unnamed.InputValidator
import unnamed.JoinEmailEvent
import unnamed.JoinListener
import unnamed.JoinSource
import unnamed.ResultCallback
import unnamed.TextUtil
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class JoinEmailViewModel @Inject constructor(private val customerRepo: CustomerRepository, private val customerController: CustomerController) :
    ViewModel() {

    val events: EventStream<JoinEmailEvent> = EventStream()
    private var headerResId = 0
    private var showToast = false
    private var sourceId: JoinSource.Id? = null
    /**
     * Lateinit, so checkEmailAvailability and other members using these throw until bind has run.
     */
    private lateinit var listener: JoinListener
    private lateinit var authOptions: AuthOptions
    private lateinit var authHelper: AuthHelper

    fun bind(intent: Intent, listener: JoinListener, options: AuthOptions, authHelper: AuthHelper) {
        this.listener = listener
        this.authOptions = options
        this.headerResId = intent.getIntExtra("HEADER", 0)
        // Defaults to true when the extra is absent, so a toast is shown unless the caller opts
        // out.
        this.showToast = intent.getBooleanExtra("TOAST", true)
        this.sourceId = intent.extras?.get("SOURCEID") as? JoinSource.Id
        // The "TOAST" extra is read again here with the same default, keeping the options in step
        // with showToast.
        authOptions.setRetryOnFailure(intent.getBooleanExtra("EMAIL_PREPOPUPLATED", false))
            .setDebugMode(intent.getBooleanExtra("CLEAR_USER_ON_FAILURE", true))
            .setLogEvents(intent.getBooleanExtra("TOAST", true))
        this.authHelper = authHelper
    }

    /**
     * Emits the initial event with the header and source read from the intent.
     */
    fun emitDefaultEvent() {
        events.send(JoinEmailEvent.Initial(headerResId, sourceId))
    }

    /**
     * Checks with the service whether the customer's email is available and reports the outcome to [listener].
     */
    fun checkEmailAvailability(enteredEmail: String, listener: (Boolean) -> Unit) {
        // Validate the entered email before checking availability
        val isValid = InputValidator.isValidEmail(enteredEmail)
        // Sent on every call, so a previously shown invalid state is cleared once the email
        // passes.
        this.events.send(JoinEmailEvent.InvalidEmail(!isValid))
        if (!isValid) {
            // Clear the email since its invalid
            this.customerController.currentCustomer().email = ""
            // No service call is made and the listener is never invoked for an invalid email.
            return
        }

        this.customerRepo.checkEmail(this.customerController.currentCustomer(), ResultCallback {
            // Sent first on every response, including a null one, so loading always ends before
            // any error or result is handled.
            this.events.send(JoinEmailEvent.Loaded)
            // Failure since unable to check
            if (it == null) {
                this.events.send(JoinEmailEvent.Error(msgRes = R.string.err_communication))
                return@ResultCallback
            }

            val isFailure = it.isFailure()
            if (isFailure) {
                // A failure that still carries an account id leaves a partial customer, which is
                // cleared before reporting.
                if (TextUtil.isSet(it.accountId())) {
                    this.customerController.currentCustomer().reset()
                }

                when {
                    // The service reports its own message for an existing account
                    it.error()?.code() != null
                            && "AccountAlreadyExists" == it.error()?.code() -> {
                        // The service message is shown as is, falling back to an empty string when
                        // it has none.
                        val msg = it.error()?.message() ?: ""
                        this.events.send(JoinEmailEvent.Error(msg = msg))
                    }
                    // A failure without an error object sends no event, but the listener still
                    // receives false.
                    it.error() != null -> this.events.send(JoinEmailEvent.Error(msgRes = R.string.err_communication))
                }

                // In all cases return back false
                listener(false)
            } else if (it.existingAccount().isNotEmpty()) {
                // An existing account already uses this email
                this.events.send(JoinEmailEvent.Error(msgRes = R.string.lbl_error_account_email_alreadyexists))
                listener(false)
            } else {
                // Success and email is available, so update the customer
                this.customerController.currentCustomer().email = enteredEmail

                // Return saying that the email is indeed available
                listener(true)
            }
        })
    }
}
