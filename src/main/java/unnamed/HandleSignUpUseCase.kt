package unnamed

import javax.inject.Inject

/**
 * Follows a successful account creation: the new customer becomes the current one, signs in at
 * the hosted sign-in service (the sign-up itself signs no one in) and the sign-in's steps run for
 * the new account (its session, data syncs and login tracking).
 */
class HandleSignUpUseCase @Inject constructor(
    private val customerController: CustomerController,
    private val wrapper: AmplifyWrapper,
    private val handleSignIn: HandleSignInUseCase,
) {
    suspend fun execute(customer: Customer, info: SignInInfo): Boolean {
        // The customer becomes current before the sign-in attempt, whether or not that attempt
        // succeeds.
        customerController.setCustomer(customer)
        // runCatching turns any throw from signIn into false, and then && skips the sign-in steps
        // entirely.
        val signedIn = runCatching { wrapper.signIn(customer.email, customer.password) }.isSuccess
        return signedIn && handleSignIn(info.copy(isNewUser = true))
    }
}
