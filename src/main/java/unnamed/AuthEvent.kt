package unnamed

/**
 * The steps of confirming a signed-in user's password (AuthCodeSwitch.authorizeUser): the call
 * returned and is being handled, the password was accepted, or refused for the email, or an
 * unknown error kept the check from finishing.
 */
sealed class AuthEvent {
    object Loading : AuthEvent()

    object Success : AuthEvent()

    class Failed(val email: String) : AuthEvent()

    class Unknown(val email: String) : AuthEvent()
}
