package unnamed

/** The backend's answer to a change of the customer's profile (name, email): the status and the customer as stored. */
class UpdateCustomerResponse(
    status: Status,
    message: String = "",
    val customer: Customer? = null,
) : AuthResult(status, message)
