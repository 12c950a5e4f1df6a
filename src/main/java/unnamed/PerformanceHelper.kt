/*
 * Combines a performance's date and time into one moment and measures it against the app clock and
 * the configured buffers. A date of LocalDate.MIN marks a performance with no date, which is never
 * upcoming or showable. The reserved-seating list "[12, 2011]" is trimmed, split and parsed to 12
 * and 2011; an empty or non-numeric list gives null.
 */
package unnamed

import com.brabelio.model.core.Performance
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Time questions about one showing: when it starts (its show date at its start time), and
 * whether it is still upcoming (it has not ended, its runtime plus the ticket buffer of the
 * values after its start).
 */
class PerformanceHelper @Inject constructor(private val values: ValueConfigs) {

    /** The show date at the start time. */
    fun toLocalDateTime(performance: Performance): LocalDateTime =
        LocalDateTime.of(performance.date, performance.time)

    fun getStartDateTime(performance: Performance): LocalDateTime = toLocalDateTime(performance)

    /** The start of a showing that has a show date; null for none or one without a date. */
    fun getShowtimeDateTime(performance: Performance?): LocalDateTime? =
        if (performance == null || performance.date == LocalDate.MIN) null else toLocalDateTime(performance)

    /**
     * True until the showing has ended: its start plus the movie's runtime and the upcoming-ticket
     * buffer (minutes) is still after now.
     */
    fun isUpcoming(performance: Performance?): Boolean {
        // A null or undated performance is never upcoming. Past this point the performance is
        // known to be non-null, which the !! relies on.
        val start = getShowtimeDateTime(performance) ?: return false
        // Example: a 19:00 start, a 120-minute runtime and a 30-minute buffer give an end of
        // 21:30, so the showing stays upcoming while now is before 21:30.
        val end = start.plusMinutes(performance!!.movie.runtime.toLong() + values.upcomingTicketBufferTime)
        return end.isAfter(AppSettings.getInstance().now())
    }

    /** Whether a showing can be shown in a list: it has a show date and has not ended. */
    fun isValidForDisplay(performance: Performance): Boolean =
        performance.date != LocalDate.MIN && isUpcoming(performance)

    /**
     * The amenity ids a seat map needs (reserved seating), from the values' list ("[12, 2011]");
     * null when it holds none.
     */
    fun getRequiredAmenityIds(): IntArray? =
        values.reservedSeatsAmenityIds.trim('[', ']', ' ').split(",")
            .mapNotNull { it.trim().toIntOrNull() }.toIntArray().takeIf { it.isNotEmpty() }
}
