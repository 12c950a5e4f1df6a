package unnamed;

import androidx.annotation.NonNull;
import com.sailthru.mobile.sdk.MessageStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bridges message stream callbacks to a Kotlin listener; both success and failure end in a
 * listener call.
 */
public final class UnreadCountListener implements MessageStream.MessageStreamHandler {
    public final Function1<Integer, Unit> listener;

    // Called by the message stream when the unread count request fails.
    @Override
    public void onFailure(@NonNull Error error) {
        Logger2.Companion.getLogger().e(
            "PushNotificationManagerLog",
            error.getMessage() != null ? error.getMessage() : "error getting unread message count"
        );
        // A failure reports 0, so the listener cannot tell an error from zero unread messages.
        listener.invoke(0);
    }

    public UnreadCountListener(Function1<? super Integer, Unit> listener) {
        this.listener = (Function1<Integer, Unit>) listener;
    }

    public void onUnreadCountReceived(final int count) {
        Logger2.Companion.getLogger().verbose("PushNotificationManagerLog", "Sailthru - unread message count: " + count);
        listener.invoke(count);
    }

    @Override public void onSuccess(Object o) {
        // The payload must be a Number; any other type throws ClassCastException.
        onUnreadCountReceived(((Number) o).intValue());
    }
}
