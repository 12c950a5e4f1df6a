/*
 * Declared as a fun interface, so a Kotlin lambda can stand in for it.
 */
package unnamed

/** Receives the result of a search; null when the search failed. */
fun interface SearchResultCallback<T> {
    fun onSearchResult(result: T)
}
