package unnamed

/**
 * The backend's answer to sending a movie's info by email (a fan alert with promotions): whether
 * the call timed out, and whether the backend carried the operation out.
 */
data class EmailResult(
    val timeout: Boolean = false,
    val opSuccessful: Boolean = false,
)
