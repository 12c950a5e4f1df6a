/*
 * Passes location answers on to an activity only while it still exists and is neither finishing
 * nor destroyed. The activity is resolved again on every call, so answers that arrive after it has
 * closed are dropped.
 */
package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The location callback a screen hands to LifecycleLauncher: it passes each answer on to the
 * screen while the screen is alive, and holds the screen weakly, so a request that answers late
 * neither keeps a closed screen in memory nor calls into it. Used by BaseMaterialActivity and
 * VprTicketActivity.
 */
class ActivityLocationCallback(activity: Activity) : LifecycleLauncher.LocationCallback {

    private val activityRef = WeakReference(activity)

    /**
     * Null when the activity was collected, is finishing or destroyed, or does not implement
     * LocationCallback itself; the as? cast turns the last case into null instead of an exception.
     */
    private fun target(): LifecycleLauncher.LocationCallback? {
        val activity = activityRef.get() ?: return null
        if (activity.isFinishing || activity.isDestroyed) return null
        return activity as? LifecycleLauncher.LocationCallback
    }

    /**
     * A null location is passed on unchanged; when target() is null nothing is kept, so a dropped
     * answer is never replayed.
     */
    override fun onLocationChanged(location: com.brabelio.model.core.BrabelioLocation?) {
        target()?.onLocationChanged(location)
    }

    override fun onLocationUnavailable(location: com.brabelio.model.core.BrabelioLocation?) {
        target()?.onLocationUnavailable(location)
    }
}
