/*
 * Two independent lists for one game, both empty at first and filled from outside: the movies
 * themselves, and pairs of id and rating.
 */
package unnamed

import com.brabelio.model.core.Movie

/**
 * The movies of a movie matcher game: the rated movies taken in, and each one's id paired with
 * its critics' rating (shuffled, so their order doesn't tell which came first).
 */
class MoviesList {
    val movies: MutableList<Movie> = ArrayList()
    /**
     * Each pair holds one movie's id with a rating; nothing here keeps this list in step with
     * movies.
     */
    val pairs: MutableList<Pair<String, CriticRating>> = ArrayList()
}
