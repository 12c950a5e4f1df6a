/*
 * Checks partner reward card numbers and maps a program's code or name to its RewardType, besides
 * holding one card's name, type code and number. isValidNumber first asks parseRewardType whether
 * the program is offered. It then strips spaces and dashes and checks the digit count against
 * MIN_DIGITS and MAX_DIGITS.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One partner reward card of the user: its program's type code, the name shown and its number. */
public class Reward implements Serializable {
    /** A card number: 6 to 20 digits (spaces and dashes as typed are left out). */
    static final int MIN_DIGITS = 6;
    static final int MAX_DIGITS = 20;

    private String name;
    private String typeCode;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Whether the number can be a card of the program: only digits once spaces and dashes are
     * left out, 6 to 20 of them; a program the app doesn't offer takes no number.
     */
    public static boolean isValidNumber(String programName, String number) {
        if (parseRewardType(programName) == null || number == null) {
            return false;
        }
        // Only spaces and dashes are removed. "1234-5678 90" becomes "1234567890", ten digits, and
        // passes, while a dot or tab stays in and fails the digit check below.
        String digits = number.replace(" ", "").replace("-", "");
        if (digits.length() < MIN_DIGITS || digits.length() > MAX_DIGITS) {
            return false;
        }
        for (int i = 0; i < digits.length(); i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
            if (!Character.isDigit(digits.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The programs a user can add a card of. */
    public static List<RewardType> getSupportedRewardTypes() {
        // The list follows the enum's declaration order and can't be changed.
        return Collections.unmodifiableList(Arrays.asList(RewardType.values()));
    }

    /** The program of a type code or display name (any case), or null for none. */
    public static RewardType parseRewardType(String code) {
        if (code == null) {
            return null;
        }
        for (RewardType type : RewardType.values()) {
            // The input is trimmed and matched without case, so " amc " finds AMC. Both tests
            // compare against the same text, since getDisplayName returns the constant's name.
            if (type.name().equalsIgnoreCase(code.trim()) || type.getDisplayName().equalsIgnoreCase(code.trim())) {
                return type;
            }
        }
        return null;
    }
}
