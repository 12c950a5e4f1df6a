/*
 * Declares the search screen's list callbacks. Implementers must handle movie picks and result
 * picks, while an item pick goes to the result handler and a text pick does nothing unless
 * overridden.
 */
package unnamed

import com.brabelio.model.core.Movie

/**
 * What the search screen's lists report: a popular movie picked, a search result picked, or a
 * suggestion's text picked to search for.
 */
interface ItemClickListener {
    fun onMovieSelected(movie: Movie?)

    fun onResultClicked(result: ListItem)

    /** A result's action (open it, its secondary action, its info) is the same as picking it. */
    fun onItemSelected(item: ListItem) = onResultClicked(item)

    /** A suggestion's text was picked; a screen without a search field has nothing to fill in. */
    fun onTextSelected(text: String) {}
}
