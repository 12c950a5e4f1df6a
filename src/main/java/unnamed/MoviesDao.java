/*
 * Five synchronous operations on the saved movies: reads return a plain List and writes return
 * nothing, so no change notifications come from here.
 */
package unnamed;

import com.brabelio.model.core.Movie;

import java.util.List;

/**
 * The Room DAO of the my_movies table, the user's saved movies (its implementation is
 * MyMoviesDaoImpl).
 */
public interface MoviesDao {
    void insert(Movie favorite);

    void delete(Movie movie);

    void deleteAll();

    List<Movie> getAll();

    void insertAll(List<Movie> favorites);
}
