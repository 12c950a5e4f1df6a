/*
 * Handles intents from notification taps and action-button taps. Each path wraps the extras in a
 * NotificationBundle, calls the matching listeners while the current thread id is registered with
 * the tracker, then starts an intent built from the shared Logger's config. Action taps look up
 * the tapped action by title in its configured category, and an action without a destination also
 * cancels the notification and may close system dialogs. Listener sets are HashSets, so each
 * listener is held once and call order is unspecified.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sailthru.mobile.sdk.NotificationBundle

class NotificationIntentHandler(private val context: Context, private val executorService: ThreadIdTracker) {

    private val tapListeners: MutableSet<NotificationTapListener> = HashSet()
    private val actionListeners: MutableSet<NotificationActionListener> = HashSet()

    fun handleIntent(intent: Intent) {
        // Intents with no extras are ignored.
        val bundle: Bundle = intent.extras ?: return
        val notificationBundle = NotificationBundle(bundle)
        // Inline input results are merged before any data is read, so listeners and the started
        // intent see them.
        InputResults.fromIntent(intent)?.let(notificationBundle::addExtras)
        val intentAction = intent.action
        if (intentAction == "com.sailthru.mobile.sdk.NOTIFICATION_TAPPED") {
            val data = notificationBundle.data()
            val threadId = Thread.currentThread().id
            try {
                executorService.register(threadId)
                tapListeners.forEach { listener ->
                    listener.onTapped(context, data)
                }
            } finally {
                // The finally block unregisters the thread id even if a listener throws.
                executorService.unregister(threadId)
            }
            // The first caller creates and stores the Logger instance; later calls reuse it.
            val logger = Logger.instance ?: Logger().apply {
                Logger.instance = this
            }
            val config = logger.config
            PendingIntentFlags.startIntent(NotificationPendingIntentFactory(context, config).createNotificationIntent(notificationBundle.data()))
        } else if (intentAction == "com.sailthru.mobile.sdk.NOTIFICATION_ACTION_TAPPED") {
            // Without an action id, a category name or a configured category, an action tap does
            // nothing.
            if (notificationBundle.actionIdentifier() != null) {
                val category = notificationBundle.categoryName()
                if (category != null) {
                    val logger = Logger.instance ?: Logger().apply {
                        Logger.instance = this
                    }
                    val foundCategory = logger.config.categories[category]
                    if (foundCategory != null) {
                        for (action in foundCategory.actions()) {
                            // Matching is by title against the action_title extra; every action
                            // with that title is handled.
                            if (action.title == notificationBundle.data().getString("action_title")) {
                                val data = notificationBundle.data()
                                val threadId = Thread.currentThread().id
                                try {
                                    executorService.register(threadId)
                                    actionListeners.forEach { listener ->
                                        listener.onAction(context, data, action.title.toString(), action.identifier, PendingIntentFlags.fromAction(action))
                                    }
                                } finally {
                                    executorService.unregister(threadId)
                                }
                                val actionLogger = Logger.instance ?: Logger().apply {
                                    Logger.instance = this
                                }
                                val config = actionLogger.config
                                PendingIntentFlags.startIntent(NotificationPendingIntentFactory(context, config).createActionPendingIntent(action, notificationBundle.data()))
                                // A null destination cancels the notification by its id and,
                                // unless dismissal is disabled, broadcasts CLOSE_SYSTEM_DIALOGS to
                                // collapse the notification shade.
                                if (action.destination == null) {
                                    val notificationId = notificationBundle.notificationId()
                                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
                                    if (!PendingIntentFlags.isDismissDisabled()) {
                                        context.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
