// Stands in for the push SDK's rich-push manager (SDK not served): holds the inbox.
package com.urbanairship.richpush;

public class RichPushManager {
    private final RichPushInbox inbox = new RichPushInbox();

    public RichPushInbox getRichPushInbox() {
        return inbox;
    }
}
