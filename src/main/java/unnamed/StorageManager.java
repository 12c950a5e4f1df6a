/*
 * One list, guarded by the instance's lock, holds the queue. A sender takes a snapshot with
 * getEvents, sends it, then passes the sent list to deleteEvents, so events queued in between are
 * kept for the next upload.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The push SDK's queue of events waiting to be sent with the next sessions upload. */
public class StorageManager {
    private final List<StoredEvent> events = new ArrayList<>();

    /** The queued events, oldest first (a copy: the queue may change while they are sent). */
    public synchronized List<StoredEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized void deleteEvents(List<StoredEvent> sent) {
        // removeAll compares with StoredEvent's equals, which is not overridden, so only the very
        // instances from the snapshot are removed.
        events.removeAll(sent);
    }
}
