/*
 * Signs the user out by clearing the stored access token and customer id at once, then wiping
 * local data and unregistering from notifications in the background. The token is read before it
 * is cleared so the background job can still use it to unregister.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignOutUseCase @Inject constructor(
    @AppContext
    private val appContext: Context,
    private val databaseManager: DatabaseManager,
    private val performanceHelper: PerformanceHelper,
    private val favoritesController: FavoritesController,
    private val favoritesRepo: FavoritesRepository,
    private val pushNotificationController: PushNotificationController,
    private val customerController: CustomerController,
    private val brabelioNotificationManager: BrabelioNotificationManager,
    private val sharedPrefsManager: SharedPrefsManager
) {
    private val notificationManagerCompat = NotificationManagerCompat.from(appContext)

    suspend fun signOut() {
        customerController.getAccessToken().let { accessToken ->
            customerController.setAccessToken("")
            customerController.setCustomerId("")

            // The remaining clean-up is launched without waiting for it
            CoroutineScope(Dispatchers.IO).launch {
                // Unregistering with the saved token is skipped when notifications are disabled at
                // the system level. The other clean-up steps run either way.
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    brabelioNotificationManager.unregister(
                        accessToken
                    )
                }

                databaseManager.clearPerformances(
                    performanceHelper
                )
                databaseManager.clearUserTables()
                databaseManager.clearCaches()
                sharedPrefsManager.clear()
                customerController.getCustomerCache().clear()
                pushNotificationController.unregister()
                favoritesRepo.clear()
                favoritesController.reset()
            }
        }
    }
}
