/*
 * A serializable pair of mutable bounds plus the show dates collected within them. startDate and
 * endDate read the bounds, and itemizedDates reads the dates.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDate

/**
 * The days from [start] to [end] on which something shows, and the show dates collected for it
 * while a showtimes response is read.
 */
class DateRange(var start: LocalDate, var end: LocalDate) : Serializable {

    /** The show dates collected within the range. */
    var dates: List<LocalDate> = emptyList()

    val startDate: LocalDate
        get() = start

    val endDate: LocalDate
        get() = end

    /** The show dates of the range, as the readers of the older responses hand them in. */
    fun setShowDates(showDates: List<LocalDate>) {
        // The list is copied here, so the caller's later edits don't change the range. Assigning
        // dates directly stores the list as given.
        dates = ArrayList(showDates)
    }

    /** The show dates collected for the range (empty until they are set). */
    val itemizedDates: List<LocalDate>
        get() = dates
}
