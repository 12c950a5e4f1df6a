/*
 * Wraps one account answer on top of AuthResult's status and message and exposes them under
 * several names that different screens call. It also carries the answered customer, a token, and a
 * password-update flag that is set after construction. applyTo copies the answered customer onto
 * the app's customer through a CustomerModel seeded with the token and the profile fields.
 */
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
    val token: String = "",
) : AuthResult(status, message) {
    fun isDisabled(): Boolean = disabled

    /**
     * hasError is just the negation of isSuccess, while isFailed checks two statuses. A status
     * that neither succeeds nor is FAILED or UNKNOWN_ERROR therefore reads as an error but not as
     * failed.
     */
    fun hasError(): Boolean = !isSuccess()

    fun isSuccessful(): Boolean = isSuccess()

    fun authToken(): String = token

    /** The message the backend gave with the account (an account lookup's note, such as an e-mail already registered); "" without one. */
    val customerMessage: String get() = message

    val isFailed: Boolean get() = status == Status.FAILED || status == Status.UNKNOWN_ERROR

    val isSaved: Boolean get() = isSuccess()

    /** A failed answer's error: its code the backend's error id (PasswordInvalid, EmailInvalid, ...); null for a success. */
    val error: ValidationError?
        get() = if (isSuccess()) null else ValidationError(message, null)

    /**
     * The account's guid: the token the credential check hands out, which the sign-in then keeps
     * as the customer's id and uses as the account's token (details, reward cards, purchases);
     * "" when the answer hands out none.
     */
    val guid: String
        get() = token

    /** The answered account's e-mail address; "" without an account. */
    val emailAddress: String
        get() = customer?.email.orEmpty()

    /** Whether the customer must update the password after this sign-in (the account lookup tells it, the details answer carries it on). */
    var updatePassword: Boolean = false

    /**
     * The flag starts false and no constructor argument sets it, so it reads true only after a
     * caller assigns updatePassword.
     */
    fun isPasswordUpdateRequired(): Boolean = updatePassword

    /** Copies the answered account (and its token) onto the app's customer, through CustomerModel's rules. */
    fun applyTo(target: Customer, controller: CustomerController, withCard: Boolean) {
        // Without an answered customer the target is left unchanged.
        val answered = customer ?: return
        // The model takes over only the names and the card from a customer; the rest of the
        // profile (zip, birthday, genres) goes in with it
        val model = CustomerModel(accessToken = token, homeZipCode = answered.homeZipCode, birthdate = answered.birthDate, genres = answered.favoriteGenres)
        model.updateFromCustomer(answered, null, withCard)
        // The order matters: the model takes in the answered customer before it populates the
        // target.
        model.populateCustomer(target, controller, withCard)
    }

    /** The payment-card screen's name for the same copy (with the card). */
    fun syncCard(target: Customer, controller: CustomerController, withCard: Boolean) = applyTo(target, controller, withCard)
}
