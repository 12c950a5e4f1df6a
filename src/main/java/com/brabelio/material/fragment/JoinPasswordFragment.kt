/*
 * Runs the password step. The view model starts from the default rules string, and the screen can
 * replace those rules through the validation listener, which refreshes the rules text. Every edit
 * is checked, with validating passed along: false before the first submit, true after. Submit
 * checks the untrimmed input with onDone, and Valid and Invalid events set or clear the field
 * error.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.viewmodel.JoinPasswordViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.JoinListener
import unnamed.JoinPasswordEvent
import unnamed.PasswordRules

/**
 * The join's second step: the password, checked against the password rules (shown under the
 * field). Once submitted, the password is checked again as it is typed.
 */
class JoinPasswordFragment : BaseJoinFragment() {

    /**
     * The screen calls the given function with its rules; this step passes one that swaps them
     * into the view model.
     */
    interface JoinPasswordFragmentListener : JoinListener {
        fun setValidationListener(listener: ((PasswordRules) -> Unit))
    }

    private var listener: JoinPasswordFragmentListener? = null
    private lateinit var viewModel: JoinPasswordViewModel
    private lateinit var layout: TextInputLayout
    private lateinit var input: TextInputEditText
    private lateinit var rules: TextView
    /**
     * Passed to the check on each edit; it is false until the first submit and nothing sets it
     * back.
     */
    private var validating = false

    fun withListener(listener: JoinPasswordFragmentListener): JoinPasswordFragment = apply { this.listener = listener }

    private val joinListener: JoinPasswordFragmentListener?
        get() = listener ?: activity as? JoinPasswordFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_join_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout = view.requireViewById<TextInputLayout>(R.id.join_password_layout)
        input = view.requireViewById<TextInputEditText>(R.id.join_password_input)
        rules = view.requireViewById<TextView>(R.id.join_password_rules)

        viewModel = ViewModelProvider(requireActivity())[JoinPasswordViewModel::class.java]
        // The default rules from resources apply until the screen hands over others.
        viewModel.bind(getString(R.string.default_password_rules))
        rules.text = viewModel.getRulesText()
        // The screen's rules (the service's once they load) are the ones the step checks.
        joinListener?.setValidationListener { screenRules ->
            viewModel.passwordRules = screenRules
            // The shown rules text is rebuilt each time new rules arrive.
            rules.text = viewModel.getRulesText()
        }
        viewModel.events.observe(viewLifecycleOwner, ::render)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // A null Editable is treated as empty text.
            override fun afterTextChanged(s: Editable?) = viewModel.validatePassword(s?.toString().orEmpty(), validating)
        })
    }

    override fun submit(onDone: (Boolean) -> Unit) {
        // Set before the check, so edits after a submit are checked with true.
        validating = true
        // Unlike the other steps, the text is not trimmed, so spaces count as part of the
        // password.
        viewModel.validatePassword(input.text?.toString().orEmpty(), true, onDone)
    }

    private fun render(event: JoinPasswordEvent) {
        // Valid clears the field error with an empty message.
        when (event) {
            is JoinPasswordEvent.Valid -> toggleFieldError(false, "", input, layout)
            is JoinPasswordEvent.Invalid -> toggleFieldError(true, event.message, input, layout)
        }
    }
}
