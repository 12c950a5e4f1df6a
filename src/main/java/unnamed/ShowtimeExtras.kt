package unnamed

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * A showtime as the "showtime_date" intent extra carries it: epoch milliseconds of the wall-clock
 * time in the device's time zone, which getShowtimeDateTime turns back with
 * DurationFormatter.toLocalDateTime.
 */
fun formatDateTime(time: LocalDateTime): Long =
    time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

/**
 * A time-slider value (minutes since midnight, 0 to under 1440) as a time of day; fractions of a
 * minute are dropped.
 */
fun minutesToLocalTime(minutes: Float): LocalTime = LocalTime.ofSecondOfDay(minutes.toLong() * 60L)
