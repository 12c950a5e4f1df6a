package unnamed;

/** Date and time helpers of the older lists (material adapters). */
public final class DateUtils {
    private DateUtils() {
    }

    /** A length in seconds as the video rows show it, e.g. 95 as "1:35". */
    public static String formatDuration(int seconds) {
        return DurationFormatter.formatSeconds(seconds);
    }
}
