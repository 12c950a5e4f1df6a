/*
 * A sealed hierarchy, so a when over the events can be exhaustive. Most events are plain classes,
 * created anew for each use, while Clear is a single shared object.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * The steps of a password change (AuthCodeSwitch.updateCustomerPassword and the change-password
 * view model): it succeeded, the flow is finished, or it failed with the message to show (the
 * old password did not match, or another error); the view model also clears the errors, shows
 * progress and gives the password rules' message.
 */
sealed class PasswordEvent {
    class Success : PasswordEvent()

    class Finished : PasswordEvent()

    /**
     * Both failure events carry a string resource id for the message, not the text itself.
     */
    class OldPasswordMismatch(@StringRes val messageRes: Int) : PasswordEvent()

    class Error(@StringRes val messageRes: Int) : PasswordEvent()

    object Clear : PasswordEvent()

    class Progress(val show: Boolean) : PasswordEvent()

    /** A message for the new password: a string resource, or the text itself (empty clears it). */
    class Message(@StringRes val messageRes: Int = 0, val text: String = "") : PasswordEvent()
}
