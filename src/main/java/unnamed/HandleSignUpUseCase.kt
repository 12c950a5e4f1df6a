package unnamed

import javax.inject.Inject

/**
 * Follows a successful account creation: the new customer becomes the current one, and the
 * sign-in's steps run for the new account (its session, data syncs and login tracking).
 */
class HandleSignUpUseCase @Inject constructor(
    private val customerController: CustomerController,
    private val handleSignIn: HandleSignInUseCase,
) {
    suspend fun execute(customer: Customer, info: SignInInfo): Boolean {
        customerController.setCustomer(customer)
        return handleSignIn(info.copy(isNewUser = true))
    }
}
