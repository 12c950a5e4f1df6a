/*
 * Builds per-movie cache keys, so movie 42 gives veneer.callInfo.42; the class holds no state.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** The cache keys of the call-info service's answers, by movie id. */
@Singleton
class VeneerCacheKeys @Inject constructor() {
    fun callInfoKey(movieId: String): String = "veneer.callInfo.$movieId"
}
