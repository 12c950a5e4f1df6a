/*
 * Runs three clearing steps in order: customer data, then favorites, then push user data. It logs
 * once after all three. An exception in any step skips the later steps and the log line.
 */
package unnamed

import javax.inject.Inject

/**
 * Ends the signed-in state on this device after the hosted sign-in session ended (or failed to
 * resume): the customer's data and tokens are cleared, the cached favorites dropped and the
 * push tags of the user removed.
 */
class HandleSignOutUseCase @Inject constructor(
    private val customerController: CustomerController,
    private val favoritesController: FavoritesController,
    private val pushNotificationController: PushNotificationController,
) {
    fun execute() {
        customerController.clearCustomerData()
        favoritesController.clearFavorites()
        pushNotificationController.clearUserData()
        AppLogger.logger().info(LOG_TAG, "Signed out on this device")
    }

    private companion object {
        const val LOG_TAG = "AuthUseCasesLog+Cognito"
    }
}
