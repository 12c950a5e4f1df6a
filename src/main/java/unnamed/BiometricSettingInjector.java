/*
 * Declares the single method through which the dependency graph sets the injected fields of a
 * BiometricSettingActivity.
 */
package unnamed;

import com.brabelio.material.activity.BiometricSettingActivity;

/**
 * The entry point through which Hilt_BiometricSettingActivity has its members injected; the graph's
 * component implements it.
 */
public interface BiometricSettingInjector {
    void injectBiometricSettingActivity(BiometricSettingActivity instance);
}
