/*
 * The overrides supply each row's text, the empty-state label and the state key, and open hands a
 * tapped movie to its details screen.
 */
package unnamed

import com.brabelio.R
import com.brabelio.model.core.Movie
import com.brabelio.ui.activities.MovieDetailsActivity

/** The movies that a search found: title, rating and running time; a tap opens the movie. */
class MovieResultsFragment : SearchResultsFragment<Movie>() {
    override val emptyLabel: Int = R.string.search_results_movies_empty

    override fun getStateKey(): String = "MovieResultsFragment"

    override fun title(item: Movie): String = item.title

    /**
     * Blank parts are dropped before joining, so no separator is doubled: rating "PG-13", runtime
     * 0 and genre "Drama" give "PG-13 | Drama".
     */
    override fun subtitle(item: Movie): String =
        listOf(item.mpaaRating, if (item.runtime > 0) "${item.runtime} min" else "", item.genre)
            .filter { it.isNotBlank() }
            .joinToString(" | ")

    override fun open(item: Movie) {
        // With no activity attached, the tap does nothing.
        activity?.let { MovieDetailsActivity.open(it, item) }
    }
}
