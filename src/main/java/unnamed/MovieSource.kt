/*
 * Publishes a movie into a shared state flow. applyContextVariables must run first: it either
 * adopts a flow passed in under "movie_holder", or creates one holding null and loads by
 * "movie_id" on the main dispatcher.
 */
package unnamed

import com.brabelio.model.core.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class MovieSource(
    private val scope: CoroutineScope,
    private val getMovieDetailsInfo: MovieDetailsInfoUseCase
) {

    lateinit var movieHolder: MutableStateFlow<Movie?>

    fun lookupMovieData(contextVariables: Map<String, Any?>) {
        scope.launch(Dispatchers.Main) {
            val movieId: String = AnyExtensions.toStringOrEmpty(contextVariables["movie_id"])
            if (movieId.isEmpty()) {
                Logger2.getInstance().e("MovieSourceSwitchLog", "Movie ID missing when trying to load movie details.")
                // An empty Movie replaces the initial null even when no ID was given.
                movieHolder.value = Movie()
                return@launch
            }

            movieHolder.value = getMovieDetailsInfo.fetchMovie(movieId) ?: Movie()
        }
    }

    fun applyContextVariables(contextVariables: Map<String, Any?>) {
        if (contextVariables["movie_holder"] != null) {
            movieHolder = contextVariables["movie_holder"] as MutableStateFlow<Movie?>
        } else {
            movieHolder = MutableStateFlow(null)
            // The flow is assigned before this call because the launched coroutine writes to the
            // lateinit movieHolder.
            lookupMovieData(contextVariables)
        }
    }
}
