package unnamed

import android.app.Activity
import com.brabelio.model.core.BrabelioLocation
import java.lang.ref.WeakReference

/**
 * Hands the location manager's results on to a screen without keeping the screen alive: the
 * screen is held weakly, and results that come after it finished are dropped.
 */
class ActivityObserver(callback: LifecycleLauncher.LocationCallback) : LifecycleLauncher.LocationCallback {
    private val target = WeakReference(callback)

    private fun receiver(): LifecycleLauncher.LocationCallback? {
        val callback = target.get() ?: return null
        if (callback is Activity && (callback.isFinishing || callback.isDestroyed)) return null
        return callback
    }

    override fun onLocationChanged(location: BrabelioLocation?) {
        receiver()?.onLocationChanged(location)
    }

    override fun onLocationUnavailable(location: BrabelioLocation?) {
        receiver()?.onLocationUnavailable(location)
    }
}
