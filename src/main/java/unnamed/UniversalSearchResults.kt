/*
 * A mutable holder, filled after it is built: scope starts at ALL and entities starts empty.
 */
package unnamed

/**
 * What a universal search answer holds for the search screens: the kind of result the backend
 * found most relevant (its scope) and the entities found, by their class (Movie, Theater,
 * Person). (The search parser names it SearchState; SearchState is the search screen's UI state.)
 */
class UniversalSearchResults {
    var scope: Scope = Scope.ALL
    /**
     * A LinkedHashMap, so iterating gives the classes in the order they were put; the lists are
     * untyped and must be cast by whoever reads them.
     */
    val entities: MutableMap<Class<*>, List<*>> = LinkedHashMap()

    /** The scopes by the keys the answer's most-relevant tag gives (any case). */
    enum class Scope(val key: String) {
        ALL("all"),
        MOVIE("movie"),
        THEATER("theater"),
        PERSON("person");

        companion object {
            /**
             * Returns null for a key that matches no scope.
             */
            fun fromKey(key: String): Scope? = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }
        }
    }
}
