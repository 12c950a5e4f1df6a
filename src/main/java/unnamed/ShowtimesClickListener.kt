/*
 * Receives taps from a showtimes list. Only the first four callbacks must be implemented; the rest
 * have bodies that forward to them or to TheaterDetailsListener.
 */
package unnamed

import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater

/**
 * Told what the user taps in a showtimes list: an amenity, a movie, a showtime and its info. The
 * list adapter names some taps otherwise (a special or disabled showtime, the more-times button);
 * those reach the same answers: a special showtime is a showtime, and on a theater's page a
 * disabled showtime shows its message and more times open the seat map.
 */
interface ShowtimesClickListener {
    fun onAmenityClick(amenity: Amenity?)

    fun onMovieClick(movie: Movie?)

    fun onPerformanceClick(performance: Performance?)

    fun onPerformanceInfoClick(performance: Performance?)

    /**
     * A special showtime takes the ordinary showtime path unless the implementer overrides this.
     */
    fun onSpecialPerformanceClick(performance: Performance?) = onPerformanceClick(performance)

    /**
     * Only an implementer that is also a TheaterDetailsListener reacts; for any other implementer
     * the message is dropped.
     */
    fun onDisabledPerformanceClick(message: String, performance: Performance?) {
        (this as? TheaterDetailsListener)?.showPastPerformanceMessage(message, performance)
    }

    /**
     * The same rule applies here. The performances are copied into a new mutable list, so changes
     * the receiver makes don't reach the caller's list.
     */
    fun onMoreTimesClick(movie: Movie, theater: Theater, performances: List<Performance>) {
        (this as? TheaterDetailsListener)?.showSeatMap(movie, theater, performances.toMutableList())
    }

    /** The spoken description of a showtime button that was tapped; the screens read nothing from it. */
    fun onTheaterShowtimeClick(description: String) {
    }
}
