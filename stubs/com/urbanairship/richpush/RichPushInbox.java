// Stands in for the push SDK's message inbox (SDK not served). The SDK fills the inbox from its
// servers, which are not here: the inbox holds the messages of this process only (those added
// with addMessage) and starts empty, so a message asked for by id is not found (null), as for an
// id the inbox doesn't hold.
package com.urbanairship.richpush;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RichPushInbox {
    private final Map<String, RichPushMessage> messages = new LinkedHashMap<>();

    public synchronized RichPushMessage getMessage(String messageId) {
        return messageId == null ? null : messages.get(messageId);
    }

    /** The messages held, in the order they came. */
    public synchronized List<RichPushMessage> getMessages() {
        return new ArrayList<>(messages.values());
    }

    public synchronized int getUnreadCount() {
        int unread = 0;
        for (RichPushMessage message : messages.values()) {
            if (!message.isRead()) {
                unread++;
            }
        }
        return unread;
    }

    public synchronized void deleteMessages(Set<String> messageIds) {
        messages.keySet().removeAll(messageIds);
    }

    /** Where the SDK's fetched messages would come in: the message is held under its id. */
    public synchronized void addMessage(RichPushMessage message) {
        messages.put(message.getMessageId(), message);
    }

    /** Empties the inbox (the process's messages). */
    public synchronized void clear() {
        messages.clear();
    }
}
