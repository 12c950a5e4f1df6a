/*
 * Resolves a movie id, preferring the config's "movie_id_override" over the "movie_id" variable,
 * exposes it with a state-flow holder through the variables map, then loads that movie into the
 * holder on setup.
 */
package unnamed

import com.brabelio.model.core.Movie
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MovieProvider(
    config: ComponentConfig,
    navProvider: NavProvider,
    notifier: EventNotifier,
    scope: CoroutineScope
) : BaseComponent(config, navProvider, notifier, scope) {

    /**
     * Starts null, and onSetup replaces it with the fetched or an empty Movie, so "movie_holder"
     * observers see null only before loading ends.
     */
    private val movieState = MutableStateFlow<Movie?>(null)

    override var isSelected: Boolean = true

    private lateinit var dependencies: MovieDetailsInfoEntryPoint

    init {
        // Left uninitialized when no application context is available
        navProvider
            .context
            ?.applicationContext
            ?.let { dependencies = EntryPointAccessors.fromApplication(it, MovieDetailsInfoEntryPoint::class.java) }
    }

    override fun getChildren(): List<ComponentContainer> = emptyList()

    override fun prepareVariables(variables: MutableMap<String, Any?>) {
        // An empty override falls back to the incoming variable, which is then overwritten with
        // the resolved id.
        val paramsId = config.data
            .optString("movie_id_override")
            .ifEmpty { AnyExtensions.toStringOrEmpty(variables["movie_id"]) }

        variables["movie_id"] = paramsId
        variables["movie_holder"] = movieState

        super.prepareVariables(variables)
    }

    override fun onSetup() {
        scope.launch(Dispatchers.Main) {
            val movieId = config.data
                .optString("movie_id_override")
                .ifEmpty { AnyExtensions.toStringOrEmpty(variables["movie_id"]) }

            // A missing id still fills the holder with an empty Movie rather than leaving it null.
            if (movieId.isEmpty()) {
                AppLogger.getInstance().e("MovieProviderLog", "Movie ID missing when trying to load movie.")
                movieState.value = Movie()
                return@launch
            }

            // A null fetch result also becomes an empty Movie.
            val movie = dependencies.getModel().fetchMovie(movieId) ?: Movie()

            movieState.value = movie
        }
    }

}
