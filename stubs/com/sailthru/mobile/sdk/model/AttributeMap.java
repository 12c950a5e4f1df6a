// Stands in for the push-marketing SDK's user attribute map (SDK not served).
package com.sailthru.mobile.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Attribute;
import unnamed.StringAttribute;

public class AttributeMap {
    private final Map<String, Object> values = new LinkedHashMap<>();
    /** How the attributes are applied to the device's: 1 merges them in (the default), 2 replaces all. */
    private int mergeRules = 1;

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putStringArray(String key, ArrayList<String> value) {
        values.put(key, new ArrayList<>(value));
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public void remove(String key) {
        values.remove(key);
    }

    public void putAll(AttributeMap other) {
        values.putAll(other.values);
    }

    /** The attributes as JSON, lists as arrays. */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                json.put(entry.getKey(), value instanceof ArrayList ? new JSONArray((ArrayList<?>) value) : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    public int getMergeRules() {
        return mergeRules;
    }

    /** The attributes as the device holds them: each value with the type name the push service files it under. */
    public HashMap<String, Attribute<?>> getAttributes() {
        HashMap<String, Attribute<?>> attributes = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                attributes.put(entry.getKey(), new StringAttribute<>((String) value, "string"));
            } else if (value instanceof Boolean) {
                attributes.put(entry.getKey(), new Attribute<>(value, "boolean"));
            } else {
                attributes.put(entry.getKey(), new Attribute<>(new ArrayList<>((ArrayList<?>) value), "stringArray"));
            }
        }
        return attributes;
    }
}
