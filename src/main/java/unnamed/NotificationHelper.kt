/*
 * Gives out one checker that reads the system's notification setting whenever asked, so a change
 * in settings shows on the next check without rebuilding anything.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Whether the app's notifications are allowed, as the system settings say. */
@Singleton
open class NotificationHelper @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Uses the application context, so the checker can be kept beyond a single screen.
     */
    private val enabledChecker = NotificationsEnabledChecker {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** The notification state now; isEnabled() reads the setting each time it is asked. */
    open fun status(): NotificationsEnabledChecker = enabledChecker

    /** A checker that schedulers keep and ask before each notification they set. */
    open fun getEnabledChecker(): NotificationsEnabledChecker = enabledChecker
}
