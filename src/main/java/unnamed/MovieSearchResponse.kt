/*
 * Wraps a search answer that may be absent; both methods read it and neither changes it.
 */
package unnamed

/**
 * A movie search as the slices read it, over the app's universal search answer: the results of a
 * kind, and whether the search failed (no answer).
 */
class MovieSearchResponse(private val response: SearchResponse?) {

    fun hasError(): Boolean = response == null

    /**
     * With no answer the result is empty, so only hasError tells a failed search apart from one
     * that found nothing of this kind.
     */
    fun <T> getResults(kind: Class<T>): List<T> = response?.getItems(kind) ?: emptyList()
}
