/*
 * Immutable holder of an event type and its JSON body. The constructor keeps the JSON object it is
 * given, not a copy, so later changes to that object show through json().
 */
package unnamed;

import org.json.JSONObject;

/** A queued push-service event: its kind and the JSON it is sent as. */
public final class StoredEvent {
    private final EventType type;
    private final JSONObject json;

    public StoredEvent(EventType type, JSONObject json) {
        this.type = type;
        this.json = json;
    }

    public EventType getType() {
        return type;
    }

    public JSONObject json() {
        return json;
    }
}
