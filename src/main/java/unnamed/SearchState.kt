/*
 * Closed set of search-screen states, so a when over SearchState can be exhaustive; Idle is one
 * shared object carrying no data.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater

sealed class SearchState {
    class MovieList(val movies: List<Movie>) : SearchState()

    class MovieTheaterSearch(
        val movies: List<Movie>,
        val theaters: List<Theater>,
        val primarySearchType: String,
        val searchTerms: String
    ) : SearchState()

    class ResultsList(val results: List<SearchResult>) : SearchState()
    object Idle : SearchState()
    class ZipCodeSearch(val zipCode: String, val place: LocationSearchResult?) : SearchState()
}
