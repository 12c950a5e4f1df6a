/*
 * Builds the push service's purchase body, {"purchase": {"items": [...]}}.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A purchase reported to the push service: the purchased items. */
public final class Purchase {
    private final JSONArray items;

    public Purchase(JSONArray items) {
        this.items = items;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("purchase", new JSONObject().put("items", items));
        } catch (JSONException e) {
            // put fails only on a null name or a non-finite number, impossible with these fixed
            // keys, so the checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
