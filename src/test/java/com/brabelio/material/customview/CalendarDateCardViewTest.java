/*
 * Robolectric tests of the calendar's day card and of the helpers behind the day list. The card's
 * label is "Today" only for the day the app settings report as today, and a bound card starts
 * unselected until `select` is called. The list helpers insert a missing day at its place in date
 * order, leave an existing day alone, and compare months by year as well as by month number.
 */
package com.brabelio.material.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.CalendarDatesKt;

/** The showtimes calendar's days: the label the screen shows for a day, and the list of days it offers. */
@RunWith(RobolectricTestRunner.class)
public class CalendarDateCardViewTest {

    @Test
    public void todayIsLabelledTodayAndOtherDaysByWeekdayMonthAndDay() {
        // Today comes from the app settings rather than the system date, so the test follows
        // whatever clock those settings hold.
        LocalDate today = AppSettings.getInstance().today();
        CalendarDateCardView card = new CalendarDateCardView(RuntimeEnvironment.getApplication());
        card.bind(today, false);
        assertEquals("Today", card.getLabelText());
        assertFalse(card.isDateSelected());

        // Binding to the 14th, or to the 15th when the 14th is today, guarantees a day other than
        // today; the pattern accepts either weekday and day.
        card.bind(LocalDate.of(2026, 12, 14).equals(today) ? LocalDate.of(2026, 12, 15) : LocalDate.of(2026, 12, 14), false);
        assertTrue(card.getLabelText().matches("(Mon|Tue), Dec 1[45]"));
        card.select();
        assertTrue(card.isDateSelected());
    }

    @Test
    public void aMissingDayIsAddedInOrderAndAPresentOneOnlyOnce() {
        List<LocalDate> days = new ArrayList<>(Arrays.asList(LocalDate.of(2026, 1, 2), LocalDate.of(2026, 1, 5)));
        CalendarDatesKt.addIfMissing(days, LocalDate.of(2026, 1, 3));
        // The 5th is already present, so this second call must leave the list unchanged.
        CalendarDatesKt.addIfMissing(days, LocalDate.of(2026, 1, 5));
        assertEquals(Arrays.asList(LocalDate.of(2026, 1, 2), LocalDate.of(2026, 1, 3), LocalDate.of(2026, 1, 5)), days);
        assertTrue(CalendarDatesKt.isFirstOfMonth(LocalDate.of(2026, 2, 1)));
        // The two dates share the month number but not the year, so they must not count as the
        // same month.
        assertFalse(CalendarDatesKt.isSameMonth(LocalDate.of(2026, 1, 31), LocalDate.of(2027, 1, 31)));
    }
}
