/*
 * Gives sign-in and sign-up screens one helper that sets or clears the error of a Material text
 * field.
 */
package com.brabelio.material.activity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Base of the screens that sign the user in or up: the field errors that they and their pages
 * (BaseSignInFragment) show.
 */
abstract class BaseSignInActivity : BaseMaterialActivity() {

    /**
     * Shows the message under the field's layout and moves the focus to the field, or clears the
     * error.
     */
    fun toggleFieldError(error: Boolean, message: String, field: TextInputEditText, layout: TextInputLayout) {
        layout.isErrorEnabled = error
        // Clearing passes null, which removes the message; the message argument is ignored then.
        layout.error = if (error) message else null
        // Focus moves only when an error is shown, so clearing an error never moves focus.
        if (error) field.requestFocus()
    }
}
