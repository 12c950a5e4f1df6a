/*
 * Models the password confirmation screen as a closed set of states, so a when over AuthUiState
 * can cover every case without an else.
 */
package unnamed

/**
 * What the password confirmation screen shows: idle, a request in progress, a confirmed password, a
 * rejected one (with the account's email), or the customer's name for the greeting.
 */
sealed class AuthUiState {
    object Idle : AuthUiState()
    object Loading : AuthUiState()
    object Success : AuthUiState()
    /**
     * Open so Failed can extend it: a branch on Invalid also catches Failed, which is how a
     * refusal renders like a rejection.
     */
    open class Invalid(val email: String?) : AuthUiState()
    /** Refused, as AuthCodeSwitch names it: shown like any rejected password. */
    class Failed(email: String?) : Invalid(email)
    /** An unknown error kept the check from finishing. */
    class Unknown(val email: String?) : AuthUiState()
    /** Without a name when the customer has none yet. */
    class NameError(val firstName: String? = null) : AuthUiState()
}

/** The password check's steps under the name AuthCodeSwitch gives them. */
typealias AuthEvent = AuthUiState
