/*
 * Runs the name step. It finds the field, input and error text, gets the activity-scoped view
 * model and lets it read the screen's intent. It has the view model set up the terms text with the
 * app's URL config, then renders events as web pages, field errors, an error line, toasts, or the
 * finished join. Submit clears the old error line and sends the trimmed name with onDone. The
 * listener falls back to the activity when none was set.
 */
package com.brabelio.material.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.activity.GenericWebViewActivity
import com.brabelio.material.viewmodel.JoinNameViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.EntryPoints
import unnamed.AppServicesEntryPoint
import unnamed.JoinListener
import unnamed.JoinNameEvent

/**
 * The join's last step: the name, with the terms' links; submitted, the view model makes the
 * account. The account made, the screen hands RESULT_OK back and closes.
 */
class JoinNameFragment : BaseJoinFragment() {

    /**
     * Adds nothing to JoinListener; it names the screen's role for this step.
     */
    interface JoinNameFragmentListener : JoinListener

    /**
     * Lost on recreation; joinListener then uses the activity.
     */
    private var listener: JoinNameFragmentListener? = null
    private lateinit var viewModel: JoinNameViewModel
    private lateinit var layout: TextInputLayout
    private lateinit var input: TextInputEditText
    private lateinit var error: TextView

    fun withListener(listener: JoinNameFragmentListener): JoinNameFragment = apply { this.listener = listener }

    private val joinListener: JoinNameFragmentListener?
        get() = listener ?: activity as? JoinNameFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_join_name, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout = view.requireViewById<TextInputLayout>(R.id.join_name_layout)
        input = view.requireViewById<TextInputEditText>(R.id.join_name_input)
        error = view.requireViewById<TextView>(R.id.join_name_error)
        // Losing focus asks the screen to validate the name.
        input.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) joinListener?.onTextValidated(input, layout) }

        // Activity-scoped, so it outlives this step's view.
        viewModel = ViewModelProvider(requireActivity())[JoinNameViewModel::class.java]
        // Read each time the view is created; the view model decides what it keeps from the
        // intent.
        viewModel.readIntent(requireActivity().intent)
        val urls = EntryPoints.get(requireContext().applicationContext, AppServicesEntryPoint::class.java).appServicesUrlConfig()
        // The terms text is prepared by the view model with the app's URL config; OpenUrl events
        // below open a given URL in the web-view screen.
        viewModel.applyTermsLinks(requireContext(), view.findViewById<MaterialTextView>(R.id.join_terms)!!, urls)
        viewModel.events.observe(viewLifecycleOwner, ::render)
    }

    override fun submit(onDone: (Boolean) -> Unit) {
        // Hidden before each attempt, so an earlier error line does not stay up over a new result.
        error.visibility = View.GONE
        // Null text becomes empty and spaces around the name are dropped.
        viewModel.submitName(input.text?.toString().orEmpty().trim(), onDone)
    }

    private fun render(event: JoinNameEvent) {
        when (event) {
            is JoinNameEvent.OpenUrl -> GenericWebViewActivity.start(requireActivity(), event.url)
            is JoinNameEvent.InvalidName -> toggleFieldError(event.invalid, getString(R.string.join_error_name_invalid), input, layout)
            is JoinNameEvent.Error -> {
                // Only the resource text is shown; the line stays visible until the next submit
                // hides it.
                error.text = getString(event.msgRes)
                error.visibility = View.VISIBLE
            }
            is JoinNameEvent.ShowMessage -> Toast.makeText(requireContext(), event.msgRes, Toast.LENGTH_SHORT).show()
            is JoinNameEvent.Joined -> {
                // The result is set before the stage advances, so it is already in place when the
                // screen closes.
                requireActivity().setResult(Activity.RESULT_OK)
                joinListener?.setLoading(false)
                joinListener?.advanceStage()
            }
        }
    }
}
