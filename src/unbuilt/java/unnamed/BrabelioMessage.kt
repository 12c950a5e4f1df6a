/*
 * A message model that is either made locally with defaults or built from an SDK Message. The SDK
 * constructor marks it non-local and keeps the source message. Instances order by creation time,
 * newest first.
 */
package unnamed

import com.sailthru.mobile.sdk.model.Message
import java.time.LocalDateTime

data class BrabelioMessage(
    var id: String = "",
    var title: String = "",
    var body: String = "",
    var url: String = "",
    var imageUrl: String = "",
    var created: LocalDateTime = Clock.instance().now(),
    var isRead: Boolean = false,
    var messageId: String = "",
) : Comparable<BrabelioMessage> {
    // true unless built from an SDK message
    var isLocal: Boolean = true

    var sourceMessage: Message? = null

    /**
     * Nullable SDK values become empty strings, and id is never read from the message, so it stays
     * empty.
     */
    constructor(message: Message) : this(
        title = message.G(),
        body = message.E().orEmpty(),
        url = message.v().orEmpty(),
        imageUrl = message.z().orEmpty(),
        created = message.w().time.createdAsLocalDate(),
        isRead = message.I(),
        messageId = message.C()
    ) {
        isLocal = false
        sourceMessage = message
    }

    // newest first
    override fun compareTo(other: BrabelioMessage): Int {
        // Only created is compared, so two messages with the same time rank equal whatever their
        // other fields.
        return other.created.compareTo(created)
    }
}
