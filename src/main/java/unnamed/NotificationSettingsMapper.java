/*
 * Saves a fixed int under a fixed preferences key whenever it is invoked; the Device argument is
 * ignored and the result is always null.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** After the server took the notification setting, remembers it so the same value is not sent again. */
public final class NotificationSettingsMapper extends Lambda<Void> implements Function1<Device, Void> {
    public final SharedPreferences prefs;
    public final int notificationsAllowed;

    public NotificationSettingsMapper(SharedPreferences prefs, int notificationsAllowed) {
        super(1);
        this.prefs = prefs;
        this.notificationsAllowed = notificationsAllowed;
    }

    @Override
    public Void invoke(Device device) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.edit().putInt("com.carnival.sdk.PREFS_KEY_NOTIFICATION_SETTINGS", notificationsAllowed).apply();
        return null;
    }
}
