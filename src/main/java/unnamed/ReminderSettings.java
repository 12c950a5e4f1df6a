/*
 * Holds an immutable reminder offset in minutes. Nothing here checks the value, so a negative one
 * is stored as given and read back unchanged.
 */
package unnamed;

/** When the reminder of a purchased showtime goes off: so many minutes before the show. */
public class ReminderSettings {
    /** The reminder without settings: an hour before the show, as the app's order reminders. */
    public static final int DEFAULT_MINUTES_BEFORE = 60;

    private final int minutesBefore;

    public ReminderSettings(int minutesBefore) {
        this.minutesBefore = minutesBefore;
    }

    /** Minutes before the show; a negative value means none was chosen. */
    public int getMinutesBefore() {
        return minutesBefore;
    }
}
