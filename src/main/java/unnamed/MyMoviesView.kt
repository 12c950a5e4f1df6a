/*
 * showMovies receives all three lists together, and its date-range map, keyed by string, may be
 * null.
 */
package unnamed

import com.brabelio.model.core.Movie

/** The favourite movies screen as its view model sees it. */
interface MyMoviesView {
    fun showMovies(
        inTheaters: List<Movie>,
        comingSoon: List<Movie>,
        pastReleases: List<Movie>,
        showDateRange: HashMap<String, DateRange>?
    )

    fun setResultCode(resultCode: Int)

    fun close()
}
