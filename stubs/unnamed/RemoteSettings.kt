package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the remote configuration service whose switches the screens read (whether the web
 * purchase loads the movie ahead). The service can't be reached here: the stand-in answers from the
 * values the app was given, each switch off until set.
 */
class RemoteSettings private constructor() {
    private val values = ConcurrentHashMap<String, String>()

    /** Takes the values that the configuration delivered. */
    fun update(config: Map<String, String>) {
        values.putAll(config)
    }

    fun shouldPreloadMovie(): Boolean = values[PRELOAD_MOVIE_KEY]?.toBoolean() ?: false

    companion object {
        const val PRELOAD_MOVIE_KEY = "preload_movie"
        private val instance = RemoteSettings()

        @JvmStatic
        fun get(): RemoteSettings = instance
    }
}
