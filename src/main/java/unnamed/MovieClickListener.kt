/*
 * Implementers must supply onMovieClick; onMovieSelected forwards to it unless overridden, and
 * both take a null movie.
 */
package unnamed

import com.brabelio.model.core.Movie

/** Told which movie of a list the user tapped; a selected movie is a tapped one unless a page says otherwise. */
interface MovieClickListener {
    fun onMovieClick(movie: Movie?)

    fun onMovieSelected(movie: Movie?) = onMovieClick(movie)
}
