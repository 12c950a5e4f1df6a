/*
 * Holds LocationHelper's current location in a StateFlow. The flow starts with the value read at
 * construction and changes only when refresh() is called, so watchers see nothing new until
 * someone calls it.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The current location as state that a screen's components can watch (the movie details screen
 * hands it to them as "location_holder"); [refresh] reads the location again from LocationHelper.
 */
class LocationStateHolder @Inject constructor(private val locationHelper: LocationHelper) {

    private val mutableLocation = MutableStateFlow<BrabelioLocation?>(locationHelper.getCurrentLocation())

    val location: StateFlow<BrabelioLocation?> = mutableLocation

    fun refresh() {
        // StateFlow skips the update when the new value equals the current one, so watchers are
        // not told about an unchanged location.
        mutableLocation.value = locationHelper.getCurrentLocation()
    }
}
