/*
 * Implementers need only two methods, since showMovieDetails forwards to openMovieDetails by
 * default.
 */
package unnamed

import com.brabelio.model.core.Movie

/** The This Weekend page's list calls: open a movie (show is the same request), or close with a result. */
interface MovieListListener {
    fun finishWithResult(result: Int)

    fun openMovieDetails(movie: Movie?)

    fun showMovieDetails(movie: Movie?) = openMovieDetails(movie)
}
