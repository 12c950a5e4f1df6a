/*
 * Gives tracing calls bodies that do nothing, so callers can keep their begin and end pairs in
 * place at no cost; tag truncation is the only call here with an effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// No-op implementations; every call is ignored.
public final class LogStubs {
    public static final boolean DEBUG_ENABLED = false;
    public static final int MAX_TAG_LENGTH = 127;
    public static final AtomicInteger errorCounter = null;

    public static void begin(String tag) {
    }

    public static int beginAsync(String tag) {
        return -1;
    }

    public static void begin(String format, Object arg) {
    }

    public static void begin(String format, Object arg1, Object arg2) {
    }

    public static void begin(String format, Object arg1, Object arg2, Object arg3) {
    }

    public static void end() {
    }

    public static void endAsync(String tag, int id) {
    }

    public static String truncateTag(String str) {
        // A 200-character tag comes back as its first 126 characters; a tag of exactly 127
        // characters is returned whole.
        return str.length() > MAX_TAG_LENGTH ? str.substring(0, 126) : str;
    }
}
