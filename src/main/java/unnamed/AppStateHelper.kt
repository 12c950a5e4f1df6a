/*
 * Writes the session start time and reconciles the stored permission-refusal flags with the
 * system's current grants, both through SharedPrefsManager.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The app's launch as the stored state sees it: each screen flow that starts records the time it
 * started as the session start.
 */
object AppStateHelper {

    fun trackLaunch(context: Context, sharedPrefsManager: SharedPrefsManager) {
        // Taken from AppSettings' clock, so a moved clock moves the recorded start too.
        sharedPrefsManager.sessionStart = AppSettings.getInstance().currentTimeMillis()
        AppLogger.instance().verbose("AppStateHelperLog", "launch of ${context.packageName} at ${sharedPrefsManager.sessionStart}")
    }

    /**
     * Brings the stored permission refusals in line with the system's grants: a location or camera
     * permission granted since (in the system settings) clears its "denied for good" flag, so the
     * next refusal is again a first one.
     */
    fun syncPreferences(context: Context, sharedPrefsManager: SharedPrefsManager) {
        // Either location grant clears the flag, so a user who allowed only the coarse one is no
        // longer marked as refused for good.
        if (granted(context, Manifest.permission.ACCESS_FINE_LOCATION) || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The flags are only cleared here and never set.
            sharedPrefsManager.isFullDenyLoc = false
        }
        if (granted(context, Manifest.permission.CAMERA)) {
            sharedPrefsManager.isFullDenyCam = false
        }
    }

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
