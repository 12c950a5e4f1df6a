package unnamed

/**
 * A movie's audience reviews as the screens receive them; the reviews screen's footer link is
 * this collection's link prefix joined with the configured reviews path.
 */
data class ReviewsCollection(
    var linkPrefix: String = ""
) : java.io.Serializable
