package unnamed

/**
 * The join form's field checks: an e-mail address as EmailValidator accepts it, and a password
 * that holds more than blanks (the account's own rules are PasswordRules).
 */
object InputValidator {

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = EmailValidator.isValidEmail(email)

    @JvmStatic
    fun isValidPassword(password: String?): Boolean = !password.isNullOrBlank()
}
