/*
 * Each check takes a nullable string and answers yes or no; isValidPassword and isValidName reject
 * null, empty and blank-only input.
 */
package unnamed

/**
 * The join form's field checks: an e-mail address as EmailValidator accepts it, a password
 * that holds more than blanks (the account's own rules are PasswordRules), and a name.
 */
object InputValidator {

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = EmailValidator.isValidEmail(email)

    @JvmStatic
    fun isValidPassword(password: String?): Boolean = !password.isNullOrBlank()

    /** A name as the join's name step takes it: letters (with spaces, apostrophes, hyphens and periods between), not only blanks. */
    @JvmStatic
    fun isValidName(name: String?): Boolean =
        !name.isNullOrBlank() && name.trim().all { it.isLetter() || it == ' ' || it == '\'' || it == '-' || it == '.' }
}
