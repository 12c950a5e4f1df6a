/*
 * Contract for turning a settings JSON object into Crashlytics Settings, given a time source. JSON
 * errors reach the caller as JSONException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
  Settings parseSettings(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
