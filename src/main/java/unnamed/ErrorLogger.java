/*
 * A static helper that sends errors to the shared AppLogger under one fixed tag.
 */
package unnamed;

/** Logs a failure that the app handles by going on without the data (the message and its cause). */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void logError(String message, Throwable error) {
        AppLogger.getInstance().error(TAG, message, error);
    }
}
