/*
 * The text constructor parses the JSON twice, once per key, and a missing key or a parse failure
 * becomes an empty string. validate uses Regex.matches, which must cover the whole password, not
 * just part of it.
 */
package unnamed

import org.json.JSONObject

/**
 * The rules a new account's password must meet: a pattern the whole password must match, and the
 * message that tells them, one requirement a line. They come as the password rules service
 * answers them (SimpleDataResponse), or as its JSON text {"pattern", "message"} (the app's default
 * rules, R.string.default_password_rules); text that can't be read gives no pattern, and then any
 * password that is not empty meets them.
 */
class PasswordRules(val pattern: String, val message: String) {

    constructor(text: String) : this(readJson(text, "pattern"), readJson(text, "message"))

    /** Null when the password meets the rules, else the rules' message. */
    fun validate(password: String?): String? {
        // The pattern \d{4} accepts "1234" but not "12345". A null or empty password fails even
        // when the pattern is empty.
        val meets = !password.isNullOrEmpty() && (pattern.isEmpty() || Regex(pattern).matches(password))
        return if (meets) null else message
    }

    /** The requirements to show, one a line of the message. */
    fun requirements(): List<String> = message.lines().map { it.trim() }.filter { it.isNotEmpty() }

    private companion object {
        fun readJson(text: String, key: String): String = try {
            JSONObject(text).optString(key)
        } catch (e: Exception) {
            ""
        }
    }
}
