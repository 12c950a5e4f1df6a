package unnamed

import android.app.Activity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's audience-data tracker on the data-management SDK (SDK not served): it
 * keeps whether a session is open and the last page data handed to it, and sends nothing.
 */
@Singleton
open class BlueKaiTracker @Inject constructor() {
    var sessionOpen: Boolean = false
        private set
    var lastData: Map<String, Any?> = emptyMap()
        private set

    open fun startSession(context: Activity?) {
        sessionOpen = context != null
    }

    open fun endSession() {
        sessionOpen = false
    }

    open fun sendData(params: Map<String, Any?>) {
        lastData = HashMap(params)
    }
}
