package unnamed

import java.time.LocalDateTime

/**
 * A movie's reviews as the reviews feed answers: the critic and audience lists, the time from which
 * the movie can be rated (none while it can't), and whether the signed-in user may review it.
 */
class Reviews(
    val reviews: ReviewsData? = null,
    val timestamp: LocalDateTime? = null,
    val canReview: Boolean = false
) : BaseModel()

/** Whether the time is set: neither missing nor the "no time" value LocalDateTime.MIN. */
fun LocalDateTime?.isValid(): Boolean = this != null && this != LocalDateTime.MIN
