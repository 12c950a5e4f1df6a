/*
 * Static helpers over java.time values: conversion to epoch milliseconds, truncation to whole
 * minutes, stepping to a weekday, date ranges, sorted insertion and relative labels for display.
 * Null and the MIN constant of LocalDate or LocalDateTime both count as empty through isEmptyDate
 * and isEmptyDateTime. Most methods check that first and then answer with false, null, 0 or an
 * empty list. Checks against the present read today() or now() from the AppSettings singleton, so
 * they all share its notion of the current moment. The $default methods put ZoneId.systemDefault()
 * in place of the zone when bit 1 of their mask is set, and the variants that take no zone pass
 * that bit.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brabelio.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDateExtension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DateExtension.kt\ncom/example/model/core/extension/DateExtensionKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,262:1\n1855#2,2:263\n1#3:265\n*S KotlinDebug\n*F\n+ 1 DateExtension.kt\ncom/example/model/core/extension/DateExtensionKt\n*L\n108#1:263,2\n*E\n")
public final class DateTimeUtils {

    @JvmOverloads
    public static final long toEpochMillis(@Nullable LocalDateTime dateTime) {
        // Converts in the system default zone: the mask 1 makes the $default helper replace the
        // null zone with ZoneId.systemDefault().
        return toEpochMillisInDefaultZone$default(dateTime, null, 1, null);
    }

    @JvmOverloads
    public static final long toEpochMillisInZone(@Nullable LocalDateTime dateTime, @NonNull ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        // Stays 0 unless the conversion completes, so the catch below needs no assignment of its
        // own.
        long epochMilli = 0;
        try {
            ChronoZonedDateTime chronoZonedDateTime;
            if (dateTime != null) {
                // atZone resolves the wall time in zoneId. Under java.time rules, a time inside a
                // daylight-saving gap moves later by the length of the gap, and a time in an
                // overlap takes the earlier offset.
                chronoZonedDateTime = dateTime.atZone(zoneId);
            } else {
                chronoZonedDateTime = null;
            }
            if (chronoZonedDateTime == null) {
                return 0L;
            }
            // toEpochMilli throws ArithmeticException when the instant is too far from 1970 to fit
            // a long of milliseconds, as with LocalDateTime.MIN, and the catch then leaves 0. The
            // Unix epoch itself also gives 0, so a caller cannot tell that instant from empty
            // input.
            epochMilli = chronoZonedDateTime.toInstant().toEpochMilli();
        } catch (Exception exception) {
            // a failed conversion falls back to 0
        }
        return epochMilli;
    }

    /**
     * Bit 1 of the mask selects ZoneId.systemDefault() in place of the zone that was passed.
     */
    public static long toEpochMillisInDefaultZone$default(LocalDateTime dateTime, ZoneId zoneId, int ignored, Object ignored1) {
        if ((ignored & 1) != 0) {
            ZoneId systemDefault = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
            zoneId = systemDefault;
        }
        return toEpochMillisInZone(dateTime, zoneId);
    }

    /**
     * Returns minutes since midnight as a float: 13:45 gives 825.0. A null time gives 0.0, the
     * same as midnight.
     */
    public static final float minuteOfDay(@Nullable LocalTime time) {
        if (time != null) {
            return time.get(ChronoField.MINUTE_OF_DAY);
        }
        return 0.0f;
    }

    public static final boolean isSameDay(@Nullable LocalDate date, @Nullable LocalDate otherDate) {
        // An empty value on either side gives false, so two nulls or two LocalDate.MIN values
        // never count as the same day.
        if (isEmptyDate(date) || isEmptyDate(otherDate)) return false;
        return Intrinsics.areEqual(date, otherDate);
    }

    @NonNull
    public static final String formatDayName(@Nullable LocalDate date) {
        // The pattern EEEE asks for the full weekday name.
        return DateFormatter.INSTANCE.formatLocalDate("EEEE", date);
    }

    @NonNull
    public static final String formatTimeAgo(@Nullable LocalDateTime dateTime, @NonNull Resources resources) {
        String TimeString;
        int dayAgo;

        Intrinsics.checkNotNullParameter(resources, "resources");

        // A missing date gives an empty label, not the just-now text.
        if (dateTime == null) return "";

        // The reference moment comes from AppSettings, so every label here is measured against its
        // clock.
        LocalDateTime nowDate = AppSettings.Companion.getInstance().now();
        // These are elapsed whole units, not differences of clock fields. From 09:55 to 10:05,
        // hourAgo is 0 and minuteAgo is 10.
        int minuteAgo = (int) ChronoUnit.MINUTES.between(dateTime, nowDate);
        int hourAgo = (int) ChronoUnit.HOURS.between(dateTime, nowDate);
        // Day distances count calendar days between the two dates, years included. The checks run
        // from the largest unit down, so the first threshold reached picks the label.
        long dayDiff = ChronoUnit.DAYS.between(dateTime.toLocalDate(), nowDate.toLocalDate());
        // dayDiff compares dates only, so 23:50 on one day against 00:10 on the next gives 1 and
        // the day label, though only 20 minutes passed. At 365 days or more the label is the month
        // and year of dateTime.
        if (dayDiff >= 365) {
            TimeString = DateFormatter.formatLocalDateTimeDefault(DateFormatter.INSTANCE, "MMM yyyy", dateTime, null, 4, null);
        } else {
            if (dayDiff >= 30) {
                // A month is taken as 30 days, rounded down: 45 days gives 1 and 364 days gives
                // 12. The same count picks the plural form and fills the format argument.
                dayAgo = (int) dayDiff;

                String string = resources.getQuantityString(R.plurals.label_in_month, dayAgo / 30);
                Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                TimeString = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(dayAgo / 30)}, 1));
                Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
            } else {
                if (dayDiff >= 7) {
                    // A week is a whole block of 7 days: 20 days gives 2.
                    dayAgo = (int) dayDiff;

                    String string2 = resources.getQuantityString(R.plurals.label_in_week, dayAgo / 7);
                    Intrinsics.checkNotNullExpressionValue(string2, "getQuantityString(...)");
                    TimeString = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(dayAgo / 7)}, 1));
                    Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
                } else {
                    if (dayDiff >= 1) {
                        // From 1 to 6 days, the day count is used as it is.
                        dayAgo = (int) dayDiff;

                        String string3 = resources.getQuantityString(R.plurals.label_in_day, dayAgo);
                        Intrinsics.checkNotNullExpressionValue(string3, "getQuantityString(...)");
                        TimeString = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(dayAgo)}, 1));
                        Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");

                    } else if (hourAgo >= 1) {
                        // This branch is reached only when both values share a calendar day or
                        // dateTime is later. A future dateTime makes every count zero or negative
                        // and ends at the just-now label.
                        String string4 = resources.getQuantityString(R.plurals.label_in_hour, hourAgo);
                        Intrinsics.checkNotNullExpressionValue(string4, "getQuantityString(...)");
                        TimeString = String.format(string4, Arrays.copyOf(new Object[]{Integer.valueOf(hourAgo)}, 1));
                        Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
                    } else if (minuteAgo >= 1) {
                        String string5 = resources.getString(R.string.label_in_minute);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        // hourAgo is below 1 here, so minuteAgo is at most 59 and % 60
                        // leaves it unchanged. This label uses getString, not a plural.
                        TimeString = String.format(string5, Arrays.copyOf(new Object[]{Integer.valueOf(minuteAgo % 60)}, 1));
                        Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
                    } else {
                        // This covers less than one whole minute, and any dateTime that is not
                        // before nowDate.
                        TimeString = resources.getString(R.string.label_just_now);
                        Intrinsics.checkNotNullExpressionValue(TimeString, "getString(...)");
                    }
                }
            }
        }

        return TimeString;
    }

    @Nullable
    public static final LocalDate getPreviousWednesday(@Nullable LocalDate date) {
        // LocalDate.MIN is excluded here as well, so the date below is neither null nor at the
        // lower bound.
        if (DateTimeUtils.isEmptyDate(date)) return null;

        // ISO day values run from Monday 1 to Sunday 7. A positive difference means Wednesday is
        // still ahead in this week, so 7 is taken off: Monday gives 2 - 7 = -5. A Wednesday gives
        // 0 and returns the same date, and a Sunday gives -4.
        int difference = DayOfWeek.WEDNESDAY.getValue() - date.getDayOfWeek().getValue();
        return date.plusDays(difference > 0 ? difference - 7 : difference);
    }

    @NonNull
    public static final LocalDateTime truncateToMinute(@NonNull LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        // Rebuilt from its fields down to the minute, which drops seconds and nanoseconds:
        // 10:15:42.5 becomes 10:15.
        LocalDateTime localDateTime = LocalDateTime.of(
                dateTime.getYear(),
                dateTime.getMonth(),
                dateTime.getDayOfMonth(),
                dateTime.getHour(),
                dateTime.getMinute());
        Intrinsics.checkNotNullExpressionValue(localDateTime, "of(...)");
        return localDateTime;
    }

    @NonNull
    public static final LocalTime truncateTimeToMinute(@NonNull LocalTime time) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        // Same rule for a LocalTime: seconds and nanoseconds become zero.
        LocalTime localTime = LocalTime.of(
                time.getHour(),
                time.getMinute());
        Intrinsics.checkNotNullExpressionValue(localTime, "of(...)");
        return localTime;
    }

    @NonNull
    public static final ArrayList<LocalDate> getDatesBetween(@Nullable LocalDate start, @Nullable LocalDate endInclusive) {
        ArrayList<LocalDate> listOfDates = new ArrayList<>();

        // Either bound empty gives an empty list that can still be changed.
        if (isEmptyDate(start) || isEmptyDate(endInclusive)) return listOfDates;

        int startYear = start.getYear();
        if (endInclusive == null) {
            return listOfDates;
        }
        int endYear = endInclusive.getYear();
        int startMonth = start.getMonth().getValue();
        int endMonth = endInclusive.getMonth().getValue();
        int startDay = start.getDayOfMonth();
        int endDay = endInclusive.getDayOfMonth();

        // Rebuilt from year, month and day, so these equal the inputs.
        LocalDate startDate = LocalDate.of(startYear, startMonth, startDay);
        LocalDate endDate = LocalDate.of(endYear, endMonth, endDay);

        // Equal bounds give a one-element list.
        if (Intrinsics.areEqual(startDate, endDate)) {
            LocalDate[] dates = new LocalDate[]{startDate};
            return CollectionsKt.arrayListOf(dates);
        }

        // Both the start and the end date are added.
        LocalDate date = endDate.minusDays(1L);
        // The cursor starts one day before start, and each pass adds the day after it. The loop
        // stops once the cursor passes end minus one. For the 3rd to the 5th, the cursor takes the
        // 2nd, 3rd and 4th and adds the 3rd, 4th and 5th. If start is after end, the loop never
        // runs and the list stays empty.
        for (LocalDate currentDate = startDate.minusDays(1L); currentDate.compareTo(date) <= 0; currentDate = currentDate.plusDays(1L)) {
            LocalDate it = currentDate.plusDays(1L);
            listOfDates.add(it);
        }

        return listOfDates;
    }

    @Nullable
    public static final LocalDate getNextMonday(@Nullable LocalDate date) {

        if (isEmptyDate(date)) return null;

        // The result is always strictly later than date, because a difference of zero or less gets
        // 7 added. A Monday moves a full week ahead, and a Sunday (1 - 7 = -6) moves 1 day.
        int difference = DayOfWeek.MONDAY.getValue() - date.getDayOfWeek().getValue();
        return date.plusDays(difference <= 0 ? difference + 7 : difference);
    }

    @Nullable
    public static final LocalDate getNextWednesday(@Nullable LocalDate date) {
        if (isEmptyDate(date)) return null;

        // The same rule applies for Wednesday: a Wednesday moves 7 days ahead, a Thursday -1 + 7 =
        // 6, and a Monday 2.
        int difference = DayOfWeek.WEDNESDAY.getValue() - date.getDayOfWeek().getValue();
        return date.plusDays(difference <= 0 ? difference + 7 : difference);
    }

    /**
     * Expects dates to be ascending and mutable, and keeps them ascending with no duplicates.
     */
    public static final void insertSortedDate(@NonNull List<LocalDate> dates, @Nullable LocalDate date) {
        Intrinsics.checkNotNullParameter(dates, "<this>");

        if (date == null) return;

        // Returns at the first equal date so nothing is added twice. Otherwise the date goes in
        // before the first later date.
        for (LocalDate it : dates) {
            if (isSameDay(date, it)) {
                return;
            } else if (it.isAfter(date)) {
                // indexOf gives the first element equal to it, which is a valid slot in an
                // ascending list. Returning right after the add stops the for-each from iterating
                // a list it just changed, which would throw ConcurrentModificationException.
                dates.add(dates.indexOf(it), date);
                return;
            }
        }

        // No later date was found, so date belongs at the end. This also covers an empty list.
        dates.add(date);
    }

    public static final boolean isTodayOrBefore(@Nullable LocalDate date) {
        if (isEmptyDate(date)) return false;

        Intrinsics.checkNotNull(date);
        // Today counts too, and any earlier date passes with no lower limit.
        return date.compareTo(AppSettings.Companion.getInstance().today()) <= 0;
    }

    public static final boolean isNowOrBefore(@Nullable LocalDateTime dateTime) {
        if (isEmptyDateTime(dateTime)) return false;
        Intrinsics.checkNotNull(dateTime);
        // Compares the full date and time, so a moment one second after now() gives false.
        return dateTime.compareTo(AppSettings.Companion.getInstance().now()) <= 0;
    }

    public static final boolean isEmptyDate(@Nullable LocalDate localDate) {
        // LocalDate.MIN serves as the empty marker alongside null. Most date methods in this class
        // call this first.
        return localDate == null || localDate.equals(LocalDate.MIN);
    }

    public static final boolean isEmptyDateTime(@Nullable LocalDateTime localDateTime) {
        return localDateTime == null || localDateTime.equals(LocalDateTime.MIN);
    }

    public static final boolean isSameDayNextWeek(@Nullable LocalDate date) {

        if (isEmptyDate(date)) return false;

        if (date == null) return false;

        // True only for the single date exactly seven days after today.
        return Intrinsics.areEqual(date, AppSettings.Companion.getInstance().today().plusWeeks(1L));

    }

    public static final boolean isInNextWeek(@Nullable LocalDateTime dateTime) {
        LocalDate localDate;
        if (isEmptyDateTime(dateTime)) return false;

        if (dateTime != null) {
            localDate = dateTime.toLocalDate();
        } else {
            localDate = null;
        }

        if (localDate == null) return false;

        // Only the date part is compared, and it must equal today plus exactly seven days. Any
        // other day of the following week gives false.
        return Intrinsics.areEqual(localDate, AppSettings.Companion.getInstance().today().plusWeeks(1L));

    }

    public static final boolean isToday(@Nullable LocalDate date) {

        if (isEmptyDate(date)) return false;

        // An empty date gives false, even though LocalDate.MIN could never equal today anyway.
        return Intrinsics.areEqual(date, AppSettings.Companion.getInstance().today());
    }

    public static final boolean isTodayDateTime(@Nullable LocalDateTime dateTime) {
        LocalDate localDate;
        if (isEmptyDateTime(dateTime)) return false;

        if (dateTime != null) {
            localDate = dateTime.toLocalDate();
        } else {
            localDate = null;
        }

        // The time of day is ignored, so any moment on today's date matches.
        return Intrinsics.areEqual(localDate, AppSettings.Companion.getInstance().today());
    }

    public static final boolean isTomorrow(@Nullable LocalDate date) {
        if (isEmptyDate(date)) return false;

        return Intrinsics.areEqual(date, AppSettings.Companion.getInstance().today().plusDays(1L));

    }

    public static final boolean isTomorrowDateTime(@Nullable LocalDateTime dateTime) {

        if (isEmptyDateTime(dateTime)) return false;

        // Only the date part counts, so midnight and 23:59 tomorrow both match.
        return Intrinsics.areEqual(dateTime.toLocalDate(), AppSettings.Companion.getInstance().today().plusDays(1L));

    }

    /** Compares only the date part: true when it is the day before today. */
    public static final boolean isYesterday(@Nullable LocalDateTime dateTime) {
        if (isEmptyDateTime(dateTime)) return false;

        // Argument order matters: isNextDay(a, b) asks whether b is the day after a, so the date
        // of dateTime goes first and today second.
        return isNextDay(dateTime.toLocalDate(), AppSettings.Companion.getInstance().today());
    }

    /** Compares only the date part: true when it falls in today's week, Sunday to Saturday. */
    public static final boolean isThisWeek(@Nullable LocalDateTime dateTime) {
        if (isEmptyDateTime(dateTime)) return false;

        // Under US week fields a week starts on Sunday, so setting day-of-week to 1 moves each
        // date back to its own Sunday. The two values share a week when those Sundays match. A
        // Saturday and the day after it give different Sundays, so they are not in the same week.
        WeekFields week = WeekFields.of(Locale.US);
        LocalDate weekStart = dateTime.toLocalDate().with(week.dayOfWeek(), 1L);
        return weekStart.equals(AppSettings.Companion.getInstance().today().with(week.dayOfWeek(), 1L));
    }

    public static final boolean isNextDay(@Nullable LocalDate date, @Nullable LocalDate otherDate) {
        if (isEmptyDate(date) || isEmptyDate(otherDate)) return false;

        if (date == null) return false;

        // plusDays handles the ends of months and years, so the last day of a year and the first
        // day of the next count as next days.
        LocalDate nextDay = date.plusDays(1L);
        Intrinsics.checkNotNullExpressionValue(nextDay, "plusDays(...)");

        if (otherDate == null) return false;

        // Checking year, month and day in turn amounts to testing nextDay and otherDate for
        // equality.
        if (nextDay.getYear() != otherDate.getYear()) return false;

        if (nextDay.getMonth() != otherDate.getMonth()) return false;

        return nextDay.getDayOfMonth() == otherDate.getDayOfMonth();

    }

    public static final boolean isRecentYear(@Nullable LocalDate date) {
        if (isEmptyDate(date)) return false;

        if (date == null) return false;

        int year = date.getYear();
        int currentYear = AppSettings.Companion.getInstance().today().getYear();

        // Both bounds are exclusive, so only years within 9 of the current one pass. If today's
        // year is Y, then Y - 9 and Y + 9 pass and Y - 10 fails.
        return year > currentYear - 10 &&
                year < currentYear + 10;
    }

    public static final long minutesUntil(@Nullable LocalDateTime dateTime, @NonNull ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        // Empty input gives 0, the same result as a target inside the current minute.
        if (isEmptyDateTime(dateTime)) return 0L;

        // dateTime is read as wall time in zoneId. Only the current moment is taken in that zone,
        // and dateTime itself is not converted.
        LocalDateTime current = AppSettings.Companion.getInstance().nowIn(zoneId);
        // Truncating both ends first counts minute boundaries: from 10:00:59 to 10:05:00 the
        // result is 5, where raw minutes between would give 4. A dateTime in the past gives a
        // negative count.
        return truncateToMinute(current).until(dateTime != null ? truncateToMinute(dateTime) : null, ChronoUnit.MINUTES);

    }

    /**
     * As with the epoch helper, bit 1 of the mask puts ZoneId.systemDefault() in place of the
     * zone.
     */
    public static long minutesUntil$default(LocalDateTime dateTime, ZoneId zoneId, int ignored, Object ignored1) {
        if ((ignored & 1) != 0) {
            ZoneId systemDefault = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
            zoneId = systemDefault;
        }
        return minutesUntil(dateTime, zoneId);
    }

    @NonNull
    public static final LocalDateTime toStartOfDay(@Nullable LocalDate date) {
        // An empty date yields the current moment from AppSettings rather than a midnight, so the
        // result is never null.
        if (isEmptyDate(date)) return AppSettings.Companion.getInstance().now();

        LocalDateTime localDateTime = LocalDateTime.of(date, LocalTime.of(0, 0));
        Intrinsics.checkNotNullExpressionValue(localDateTime, "of(...)");
        return localDateTime;
    }

    public static final long toEpochMillisOfDay(@Nullable LocalDate date) {
        // Gives midnight of date in the system default zone, as epoch milliseconds. Null gives 0.
        // LocalDate.MIN goes through toStartOfDay, so it gives the milliseconds of the current
        // moment.
        return toEpochMillisInDefaultZone$default(date != null ? toStartOfDay(date) : null, null, 1, null);
    }


}
