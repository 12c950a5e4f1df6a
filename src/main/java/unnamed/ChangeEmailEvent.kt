/*
 * Each event is a plain class rather than an object or data class, so every emission is a new
 * instance that compares by identity. ShowError holds one or two string resource ids for the email
 * field.
 */
package unnamed

import androidx.annotation.StringRes

/**
 * What the change-email view model tells its dialog: clear the errors, show or hide progress,
 * the errors of the email and password fields, whether the account has a card on file (the
 * form ends with it), done, and the current email.
 */
sealed class ChangeEmailEvent {
    class Reset : ChangeEmailEvent()

    class Loading(val show: Boolean) : ChangeEmailEvent()

    /** Shown under the email field: the email error, then the password error when there is one. */
    class ShowError(@StringRes val emailError: Int, @StringRes val passwordError: Int? = null) : ChangeEmailEvent() {
        /**
         * The list is rebuilt on each read with the email error first; a null password error
         * leaves one entry.
         */
        val resIds: List<Int>
            get() = listOfNotNull(emailError, passwordError)
    }

    class ShowPasswordError(@StringRes val passwordError: Int) : ChangeEmailEvent()

    class Form(val hasCreditCard: Boolean) : ChangeEmailEvent()

    class Done : ChangeEmailEvent()

    class ShowCurrentEmail(val email: String) : ChangeEmailEvent()
}
