/*
 * Thin wrapper that forwards named events to Firebase Analytics.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The app's event logger on the app-analytics SDK. */
@Singleton
open class FirebaseTracker @Inject constructor(@ApplicationContext private val context: Context) {

    open fun logEvent(name: String, params: Bundle?) {
        // The SDK instance is looked up on every call. The method is open so that a subclass can
        // replace the logging.
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
