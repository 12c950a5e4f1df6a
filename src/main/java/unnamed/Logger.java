/*
 * Static wrappers over android.util.Log that pass each message through String.valueOf, so a null
 * message is logged as the text "null". Untagged calls use the tag "Logger" for debug and error,
 * and a fixed app tag for info and warn. Beside these, one mutable instance holds an API key, a
 * context, an executor made on first use, and an SdkLog that forwards warnings.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Tagged log lines for the older screens and controls. */
public final class Logger {
    /**
     * The push SDK's own state (DeviceRequest's SDK instance, made on first use): the API key and
     * application context it was started with, the executor its requests run on, and its log.
     */
    public static Logger instance;
    public String apiKey;
    public Context context;
    public final SdkLog log = new SdkLog();
    private ExecutorService executor;

    /**
     * Package-private, so instances can only be made inside this package.
     */
    Logger() {
    }

    /** The single thread the push SDK's requests run on, one after another. */
    public synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    /** The push SDK's log lines. */
    public static final class SdkLog {
        public void w(String tag, String message) {
            // Forwards to the static warn, so SDK warnings appear in the normal log under the tag
            // the SDK gives.
            warn(tag, message);
        }
    }

    /** Untagged debug line, under this class's tag. */
    public static void debug(String message) {
        Log.d("Logger", String.valueOf(message));
    }

    /** Untagged line, logged at debug level. */
    public static void log(String message) {
        debug(message);
    }

    /** A debug line (the search provider's trace of what it matches). */
    public static void print(String message) {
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
        // Untagged info lines use the same fixed app tag as warn(message), not "Logger".
        info("Brabelio", message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w("Brabelio", String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        // Log.e appends the throwable's stack trace after the message.
        Log.e(tag, String.valueOf(message), error);
    }

    /** A tagged debug line, as the older receivers write it. */
    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
