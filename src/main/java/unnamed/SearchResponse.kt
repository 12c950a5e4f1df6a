package unnamed

/**
 * What a search answers: the movies and theaters found, and which of the two the server found
 * most relevant.
 */
class SearchResponse(
    private val items: List<Any> = emptyList(),
    val type: Type? = null
) : BaseModel() {

    enum class Type { MOVIES, THEATERS }

    /** The items of one kind (Movie or Theater), in the order found. */
    fun <T> getItems(kind: Class<T>): MutableList<T> = items.filterIsInstance(kind).toMutableList()
}
