/*
 * Two backend calls run one after the other, each turned from a callback into a suspension. The
 * first can only raise the session's password-update flag. Only the second decides the result and
 * changes the held customer.
 */
package unnamed

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Log tag for both the success line and the failure line.
 */
private const val TAG = "AccountUseCasesLog+Cognito"

/**
 * Reads the signed-in customer's profile from the backend into the CustomerController; on a
 * failed read the customer held so far stays. As the legacy sign-in, the customer's credentials
 * are looked up first: an account whose password must be updated is marked in the SessionConfig
 * (the next screen opens the update); the profile of the session's token's account is then
 * copied into the held customer, which keeps its password.
 */
class SyncCustomerInfoUseCase @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
    private val sessionConfig: SessionConfig,
) {
    suspend operator fun invoke(): Boolean {
        // Suspends until loadFrdiCustomer's callback fires; its answer, which may be null, becomes
        // login.
        val login = suspendCoroutine<FrdiCustomerResponse?> { continuation ->
            customerRepo.loadFrdiCustomer(customerController.getCustomer(), Callback2 { continuation.resume(it) })
        }
        // This only ever sets the flag: a failed, null or ordinary login leaves whatever value the
        // session already had, and its outcome does not stop the second call.
        if (login != null && login.isSuccess() && login.isPasswordUpdateRequired()) {
            sessionConfig.setPasswordUpdateRequired(true)
        }
        // Asks with the token and the same held customer, whatever the first answer was.
        val response = suspendCoroutine<FrdiCustomerResponse?> { continuation ->
            customerRepo.lookupBrabelio(customerController.getCognitoToken(), customerController.getCustomer(), Callback2 { continuation.resume(it) })
        }
        val answered = response?.customer
        // All three must hold: an answer, success, and a customer in it. Otherwise the held
        // customer is untouched and false is returned.
        return if (response != null && response.isSuccess() && answered != null) {
            // The answered account goes into the held customer, as the legacy sign-in copies it:
            // the customer keeps its guid (the session's token), its password and the reward cards
            // the other syncs set, which the answer does not carry
            val customer = customerController.getCustomer()
            response.applyTo(customer, customerController, true)
            // An empty email in the answer leaves the held email as it was.
            if (answered.email.isNotEmpty()) customer.email = answered.email
            AppLogger.getInstance().verbose(TAG, "Successfully synced customer info")
            true
        } else {
            AppLogger.getInstance().error(TAG, "Failed to sync customer info")
            false
        }
    }
}
