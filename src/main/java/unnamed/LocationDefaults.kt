@file:JvmName("LocationDefaults")

package unnamed

import com.brabelio.model.core.BrabelioLocation

/**
 * True when no usable location is held: no location, a location that equals a new (default) one,
 * or one whose coordinates are both 0. SharedPrefsManager then falls back to the older
 * per-field keys, and reports that no location is set.
 */
fun isNullOrDefaultOrZero(location: BrabelioLocation?): Boolean =
    location == null || location == BrabelioLocation() || (location.latitude == 0.0 && location.longitude == 0.0)
