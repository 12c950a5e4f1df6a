/*
 * Builds review cache keys by prefixing the movie's id, so id "m42" gives "api.reviews.m42".
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** The cache keys of the app's API answers: a movie's reviews, by the movie's id. */
@Singleton
class BrabelioApiCacheKeys @Inject constructor() {
    fun reviewsKey(movieId: String): String = "api.reviews.$movieId"
}
