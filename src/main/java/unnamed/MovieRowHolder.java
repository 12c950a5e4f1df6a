/*
 * Passes the movie up to ListRowHolder unchanged and adds no state or behaviour of its own.
 */
package unnamed;

import com.brabelio.model.core.Movie;

/** The tag of a movie row: the movie it shows. */
public class MovieRowHolder extends ListRowHolder {
    public MovieRowHolder(Movie movie) {
        super(movie);
    }
}
