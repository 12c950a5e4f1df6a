package unnamed

/** The backend's answer to creating an account: the status (CONFLICT: the email is taken) and the new customer. */
class CreateAccountResponse(
    status: Status,
    message: String = "",
    val customer: Customer? = null,
) : AuthResult(status, message)
