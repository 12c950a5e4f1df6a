/*
 * Lets each join step drive the screen that hosts it without knowing the screen's type. Steps call
 * back to advance, to toggle loading and to validate a field.
 */
package unnamed

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The join screen (JoinActivity) as each of its steps sees it: move on to the next step (the last
 * one closes the screen), show or end the join button's loading, and check a field of the step
 * (true when it holds a value; the field shows the message otherwise).
 */
interface JoinListener {
    fun advanceStage()

    fun setLoading(isLoading: Boolean)

    fun onTextValidated(text: TextInputEditText, textLayout: TextInputLayout): Boolean
}
