package unnamed

import java.io.Serializable

/** One audience review: who wrote it, when, the stars given (0 to 5) and the text. */
data class AudienceReviewItem(
    val name: String = "",
    val date: String = "",
    val rating: Float = 0f,
    val text: String = "",
    val isVerified: Boolean = false,
) : Serializable {

    /** What a tap on the audience reviews list asks the screen to do. */
    enum class ReviewItemAction {
        /** Rate the movie (the header's button). */
        Rate,
        /** Explain the verified-member badge. */
        Verified,
        /** Open the page with all audience reviews (the footer's link). */
        FooterLink,
    }
}
