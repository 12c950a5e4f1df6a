/*
 * Posts debug notifications and remembers their ids, so release can cancel exactly those. Ids come
 * from a base plus the count posted so far, and the channel is created before every post.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The debug screen's local notifications: [notify] posts one on the debug channel (where the app
 * may post notifications), [release] takes back all that this manager posted.
 */
class NotificationsManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * A getter, so the system service is looked up on each use; when it is null, both notify and
     * release do nothing.
     */
    private val manager get() = context.getSystemService(NotificationManager::class.java)
    private val posted = ArrayList<Int>()

    fun notify(title: String, text: String) {
        val system = manager ?: return
        system.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Debug", NotificationManager.IMPORTANCE_DEFAULT))
        // The first post gets 9100 and the second 9101; after release clears the list, numbering
        // starts again at 9100.
        val id = NOTIFICATION_BASE_ID + posted.size
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        try {
            system.notify(id, notification)
            // The id is added only after notify succeeds, so a refused post leaves no id to cancel
            // and the next post reuses its number.
            posted.add(id)
        } catch (e: SecurityException) {
            // Without the notification permission nothing is posted.
        }
    }

    fun release() {
        val system = manager ?: return
        posted.forEach { system.cancel(it) }
        posted.clear()
    }

    private companion object {
        const val CHANNEL_ID = "debug"
        const val NOTIFICATION_BASE_ID = 9100
    }
}
