package unnamed

import android.app.Activity
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Stands in for the app's controller over the store's in-app update SDK (SDK not served): the
 * store here never has a newer version, so a required or an optional update asked for starts no
 * update flow, and a result from one changes nothing. It keeps the screen that registered last,
 * weakly, as the flow would show over it.
 */
@Singleton
open class InAppUpdateController @Inject constructor() {

    private var screen: WeakReference<Activity>? = null

    /** The screen that an update flow would show over. */
    val registeredScreen: Activity?
        get() = screen?.get()

    /** A screen came up (ActivityBehavior's onCreate): it is the one an update would show over. */
    open fun register(activity: Activity) {
        screen = WeakReference(activity)
    }

    /** A required update: the store has none, so nothing starts. */
    open fun startImmediateUpdate() {
    }

    /** An optional update on Wi-Fi: the store has none, so nothing starts. */
    open fun startFlexibleUpdate() {
    }

    /** The result of an update flow; none was started here. */
    open fun onActivityResult(requestCode: Int, resultCode: Int) {
    }
}
