/*
 * Pins the shared clock in AppSettings to a fixed instant and checks DateUtils' today, tomorrow,
 * past and future rules against it. It then checks DateFormatter's zone offsets for one zone name
 * and DateUtils' countdown text. The clock lives in a singleton, so the field captures the
 * original before any test and the @After puts it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

/**
 * The older screens' date rules on the app's clock: today and tomorrow by calendar day (not by
 * 24 hours), past and future around now, and the showtime countdown's text.
 */
public class LegacyDateRulesTest {
    private final Clock system = AppSettings.getInstance().getClock();

    @After
    public void restoreClock() {
        AppSettings.getInstance().setClock(system);
    }

    @Test
    public void todayAndTomorrowAreCalendarDaysOnTheAppsClock() {
        // Half past eleven at night in the local zone. An hour later is already the next calendar
        // day and an hour earlier is the same one, which is what separates calendar days from a
        // rolling 24 hours.
        long lateEvening = java.time.LocalDateTime.of(2026, 12, 14, 23, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        AppSettings.getInstance().setClock(Clock.fixed(Instant.ofEpochMilli(lateEvening), ZoneId.systemDefault()));

        Date inAnHour = new Date(lateEvening + 60 * 60 * 1000L);
        assertFalse(DateUtils.isToday(inAnHour));
        assertTrue(DateUtils.isTomorrow(inAnHour));
        assertTrue(DateUtils.isToday(new Date(lateEvening - 60 * 60 * 1000L)));
        assertTrue(DateUtils.isFutureDate(inAnHour));
        assertTrue(DateUtils.isPast(new Date(lateEvening - 1)));
        // A null date counts as not past rather than throwing.
        assertFalse(DateUtils.isPast(null));
        // DateUtils.now reads the pinned clock, so the formatted text is fixed whatever the real
        // time is.
        assertEquals("Monday, Dec 14, 2026", DateUtils.format(DateUtils.now(), "EEEE, MMM dd, yyyy"));
    }

    @Test
    public void aMountainTheatersZoneIsSevenHoursBehindInStandardTimeAndSixInDaylightTime() {
        // The two flags set to true give an offset one hour later than with both false.
        assertEquals("UTC-07:00", DateFormatter.INSTANCE.getZoneId("MST", false, false).getId());
        assertEquals("UTC-06:00", DateFormatter.INSTANCE.getZoneId("MST", true, true).getId());
    }

    @Test
    public void countdownTextIsMinutesOrHoursAndEmptyWhenOver() {
        // The input is in seconds. 61 gives minutes and seconds, and 3605 adds an hour field with
        // zero-padded minutes and seconds. Zero or a negative count means the countdown is over
        // and gives empty text.
        assertEquals("1:01", DateUtils.formatDuration(61));
        assertEquals("1:00:05", DateUtils.formatDuration(3605));
        assertEquals("", DateUtils.formatDuration(0));
        assertEquals("", DateUtils.formatDuration(-30));
    }
}
