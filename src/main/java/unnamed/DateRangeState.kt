package unnamed

import java.time.LocalDate

/** The days a movie has showtimes on, as the date picker shows them, and whether it shows. */
data class DateRangeState(val visible: Boolean, val dates: List<LocalDate>)
