package unnamed

/** The backend's answer to a sign-in: the status, and on success the session token and customer. */
class SignInResponse(
    status: Status,
    message: String = "",
    val token: String = "",
    val customer: Customer? = null,
) : AuthResult(status, message)
