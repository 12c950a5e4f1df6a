/*
 * String.matches needs the whole trimmed text to match, so 12345-678 and 12345 6789 fail, and null
 * gives false.
 */
package unnamed;

/** A US ZIP code: five digits, or ZIP+4 written 12345-6789. */
public final class ZipCodeValidator {
    private ZipCodeValidator() {
    }

    public static boolean isValid(String zipCode) {
        return zipCode != null && zipCode.trim().matches("\\d{5}(-\\d{4})?");
    }
}
