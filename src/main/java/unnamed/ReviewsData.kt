package unnamed

import java.io.Serializable

/**
 * A movie's reviews as the reviews screen shows them: the critics' reviews with the page that
 * lists them all, and the audience's reviews with the link prefix of their page.
 */
open class ReviewsData(
    var criticReviews: List<CriticReviewItem> = emptyList(),
    var items: List<AudienceReviewItem> = emptyList(),
    var url: String = "",
    var linkPrefix: String = "",
) : Serializable {

    /** The critics' reviews. */
    fun reviewList(): List<CriticReviewItem> = criticReviews

    /** The page with all of the critics' reviews. */
    fun reviewsUrl(): String = url
}
