/*
 * Holds a mutable JSONObject payload and schedules work on it through a TaskDispatcher. The init,
 * add and remove methods each build a task carrying this holder plus their own arguments and hand
 * it to the dispatcher; none of them reads or writes payload itself.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonPayloadHolder implements JsonPayloadHost.PayloadHolder {
    public final TaskDispatcher dispatcher;
    public JSONObject payload;

    public JsonPayloadHolder(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public @Accessor JSONObject getPayload( ) {
        return payload;
    }

    @Override
    public @Accessor void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void dispatchInit() {
        this.dispatcher.dispatch(new InitPayloadTask(this));
    }

    public void scheduleAdd(JSONObject jSONObject, HashSet<String> hashSet, long expires) {
        this.dispatcher.dispatch(new AddPayloadTask(this, hashSet, jSONObject, expires));
    }

    public void scheduleRemove(JSONObject jSONObject, HashSet<String> hashSet, long expires) {
        this.dispatcher.dispatch(new RemovePayloadTask(this, hashSet, jSONObject, expires));
    }
}
