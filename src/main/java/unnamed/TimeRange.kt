/*
 * Half-open span of zoned times, with an in-range check.
 */
package unnamed

import java.time.ZonedDateTime

/** A span of time from start (included) to end (excluded). */
data class TimeRange(val start: ZonedDateTime, val end: ZonedDateTime) {
    /**
     * With start 19:00 and end 21:00, 19:00 is inside and 21:00 is not.
     */
    operator fun contains(time: ZonedDateTime): Boolean = !time.isBefore(start) && time.isBefore(end)
}
