/*
 * Runs the term through the full search and wraps each answer before the callback sees it.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** The movie search of the assistant slices: the app's search, answered as a [MovieSearchResponse]. */
@Singleton
class MovieSearchRepository @Inject constructor(private val searchRepository: SearchRepository) {

    fun searchMovies(term: String, callback: ResponseCallback<MovieSearchResponse>) {
        // A null answer is passed on as null rather than wrapped; a non-null one is wrapped
        // without change.
        searchRepository.searchAll(term) { result ->
            callback.onResponse(result?.let { MovieSearchResponse(it) })
        }
    }
}
