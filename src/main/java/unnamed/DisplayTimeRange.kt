package unnamed

import java.time.LocalDateTime

/**
 * When a sponsorship may be shown: from [start] to [end] (open ends are LocalDateTime.MIN and
 * MAX), in the time zone the backend named ([timeZone], empty when it named none).
 */
data class DisplayTimeRange(val start: LocalDateTime, val end: LocalDateTime, val timeZone: String)
