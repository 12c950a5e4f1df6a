package unnamed

/** The reviews lists of a movie under the name the reviews view model gives them. */
typealias ReviewSummary = ReviewsData
