/*
 * Extension helpers for the showtimes calendar's days. They measure today by AppSettings rather
 * than by the system clock.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime

/** True on the first day of its month. */
fun LocalDate.isFirstOfMonth(): Boolean = dayOfMonth == 1

/** True when both days fall in the same month of the same year. */
fun LocalDate.isSameMonth(other: LocalDate): Boolean = year == other.year && month == other.month

/** True on the app's current day (AppSettings, which tests may set to a fixed clock). */
fun LocalDate.isToday(): Boolean = this == AppSettings.getInstance().today()

/**
 * Adds the day to the list of days when it is not in it yet, keeping the days in order. The list
 * must be a mutable one (the showtimes screens hand the calendar theirs).
 */
fun List<LocalDate>.addIfMissing(date: LocalDate) {
    if (contains(date)) return
    // The list itself is modified, so the caller sees the change. Adding the 5th to [3rd, 7th] and
    // then sorting gives [3rd, 5th, 7th].
    val days = this as MutableList<LocalDate>
    days.add(date)
    days.sort()
}

/** The day's start, the time the theater searches take for a business date (as DateTimeUtils.toStartOfDay). */
fun LocalDate.toLocalDateTime(): LocalDateTime = DateTimeUtils.toStartOfDay(this)
