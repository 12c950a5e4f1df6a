/*
 * Wraps one card's JSON so that readers never meet null. A null object becomes an empty one, and
 * absent or JSON-null keys read as null text, 0 or an empty array. getItems wraps each nested
 * object under "items" as its own CardDataItem, so a whole card tree is walked by calling getItems
 * recursively.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of the spotlight (home) configuration: its JSON object, read by key (the card's
 * type, title, image, action, requirements...), and the cards it holds under "items" (a multi
 * card's cells).
 */
public class CardDataItem {
    private static final String ITEMS_KEY = "items";

    private final JSONObject json;

    public CardDataItem(JSONObject json) {
        // With an empty object in place of null, every getter runs without a null check; such a
        // card simply has no keys.
        this.json = json == null ? new JSONObject() : json;
    }

    public JSONObject getJson() {
        return json;
    }

    public boolean has(String key) {
        // A key set to JSON null counts as absent, so getString returns null for it rather than
        // whatever optString would make of it.
        return json.has(key) && !json.isNull(key);
    }

    /** The value of the key as text; null when the key is absent. */
    public String getString(String key) {
        return has(key) ? json.optString(key) : null;
    }

    /** The same as {@link #getString}. */
    public String getValue(String key) {
        return getString(key);
    }

    /** The value of the key as a number (a number in text too); 0 when absent or not a number. */
    public int getInt(String key) {
        // This getter does not go through has, so a JSON null also gives the fallback 0.
        return json.optInt(key, 0);
    }

    /** The array under the key; an empty one when the key is absent or holds no array. */
    public JSONArray getJSONArray(String key) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    /** The cards this card holds (its "items" objects, in order; none: empty). */
    public List<CardDataItem> getItems() {
        List<CardDataItem> items = new ArrayList<>();
        JSONArray array = json.optJSONArray(ITEMS_KEY);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Entries that are not objects (numbers, text, null) are skipped, so the list may
                // be shorter than the array.
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    items.add(new CardDataItem(item));
                }
            }
        }
        return items;
    }
}
