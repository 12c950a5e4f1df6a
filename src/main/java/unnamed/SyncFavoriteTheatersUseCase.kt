/*
 * Syncs the current customer's favorite theaters through the repository, passing along the push
 * notification controller. It logs the outcome and returns the repository's result.
 */
package unnamed

import javax.inject.Inject

private const val LOG_TAG = "AccountUseCasesLog+Cognito"

class SyncFavoriteTheatersUseCase @Inject constructor(
    @JvmField val favoritesRepo: FavoritesRepository,
    @JvmField val pushNotificationController: PushNotificationController,
    @JvmField val customerController: CustomerController
) {
    suspend operator fun invoke(): Boolean? {
        val synced = favoritesRepo.syncFavoriteTheaters(
            customerController.customerId(),
            pushNotificationController
        )
        // Null and false are both logged as failure. The nullable value is still returned as is.
        if (synced != null && synced) AppLogger.getInstance().d(LOG_TAG, "Successfully synced favorite theaters")
        else AppLogger.getInstance().e(LOG_TAG, "Failed to sync favorite theaters")
        return synced
    }
}
