/*
 * A single, eagerly created instance holds a weak reference that each register replaces. Both
 * methods synchronize on the instance.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The process's record of the screen that asks for the device's position (held weakly, the latest one). */
public final class LocationActivityRegistry {
    private static final LocationActivityRegistry INSTANCE = new LocationActivityRegistry();

    /**
     * Starts empty, so getRegistered answers null before any register.
     */
    private WeakReference<Activity> registered = new WeakReference<>(null);

    private LocationActivityRegistry() {
    }

    public static LocationActivityRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Activity activity) {
        registered = new WeakReference<>(activity);
    }

    /** The screen registered last, while it is alive; null otherwise. */
    public synchronized Activity getRegistered() {
        Activity activity = registered.get();
        // A screen that was collected or is finishing counts as absent.
        return activity == null || activity.isFinishing() ? null : activity;
    }
}
