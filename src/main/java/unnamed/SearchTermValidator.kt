/*
 * Trims the term and accepts it when two or more allowed characters remain; null fails, " NY "
 * passes and "a" fails.
 */
package unnamed

/**
 * Tells whether a location search term is worth sending: at least two characters, made only of
 * letters, digits, spaces and the punctuation of place names and zip codes (, . - ').
 */
object SearchTermValidator {
    private val allowed = Regex("^[\\p{L}\\p{N} ,.'-]+$")

    @JvmStatic
    fun isValid(term: String?): Boolean {
        val trimmed = term?.trim() ?: return false
        return trimmed.length >= 2 && allowed.matches(trimmed)
    }
}
