/*
 * Holds the outcome of a join step. fromLookup maps an e-mail lookup to taken, free or failed, and
 * fromAccount maps a sign-up answer to success or failure. applyTo then copies the answered
 * account onto the app's customer.
 */
package unnamed

/**
 * The account service's answer to a join step, as the join's view models read it: whether it
 * failed, the account's id, the error (its code the service's error id), the account that already
 * uses the e-mail asked about ("" when none does), and the answered account to copy onto the app's
 * customer.
 */
class CustomerResult(
    private val failure: Boolean,
    private val accountId: String,
    private val error: ValidationError?,
    private val existingAccount: String,
    private val account: Customer?,
) {
    fun isFailure(): Boolean = failure

    fun accountId(): String = accountId

    fun error(): ValidationError? = error

    fun existingAccount(): String = existingAccount

    /** Copies the answered account's id, e-mail and names onto [customer] (the card is not answered here). */
    fun applyTo(customer: Customer, withCard: Boolean) {
        // Only a successful sign-up can carry an account, so results from fromLookup and all
        // failures leave the customer unchanged.
        val answered = account ?: return
        // Empty answered fields never overwrite the customer's values; for example, an answer with
        // e-mail "" keeps the customer's e-mail.
        if (answered.userId.isNotEmpty()) customer.userId = answered.userId
        if (answered.email.isNotEmpty()) customer.email = answered.email
        if (answered.firstName.isNotEmpty()) customer.firstName = answered.firstName
        if (answered.lastName.isNotEmpty()) customer.lastName = answered.lastName
        // The card is copied only when the caller asks for it and the answer has one.
        if (withCard && answered.creditCard != null) customer.creditCard = answered.creditCard
    }

    companion object {
        /** The service's answer when no account uses the e-mail looked up. */
        const val ACCOUNT_NOT_FOUND = "AccountNotFound"

        /**
         * An e-mail lookup: an account found means the e-mail is taken; "no account" means it is
         * free; any other error is a failure.
         */
        @JvmStatic
        fun fromLookup(response: FrdiCustomerResponse): CustomerResult = when {
            // Success means an account uses the e-mail. Its e-mail address is reported, or its
            // username when the address is empty.
            response.isSuccess() -> CustomerResult(false, "", null, response.emailAddress.ifEmpty { response.username }, null)
            // Only the exact AccountNotFound message counts as free; any other failure falls
            // through to the error branch.
            response.customerMessage == ACCOUNT_NOT_FOUND -> CustomerResult(false, "", null, "", null)
            else -> CustomerResult(true, "", response.error, "", null)
        }

        /** The account service's code of an e-mail already in use (the sign-up's CONFLICT). */
        const val ACCOUNT_ALREADY_EXISTS = "AccountAlreadyExists"

        /**
         * A sign-up: the new account's id and the account answered, or the failure with its error
         * (a conflict is the e-mail already in use).
         */
        @JvmStatic
        fun fromAccount(response: CreateAccountResponse): CustomerResult = when (response.status) {
            AuthResult.Status.SUCCESS -> CustomerResult(false, response.customer?.userId.orEmpty(), null, "", response.customer)
            // A conflict carries ACCOUNT_ALREADY_EXISTS with the service message beside it, while
            // the other statuses build the error from the message alone.
            AuthResult.Status.CONFLICT -> CustomerResult(true, "", ValidationError(ACCOUNT_ALREADY_EXISTS, response.message, null), "", null)
            else -> CustomerResult(true, "", ValidationError(response.message, null), "", null)
        }
    }
}
