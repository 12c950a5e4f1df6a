/*
 * Gives each join step a common submit entry point, plus a way to show field errors through the
 * hosting sign-in screen; if the host is not a BaseSignInActivity, the error call does nothing.
 */
package com.brabelio.material.fragment

import androidx.fragment.app.Fragment
import com.brabelio.material.activity.BaseSignInActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * One step of the join screen (JoinActivity: e-mail, password, name), shown in its container. The
 * screen's join button submits the step: [submit] runs the step's check or request and hears true
 * when the screen may go on to the next step.
 */
abstract class BaseJoinFragment : Fragment() {

    /**
     * Implementations read views that are set in onViewCreated, so this must only be called once
     * the step's view exists; onDone is handed on to the step's view model.
     */
    abstract fun submit(onDone: (Boolean) -> Unit)

    /** Shows [message] under the field (or clears it), as the sign-in screens do. */
    protected fun toggleFieldError(error: Boolean, message: String, field: TextInputEditText, layout: TextInputLayout) {
        (activity as? BaseSignInActivity)?.toggleFieldError(error, message, field, layout)
    }
}

/** A join step under the name the screen's transactions give it. */
typealias JoinStepFragment = BaseJoinFragment
