package unnamed;

import android.content.res.Resources;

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

/**
 * Static date and time helpers. A null date and the MIN date both count as empty, and "today" and
 * "now" come from AppSettings rather than the system clock.
 */
@SourceDebugExtension("SMAP\nDateExtension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DateExtension.kt\ncom/example/model/core/extension/DateExtensionKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,262:1\n1855#2,2:263\n1#3:265\n*S KotlinDebug\n*F\n+ 1 DateExtension.kt\ncom/example/model/core/extension/DateExtensionKt\n*L\n108#1:263,2\n*E\n")
public final class DateTimeUtils {

    /**
     * Uses the system default zone. A null input gives 0.
     */
    @JvmOverloads
    public static final long toEpochMillis(@Nullable2 LocalDateTime $this$toEpochMillis) {
        return toEpochMillisInDefaultZone$default($this$toEpochMillis, null, 1, null);
    }

    @JvmOverloads
    public static final long toEpochMillisInZone(@Nullable2 LocalDateTime $this$toEpochMillisInZone, @NonNull2 ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        // Stays 0 if the conversion throws, so a failed conversion and the epoch instant itself
        // return the same value.
        long epochMilli = 0;
        try {
            ChronoZonedDateTime chronoZonedDateTime;
            if ($this$toEpochMillisInZone != null) {
                chronoZonedDateTime = $this$toEpochMillisInZone.atZone(zoneId);
            } else {
                chronoZonedDateTime = null;
            }
            if (chronoZonedDateTime == null) {
                return 0L;
            }
            epochMilli = chronoZonedDateTime.toInstant().toEpochMilli();
        } catch (Exception exception) {
            // a failed conversion falls back to 0
        }
        return epochMilli;
    }

    /**
     * Bit 0 of the mask means zoneId was not supplied, so the system default zone replaces it. The
     * last parameter is never read.
     */
    public static long toEpochMillisInDefaultZone$default(LocalDateTime $this$toEpochMillis, ZoneId zoneId, int ignored, Object ignored1) {
        if ((ignored & 1) != 0) {
            ZoneId systemDefault = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
            zoneId = systemDefault;
        }
        return toEpochMillisInZone($this$toEpochMillis, zoneId);
    }

    /**
     * Null gives 0, the same as midnight. For example, 13:45 gives 825.
     */
    public static final float minuteOfDay(@Nullable2 LocalTime $this$minuteOfDay) {
        if ($this$minuteOfDay != null) {
            return $this$minuteOfDay.get(ChronoField.MINUTE_OF_DAY);
        }
        return 0.0f;
    }

    public static final boolean isSameDay(@Nullable2 LocalDate $this$isSameDay, @Nullable2 LocalDate otherDate) {
        // Two empty dates never match, even when both are null or both are MIN.
        if (isEmptyDate($this$isSameDay) || isEmptyDate(otherDate)) return false;
        return Intrinsics.areEqual($this$isSameDay, otherDate);
    }

    @NonNull2
    public static final String formatDayName(@Nullable2 LocalDate $this$formatDayName) {
        return DateFormatter.INSTANCE.formatLocalDate("EEEE", $this$formatDayName);
    }

