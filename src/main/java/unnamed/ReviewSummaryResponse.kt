/*
 * Computes everything at construction. Scores takes the inner reviews data, derives each percent,
 * and then derives each rating from that percent. hasError checks the same inner data, so a
 * missing answer gives both an error and NA ratings.
 */
package unnamed

import kotlin.math.roundToInt

/**
 * A movie's review scores, from its reviews: the critics' score is the share of fresh critic
 * reviews, the audience's the share of audience ratings of 3.5 stars or more (in percent, null
 * without reviews of that kind); 60 or more marks Fresh / Upright, less Rotten / Spilled. No
 * reviews answer is an error.
 */
class ReviewSummaryResponse(private val reviews: Reviews?) {

    val scores: Scores = Scores(reviews?.reviews)

    fun hasError(): Boolean = reviews?.reviews == null

    class Scores(data: ReviewsData?) {
        val criticScore: Int? = percent(data?.criticReviews.orEmpty().map { it.isFresh })
        val audienceScore: Int? = percent(data?.items.orEmpty().map { it.rating >= LIKED_RATING })
        val criticRating: TomatometerScore.Rating = when {
            criticScore == null -> TomatometerScore.Rating.NA
            criticScore >= FRESH_PERCENT -> TomatometerScore.Rating.Fresh
            else -> TomatometerScore.Rating.Rotten
        }
        val audienceRating: AudienceScore.Rating = when {
            audienceScore == null -> AudienceScore.Rating.NA
            audienceScore >= FRESH_PERCENT -> AudienceScore.Rating.Upright
            else -> AudienceScore.Rating.Spilled
        }

        private fun percent(liked: List<Boolean>): Int? =
            if (liked.isEmpty()) null else (100.0 * liked.count { it } / liked.size).roundToInt()
    }

    private companion object {
        /**
         * A rating of exactly 3.5 counts as liked.
         */
        const val LIKED_RATING = 3.5f
        const val FRESH_PERCENT = 60
    }
}
