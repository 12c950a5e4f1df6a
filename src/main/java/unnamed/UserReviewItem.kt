/*
 * The class is sealed, so a when over the four cases needs no else branch; Critics and Audience
 * carry a score and an icon resource, while Empty and NoReviews carry nothing.
 */
package unnamed

/**
 * One entry of the movie screen's review row: the critics' or the audience's score with its icon,
 * "coming soon" for a movie not yet released (Empty), or the "no reviews" text (NoReviews).
 */
sealed class UserReviewItem {
    class Critics(val score: Int, val iconRes: Int) : UserReviewItem()
    class Audience(val score: Int, val iconRes: Int) : UserReviewItem()
    object Empty : UserReviewItem()
    object NoReviews : UserReviewItem()
}
