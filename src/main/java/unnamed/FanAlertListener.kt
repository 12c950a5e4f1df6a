/*
 * FanAlertDialog implements it for each click: success closes the dialog, and the other two show
 * errors.
 */
package unnamed

/**
 * Hears the outcome of a fan alert sign-up (FanAlertController.submitFanAlert): it was saved, it
 * failed, or the form has errors to show (the error keys, comma-separated, or a message).
 */
interface FanAlertListener {
    fun onSuccess()

    fun onError()

    fun showError(errors: String)
}
