/*
 * Checks ApiEndpoints' selected date, stored per screen key, which falls back to today's local
 * midnight for a screen that has not chosen one. The expected midnight is built from a Calendar
 * with every field below the hour set to zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** The showtime date of the older screens: today until a screen chooses one, kept per screen. */
public class SelectedDateTest {
    @Test
    public void eachScreenKeepsItsOwnDateAndStartsAtTodaysMidnight() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTime(), ApiEndpoints.getSelectedDate("screen-a"));

        // Three days of 86 400 000 ms each after midnight.
        Date friday = new Date(midnight.getTimeInMillis() + 3 * 86400000L);
        ApiEndpoints.setSelectedDate("screen-a", friday);
        assertEquals(friday, ApiEndpoints.getSelectedDate("screen-a"));
        // Setting the first screen's date leaves the second screen at today's midnight.
        assertEquals(midnight.getTime(), ApiEndpoints.getSelectedDate("screen-b"));
    }
}
