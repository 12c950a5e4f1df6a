package unnamed

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

private const val TAG = "AccountUseCasesLog+Cognito"

/**
 * Reads the signed-in customer's profile from the backend into the CustomerController; on a
 * failed read the customer held so far stays.
 */
class SyncCustomerInfoUseCase @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
) {
    suspend operator fun invoke(): Boolean {
        val response = suspendCoroutine<FrdiCustomerResponse?> { continuation ->
            customerRepo.loadFrdiCustomer(customerController.getCustomer(), Callback2 { continuation.resume(it) })
        }
        val customer = response?.customer
        return if (response != null && response.isSuccess() && customer != null) {
            customerController.setCustomer(customer)
            AppLogger.getInstance().verbose(TAG, "Successfully synced customer info")
            true
        } else {
            AppLogger.getInstance().error(TAG, "Failed to sync customer info")
            false
        }
    }
}
