/*
 * Wraps frdiService's search request in a listener callback. Both public entry points run the same
 * request, and the raw result becomes a SearchResponse, or null for the listener.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Searches through the FRDI universal search: the movies, theaters and people a search text finds,
 * with the kind the backend found most relevant. A failed request answers null.
 */
@Singleton
open class SearchRepository @Inject constructor(private val frdiService: FrdiService) {

    /** The search behind the suggestions as the user types. */
    open fun searchAll(searchText: String, listener: RepositoryResultsListener<SearchResponse>) =
        search(searchText, listener)

    /** The search the user submits. */
    open fun performSearch(searchText: String, listener: RepositoryResultsListener<SearchResponse>) =
        search(searchText, listener)

    private fun search(searchText: String, listener: RepositoryResultsListener<SearchResponse>) {
        // Each call sends the search text with the service's fallback config and answers the
        // listener from the enqueue callback.
        frdiService.searchRequest(searchText, frdiService.getFallbackConfig()).enqueue2 { _, result ->
            val found = (result as? NetworkResult.Success)?.value as? UniversalSearchResults
            listener.onResult(found?.let { toResponse(it) })
        }
    }

    private fun toResponse(found: UniversalSearchResults): SearchResponse {
        val items = ArrayList<Any>()
        // Items are added movies first, then theaters, then people, with nulls dropped. A kind
        // missing from the map adds nothing.
        found.entities[Movie::class.java]?.filterNotNullTo(items)
        found.entities[Theater::class.java]?.filterNotNullTo(items)
        found.entities[Person::class.java]?.filterNotNullTo(items)
        // Only a THEATER scope gives THEATERS. Any other scope, including none, is reported as
        // MOVIES.
        val type = if (found.scope == UniversalSearchResults.Scope.THEATER) SearchResponse.Type.THEATERS else SearchResponse.Type.MOVIES
        return SearchResponse(items, type)
    }
}
