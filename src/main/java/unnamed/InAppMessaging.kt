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

    fun init(context: Context) {
        if (!SailthruFeature.isEnabled()) {
            return
        }
        MessageStream().getMessages(object : MessageStream.MessagesHandler {
            override fun onSuccess(messages: ArrayList<Message>) {
                messages.filterNot { it.isRead }.forEach { MessageQueue.queue.offer(it) }
                AppLogger.instance().verbose("InAppMessagingLog", "queued unread messages for ${context.packageName}")
            }

            override fun onFailure(error: Error) {
                AppLogger.instance().error("InAppMessagingLog", error.message ?: "error retrieving in-app messages")
            }
        })
    }
}
