/*
 * Runs the e-mail step. It finds the header, field and input in its view and gets the
 * activity-scoped view model, so the screen's state outlives this view. It binds the view model to
 * the screen's intent and listener, then renders the view model's events into header text, field
 * errors and the button's loading state. Submit trims the input, stores it on the current customer
 * and asks the view model to check it, passing on onDone. The listener falls back to the activity
 * when none was set.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.material.viewmodel.JoinEmailViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.EntryPoints
import unnamed.ActivityBehavior
import unnamed.AppServicesEntryPoint
import unnamed.JoinEmailEvent
import unnamed.JoinListener
import unnamed.PurchaseSyncSettings

/**
 * The join's first step: the e-mail address. Submitted, the address becomes the customer's and
 * the view model checks it (a valid address no account uses yet); the header is the one the screen
 * was opened with.
 */
class JoinEmailFragment : BaseJoinFragment() {

    /**
     * Adds to JoinListener a question for the screen about where its button sits.
     */
    interface JoinEmailFragmentListener : JoinListener {
        fun isButtonBelowHeader(): Boolean
    }

    /**
     * Set only by withListener and lost when the fragment is recreated; joinListener covers that
     * case.
     */
    private var listener: JoinEmailFragmentListener? = null
    private lateinit var viewModel: JoinEmailViewModel
    private lateinit var header: TextView
    private lateinit var layout: TextInputLayout
    private lateinit var input: TextInputEditText

    /**
     * Returns this same fragment, so the screen can create and wire it in one expression.
     */
    fun withListener(listener: JoinEmailFragmentListener): JoinEmailFragment = apply { this.listener = listener }

    // After the screen is recreated the restored step has no listener set; the screen is it.
    private val joinListener: JoinEmailFragmentListener?
        get() = listener ?: activity as? JoinEmailFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_join_email, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        header = view.requireViewById<TextView>(R.id.join_email_header)
        layout = view.requireViewById<TextInputLayout>(R.id.join_email_layout)
        input = view.requireViewById<TextInputEditText>(R.id.join_email_input)
        // Only losing focus asks the screen to validate the field; gaining focus does nothing.
        input.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) joinListener?.onTextValidated(input, layout) }

        val screen = requireActivity() as BaseMaterialActivity
        // Scoped to the activity, so the same instance survives view recreation and is shared with
        // whatever else on the screen asks for it.
        viewModel = ViewModelProvider(screen)[JoinEmailViewModel::class.java]
        // With neither a set listener nor a listening activity, bind is skipped.
        joinListener?.let {
            viewModel.bind(screen.intent, it, PurchaseSyncSettings(), ActivityBehavior.getAuthHelper(screen.activityBehavior))
        }
        viewModel.events.observe(viewLifecycleOwner, ::render)
        // Asked for after the observer is attached, so the default event reaches render and the
        // header is set.
        viewModel.emitDefaultEvent()
    }

    override fun submit(onDone: (Boolean) -> Unit) {
        val email = input.text?.toString().orEmpty().trim()
        // The view model checks the customer's address, so the typed one becomes the customer's first.
        EntryPoints.get(requireContext().applicationContext, AppServicesEntryPoint::class.java)
            .appServicesCustomerController().currentCustomer().email = email
        viewModel.checkEmailAvailability(email, onDone)
    }

    private fun render(event: JoinEmailEvent) {
        // A headerResId of 0 means none was given, so the default header string is used. An Error
        // with an empty msg shows the text of msgRes instead.
        when (event) {
            is JoinEmailEvent.Initial ->
                header.text = getString(if (event.headerResId != 0) event.headerResId else R.string.join_email_header)
            is JoinEmailEvent.InvalidEmail -> {
                // With invalid false this clears an error shown earlier.
                toggleFieldError(event.invalid, getString(R.string.join_error_email_invalid), input, layout)
                // An invalid address is not sent, so nothing else ends the button's loading.
                if (event.invalid) joinListener?.setLoading(false)
            }
            is JoinEmailEvent.Loaded -> joinListener?.setLoading(false)
            is JoinEmailEvent.Error ->
                toggleFieldError(true, event.msg.ifEmpty { getString(event.msgRes) }, input, layout)
        }
    }
}