    @NonNull2
    public static final String formatTimeAgo(@Nullable2 LocalDateTime $this$formatTimeAgo, @NonNull2 Resources resources) {
        String TimeString;
        int dayAgo;

        Intrinsics.checkNotNullParameter(resources, "resources");

        if ($this$formatTimeAgo == null) return "";

        LocalDateTime nowDate = AppSettings.Companion.getInstance().now();
        // These are elapsed whole units, not differences of clock fields. From 09:55 to 10:05,
        // hourAgo is 0 and minuteAgo is 10.
        int minuteAgo = (int) ChronoUnit.MINUTES.between($this$formatTimeAgo, nowDate);
        int hourAgo = (int) ChronoUnit.HOURS.between($this$formatTimeAgo, nowDate);
        // Day distances count calendar days between the two dates, years included. The checks run
        // from the largest unit down, so the first threshold reached picks the label.
        long dayDiff = ChronoUnit.DAYS.between($this$formatTimeAgo.toLocalDate(), nowDate.toLocalDate());
        if (dayDiff >= 365) {
            TimeString = DateFormatter.formatLocalDateTimeDefault(DateFormatter.INSTANCE, "MMM yyyy", $this$formatTimeAgo, null, 4, null);
        } else {
            if (dayDiff >= 30) {
                dayAgo = (int) dayDiff;

                // Whole months at 30 days each. For example, 45 days gives 1.
                String string = resources.getQuantityString(R.plurals.label_in_month, dayAgo / 30);
                Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                TimeString = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(dayAgo / 30)}, 1));
                Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
            } else {
                if (dayDiff >= 7) {
                    dayAgo = (int) dayDiff;

                    // Whole weeks at 7 days each. For example, 20 days gives 2.
                    String string2 = resources.getQuantityString(R.plurals.label_in_week, dayAgo / 7);
                    Intrinsics.checkNotNullExpressionValue(string2, "getQuantityString(...)");
                    TimeString = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(dayAgo / 7)}, 1));
                    Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
                } else {
                    if (dayDiff >= 1) {
                        dayAgo = (int) dayDiff;

                        String string3 = resources.getQuantityString(R.plurals.label_in_day, dayAgo);
                        Intrinsics.checkNotNullExpressionValue(string3, "getQuantityString(...)");
                        TimeString = String.format(string3, Arrays.copyOf(new Object[]{Integer.valueOf(dayAgo)}, 1));
                        Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");

                    } else if (hourAgo >= 1) {
                        int n = hourAgo;

                        String string4 = resources.getQuantityString(R.plurals.label_in_hour, n);
                        Intrinsics.checkNotNullExpressionValue(string4, "getQuantityString(...)");
                        TimeString = String.format(string4, Arrays.copyOf(new Object[]{Integer.valueOf(n)}, 1));
                        Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
                    } else if (minuteAgo >= 1) {
                        int n2 = minuteAgo;
                        String string5 = resources.getString(R.string.label_in_minute);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        // hourAgo is below 1 here, so minuteAgo is at most 59 and % 60
                        // leaves it unchanged. This label uses getString, not a plural.
                        TimeString = String.format(string5, Arrays.copyOf(new Object[]{Integer.valueOf(n2 % 60)}, 1));
                        Intrinsics.checkNotNullExpressionValue(TimeString, "format(...)");
                    } else {
                        TimeString = resources.getString(R.string.label_just_now);
                        Intrinsics.checkNotNullExpressionValue(TimeString, "getString(...)");
                    }
                }
            }
        }

        return TimeString;
    }

    /**
     * Returns the Wednesday on or before the date, and a Wednesday returns itself. Friday: 3 - 5 =
     * -2, two days back. Monday: 3 - 1 = 2, which is positive, so it becomes -5.
     */
    @Nullable2
    public static final LocalDate getPreviousWednesday(@Nullable2 LocalDate $this$getPreviousWednesday) {
        if (DateTimeUtils.isEmptyDate($this$getPreviousWednesday)) return null;

        int difference = DayOfWeek.WEDNESDAY.getValue() - $this$getPreviousWednesday.getDayOfWeek().getValue();
        return $this$getPreviousWednesday.plusDays(difference > 0 ? difference - 7 : difference);
    }

    /**
     * Drops seconds and nanoseconds and keeps the rest.
     */
    @NonNull2
    public static final LocalDateTime truncateToMinute(@NonNull2 LocalDateTime $this$truncateToMinute) {
        Intrinsics.checkNotNullParameter($this$truncateToMinute, "<this>");
        LocalDateTime localDateTime = LocalDateTime.of(
                $this$truncateToMinute.getYear(),
                $this$truncateToMinute.getMonth(),
                $this$truncateToMinute.getDayOfMonth(),
                $this$truncateToMinute.getHour(),
                $this$truncateToMinute.getMinute());
        Intrinsics.checkNotNullExpressionValue(localDateTime, "of(...)");
        return localDateTime;
    }

    @NonNull2
    public static final LocalTime truncateTimeToMinute(@NonNull2 LocalTime $this$truncateTimeToMinute) {
        Intrinsics.checkNotNullParameter($this$truncateTimeToMinute, "<this>");
        LocalTime localTime = LocalTime.of(
                $this$truncateTimeToMinute.getHour(),
                $this$truncateTimeToMinute.getMinute());
        Intrinsics.checkNotNullExpressionValue(localTime, "of(...)");
        return localTime;
    }

    /**
     * Returns start through end, both inclusive, as a new list. The list is empty if either date
     * is empty or start is after end, and holds one element if they are equal.
     */
    @NonNull2
    public static final ArrayList<LocalDate> getDatesBetween(@Nullable2 LocalDate $this$getDatesBetween, @Nullable2 LocalDate endInclusive) {
        ArrayList<LocalDate> listOfDates = new ArrayList<>();

        if (isEmptyDate($this$getDatesBetween) || isEmptyDate(endInclusive)) return listOfDates;

        int startYear = $this$getDatesBetween.getYear();
        if (endInclusive == null) {
            return listOfDates;
        }
        int endYear = endInclusive.getYear();
        int startMonth = $this$getDatesBetween.getMonth().getValue();
        int endMonth = endInclusive.getMonth().getValue();
        int startDay = $this$getDatesBetween.getDayOfMonth();
        int endDay = endInclusive.getDayOfMonth();

        LocalDate startDate = LocalDate.of(startYear, startMonth, startDay);
        LocalDate endDate = LocalDate.of(endYear, endMonth, endDay);

        if (Intrinsics.areEqual(startDate, endDate)) {
            LocalDate[] dates = new LocalDate[]{startDate};
            return CollectionsKt.arrayListOf(dates);
        }

        // Both the start and the end date are added.
        LocalDate date = endDate.minusDays(1L);
        // Walks from start-1 to end-1 and adds the following day, which yields start through end.
        // For March 1 to March 3 that gives 1, 2, 3. When start is after end the loop never runs.
        for (LocalDate currentDate = startDate.minusDays(1L); currentDate.compareTo(date) <= 0; currentDate = currentDate.plusDays(1L)) {
            LocalDate it = currentDate.plusDays(1L);
            listOfDates.add(it);
        }

        return listOfDates;
    }

    /**
     * Always strictly after the date, so a Monday moves a full week ahead. Monday: 1 - 1 = 0,
     * which becomes +7. Sunday: 1 - 7 = -6, which becomes +1.
     */
    @Nullable2
    public static final LocalDate getNextMonday(@Nullable2 LocalDate $this$getNextMonday) {

        if (isEmptyDate($this$getNextMonday)) return null;

        int difference = DayOfWeek.MONDAY.getValue() - $this$getNextMonday.getDayOfWeek().getValue();
        return $this$getNextMonday.plusDays(difference <= 0 ? difference + 7 : difference);
    }

    /**
     * Strictly after the date, like getNextMonday. Wednesday gives +7. Thursday: 3 - 4 = -1, which
     * becomes +6.
     */
    @Nullable2
    public static final LocalDate getNextWednesday(@Nullable2 LocalDate $this$getNextWednesday) {
        if (isEmptyDate($this$getNextWednesday)) return null;

        int difference = DayOfWeek.WEDNESDAY.getValue() - $this$getNextWednesday.getDayOfWeek().getValue();
        return $this$getNextWednesday.plusDays(difference <= 0 ? difference + 7 : difference);
    }

    /**
     * Expects the list in ascending order and keeps it that way. A null or an already present day
     * is ignored. Otherwise the date goes before the first later date, or at the end.
     */
    public static final void insertSortedDate(@NonNull2 List<LocalDate> $this$insertSortedDate, @Nullable2 LocalDate date) {
        Intrinsics.checkNotNullParameter($this$insertSortedDate, "<this>");

        if (date == null) return;

        for (LocalDate it : $this$insertSortedDate) {
            if (isSameDay(date, it)) {
                return;
            } else if (it.isAfter(date)) {
                // The return right after add is required, because going on iterating after
                // changing the list would throw ConcurrentModificationException.
                $this$insertSortedDate.add($this$insertSortedDate.indexOf(it), date);
                return;
            }
        }

        $this$insertSortedDate.add(date);
    }

    /**
     * Inclusive of today. Empty dates give false.
     */
    public static final boolean isTodayOrBefore(@Nullable2 LocalDate $this$isTodayOrBefore) {
        if (isEmptyDate($this$isTodayOrBefore)) return false;

        Intrinsics.checkNotNull($this$isTodayOrBefore);
        return $this$isTodayOrBefore.compareTo(AppSettings.Companion.getInstance().today()) <= 0;
    }

    public static final boolean isNowOrBefore(@Nullable2 LocalDateTime $this$isNowOrBefore) {
        if (isEmptyDateTime($this$isNowOrBefore)) return false;
        Intrinsics.checkNotNull($this$isNowOrBefore);
        return $this$isNowOrBefore.compareTo(AppSettings.Companion.getInstance().now()) <= 0;
    }

    public static final boolean isEmptyDate(@Nullable2 LocalDate localDate) {
        // LocalDate.MIN serves as the empty marker alongside null.
        return localDate == null || localDate.equals(LocalDate.MIN);
    }

    public static final boolean isEmptyDateTime(@Nullable2 LocalDateTime localDateTime) {
        return localDateTime == null || localDateTime.equals(LocalDateTime.MIN);
    }

    /**
     * True only for exactly seven days after today.
     */
    public static final boolean isSameDayNextWeek(@Nullable2 LocalDate $this$isSameDayNextWeek) {

        if (isEmptyDate($this$isSameDayNextWeek)) return false;

        if ($this$isSameDayNextWeek == null) return false;

        return Intrinsics.areEqual($this$isSameDayNextWeek, AppSettings.Companion.getInstance().today().plusWeeks(1L));

    }

    /**
     * Ignores the time of day. True only when the date part is exactly seven days after today.
     */
    public static final boolean isInNextWeek(@Nullable2 LocalDateTime $this$isInNextWeek) {
        LocalDate localDate;
        if (isEmptyDateTime($this$isInNextWeek)) return false;

        if ($this$isInNextWeek != null) {
            localDate = $this$isInNextWeek.toLocalDate();
        } else {
            localDate = null;
        }

        if (localDate == null) return false;

        return Intrinsics.areEqual(localDate, AppSettings.Companion.getInstance().today().plusWeeks(1L));

    }

    public static final boolean isToday(@Nullable2 LocalDate $this$isToday) {

        if (isEmptyDate($this$isToday)) return false;

        return Intrinsics.areEqual($this$isToday, AppSettings.Companion.getInstance().today());
    }

    public static final boolean isTodayDateTime(@Nullable2 LocalDateTime $this$isToday) {
        LocalDate localDate;
        if (isEmptyDateTime($this$isToday)) return false;

        if ($this$isToday != null) {
            localDate = $this$isToday.toLocalDate();
        } else {
            localDate = null;
        }

        // Compares only the date part against today.
        return Intrinsics.areEqual(localDate, AppSettings.Companion.getInstance().today());
    }

    public static final boolean isTomorrow(@Nullable2 LocalDate $this$isTomorrow) {
        if (isEmptyDate($this$isTomorrow)) return false;

        return Intrinsics.areEqual($this$isTomorrow, AppSettings.Companion.getInstance().today().plusDays(1L));

    }

    public static final boolean isTomorrowDateTime(@Nullable2 LocalDateTime $this$isTomorrow) {

        if (isEmptyDateTime($this$isTomorrow)) return false;

        return Intrinsics.areEqual($this$isTomorrow.toLocalDate(), AppSettings.Companion.getInstance().today().plusDays(1L));

    }

    /** Compares only the date part: true when it is the day before today. */
    public static final boolean isYesterday(@Nullable2 LocalDateTime $this$isYesterday) {
        if (isEmptyDateTime($this$isYesterday)) return false;

        return isNextDay($this$isYesterday.toLocalDate(), AppSettings.Companion.getInstance().today());
    }

    /** Compares only the date part: true when it falls in today's week, Sunday to Saturday. */
    public static final boolean isThisWeek(@Nullable2 LocalDateTime $this$isThisWeek) {
        if (isEmptyDateTime($this$isThisWeek)) return false;

        WeekFields week = WeekFields.of(Locale.US);
        LocalDate weekStart = $this$isThisWeek.toLocalDate().with(week.dayOfWeek(), 1L);
        return weekStart.equals(AppSettings.Companion.getInstance().today().with(week.dayOfWeek(), 1L));
    }

    /**
     * Compares fields of the day after this date, so December 31 followed by January 1 of the next
     * year is true.
     */
    public static final boolean isNextDay(@Nullable2 LocalDate $this$isNextDay, @Nullable2 LocalDate otherDate) {
        if (isEmptyDate($this$isNextDay) || isEmptyDate(otherDate)) return false;

        if ($this$isNextDay == null) return false;

        LocalDate nextDay = $this$isNextDay.plusDays(1L);
        Intrinsics.checkNotNullExpressionValue(nextDay, "plusDays(...)");

        if (otherDate == null) return false;

        if (nextDay.getYear() != otherDate.getYear()) return false;

        if (nextDay.getMonth() != otherDate.getMonth()) return false;

        return nextDay.getDayOfMonth() == otherDate.getDayOfMonth();

    }

    /**
     * Today's year Y accepts Y-9 through Y+9, both bounds exclusive of Y±10.
     */
    public static final boolean isRecentYear(@Nullable2 LocalDate $this$isRecentYear) {
        if (isEmptyDate($this$isRecentYear)) return false;

        if ($this$isRecentYear == null) return false;

        int year = $this$isRecentYear.getYear();
        int currentYear = AppSettings.Companion.getInstance().today().getYear();

        return year > currentYear - 10 &&
                year < currentYear + 10;
    }

    /**
     * Both times are truncated to the minute first, so seconds never cut off a minute. From
     * 10:00:50 to 10:01:10 gives 1. The result is negative for past times, and an empty input
     * gives 0.
     */
    public static final long minutesUntil(@Nullable2 LocalDateTime $this$minutesUntil, @NonNull2 ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        if (isEmptyDateTime($this$minutesUntil)) return 0L;

        LocalDateTime current = AppSettings.Companion.getInstance().nowIn(zoneId);
        return truncateToMinute(current).until($this$minutesUntil != null ? truncateToMinute($this$minutesUntil) : null, ChronoUnit.MINUTES);

    }

    /**
     * Bit 0 of the mask means zoneId was omitted, so the system default zone is used.
     */
    public static long minutesUntil$default(LocalDateTime $this$minutesUntil, ZoneId zoneId, int ignored, Object ignored1) {
        if ((ignored & 1) != 0) {
            ZoneId systemDefault = ZoneId.systemDefault();
            Intrinsics.checkNotNullExpressionValue(systemDefault, "systemDefault(...)");
            zoneId = systemDefault;
        }
        return minutesUntil($this$minutesUntil, zoneId);
    }

    @NonNull2
    public static final LocalDateTime toStartOfDay(@Nullable2 LocalDate $this$toStartOfDay) {
        // An empty date gives the current time, not a midnight.
        if (isEmptyDate($this$toStartOfDay)) return AppSettings.Companion.getInstance().now();

        LocalDateTime localDateTime = LocalDateTime.of($this$toStartOfDay, LocalTime.of(0, 0));
        Intrinsics.checkNotNullExpressionValue(localDateTime, "of(...)");
        return localDateTime;
    }

    /**
     * Epoch millis of local midnight in the system default zone. Null gives 0, and MIN gives the
     * current time's millis.
     */
    public static final long toEpochMillisOfDay(@Nullable2 LocalDate $this$toEpochMillisOfDay) {
        return toEpochMillisInDefaultZone$default($this$toEpochMillisOfDay != null ? toStartOfDay($this$toEpochMillisOfDay) : null, null, 1, null);
    }


}
