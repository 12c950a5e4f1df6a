package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's attribution tracker on the install-attribution SDK (SDK not served): it
 * keeps the last event and its values and sends nothing.
 */
@Singleton
open class AppsFlyerTracker @Inject constructor() {
    var lastEvent: Pair<String, Map<String, Any?>>? = null
        private set

    open fun trackEvent(name: String, params: Map<String, Any?>) {
        lastEvent = name to HashMap(params)
    }
}
