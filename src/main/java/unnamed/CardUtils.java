/*
 * Stateless helpers for card numbers and expiry dates. Every number check starts with
 * extractCardNumber, so formatted text is accepted. getCardType picks the brand from the prefix,
 * lengthFits gives that brand's allowed lengths, and passesLuhn the checksum; isValidCardNumber
 * combines all three. formatCardNumber regroups digits for display, and isValidExpiration compares
 * a picked month and year with the device clock.
 */
package unnamed;

import java.util.Calendar;

/** Card number rules of the older payment fields: brand by prefix, length per brand, Luhn check. */
public final class CardUtils {
    private CardUtils() {
    }

    /** The digits of a typed or formatted number ("4111 1111-1111" gives "411111111111"). */
    public static String extractCardNumber(String text) {
        // Null gives an empty string, which reads as Blank and fails every validity check.
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Brand from the leading digits: 4 Visa, 51-55 MasterCard, 34/37 Amex, 6011 Discover. */
    public static CardType getCardType(String number) {
        String digits = extractCardNumber(number);
        // Visa needs one digit and the others need two or four, so "4" alone is already Visa while
        // "5" is still Blank.
        if (digits.startsWith("4")) {
            return CardType.Visa;
        }
        if (digits.length() >= 2) {
            // This cannot throw, because digits holds only 0-9, so two digits always parse to a
            // number from 0 to 99.
            int two = Integer.parseInt(digits.substring(0, 2));
            if (two >= 51 && two <= 55) {
                return CardType.MasterCard;
            }
            if (two == 34 || two == 37) {
                return CardType.Amex;
            }
        }
        if (digits.startsWith("6011")) {
            return CardType.Discover;
        }
        return CardType.Blank;
    }

    /** A number of the brand's length whose digits pass the Luhn check. */
    public static boolean isValidCardNumber(CardType type, String number) {
        String digits = extractCardNumber(number);
        // Blank always fails here, because lengthFits allows it no length.
        if (type == null || !lengthFits(type, digits.length())) {
            return false;
        }
        return passesLuhn(digits);
    }

    /**
     * cardNumber: the digits taken from text; text: what was typed, which may group the digits with
     * spaces or dashes but hold nothing else.
     */
    public static boolean isValidCardNumber(String cardNumber, String text) {
        if (StringUtils.isEmpty(cardNumber) || text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any character other than a digit, space or dash rejects the text, even when its
            // extracted digits would pass.
            if (!(c >= '0' && c <= '9') && c != ' ' && c != '-') {
                return false;
            }
        }
        // The brand comes from cardNumber itself. For example, 4111111111111111 is Visa with 16
        // digits and a Luhn sum of 30, so it is valid.
        return isValidCardNumber(getCardType(cardNumber), cardNumber);
    }

    private static boolean lengthFits(CardType type, int length) {
        switch (type) {
            case Visa:
                return length == 13 || length == 16 || length == 19;
            case MasterCard:
            case Discover:
                return length == 16;
            case Amex:
                return length == 15;
            default:
                return false;
        }
    }

    /** Luhn (mod 10) check over a string of digits. */
    public static boolean passesLuhn(String digits) {
        if (StringUtils.isEmpty(digits)) {
            return false;
        }
        int sum = 0;
        // twice alternates starting from the rightmost digit, which is never doubled.
        boolean twice = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            // A non-digit fails the whole check, so unfiltered text gives false rather than a
            // wrong sum.
            if (d < 0 || d > 9) {
                return false;
            }
            if (twice) {
                d *= 2;
                if (d > 9) {
                    // Subtracting 9 equals adding the product's two digits: 7 doubled is 14, which
                    // counts as 1 + 4 = 5.
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /**
     * Groups the digits for display, 4-6-5 for Amex and by four otherwise; masked, all but the
     * last four digits show as '*'.
     */
    public static String formatCardNumber(String number, boolean masked) {
        String digits = extractCardNumber(number);
        // The brand is detected on the full digits even when masking, so the grouping always
        // follows the real number.
        boolean amex = getCardType(digits) == CardType.Amex;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Amex 378282246310005 gives "3782 822463 10005"; other numbers are grouped by four.
            boolean gap = amex ? (i == 4 || i == 10) : (i > 0 && i % 4 == 0);
            if (gap) {
                sb.append(' ');
            }
            // Masked, 4111111111111111 gives "**** **** **** 1111"; a number of four digits or
            // fewer shows in full.
            sb.append(masked && i < digits.length() - 4 ? '*' : digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * monthIndex: 0 for January, -1 when none was picked; year: four digits, -1 when none. A card
     * is good through the last day of its month, so the current month is still valid.
     */
    public static boolean isValidExpiration(int monthIndex, int year) {
        // -1 in either field fails here, before the clock is read.
        if (monthIndex < 0 || monthIndex > 11 || year < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar.MONTH is also 0-based. When the current month index is 2, index 2 of this year
        // passes and index 1 fails.
        return year > thisYear || (year == thisYear && monthIndex >= now.get(Calendar.MONTH));
    }
}
