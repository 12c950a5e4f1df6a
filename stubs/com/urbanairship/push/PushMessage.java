// Stands in for the push SDK's push message (SDK not served): the extras a push arrived with.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    private final Bundle extras;

    public PushMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The text shown in the notification. */
    public String getAlert() {
        return extras.getString("com.urbanairship.push.ALERT");
    }

    @Override
    public String toString() {
        return "PushMessage{alert=" + getAlert() + "}";
    }
}
