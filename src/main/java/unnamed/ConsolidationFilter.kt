/*
 * Walks the list once and keeps its order. Each movie is first checked against the chosen ratings,
 * and only then is its id recorded, so later copies are skipped.
 */
package unnamed

import com.brabelio.model.core.Movie
import javax.inject.Inject

/**
 * Narrows a movie list to the chosen ratings and consolidates it: a movie listed more than once
 * (same id) is kept once, at its first place. With no rating chosen every movie passes.
 */
open class ConsolidationFilter @Inject constructor() {

    open fun filter(movies: List<Movie>, ratings: MovieRatings): MutableList<Movie> {
        val seen = HashSet<String>()
        val result = ArrayList<Movie>()
        for (movie in movies) {
            if (!matches(movie, ratings)) continue
            // HashSet.add returns false for an id already seen, so only the first matching copy is
            // added.
            if (seen.add(movie.id)) result.add(movie)
        }
        return result
    }

    /** The same narrowing under the name the in-theaters list uses. */
    open fun consolidate(movies: List<Movie>, ratings: MovieRatings): MutableList<Movie> = filter(movies, ratings)

    private fun matches(movie: Movie, ratings: MovieRatings): Boolean {
        if (ratings.ratings.isEmpty()) return true
        val rating = ratingOf(movie.mpaaRating)
        return rating != null && rating in ratings.ratings
    }

    /** The rating a movie's MPAA text names; blank or "NR"/"Not Rated" text counts as unrated. */
    private fun ratingOf(text: String): MovieRatings.Rating? {
        // Case and spaces are ignored: " not rated " becomes "NOTRATED" and so counts as unrated.
        val normalized = text.trim().uppercase().replace(" ", "")
        if (normalized.isEmpty() || normalized == "NR" || normalized == "NOTRATED" || normalized == "UNRATED") {
            return MovieRatings.Rating.UNRATED
        }
        // Other text matches the rating whose display text, upper-cased with spaces removed, is
        // equal. No match gives null, and the movie is then dropped whenever ratings are chosen.
        return MovieRatings.Rating.values().firstOrNull {
            it.getDisplayText().uppercase().replace(" ", "") == normalized
        }
    }
}
