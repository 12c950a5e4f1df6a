package unnamed

/**
 * The backend's answer about one account (load, lookup, create, update): the status, the
 * customer, the account's user name and whether the account is disabled.
 */
class FrdiCustomerResponse(
    status: Status,
    message: String = "",
    val customer: Customer? = null,
    val username: String = "",
    private val disabled: Boolean = false,
) : AuthResult(status, message) {
    fun isDisabled(): Boolean = disabled
}
