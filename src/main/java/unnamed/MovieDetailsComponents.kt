package unnamed

/**
 * The builders of the movie screens' components (the movie details, cast and videos screens), each
 * under the type its config names; ComponentFactory registers them before it builds the first
 * component.
 */
object MovieDetailsComponents {

    const val MOVIE_PROVIDER = "movie_provider"
    const val PERFORMERS_LIST = "performers_list"

    @JvmStatic
    fun register() {
        ComponentFactory.register(MOVIE_PROVIDER) { config, activity, notifier, scope ->
            MovieProvider(config, NavProvider(activity), notifier, scope)
        }
        ComponentFactory.register(PERFORMERS_LIST) { config, activity, notifier, scope ->
            PerformersList(config, NavProvider(activity), notifier, scope)
        }
    }
}
