/*
 * Static string helpers; the class has no instances.
 */
package unnamed;

import java.util.Locale;

/**
 * Text forms of the values that the push-marketing attributes store.
 */
public final class PushNotificationUtils {

    private PushNotificationUtils() {
    }

    /** A day or month as two digits ("07", "12"), for the 0000-MM-DD birth date. */
    public static String formatDatePart(int value) {
        // Locale.US keeps the digits ASCII whatever the device locale; 7 gives "07", while 123
        // stays "123".
        return String.format(Locale.US, "%02d", value);
    }

    /** The text without surrounding white space; a part that is only white space gives "". */
    public static String normalize(String value) {
        // A null value also gives "".
        return value == null ? "" : value.trim();
    }
}
