package unnamed

import android.content.Context

/**
 * The app's launch as the stored state sees it: each screen flow that starts records the time it
 * started as the session start.
 */
object AppStateHelper {

    fun trackLaunch(context: Context, sharedPrefsManager: SharedPrefsManager) {
        sharedPrefsManager.sessionStart = AppSettings.getInstance().currentTimeMillis()
        AppLogger.instance().verbose("AppStateHelperLog", "launch of ${context.packageName} at ${sharedPrefsManager.sessionStart}")
    }
}
