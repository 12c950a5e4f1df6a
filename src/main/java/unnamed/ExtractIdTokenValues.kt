/*
 * Run by invoking the object. It copies the session's user name into the customer's email in
 * place, only when the name is non-blank and the email is blank, so an existing email is never
 * replaced.
 */
package unnamed

import javax.inject.Inject

/**
 * Takes the signed-in user's values from the session (the user name the id token is issued to)
 * into the customer: a customer without an email gets that one.
 */
class ExtractIdTokenValues @Inject constructor(
    private val wrapper: AmplifyWrapper,
    private val customerController: CustomerController,
) {
    operator fun invoke() {
        val username = wrapper.getUsername()
        val customer = customerController.getCustomer()
        if (username.isNotBlank() && customer.email.isBlank()) {
            customer.email = username
        }
    }
}
