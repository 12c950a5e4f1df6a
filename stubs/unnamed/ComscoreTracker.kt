package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's audience-measurement tracker (SDK not served): it keeps the last movie
 * viewed and sends nothing.
 */
@Singleton
open class ComscoreTracker @Inject constructor() {
    var lastMovieId: String? = null
        private set

    open fun trackMovieView(movieId: String) {
        lastMovieId = movieId
    }
}
