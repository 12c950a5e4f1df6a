/*
 * Keeps this device's push id and token in private SharedPreferences, read afresh on each call,
 * and builds its request paths from the id. Attributes and flags live in memory;
 * DeviceBuilder.fillDevice fills them and DeviceBuilder.toJson writes them out. The resolved
 * instance is shared through the static cached field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * The push service's record of this device: its server id and push token (kept in the SDK's
 * preferences), the user attributes, and the settings the device requests patch. The requests
 * resolve it once and share it through {@link #cached}.
 */
public final class Device {
    static final String PREFS_NAME = "CorePushPrefs";
    static final String KEY_DEVICE_ID = "com.carnival.sdk.PREFS_KEY_DEVICE_ID";
    static final String KEY_TOKEN = "CARNIVAL_KEY_TOKEN";

    /** The device every request works on once it has been resolved (or registered). */
    public static Device cached;

    /** The user attributes, sent whole on registration and replaced or merged by SetAttributesRequest. */
    public Map<String, Attribute<?>> attributes = new HashMap<>();
    public boolean geoIpTrackingDisabled;
    public String wrapperName;
    public String wrapperVersion;

    private final Context context;

    public Device() {
        // The context comes from the SDK instance that DeviceRequest holds, so that instance must
        // be set up before any Device is made.
        this.context = DeviceRequest.getSdkInstance().context;
    }

    public SharedPreferences getPrefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The id the push service gave this device, or null before it is registered. */
    public String getId() {
        return getPrefs().getString(KEY_DEVICE_ID, null);
    }

    public void setId(String id) {
        // apply writes to disk in the background, but the next getId through the same preferences
        // sees the new id at once.
        getPrefs().edit().putString(KEY_DEVICE_ID, id).apply();
    }

    public boolean hasId() {
        // An empty stored id counts as no id, the same as null.
        return !TextUtils.isEmpty(getId());
    }

    /** The push token last stored by SetFcmTokenRequest. */
    public String getToken() {
        return getPrefs().getString(KEY_TOKEN, null);
    }

    /** 1 when the user allows this app's notifications, else 0. */
    public int getNotificationsAllowed() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    /** The device's own path on the push service, or null while it has no id. */
    public String devicePath() {
        // With id abc this gives /v7/devices/abc.json; inboxPath and messagePath share that
        // prefix, so message m1 gives /v7/devices/abc/messages/m1.json.
        return hasId() ? String.format("/v%s/devices/%s.json", "7", getId()) : null;
    }

    public String inboxPath() {
        return hasId() ? String.format("/v%s/devices/%s/inbox.json", "7", getId()) : null;
    }

    public String messagePath(String messageId) {
        return hasId() ? String.format("/v%s/devices/%s/messages/%s.json", "7", getId(), messageId) : null;
    }
}
