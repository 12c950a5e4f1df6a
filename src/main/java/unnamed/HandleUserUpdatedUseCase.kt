/*
 * Writes the new email and password onto the customer object the controller returns and sets its
 * updated flag; it makes no other call.
 */
package unnamed

import javax.inject.Inject

/**
 * Keeps the current customer in step with an accepted change of the sign-in email or password,
 * so an automatic sign-in later uses the new credentials.
 */
class HandleUserUpdatedUseCase @Inject constructor(
    private val customerController: CustomerController,
) {
    fun execute(email: String, password: String) {
        val customer = customerController.getCustomer()
        customer.email = email
        customer.password = password
        customer.updated = true
    }
}
