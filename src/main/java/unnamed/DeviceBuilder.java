/*
 * Builds the JSON body {"device": {...}} for a Device, with either the full registration fields or
 * only the attributes, and reads an answer back into a Device. Calls chain in this order: new
 * DeviceBuilder(device), then forRegistration or forUpdate, then optionally withAttributes, then
 * toJson. fillDevice is the reverse step, and DeviceBodyMapper uses it.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a Device as the push service's JSON body (whole for registration, the attributes for an
 * update) and fills a Device from the service's answer.
 */
public final class DeviceBuilder {
    /** For filling devices from answers (fillDevice works on the device it is given). */
    public static final DeviceBuilder INSTANCE = new DeviceBuilder(null);

    public final Device device;
    /**
     * This stays false until forRegistration is called, so a fresh builder writes an update body.
     */
    private boolean registration;
    private Map<String, Attribute<?>> attributes;

    public DeviceBuilder(Device device) {
        this.device = device;
        // The builder starts from the device's own map object, so entries added to that map before
        // toJson are sent; withAttributes replaces it.
        this.attributes = device == null ? null : device.attributes;
    }

    /** The full body: token, platform, locale, time zone, settings and attributes. */
    public DeviceBuilder forRegistration() {
        registration = true;
        return this;
    }

    /** Only the attributes. */
    public DeviceBuilder forUpdate() {
        registration = false;
        return this;
    }

    /** Sends only the given attributes instead of all of the device's. */
    public DeviceBuilder withAttributes(HashMap<String, Attribute<?>> attributes) {
        this.attributes = attributes;
        return this;
    }

    public JSONObject toJson() {
        try {
            JSONObject values = new JSONObject();
            if (registration) {
                // putOpt leaves the key out when no token is stored, and it does the same for the
                // wrapper fields.
                values.putOpt("token", device.getToken());
                values.put("platform", "android");
                values.put("os_version", Build.VERSION.RELEASE);
                values.put("locale", Locale.getDefault().toString());
                values.put("time_zone", TimeZone.getDefault().getID());
                values.put("notifications_allowed", device.getNotificationsAllowed());
                values.put("disabled_geoip_tracking", device.geoIpTrackingDisabled);
                values.putOpt("wrapper_name", device.wrapperName);
                values.putOpt("wrapper_version", device.wrapperVersion);
            }
            JSONObject attrs = new JSONObject();
            if (attributes != null) {
                for (Map.Entry<String, Attribute<?>> entry : attributes.entrySet()) {
                    Attribute<?> attribute = entry.getValue();
                    // Each attribute becomes {"type": t, "value": v}; a null value is written as
                    // JSONObject.NULL because putting a null would drop the key.
                    attrs.put(entry.getKey(), new JSONObject()
                            .put("type", attribute.type)
                            .put("value", attribute.value == null ? JSONObject.NULL : attribute.value));
                }
            }
            // The attributes object is always present in both kinds of body, and it is empty when
            // there are no attributes.
            values.put("attributes", attrs);
            return new JSONObject().put("device", values);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes the id and the settings the service answers with (under "device") into the device. */
    public Device fillDevice(Device device, JSONObject responseJson) {
        JSONObject values = responseJson.optJSONObject("device");
        if (values == null) {
            // An answer without the device wrapper is read as the device object itself.
            values = responseJson;
        }
        String id = values.optString("id", null);
        // A missing id leaves the stored id untouched.
        if (id != null) {
            device.setId(id);
        }
        // The flag changes only when the key is present; optBoolean turns a non-boolean value into
        // false.
        if (values.has("disabled_geoip_tracking")) {
            device.geoIpTrackingDisabled = values.optBoolean("disabled_geoip_tracking");
        }
        JSONObject attrs = values.optJSONObject("attributes");
        if (attrs != null) {
            Map<String, Attribute<?>> filled = new HashMap<>();
            for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject attribute = attrs.optJSONObject(key);
                if (attribute != null) {
                    // A JSON null value comes back as a Java null, the reverse of toJson; a
                    // missing type reads as the empty string.
                    Object value = attribute.opt("value");
                    filled.put(key, new Attribute<>(value == JSONObject.NULL ? null : value, attribute.optString("type")));
                }
            }
            // The answer's attributes replace the device's map whole, so any attribute absent from
            // the answer is dropped; entries that are not objects are skipped.
            device.attributes = filled;
        }
        return device;
    }
}
