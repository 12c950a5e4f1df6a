/*
 * Screens call requestUpdates or requestLocationUpdates, and both reach requestLocation. It
 * answers onLocationUnavailable at once when there is no location service, no permission or no
 * enabled provider. Otherwise it delivers the newest fix it holds, or else registers a one-shot
 * listener on every enabled provider. Every fix found goes through deliver, which waits for the
 * repository's place lookup, copies the place's fields in, writes the fix to SharedPrefsManager
 * and only then calls onLocationChanged. Two pieces of state are shared: the pending set of
 * one-shot listeners, which reset and cancelUpdates empty, and heldFix, which the keeper listener
 * started by startUpdates keeps current.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.brabelio.model.core.BrabelioLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds the device's location for a screen: the freshest fix that the system's GPS or network
 * provider holds, or else the next fix one of them reports. The screen hears of it through its
 * [LocationCallback] (the location, or null when there is no permission, no enabled provider).
 * A fix found is the app's location from then on: named by the geocoder's place at it (its ZIP
 * code, city and state, where the geocoder answers), it is stored before the screen hears of it.
 * Used by BaseMaterialActivity and runWithLocationPermission.
 */
@Singleton
open class LifecycleLauncher @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefsManager: SharedPrefsManager,
    private val locationRepository: LocationRepository,
) {

    /** What a screen hears back from a location request. */
    interface LocationCallback {
        fun onLocationChanged(location: BrabelioLocation?)
        /**
         * In this class it is only ever called with null.
         */
        fun onLocationUnavailable(location: BrabelioLocation?)
    }

    /** The callback under the names the view models and the location screen give it. */
    interface LocationListener : LocationCallback

    /**
     * A third name for the same two callbacks; it adds nothing to them.
     */
    interface Listener : LocationCallback

    /** The requests still waiting for a first fix. */
    private val pending = java.util.concurrent.CopyOnWriteArraySet<android.location.LocationListener>()

    /**
     * Looked up again on every access; null where the system has no location service.
     */
    private val systemLocation: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    /** A request the app makes by itself (a screen that needs a location on resume). */
    fun requestUpdates(callback: LocationCallback) = requestLocation(callback, false)

    /** The location screen's request; a null listener asks for nothing. */
    fun requestLocationUpdates(locationListener: LocationCallback?, userInitiated: Boolean = false) {
        locationListener?.let { requestLocation(it, userInitiated) }
    }

    /** Whether the GPS provider is switched on (the location screen searches by terms only then). */
    val isGpsEnabled: Boolean
        get() = systemLocation?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    /** The freshest fix heard while the location screen keeps the providers running. */
    private var heldFix: Location? = null

    /** Keeps every enabled provider reporting while the location screen looks up a location. */
    private val keeper = android.location.LocationListener { heldFix = it }

    /** Starts the providers' updates for the location screen, until [cancelUpdates]. */
    @SuppressLint("MissingPermission")
    fun startUpdates() {
        val manager = systemLocation ?: return
        // Without a location service or permission it returns quietly, and no one is told.
        if (!hasPermission()) return
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
            .forEach { manager.requestLocationUpdates(it, 0L, 0f, keeper, Looper.getMainLooper()) }
    }

    /** Stops the updates [startUpdates] began and the requests still waiting (a search by terms takes over). */
    fun cancelUpdates() {
        systemLocation?.removeUpdates(keeper)
        // reset also drops the waiting one-shot requests, so their screens are never called back.
        reset()
    }

    /**
     * Asks for the device's location for [callback]. [userInitiated] marks a request the user made
     * (the location pin, the permission dialog's yes): the location it finds is marked interactive.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(callback: LocationCallback, userInitiated: Boolean = false) {
        val manager = systemLocation
        // Checked before any provider is queried, because getLastKnownLocation and
        // requestLocationUpdates need the permission.
        if (manager == null || !hasPermission()) {
            callback.onLocationUnavailable(null)
            return
        }
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        // Having no enabled provider is answered the same way as having no permission.
        if (providers.isEmpty()) {
            callback.onLocationUnavailable(null)
            return
        }
        // The newest fix by time wins, however old it is. With GPS at time 1000, network at 5000
        // and heldFix at 3000, the network fix is delivered. Nothing here clears heldFix, so a fix
        // kept from an earlier startUpdates still competes.
        val lastKnown = (providers.mapNotNull { manager.getLastKnownLocation(it) } + listOfNotNull(heldFix)).maxByOrNull { it.time }
        if (lastKnown != null) {
            deliver(callback, toBrabelioLocation(lastKnown, userInitiated))
            return
        }
        // No fix held yet: the first one that any enabled provider reports is delivered, then the request
        // ends.
        val listener = object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) {
                // One listener is registered on both providers, so a second fix can arrive. remove
                // answers false for a listener that was already served or reset, and that fix is
                // then dropped.
                if (!pending.remove(this)) return
                manager.removeUpdates(this)
                deliver(callback, toBrabelioLocation(location, userInitiated))
            }

            override fun onProviderDisabled(provider: String) {
                // The request gives up only when none of its providers is still enabled; turning
                // GPS off while network stays on keeps it waiting.
                if (providers.any { manager.isProviderEnabled(it) }) return
                if (!pending.remove(this)) return
                manager.removeUpdates(this)
                callback.onLocationUnavailable(null)
            }

            override fun onProviderEnabled(provider: String) {}
        }
        // Added before registering, so the remove in the callbacks finds it.
        pending.add(listener)
        // A zero interval and zero distance report every fix. Callbacks run on the main looper, so
        // the listener's steps never interleave.
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
    }

    /** Ends the requests still waiting for a fix; their screens hear nothing more (a reset session). */
    fun reset() {
        val manager = systemLocation
        // Each waiting listener is unregistered; without a location service, the set is only
        // cleared.
        pending.forEach { manager?.removeUpdates(it) }
        pending.clear()
    }

    /** Names the fix by the place the geocoder finds at it, stores it, then tells the screen. */
    private fun deliver(callback: LocationCallback, fix: BrabelioLocation) {
        // The screen hears of the fix only inside the lookup's callback. When there is no result
        // or no place, the fix keeps just its coordinates and is still stored and delivered.
        locationRepository.lookupLocation(fix, Callback2 { result ->
            result?.locations?.firstOrNull()?.let { place ->
                fix.zip = place.zip
                fix.locality = place.locality
                fix.subLocality = place.subLocality
                fix.adminArea = place.adminArea
                fix.name = place.name
            }
            // Stored before the callback, so a screen that reads the saved location in
            // onLocationChanged sees this fix.
            sharedPrefsManager.location = fix
            callback.onLocationChanged(fix)
        })
    }

    /**
     * Either fine or coarse permission is enough.
     */
    private fun hasPermission(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun toBrabelioLocation(fix: Location, userInitiated: Boolean): BrabelioLocation =
        BrabelioLocation(fix.latitude, fix.longitude).apply {
            // Every fix made here is marked as the current location. Its interactive flag follows
            // userInitiated, and its timestamp is the fix's own time in epoch milliseconds.
            setCurrentLocation(true)
            setInteractive(userInitiated)
            timestamp = fix.time
        }
}
