/*
 * Implementers supply onMovieClicked and openMovieDetails; the two default methods only forward,
 * so the row tap and the tickets request each have one place of handling.
 */
package unnamed

import com.brabelio.model.core.Movie

/**
 * What the in-theater movie list tells its page: a movie row was tapped ([onMovieClicked], also
 * reached as [onMovieSelected]), or the featured, sponsored movie asks for its tickets, which
 * opens that movie's details ([openMovieDetails], also reached as [onTicketsRequested]).
 */
interface MovieListener {
    fun onMovieClicked(movie: Movie?)

    fun openMovieDetails(movie: Movie?)

    fun onMovieSelected(movie: Movie?) = onMovieClicked(movie)

    fun onTicketsRequested(movie: Movie?) = openMovieDetails(movie)
}
