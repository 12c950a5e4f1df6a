/*
 * Holds one process-wide boolean in a static field; the accessors on INSTANCE read and write that
 * same field.
 */
package unnamed;

import androidx.annotation.NonNull;
public final class FeatureFlags2 {
    @NonNull
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean z) {
        enabled = z;
    }
}
