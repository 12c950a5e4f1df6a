/*
 * Drives the name step of joining. It reads the launch extras, turns the terms text into tappable
 * links, checks the entered name and submits the current customer to the repository. Outcomes
 * reach the screen as events on events. The listener passed to submitName is kept in
 * shouldFinishListener so SubmitCallback can report failures after the join returns. readIntent
 * should run before submitName so that sourceId is set.
 */
package com.brabelio.material.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.brabelio.R
import com.google.android.material.textview.MaterialTextView
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.CustomerResult
import unnamed.DatabaseManager
import unnamed.EventStream
import unnamed.InputValidator
import unnamed.JoinNameEvent
import unnamed.JoinSource
import unnamed.LinkTextHelper
import unnamed.ResultCallback
import unnamed.ResultListener
import unnamed.TextUtil
import unnamed.UrlProvider
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class JoinNameViewModel @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val databaseManager: DatabaseManager,
    private val customerController: CustomerController
) : ViewModel() {

    val events: EventStream<JoinNameEvent> = EventStream()
    private var sourceId: JoinSource.Id? = null
    private var showToast: Boolean = false
    private lateinit var shouldFinishListener: (Boolean) -> Unit

    /**
     * Applies the click listeners for each terms link in the given message.
     */
    fun applyTermsLinks(context: Context, termsText: MaterialTextView, urls: UrlProvider) {
        val items = ArrayList<CharSequence>()
        val subStrings = arrayOf(
            context.getString(R.string.link_your_privacy_rights),
            context.getString(R.string.link_terms_and_policies),
            context.getString(R.string.link_brabelio_media_brands)
        )

        // Link order matters. The index i given by LinkTextHelper is matched by the when below, so
        // index 0 must be the privacy-rights text, 1 the terms text and 2 the media-brands text.
        // An index outside 0..2 sends no event.
        items.add(subStrings[0])
        items.add(subStrings[1])
        items.add(subStrings[2])

        LinkTextHelper.setLinks(termsText, items) { _, i -> when (i) {
            0 -> events.send(JoinNameEvent.OpenUrl(urls.getPrivacyPolicyUrl()))
            1 -> events.send(JoinNameEvent.OpenUrl(urls.getTermsPoliciesUrl()))
            2 -> events.send(JoinNameEvent.OpenUrl(urls.getBrabelioMediaBrandsUrl()))
        } }
    }

    fun readIntent(intent: Intent?) {
        // A missing extra, or one that is not a JoinSource.Id, leaves sourceId null, and
        // submitName then sends an empty string as the source.
        this.sourceId = intent?.extras?.getParcelable<Parcelable>("SOURCEID") as? JoinSource.Id
        // With no intent showToast is false; with an intent that lacks TOAST it defaults to true.
        this.showToast = intent?.getBooleanExtra("TOAST", true) ?: false
    }

    fun submitName(name: String, listener: (Boolean) -> Unit = {}) {
        // Stored before validation because SubmitCallback runs later and calls this same listener;
        // SubmitCallback relies on it having been set.
        this.shouldFinishListener = listener
        if (!this.isValidName(name)) {
            events.send(JoinNameEvent.InvalidName(true))
            listener(false)
            return
        }

        // Clears any earlier invalid-name state before the name is written and the join starts.
        events.send(JoinNameEvent.InvalidName(false))

        val customer = customerController.currentCustomer()
        customer.updateName(name)
        customerRepo.join(customer, sourceId?.value() ?: "", ResultCallback { SubmitCallback().onResult(it) })
    }

    fun isValidName(name: String): Boolean = InputValidator.isValidName(name)

    inner class SubmitCallback : ResultListener<CustomerResult> {

        // Branches are checked in order: a null result, then a reported failure, then a missing
        // account id, then success. Every non-success branch sends an Error event with a string
        // resource and calls shouldFinishListener(false). The success branch reports through the
        // Joined event and does not call the listener.
        override fun onResult(results: CustomerResult?) {
            when {
                // Failure
                results == null ->  {
                    events.send(JoinNameEvent.Error(R.string.err_communication))
                    shouldFinishListener(false)
                }

                results.isFailure() -> {
                    // A failure that still carries an account id also resets the current customer.
                    if (TextUtil.isSet(results.accountId())) {
                        customerController.currentCustomer().reset()
                        shouldFinishListener(false)
                    }

                    if (results.error()?.code() != null && "AccountAlreadyExists" == results.error()?.code()) {
                        // Email is already in use
                        events.send(JoinNameEvent.Error(R.string.err_change_email_already_exists))
                        shouldFinishListener(false)
                        return
                    }

                    events.send(JoinNameEvent.Error(R.string.err_communication))
                    shouldFinishListener(false)
                }

                // Error.
                results.accountId().isEmpty() -> {
                    customerController.currentCustomer().reset()
                    events.send(JoinNameEvent.Error(R.string.lbl_error_account_email_alreadyexists))
                    shouldFinishListener(false)
                }

                else -> {
                    // Update the customer with the returned attributes
                    val customer = customerController.currentCustomer()
                    // The results are copied onto the current customer before saving, so the
                    // stored record includes the returned attributes.
                    results.applyTo(customer, false)
                    databaseManager.saveCustomer(customer)

                    // The thanks message is sent only when showToast is false.
                    if (!showToast) {
                        events.send(JoinNameEvent.ShowMessage(R.string.lbl_joined_brabelio_thanks))
                    }

                    // Complete!
                    events.send(JoinNameEvent.Joined(sourceId))
                }
            }
        }
    }
}
