/*
 * A process-wide map from movie id to poster URL, held only in memory, so it empties when the
 * process ends; both methods lock the instance, so threads can share it.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the app keeps of the movies for the times it has no connection: the poster address last
 * seen for each movie id, so a screen that gets a movie without one (a ticket, a past purchase)
 * still shows its poster.
 */
@Singleton
open class OfflineStore @Inject constructor() {

    private val posterUrls = HashMap<String, String>()

    /** Keeps the poster address of the movie; blank ids or addresses are not kept. */
    @Synchronized
    open fun putPosterUrl(movieId: String, url: String) {
        // A later address for the same movie replaces the earlier one.
        if (movieId.isNotBlank() && url.isNotBlank()) posterUrls[movieId] = url
    }

    /** The poster address kept for the movie, or null. */
    @Synchronized
    open fun getPosterUrl(movieId: String): String? = posterUrls[movieId]
}
