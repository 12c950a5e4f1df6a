/*
 * Fetches loyalty cards for the current account user; when the result is non-empty, stores them on
 * the customer and passes them to push notifications, otherwise logs an error.
 */
package unnamed

import javax.inject.Inject

private const val TAG = "AccountUseCasesLog+Cognito"

class SyncLoyaltyCardsUseCase @Inject constructor(
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
    private val pushNotificationController: PushNotificationController,
) {
    suspend operator fun invoke() {
        val loyatyCards = customerRepo.loyaltyCardSearchSuspend(customerController.getAccountUserId())
        if (CollectionUtils.isNotEmpty(loyatyCards)) {
            val customer = customerController.getCustomer()
            // A new ArrayList gives the customer its own list, separate from the one handed to
            // push notifications.
            customer.rewardCards = ArrayList(loyatyCards!!)
            pushNotificationController.setPartnerRewards(loyatyCards)
            AppLogger.getInstance().verbose(TAG, "Successfully synced loyalty cards")
        } else {
            // An empty result leaves the customer's existing reward cards unchanged.
            AppLogger.getInstance().error(TAG, "Failed to sync loyalty cards")
        }
    }
}
