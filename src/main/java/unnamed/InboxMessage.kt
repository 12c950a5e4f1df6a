/*
 * Models one inbox entry with mutable fields. An entry is filled either from an SDK Message, whose
 * null fields become empty strings, or from an id and title for the older rich-push inbox. The
 * kept source message decides isLocal, the type decides how the older inbox opens the entry, and
 * compareTo lets a list of entries be sorted newest first.
 */
package unnamed

import com.sailthru.mobile.sdk.model.Message
import java.util.Date

/**
 * A message of the in-app inbox: one from the marketing SDK's message stream, which keeps the SDK
 * message it came from ([sourceMessage]) for the delete and mark-read calls, or one kept on the
 * device (local, no source message). The inbox shows remote and local messages in one list,
 * newest first, which is the natural order here.
 */
class InboxMessage(
    var messageId: String = "",
    var title: String = "",
    var text: String = "",
    var url: String = "",
    var imageUrl: String = "",
    var createdAt: Date? = null,
    var isReadFlag: Boolean = false,
    val sourceMessage: Message? = null,
) : Comparable<InboxMessage> {

    /** The inbox entry of a message from the SDK's stream. */
    constructor(message: Message) : this(
        message.messageID ?: "",
        message.title ?: "",
        message.text ?: "",
        message.url ?: "",
        message.imageURL ?: "",
        message.createdAt,
        message.isRead,
        message,
    )

    /** Where the older inbox keeps the message (an account message unless made as a rich-push one). */
    var type: MessageType = MessageType.Account

    /** A message of the push SDK's rich-push inbox, known there by its id, listed by its title. */
    constructor(messageId: String, title: String) : this(messageId, title, "") {
        // Only this constructor sets RichPush, with empty text; the others leave the type as
        // Account.
        type = MessageType.RichPush
    }

    /** The id by which the message's store knows it. */
    fun getId(): String = messageId

    /** Kept on the device rather than in the SDK's stream. */
    fun isLocal(): Boolean = sourceMessage == null

    /** Newest first; a message without a date goes after the dated ones. */
    override fun compareTo(other: InboxMessage): Int {
        val mine = createdAt
        val theirs = other.createdAt
        return when {
            mine == null && theirs == null -> 0
            mine == null -> 1
            // Reversed order of the dates puts the later one first. Example: mine at 10:00 and
            // theirs at 12:00 gives a positive result, so the 12:00 message sorts ahead; an
            // undated message returns 1 and falls behind any dated one.
            theirs == null -> -1
            else -> theirs.compareTo(mine)
        }
    }
}
