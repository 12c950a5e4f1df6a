/*
 * Both public methods funnel into one private helper that puts the source and movie id into a
 * parameter table and sends it under an action name.
 */
package unnamed

import java.util.Hashtable
import javax.inject.Inject

/**
 * Tracks the clicks on the movies offered after a purchase ("what's next"): which movie was
 * picked, or which item of it (details, videos), and from which place, as analytics actions.
 */
class Tracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    fun trackMovieSelected(movieId: String, source: String) {
        track(MOVIE_SELECTED, source, movieId)
    }

    /**
     * The argument order here is source first, while trackMovieSelected takes the movie id first.
     */
    fun trackItemSelected(source: String, movieId: String) {
        track(ITEM_SELECTED, source, movieId)
    }

    private fun track(action: String, source: String, movieId: String) {
        // Hashtable refuses null values; both values put here come from non-null parameters.
        val params = Hashtable<String, String?>()
        params[SOURCE_KEY] = source
        params[MOVIE_ID_KEY] = movieId
        analyticsTracker.trackAction(action, params)
    }

    companion object {
        const val MOVIE_SELECTED = "whats next movie selected"
        const val ITEM_SELECTED = "whats next item selected"
        const val SOURCE_KEY = "source"
        const val MOVIE_ID_KEY = "movieId"
    }
}
