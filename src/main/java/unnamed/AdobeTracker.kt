/*
 * Thin singleton wrapper over MobileCore; its methods are open, so a subclass can replace any of
 * them, for example to record calls instead of sending them.
 */
package unnamed

import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's page-view and action tracker on the analytics SDK: a session is the SDK's lifecycle,
 * page views are states, taps are actions.
 */
@Singleton
open class AdobeTracker @Inject constructor() {

    open fun startSession() {
        // Starts a lifecycle session with no extra context data.
        MobileCore.lifecycleStart(null)
    }

    open fun endSession() {
        MobileCore.lifecyclePause()
    }

    open fun trackState(url: String, params: Map<String, String?>) {
        // Example: a map {a=1, b=null} is sent as {a=1}.
        MobileCore.trackState(url, params.withoutNullValues())
    }

    open fun trackAction(url: String, params: Map<String, String?>) {
        MobileCore.trackAction(url, params.withoutNullValues())
    }

    // The SDK takes only text values; a key without a value is left out.
    private fun Map<String, String?>.withoutNullValues(): Map<String, String> =
        entries.mapNotNull { (k, v) -> v?.let { k to it } }.toMap()
}
