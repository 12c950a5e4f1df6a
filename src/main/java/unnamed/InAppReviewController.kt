/*
 * Records a single review request per install in shared preferences and logs which screen asked
 * for it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Asks the customer for a store review after a purchase. The store's in-app review service is
 * not part of this build, so the request is only recorded: it is made at most once per install
 * (the "inAppReviewRequested" flag in the app's preferences), and logged.
 */
class InAppReviewController @Inject constructor(@ApplicationContext private val context: Context) {

    fun launchReview(activity: Activity) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // Once the flag is true every later call returns here; clearing the app's data resets it.
        if (preferences.getBoolean(REQUESTED_KEY, false)) return
        // apply() writes in the background, but the in-memory value changes at once, so a call
        // right after this one already sees true.
        preferences.edit().putBoolean(REQUESTED_KEY, true).apply()
        AppLogger.getInstance().log("InAppReview", "review requested from ${activity.localClassName}")
    }

    private companion object {
        /** The app's preferences file, the one SharedPrefsManager keeps its values in. */
        const val PREFERENCES = "BrabelioPreferences"
        const val REQUESTED_KEY = "inAppReviewRequested"
    }
}
