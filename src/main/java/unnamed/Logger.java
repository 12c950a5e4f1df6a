package unnamed;

import android.util.Log;

/** Tagged log lines for the older screens and controls. */
public final class Logger {
    private Logger() {
    }

    /** Untagged debug line, under this class's tag. */
    public static void debug(String message) {
        Log.d("Logger", String.valueOf(message));
    }

    /** Untagged line, logged at debug level. */
    public static void log(String message) {
        debug(message);
    }

    /** Untagged debug line, under this class's tag. */
    public static void debugMessage(String message) {
        debug(message);
    }

    /** Untagged error line, under this class's tag. */
    public static void error(String message) {
        Log.e("Logger", String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message) {
        info("Brabelio", message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /** A tagged debug line, as the older receivers write it. */
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
