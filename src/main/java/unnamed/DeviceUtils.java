package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

/** Questions about the device the app runs on. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether the device has a hardware menu key. */
    public static boolean hasMenuKey(Context context) {
        return ViewConfiguration.get(context).hasPermanentMenuKey();
    }
}
