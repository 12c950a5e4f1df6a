package unnamed

/** The reviews answer under the name the movie matcher gives it. */
typealias RatingResult = Reviews

/** The critics' mark of a movie (Fresh, Rotten, ...; NA without critic reviews). */
typealias RatingStatus = TomatometerScore.Rating

/**
 * A movie's critics' rating as the movie matcher pairs it with the movie: the mark and the share
 * of fresh critic reviews in percent (-1 without critic reviews, when the mark is NA).
 */
class CriticRating(val status: RatingStatus, val score: Int)

/** The critics' rating of these reviews (see [ReviewSummaryResponse.Scores]). */
val Reviews.rating: CriticRating
    get() = ReviewSummaryResponse(this).scores.let { CriticRating(it.criticRating, it.criticScore ?: -1) }
