/*
 * Pairs an account operation's status with an optional backend message; it is open so each
 * operation's answer can extend it.
 */
package unnamed

/**
 * The outcome of an account operation against the backend (sign-in, sign-up, password and
 * profile changes): its status, and the backend's message when it gave one. The answers of the
 * single operations (SignInResponse, CreateAccountResponse, ...) are AuthResults.
 */
open class AuthResult(val status: Status, val message: String = "") {

    enum class Status {
        SUCCESS,
        FAILED,
        CONFLICT,
        OLD_PASSWORD_MISMATCH,
        UNKNOWN_ERROR,
    }

    /**
     * Only SUCCESS counts; CONFLICT, OLD_PASSWORD_MISMATCH and UNKNOWN_ERROR all read as failure
     * here.
     */
    fun isSuccess(): Boolean = status == Status.SUCCESS
}
