/*
 * The Date helpers read now through now(), the app clock's milliseconds, so the today, tomorrow,
 * past and future tests follow that clock. Calendar and SimpleDateFormat work in the device's
 * default zone. The LocalDate and LocalTime overloads turn their value into a Date through toDate
 * and reuse the Date formatter.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The older screens' dates (java.util.Date): now on the app's clock ({@link AppSettings}),
 * formatting with a pattern, whether a date falls today, tomorrow, before or after now, and the
 * countdown text of a showtime or a video's length.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Now, on the app's clock. */
    public static Date now() {
        return new Date(AppSettings.getInstance().currentTimeMillis());
    }

    /** The date in the pattern (US names); "" for no date. */
    public static String format(Date date, String pattern) {
        // Locale.US keeps month and day names in English on any device.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, 0);
    }

    public static boolean isTomorrow(Date date) {
        return isSameDay(date, 1);
    }

    /** Before now; false for no date. */
    public static boolean isPast(Date date) {
        return date != null && date.before(now());
    }

    /** After now; false for no date. */
    public static boolean isFutureDate(Date date) {
        return date != null && date.after(now());
    }

    /** Whether the day is after today (a release date not reached yet). */
    public static boolean isFutureDate(java.time.LocalDate date) {
        // Compared with LocalDate.now(), the device clock's today in its zone.
        return date != null && date.isAfter(java.time.LocalDate.now());
    }

    /** Seconds left (a countdown, a video's length) as "m:ss", or "h:mm:ss" from an hour on; "" when none are left. */
    public static String formatDuration(int seconds) {
        // Zero or fewer seconds give an empty string, so an ended countdown shows nothing;
        // anything else goes to DurationFormatter.
        return seconds <= 0 ? "" : DurationFormatter.formatSeconds(seconds);
    }

    private static boolean isSameDay(Date date, int daysFromToday) {
        if (date == null) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(now());
        // Shifting now by whole days and then comparing year and day-of-year handles year ends: on
        // a year's last day, tomorrow is day 1 of the next year.
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    // the showtimes of the core model (a show date and a start time)
    /** The show date in the pattern (US names); "" for no date. */
    public static String format(java.time.LocalDate date, String pattern) {
        return date == null ? "" : format(toDate(date.atStartOfDay()), pattern);
    }

    /** The start time in the pattern (US names); "" for no time. */
    public static String format(java.time.LocalTime time, String pattern) {
        // A fixed day carries the time, so a time-only pattern such as "h:mm a" shows just the
        // start time.
        return time == null ? "" : format(toDate(java.time.LocalDate.of(2000, 1, 1).atTime(time)), pattern);
    }

    /** The date and time on the device's time zone as a Date. */
    public static Date toDate(java.time.LocalDateTime dateTime) {
        // A local time that falls in a daylight-saving gap is moved forward by the length of the
        // gap, as atZone does.
        return Date.from(dateTime.atZone(java.time.ZoneId.systemDefault()).toInstant());
    }
}
