package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * One stored notification of the inbox: its row id (empty until stored), title, body, the link
 * it opens, an image address, when it came, whether it was read, and the raw payload of a pushed
 * message (an entry read back with a payload carries only that and its time).
 */
data class NotificationEntry(
    var id: String = "",
    val title: String = "",
    val body: String = "",
    val link: String = "",
    val imageUrl: String = "",
    val timestamp: LocalDateTime? = null,
    val isRead: Boolean = false,
    val payload: String = "",
) {
    /** An entry stamped in epoch milliseconds (the app clock's TimeProvider), read in the device's zone. */
    constructor(
        id: String, title: String, body: String, link: String, imageUrl: String,
        timestamp: Long, isRead: Boolean, payload: String
    ) : this(id, title, body, link, imageUrl, LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault()), isRead, payload)
}
