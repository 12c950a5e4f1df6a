package unnamed;

/**
 * Application-wide settings held in memory for the life of the process. The last interaction
 * time starts at 0 (not loaded yet); the session checks fill it from the account's stored value
 * and record each user interaction in it.
 */
public final class ApplicationSettings {
    private static volatile long lastInteractionTime;

    private ApplicationSettings() {
    }

    public static long getLastInteractionTime() {
        return lastInteractionTime;
    }

    public static void setLastInteractionTime(long timeInMillis) {
        lastInteractionTime = timeInMillis;
    }

    // video: the settings as the older video gallery's presenter is handed them
    private static final ApplicationSettings SETTINGS = new ApplicationSettings();

    public static ApplicationSettings getSettings() {
        return SETTINGS;
    }

    /** A request for the older video series screen, for no series yet (the screen fills it in). */
    public static VideoSeriesRequest createVideoSeriesRequest() {
        return new VideoSeriesRequest();
    }
}
