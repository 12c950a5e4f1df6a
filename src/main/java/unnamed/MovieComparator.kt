/*
 * A tie on releaseDate falls to a case-insensitive title compare, so "up" and "Up" released
 * together compare as 0.
 */
package unnamed

import com.brabelio.model.core.Movie

/** Orders movies by release date, earliest first; movies released the same day by title. */
class MovieComparator : Comparator<Movie> {
    override fun compare(first: Movie, second: Movie): Int {
        val byDate = first.releaseDate.compareTo(second.releaseDate)
        return if (byDate != 0) byDate else first.title.compareTo(second.title, ignoreCase = true)
    }
}
