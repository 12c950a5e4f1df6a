/*
 * Holds the join form's state in a StateFlow and passes the form's events through a SharedFlow, so
 * the screen and the view model talk only through this object. Every setter replaces the state
 * with a copy of the current value that changes only its own fields, so the flow emits a new value
 * on each change. Setting a field's text also resets that field's marks, and the join's checks set
 * them again.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The join form's state holder (CreateAccountViewModel's joinState): the form's state as a flow
 * the screen collects, and the events the screen sends, which the view model collects. A field's
 * new text is kept and clears the error that field showed; the join's checks set each field's
 * validation again.
 */
class JoinViewState {

    /**
     * Starts as the empty form; a new collector gets the latest value first.
     */
    val state = MutableStateFlow(JoinUiState())

    /**
     * There is no replay, so events sent while nothing collects are lost. The 16 extra slots let
     * tryEmit succeed without suspending while a collector lags; once they are full, tryEmit
     * returns false and the event is not delivered.
     */
    private val mutableEvents = MutableSharedFlow<JoinUiState.UiEvent>(extraBufferCapacity = 16)

    /**
     * Exposed read-only, so send is the only way to emit.
     */
    val events: SharedFlow<JoinUiState.UiEvent> = mutableEvents

    /** Hands an event of the form to the view model collecting them. */
    fun send(event: JoinUiState.UiEvent) {
        // tryEmit never suspends, so send can be called from plain UI callbacks; its false result
        // is ignored.
        mutableEvents.tryEmit(event)
    }

    fun email(): String = state.value.email

    /**
     * Gives the same value as passwordField; both read the current state.
     */
    fun password(): String = state.value.password

    /** The password field's text, as the password rules check it and the account takes it. */
    fun passwordField(): String = state.value.password

    /** The e-mail typed; the e-mail's INVALID mark goes until the next check. */
    fun setEmailError(value: String) {
        state.value = state.value.copy(email = value, emailValidation = JoinUiState.EmailValidation.NONE)
    }

    /** The password typed; its EMPTY/INVALID mark and the rules' message go until the next check. */
    fun setPasswordError(value: String) {
        state.value = state.value.copy(
            password = value,
            passwordValidation = JoinUiState.PasswordValidation.NONE,
            passwordRuleError = null,
        )
    }

    /** The rules' message shown under the password (null: none). */
    fun setRuleError(value: String?) {
        // Changes only the message; the password and its validation mark stay as they are.
        state.value = state.value.copy(passwordRuleError = value)
    }

    /** What the password rules found wrong with the password (null: it meets them). */
    fun setPasswordRuleError(value: String?) = setRuleError(value)

    /**
     * Replaces only the e-mail's mark; for example, INVALID after a failed check stays until the
     * e-mail is typed again.
     */
    fun setEmailValidation(validation: JoinUiState.EmailValidation) {
        state.value = state.value.copy(emailValidation = validation)
    }

    fun setPasswordValidation(validation: JoinUiState.PasswordValidation) {
        state.value = state.value.copy(passwordValidation = validation)
    }

    fun setPasswordRuleList(requirements: List<String>) {
        state.value = state.value.copy(passwordRules = requirements)
    }

    fun setLegalLinks(links: List<LegalLink>) {
        state.value = state.value.copy(legalLinks = links)
    }

    fun setUiState(uiState: UiState) {
        state.value = state.value.copy(uiState = uiState)
    }

    /** The join's error; any error but NONE is shown as the service's answer. */
    fun setError(error: JoinUiState.JoinError) {
        // serverError follows error: NONE clears it, while IN_USE or UNKNOWN sets it.
        state.value = state.value.copy(error = error, serverError = error != JoinUiState.JoinError.NONE)
    }

    /** A sign-up the service refused as a conflict: the e-mail is taken. */
    fun setAuthResult(result: AuthResult) {
        // Only CONFLICT maps to IN_USE and every other status gives UNKNOWN; serverError is set to
        // true whatever the status.
        val error = if (result.status == AuthResult.Status.CONFLICT) JoinUiState.JoinError.IN_USE else JoinUiState.JoinError.UNKNOWN
        state.value = state.value.copy(authResult = result, error = error, serverError = true)
    }
}
