/*
 * Formatting helpers with no shared state. They turn minutes into run times, seconds into
 * countdown clocks, and epoch milliseconds into local date-times. All the arithmetic is integer,
 * so remainders are truncated, never rounded.
 */
package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Durations and instants as the screens show them. */
object DurationFormatter {

    /**
     * Minutes as hours and minutes, the way run times are shown: 135 gives "2 hr 15 min", 120
     * gives "2 hr", 45 gives "45 min"; zero or less gives "".
     */
    @JvmStatic
    fun format(minutes: Int): String {
        if (minutes <= 0) return ""
        val hours = minutes / 60
        // For 135 minutes, 135 / 60 = 2 hours and 135 % 60 = 15 minutes are left. For 59, hours is
        // 0, so the else branch gives "59 min".
        val rest = minutes % 60
        return when {
            hours > 0 && rest > 0 -> "$hours hr $rest min"
            hours > 0 -> "$hours hr"
            else -> "$rest min"
        }
    }

    /**
     * Seconds as a countdown clock: hours, minutes and seconds when an hour or more is left
     * (3725 gives "1:02:05"), else minutes and seconds (307 gives "5:07"); below zero counts as 0.
     */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val total = if (seconds < 0) 0 else seconds
        val hours = total / 3600
        // Minutes come from what is left after whole hours: 3725 % 3600 = 125, and 125 / 60 = 2.
        // Seconds are 3725 % 60 = 5. Forty seconds gives "0:40".
        val minutes = total % 3600 / 60
        val secs = total % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, secs)
        else String.format("%d:%02d", minutes, secs)
    }

    /** The wall-clock date and time of an epoch-millisecond instant in the device's time zone. */
    @JvmStatic
    fun toLocalDateTime(epochMillis: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault())
}
