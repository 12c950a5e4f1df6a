/*
 * Keeps all found items in one mixed list. Each getItems call picks out one type as a new list,
 * which the caller may change without affecting the response.
 */
package unnamed

/**
 * What a search answers: the movies, theaters and people found, and which of movies and theaters
 * the server found most relevant.
 */
class SearchResponse(
    private val items: List<Any> = emptyList(),
    val type: Type? = null
) : BaseModel() {

    enum class Type { MOVIES, THEATERS }

    /** The items of one kind (Movie, Theater or Person), in the order found. */
    fun <T> getItems(kind: Class<T>): MutableList<T> = items.filterIsInstance(kind).toMutableList()
}
