/*
 * An immutable wrapper that gives a performer's filmography list one movie per entry.
 */
package unnamed;

import com.brabelio.model.core.Movie;

/** One entry of a performer's filmography: the movie (its id, title, release date and poster). */
public class MovieItem {
    private final Movie movie;

    public MovieItem(Movie movie) {
        this.movie = movie;
    }

    public Movie getMovie() {
        return movie;
    }
}
