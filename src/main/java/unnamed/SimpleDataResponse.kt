/*
 * Holds the pattern and its message and answers every password question from them. An empty
 * pattern means no rule, so field and rules return null and any non-empty password passes. encrypt
 * still returns the rules message for an empty password, even with no pattern.
 */
package unnamed

/**
 * The account rules that the app loads once (the simple data service): the password rules, as
 * a pattern a password must match and the message that tells them.
 */
data class SimpleDataResponse(
    val passwordPattern: String = "",
    val passwordRulesMessage: String = "",
) {
    /** The password field with its rule; null when the service gave no rule (no pattern). */
    val field: FormField?
        get() = if (passwordPattern.isEmpty()) null else FormField(this)

    /** Whether the password meets the rules; without a pattern every non-empty password does. */
    fun isValidPassword(password: String?): Boolean {
        // Null or empty always fails, even with no pattern.
        if (password.isNullOrEmpty()) {
            return false
        }
        // matches needs the whole password to fit. With pattern [a-z]{8,}, abcdefgh passes, while
        // abc and abcdefgh1 fail.
        return passwordPattern.isEmpty() || Regex(passwordPattern).matches(password)
    }

    /** The rules under the name the change-password view model keeps them by. */
    val encryptor: PasswordEncryptor
        get() = this

    /** What is wrong with [password] under the rules: their message, or "" when it meets them. */
    fun encrypt(password: String): String = if (isValidPassword(password)) "" else passwordRulesMessage

    /** The rules as the join form checks them; null when the service gave no rule (no pattern). */
    fun rules(): PasswordRules? = if (passwordPattern.isEmpty()) null else PasswordRules(passwordPattern, passwordRulesMessage)
}

/** The password rules service's answer, as the join form names it. */
typealias PasswordRulesResponse = SimpleDataResponse

/** The password rules, as the change-password view model names them. */
typealias PasswordEncryptor = SimpleDataResponse
