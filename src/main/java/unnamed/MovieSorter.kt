/*
 * Maps each sort type to a comparator and sorts the caller's list with it. Every order ends on the
 * title, so movies that are equal in the sorted fields still come out in a fixed order.
 */
package unnamed

import com.brabelio.model.core.Movie
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/** Sorts movie lists in place in the orders the movie screens offer. */
@Singleton
open class MovieSorter @Inject constructor() {

    enum class SortType {
        /** Earliest release first (coming soon). */
        ReleaseDate,
        /** Most "can't wait" votes first. */
        FanBuzz,
        /** Latest release first. */
        ReleaseDateNewestToOldest,
        /** Most popular first; equally popular movies latest release first. */
        GroupPopularityWithReleaseDate
    }

    open fun sort(movies: MutableList<Movie>, type: SortType) {
        // The caller's list itself is reordered, and nothing is returned.
        Collections.sort(movies, comparatorFor(type))
    }

    private fun comparatorFor(type: SortType): Comparator<Movie> = when (type) {
        // Movies released on the same date come in title order by String's natural ordering, so an
        // uppercase title sorts before a lowercase one.
        SortType.ReleaseDate -> compareBy<Movie> { it.releaseDate }.thenBy { it.title }
        SortType.FanBuzz -> compareByDescending<Movie> { it.countCantWait }.thenBy { it.title }
        SortType.ReleaseDateNewestToOldest -> compareByDescending<Movie> { it.releaseDate }.thenBy { it.title }
        // Example: two movies with popularity 9, the second released a month later, put the second
        // first; with the same date as well, the titles decide in ascending order.
        SortType.GroupPopularityWithReleaseDate ->
            compareByDescending<Movie> { it.popularity }.thenByDescending { it.releaseDate }.thenBy { it.title }
    }
}
