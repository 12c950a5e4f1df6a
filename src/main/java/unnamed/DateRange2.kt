/*
 * Holds a date range as two strings and a pattern, parses each bound again on every read, and
 * tests whether a date falls inside the range.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDateTime

data class DateRange2(
    var startString: String = "",
    var endString: String = "",
    var format: String = ""
) : Serializable {
    /**
     * Both ends are inclusive: a date equal to a bound passes, because only dates strictly before
     * the start or after the end are rejected.
     */
    operator fun contains(date: LocalDateTime): Boolean {
        if (date.isBefore(startDate)) return false
        if (date.isAfter(endDate)) return false
        return true
    }

    /**
     * Any exception during parsing yields null instead of being thrown.
     */
    val endDate: LocalDateTime?
        get() = try {
            DateFormatter.parseLocalDateTimeDefault(DateFormatter.INSTANCE, format, endString, null, null, 12, null)
        } catch (e: Exception) {
            null
        }

    val startDate: LocalDateTime?
        get() = try {
            DateFormatter.parseLocalDateTimeDefault(DateFormatter.INSTANCE, format, startString, null, null, 12, null)
        } catch (e: Exception) {
            null
        }

    override fun toString(): String {
        return "DateRange(startString=$startString, endString=$endString, format=$format)"
    }
}
