/*
 * Fetches in-app messages on init and hands the unread ones to a single Manager, which adds them
 * to MessageQueue and calls the screen's handler. A handler registered later runs at once if
 * messages are already queued, so messages fetched before it was set are still shown. Results
 * arrive through the SDK's callback, and failures are only logged.
 */
package unnamed

import android.content.Context
import com.sailthru.mobile.sdk.MessageStream
import com.sailthru.mobile.sdk.model.Message

/**
 * In-app messages of the push-marketing SDK: started once the configuration is fetched, it takes
 * the unread messages of the message stream into [MessageQueue], where the base screen shows them
 * one at a time. Nothing is fetched while the push-marketing feature is off.
 */
object InAppMessaging {

    val manager = Manager()

    fun init(context: Context) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        MessageStream().getMessages(object : MessageStream.MessagesHandler {
            override fun onSuccess(messages: ArrayList<Message>) {
                AppLogger.instance().verbose("InAppMessagingLog", "${messages.size} messages for ${context.packageName}")
                // Read messages are dropped here; if none remain, offer does nothing.
                manager.offer(messages.filterNot { it.isRead })
            }

            override fun onFailure(error: Error) {
                AppLogger.instance().error("InAppMessagingLog", error.message ?: "error retrieving in-app messages")
            }
        })
    }

    /**
     * Holds the signed-in screen's handler (set after sign-in), which shows the queued messages;
     * the handler runs when messages arrive, and at once when some are already waiting.
     */
    class Manager {
        /**
         * Volatile, so a handler set on one thread is seen by offer running on another.
         */
        @Volatile
        private var messageHandler: (() -> Unit)? = null

        fun setMessageHandler(handler: () -> Unit) {
            messageHandler = handler
            // Runs the handler at once for messages queued before it was set; with an empty queue,
            // the handler waits for the next offer.
            if (MessageQueue.queue.isNotEmpty()) {
                handler()
            }
        }

        fun offer(messages: List<Message>) {
            if (messages.isEmpty()) {
                return
            }
            messages.forEach { MessageQueue.queue.offer(it) }
            // With no handler yet, the messages wait in the queue for setMessageHandler.
            messageHandler?.invoke()
        }

        /** Drops the messages still waiting, as when the session is reset. */
        fun clear() {
            // Only the queue is emptied; the handler stays set.
            MessageQueue.queue.clear()
        }
    }
}
