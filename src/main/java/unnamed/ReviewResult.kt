package unnamed

/**
 * The answer to a submitted review: accepted (with the new review's id) or refused with an error
 * code and message.
 */
class ReviewResult(
    val reviewId: Long = 0,
    val isAccepted: Boolean = false,
    val errorCode: String = "",
    val errorMessage: String = ""
) : BaseModel()
