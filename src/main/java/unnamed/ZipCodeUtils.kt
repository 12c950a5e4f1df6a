/*
 * Null gives false; the anchored pattern lets 12345 and 12345-6789 pass while 1234 or 123456 fail.
 */
package unnamed

/** Zip codes in what the user types. */
object ZipCodeUtils {
    private val ZIP = Regex("^\\d{5}(-\\d{4})?$")

    /** True when [text] (trimmed) is a US zip code: five digits, optionally "-" and four more. */
    @JvmStatic
    fun isZipCode(text: String?): Boolean = text != null && ZIP.matches(text.trim())
}
