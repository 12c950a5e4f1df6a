/*
 * Keeps messages by id in one process-wide concurrent map, which MessagesParser updates with every
 * message it reads.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The push SDK's local copy of the message stream, by message id. */
public final class MessageStreamStore {
    public static final Map<String, Message> cache = new ConcurrentHashMap<>();

    private MessageStreamStore() {
    }
}
