/*
 * Null gives false, and the anchored pattern must match the whole trimmed text: " 12345 " passes,
 * 12345a fails.
 */
package unnamed

/** Tells a US zip code (12345 or 12345-6789) from other search text. */
object ZipCodeChecker {
    private val zip = Regex("^\\d{5}(-\\d{4})?$")

    @JvmStatic
    fun isZipCode(text: String?): Boolean = text != null && zip.matches(text.trim())
}
