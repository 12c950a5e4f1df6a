package unnamed

import androidx.annotation.StringRes

/**
 * The steps of a password change (AuthCodeSwitch.updateCustomerPassword): it succeeded, the flow
 * is finished, or it failed with the message to show (the old password did not match, or another
 * error).
 */
sealed class PasswordEvent {
    class Success : PasswordEvent()

    class Finished : PasswordEvent()

    class OldPasswordMismatch(@StringRes val messageRes: Int) : PasswordEvent()

    class Error(@StringRes val messageRes: Int) : PasswordEvent()
}
