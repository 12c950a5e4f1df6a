/*
 * getMovies returns the very list passed in, or an empty list when none was given.
 */
package unnamed

import com.brabelio.model.core.Movie

/** The signed-in customer's favourite movies as the favourites service answers them. */
class FavoritesResult(private val movies: List<Movie> = emptyList()) : BaseModel() {
    fun getMovies(): List<Movie> = movies
}
