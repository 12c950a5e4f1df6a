package unnamed

/**
 * The builders of the movie screens' components (the movie details, cast and videos screens), each
 * under the type its config names; ComponentFactory registers them before it builds the first
 * component.
 */
object MovieDetailsComponents {

    const val MOVIE_PROVIDER = "movie_provider"

    @JvmStatic
    fun register() {
        ComponentFactory.register(MOVIE_PROVIDER) { config, activity, notifier, scope ->
            MovieProvider(config, NavProvider(activity), notifier, scope)
        }
    }
}
