// Stands in for the push-marketing SDK's main class (SDK not served): it keeps the user's
// attributes, profile variables, email, id and logged events in this process and sends nothing.
package com.sailthru.mobile.sdk;

import com.sailthru.mobile.sdk.model.AttributeMap;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All state sits in static fields, so every instance shares one set. Each handler given is
 * answered at once on the caller's thread, and setAttributes never reports failure.
 */
public class SailthruMobile {
    private static final JSONObject profileVars = new JSONObject();
    private static final AttributeMap attributes = new AttributeMap();
    private static final List<String> events = new ArrayList<>();
    private static String userEmail;
    private static String userId;

    public void removeAttribute(String key) {
        synchronized (attributes) {
            attributes.remove(key);
        }
    }

    public void setAttributes(AttributeMap map, AttributesHandler handler) {
        synchronized (attributes) {
            attributes.putAll(map);
        }
        if (handler != null) {
            handler.onSuccess();
        }
    }

    public void getProfileVars(SailthruHandler<JSONObject> handler) {
        JSONObject copy;
        synchronized (profileVars) {
            try {
                // Hands out a copy parsed from the stored JSON's text, so changes the caller makes
                // to it never reach the stored variables.
                copy = new JSONObject(profileVars.toString());
            } catch (JSONException e) {
                handler.onFailure(new Error(e.getMessage()));
                return;
            }
        }
        handler.onSuccess(copy);
    }

    public void setProfileVars(JSONObject vars, SailthruHandler<Void> handler) {
        synchronized (profileVars) {
            try {
                for (Iterator<String> keys = vars.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Each key given overwrites its stored value, and stored keys that vars lacks
                    // are kept.
                    profileVars.put(key, vars.get(key));
                }
            } catch (JSONException e) {
                if (handler != null) {
                    handler.onFailure(new Error(e.getMessage()));
                }
                return;
            }
        }
        if (handler != null) {
            handler.onSuccess(null);
        }
    }

    public void setUserEmail(String email, SailthruHandler<Void> handler) {
        userEmail = email;
        if (handler != null) {
            handler.onSuccess(null);
        }
    }

    public void setUserId(String id, SailthruHandler<Void> handler) {
        userId = id;
        if (handler != null) {
            handler.onSuccess(null);
        }
    }

    public void logEvent(String name) {
        synchronized (events) {
            events.add(name);
        }
    }

    /** The answer to a call that returns a value. */
    public interface SailthruHandler<T> {
        void onSuccess(T value);

        void onFailure(Error error);
    }

    /** The answer to setAttributes. */
    public interface AttributesHandler {
        void onSuccess();

        void onFailure(Error error);
    }
}
