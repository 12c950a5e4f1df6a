/*
 * The page implements these callbacks. The message text and the past performance may be null,
 * while a seat map request always names a movie, a theater and a mutable list of performances.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater

/** What a theater's showtimes page shows on request: a past showtime's message, a message, the seat map. */
interface TheaterDetailsListener {
    fun showPastPerformanceMessage(value: String?, performance: Performance?)

    fun showDialogMessage(value: String?)

    fun showSeatMap(movie: Movie, theater: Theater, performances: MutableList<Performance>)
}
