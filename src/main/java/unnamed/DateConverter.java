/*
 * normalize sets a Date's time fields to zero in the device's default zone, and convert builds on
 * it. convert takes the day's midnight and sets the hour, minute and second of the app clock's
 * current time, which leaves the milliseconds at zero.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

/**
 * The cutoff of a day's showtimes for the older showtime buttons: a showtime that starts before it
 * is past. The day's start converts to that day at the app clock's time now.
 */
public class DateConverter {

    /** The start of the date's day, in the device's zone. */
    public static Date normalize(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** A local date and time as a Date, in the device's zone. */
    public static Date toDate(LocalDateTime dateTime) {
        return Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    /** The cutoff on the day that starts at dayStart: that day at the app clock's time now. */
    public Date convert(Date dayStart) {
        LocalTime now = AppSettings.getInstance().currentTime();
        Calendar cutoff = Calendar.getInstance();
        // Because the day is normalized first, any time on it works: a dayStart of Friday 09:00
        // with the clock at 14:30:05 gives Friday 14:30:05.000.
        cutoff.setTime(normalize(dayStart));
        cutoff.set(Calendar.HOUR_OF_DAY, now.getHour());
        cutoff.set(Calendar.MINUTE, now.getMinute());
        cutoff.set(Calendar.SECOND, now.getSecond());
        return cutoff.getTime();
    }
}
