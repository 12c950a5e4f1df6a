/*
 * Holds in-app messages in a process-wide, thread-safe FIFO queue that any thread may add to or
 * poll.
 */
package unnamed

import com.sailthru.mobile.sdk.model.Message
import java.util.concurrent.ConcurrentLinkedQueue

/** In-app messages waiting to be shown, oldest first; the base screen shows them one at a time. */
object MessageQueue {
    @JvmField
    val queue: ConcurrentLinkedQueue<Message> = ConcurrentLinkedQueue()
}
