/*
 * Stateless checks that return false for null input.
 */
package unnamed

/** Checks of the payment card form. */
object ValidationUtils {
    /**
     * The pattern must match the whole string, so 12345-6789 passes while 1234 and 12345-678 fail;
     * surrounding spaces are trimmed before the match.
     */
    private val usPostalCode = Regex("^\\d{5}(-\\d{4})?$")

    /** A US zip code: 12345 or 12345-6789. */
    @JvmStatic
    fun isValidPostalCode(postalCode: String?): Boolean =
        postalCode != null && usPostalCode.matches(postalCode.trim())

    /** A security code of digits only, exactly as long as the card type's codes are. */
    @JvmStatic
    fun isValidCvv(cvv: String?, properLength: Int): Boolean =
        cvv != null && cvv.length == properLength && cvv.all { it.isDigit() }
}
