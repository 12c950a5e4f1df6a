package unnamed

import android.app.Activity
import javax.inject.Inject

/**
 * Asks the customer for a store review after a purchase. The store's in-app review service is
 * not part of this build, so the request is only recorded: it is made at most once per install
 * (the "inAppReviewRequested" preference), and logged.
 */
class InAppReviewController @Inject constructor(private val sharedPrefsManager: SharedPrefsManager) {

    fun launchReview(activity: Activity) {
        val preferences = sharedPrefsManager.preferences
        if (preferences.getBoolean(REQUESTED_KEY, false)) return
        preferences.edit().putBoolean(REQUESTED_KEY, true).apply()
        AppLogger.getInstance().log("InAppReview", "review requested from ${activity.localClassName}")
    }

    private companion object {
        const val REQUESTED_KEY = "inAppReviewRequested"
    }
}
