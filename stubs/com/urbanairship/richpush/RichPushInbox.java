// Stands in for the push SDK's message inbox (SDK not served). The SDK fills the inbox from its
// servers, which are not here: the inbox holds the messages of this process only and starts
// empty, so a message asked for by id is not found (null), as for an id the inbox doesn't hold.
package com.urbanairship.richpush;

import java.util.LinkedHashMap;
import java.util.Map;

public class RichPushInbox {
    private final Map<String, RichPushMessage> messages = new LinkedHashMap<>();

    public synchronized RichPushMessage getMessage(String messageId) {
        return messageId == null ? null : messages.get(messageId);
    }
}
