/*
 * Passes the repository's reviews to the callback wrapped in a summary. A null answer reaches the
 * callback as null, not as a summary with an error.
 */
package unnamed

/** The slices' review lookups: a movie's review scores from the app's reviews of it. */
class ReviewService(private val movieRepository: MovieRepository) {

    fun getReviewSummary(movieId: String, isForceNetwork: Boolean, callback: ResponseCallback<ReviewSummaryResponse>) {
        movieRepository.getReviews(movieId, isForceNetwork) { reviews ->
            callback.onResponse(reviews?.let { ReviewSummaryResponse(it) })
        }
    }
}
