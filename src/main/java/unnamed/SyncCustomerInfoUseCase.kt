package unnamed

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val TAG = "AccountUseCasesLog+Cognito"

/**
 * Reads the signed-in customer's profile from the backend into the CustomerController; on a
 * failed read the customer held so far stays. As the legacy sign-in, the customer's credentials
 * are looked up first: an account whose password must be updated is marked in the SessionConfig
 * (the next screen opens the update); the profile is then the account of the session's token, and
 * the customer keeps the password it signed in with.
 */
class SyncCustomerInfoUseCase @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
    private val sessionConfig: SessionConfig,
) {
    suspend operator fun invoke(): Boolean {
        val login = suspendCoroutine<FrdiCustomerResponse?> { continuation ->
            customerRepo.loadFrdiCustomer(customerController.getCustomer(), Callback2 { continuation.resume(it) })
        }
        if (login != null && login.isSuccess() && login.isPasswordUpdateRequired()) {
            sessionConfig.setPasswordUpdateRequired(true)
        }
        val response = suspendCoroutine<FrdiCustomerResponse?> { continuation ->
            customerRepo.lookupBrabelio(customerController.getCognitoToken(), customerController.getCustomer(), Callback2 { continuation.resume(it) })
        }
        val customer = response?.customer
        return if (response != null && response.isSuccess() && customer != null) {
            customer.password = customerController.getCustomer().password
            customerController.setCustomer(customer)
            AppLogger.getInstance().verbose(TAG, "Successfully synced customer info")
            true
        } else {
            AppLogger.getInstance().error(TAG, "Failed to sync customer info")
            false
        }
    }
}
