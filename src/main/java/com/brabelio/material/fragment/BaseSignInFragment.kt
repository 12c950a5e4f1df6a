package com.brabelio.material.fragment

import com.brabelio.material.activity.BaseSignInActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class BaseSignInFragment : BaseStateFragment() {
    /**
     * Function used to listen for a sign in state changed.
     * @param listener the listener to notify of sign in state changes.
     */
    abstract fun setOnSignInStateListener(listener: (Boolean) -> Unit)

    /**
     * Toggles the error for a field.
     * @param error whether the error is shown.
     * @param message the message to show to the end user.
     * @param field the field to set the error to.
     * @param layout the layout associated with the field.
     */
    fun toggleFieldError(
        error: Boolean,
        message: String,
        field: TextInputEditText,
        layout: TextInputLayout
    ) {
        (activity as BaseSignInActivity).toggleFieldError(error, message, field, layout)
    }

}
