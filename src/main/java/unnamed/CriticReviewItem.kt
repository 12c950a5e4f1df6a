package unnamed

import java.io.Serializable

/** One critic's review: the critic, the publication, the quote, its verdict and the full review's page. */
data class CriticReviewItem(
    val critic: String = "",
    val publication: String = "",
    val quote: String = "",
    val date: String = "",
    val isFresh: Boolean = true,
    val imageUrl: String = "",
    val url: String = "",
) : Serializable
