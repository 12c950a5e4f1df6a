/*
 * A single-method interface through which a SettingsActivity instance is handed over to have its
 * members injected.
 */
package unnamed;

import com.brabelio.material.activity.SettingsActivity;

/**
 * The entry point through which Hilt_SettingsActivity has its members injected; the graph's component
 * implements it.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity instance);
}
