/*
 * Static regex checks for e-mail addresses and US phone numbers; isValidEmail only forwards to
 * isValid.
 */
package unnamed;

import java.util.regex.Pattern;

/** Address checks of the account and contact fields. */
public final class EmailValidator {
    private static final Pattern EMAIL = Pattern.compile(
            "[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}");

    private EmailValidator() {
    }

    /** name@domain.tld, no spaces. */
    public static boolean isValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return isValid(email);
    }

    /**
     * A US number for text messages: ten digits, or eleven starting with 1; the usual separators
     * (spaces, dashes, dots, brackets) are allowed around them.
     */
    public static boolean isValidPhoneNumber(String phone) {
        if (phone == null || !phone.matches("[0-9 ().+-]+")) {
            return false;
        }
        // "+1 (555) 123-4567" keeps "15551234567", 11 digits starting with 1, so it is valid.
        // "555-1234" keeps only 7 digits and fails.
        String digits = phone.replaceAll("[^0-9]", "");
        return digits.length() == 10 || (digits.length() == 11 && digits.charAt(0) == '1');
    }
}
