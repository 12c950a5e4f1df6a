/*
 * Holds process-wide static state: the last interaction time, the sign-in client and a shared
 * settings object. Nothing is persisted here, so all of it resets with the process. Both mutable
 * fields are volatile, so a write on one thread is seen by readers on others.
 */
package unnamed;

/**
 * Application-wide settings held in memory for the life of the process. The last interaction
 * time starts at 0 (not loaded yet); the session checks fill it from the account's stored value
 * and record each user interaction in it.
 */
public final class ApplicationSettings {
    private static volatile long lastInteractionTime;
    // The Google sign-in client of the process (a stand-in: no Google user unless one is set)
    private static volatile GoogleClient googleClient = new GoogleClient();

    private ApplicationSettings() {
    }

    public static long getLastInteractionTime() {
        return lastInteractionTime;
    }

    public static void setLastInteractionTime(long timeInMillis) {
        lastInteractionTime = timeInMillis;
    }

    /** The Google sign-in client (the social account screen's Google profile and e-mail). */
    public static GoogleClient getGoogleClient() {
        return googleClient;
    }

    public static void setGoogleClient(GoogleClient client) {
        // A null client is replaced with a new default one, so getGoogleClient never returns null.
        googleClient = client == null ? new GoogleClient() : client;
    }

    // the settings as the older video gallery's presenter is handed them
    private static final ApplicationSettings SETTINGS = new ApplicationSettings();

    public static ApplicationSettings getSettings() {
        return SETTINGS;
    }

    /** A request for the older video series screen, for no series yet (the screen fills it in). */
    public static VideoSeriesRequest createVideoSeriesRequest() {
        // Each call returns a new request.
        return new VideoSeriesRequest();
    }
}
