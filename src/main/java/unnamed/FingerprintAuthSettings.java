/*
 * Reads and writes two boolean entries in the app's shared preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the app still offers to confirm the password with a fingerprint: the "don't ask again"
 * box of FingerprintAuthReqDialog turns the offer off. Kept in the app's preferences under the key
 * that SharedPrefsManager.clearBiometricPrefs removes on sign-out, as it removes the biometric
 * sign-in switch ("faceEnabled").
 */
public class FingerprintAuthSettings {
    static final String KEY_ASK = "fingerprintAskAuthenticationDialog";
    /** Whether biometric sign-in is on (BiometricSettingActivity's switch). */
    static final String KEY_ENABLED = "faceEnabled";

    private final SharedPreferences preferences;

    public FingerprintAuthSettings(Context context) {
        // The file SharedPrefsManager keeps the app's settings in.
        this.preferences = context.getSharedPreferences("BrabelioPreferences", Context.MODE_PRIVATE);
    }

    /** True until the user asks not to be offered the fingerprint again. */
    public boolean shouldAskForFingerprint() {
        // Answers true when the key was never written or has been cleared.
        return preferences.getBoolean(KEY_ASK, true);
    }

    public void setAskForFingerprint(boolean ask) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // later read in this process already sees the new value.
        preferences.edit().putBoolean(KEY_ASK, ask).apply();
    }

    public boolean isBiometricEnabled() {
        // Defaults to false, so biometric sign-in counts as off until it is explicitly turned on.
        return preferences.getBoolean(KEY_ENABLED, false);
    }

    public void setBiometricEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
