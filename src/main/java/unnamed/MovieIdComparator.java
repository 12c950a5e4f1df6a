/*
 * Sorts movies by comparing their id strings.
 */
package unnamed;

import com.brabelio.model.core.Movie;

import java.util.Comparator;

/** Orders movies by id; two movies of one id are the same movie when lists are merged. */
public final class MovieIdComparator implements Comparator<Movie> {
    @Override
    public int compare(Movie first, Movie second) {
        // String order is case-sensitive: uppercase ids sort before lowercase ones.
        return first.getId().compareTo(second.getId());
    }
}
