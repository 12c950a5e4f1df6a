/*
 * Asks CustomerController when it is called, so the answer reflects the sign-in state at the
 * moment it is read.
 */
package unnamed

/**
 * A sign-in a component sent the user to (a favorite tapped while signed out): when the screen
 * comes back, [isLoginSuccessful] tells whether the customer is signed in now.
 */
class LoginRequest(private val customerController: CustomerController) {
    fun isLoginSuccessful(): Boolean = customerController.isSignedIn()
}
