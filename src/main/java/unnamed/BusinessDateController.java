/*
 * Keeps the showtimes date in one singleton: an optional application date plus a map of per-screen
 * dates keyed by activity key. Every read passes the stored date through notBeforeToday. Past
 * dates are therefore clamped when they are read and are never rewritten in storage. Many getters
 * and setters have no logic of their own and simply delegate to getBusinessDate,
 * setApplicationDate or setActivityDate. The methods that touch state are synchronized on this
 * instance, so the delegating aliases share that lock.
 */
package unnamed;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The date the app shows showtimes for (the business date): one application date that every
 * screen follows, and a date of its own for a screen (by its activity key) that picked one without
 * changing the application's. No date lies before today: a date that has passed (or none) reads as
 * today, by the app's clock (AppSettings).
 */
@Singleton
public class BusinessDateController {

    /**
     * A screen with no entry follows the application date. Entries are removed, never stored as
     * null.
     */
    private final Map<String, LocalDate> activityDates = new HashMap<>();
    private LocalDate applicationDate;

    @Inject
    public BusinessDateController() {
    }

    private static LocalDate today() {
        return AppSettings.getInstance().currentDate();
    }

    private static LocalDate notBeforeToday(LocalDate date) {
        LocalDate today = today();
        // A null date and yesterday both give today, while today or any later day is returned
        // unchanged.
        return date == null || date.isBefore(today) ? today : date;
    }

    /** The application date. */
    public synchronized LocalDate getBusinessDate() {
        return notBeforeToday(applicationDate);
    }

    /** The date of the screen with this key: its own date, else the application date. */
    public synchronized LocalDate getBusinessDate(String activityKey) {
        // A null key skips the map lookup, so the application date is read.
        LocalDate own = activityKey == null ? null : activityDates.get(activityKey);
        // A screen's own past date becomes today; it does not fall back to the application date.
        return own != null ? notBeforeToday(own) : getBusinessDate();
    }

    /** The application date (the city-circle test reads it as date). */
    public LocalDate getDate() {
        return getBusinessDate();
    }

    public LocalDate getCurrentDate() {
        return getBusinessDate();
    }

    public LocalDate currentDate() {
        return getBusinessDate();
    }

    public LocalDate getDateForActivity(String activityKey) {
        return getBusinessDate(activityKey);
    }

    public LocalDate parseBusinessDate(String activityKey) {
        return getBusinessDate(activityKey);
    }

    /** Sets the application date; null goes back to today. */
    public synchronized void setApplicationDate(LocalDate date) {
        applicationDate = date;
    }

    public void setBusinessDate(LocalDate date) {
        setApplicationDate(date);
    }

    public void setDate(LocalDate date) {
        setApplicationDate(date);
    }

    public void changeBusinessDate(LocalDate date) {
        setApplicationDate(date);
    }

    /** Gives the screen with this key a date of its own; null makes it follow the application's. */
    public synchronized void setActivityDate(LocalDate date, String activityKey) {
        if (date == null) {
            activityDates.remove(activityKey);
        } else {
            activityDates.put(activityKey, date);
        }
    }

    public void changeSelectedDate(LocalDate date, String activityKey) {
        setActivityDate(date, activityKey);
    }

    public synchronized void clearActivityDate(String activityKey) {
        activityDates.remove(activityKey);
    }

    /**
     * Notes the screen that is about to change the application date: it drops a date of its own, so
     * it follows the date it sets.
     */
    public synchronized void recordDateChangeSource(String activityKey) {
        // Dropping the entry before the application date changes keeps this screen from showing
        // its old date of its own afterwards.
        activityDates.remove(activityKey);
    }
}
