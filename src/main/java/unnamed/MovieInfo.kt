/*
 * Both values are taken once, at construction; the scores come from a ReviewSummaryResponse built
 * over the reviews, which may be null.
 */
package unnamed

import com.brabelio.model.core.Movie
import java.time.LocalDate

/**
 * A movie's details as the info-and-reviews row reads them: its release date and the review
 * scores of its reviews (no reviews: no scores).
 */
class MovieInfo(movie: Movie, reviews: Reviews?) {
    val releaseDate: LocalDate = movie.releaseDate
    val reviewSummary: ReviewSummaryResponse.Scores = ReviewSummaryResponse(reviews).scores
}
