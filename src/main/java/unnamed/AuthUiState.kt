package unnamed

/**
 * What the password confirmation screen shows: idle, a request in progress, a confirmed password, a
 * rejected one (with the account's email), or the customer's name for the greeting.
 */
sealed class AuthUiState {
    object Idle : AuthUiState()
    object Loading : AuthUiState()
    object Success : AuthUiState()
    class Invalid(val email: String?) : AuthUiState()
    /** Without a name when the customer has none yet. */
    class NameError(val firstName: String? = null) : AuthUiState()
}
