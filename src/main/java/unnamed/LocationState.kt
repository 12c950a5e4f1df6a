/*
 * A sealed set of screen states, so a when over LocationState must cover every kind; each kind
 * carries only flags or the data the screen draws.
 */
package unnamed

import com.brabelio.material.activity.LocationActivity
import com.brabelio.model.core.BrabelioLocation

/** What the location screen shows while the user picks or searches for a location. */
sealed class LocationState {
    /**
     * Idle carries no data, so one shared object serves every use.
     */
    object Idle : LocationState()
    class GpsState(val state: LocationActivity.GpsState) : LocationState()
    /** active: a search is running; loading: its progress is shown. */
    class Searching(val active: Boolean, val loading: Boolean) : LocationState()
    /** The location name to show, animated in when animate is set; without a name only animates. */
    class ShowLocation(val name: String? = null, val animate: Boolean = false) : LocationState()
    /** isError: an error is shown; active: the search field is concerned (else the providers are checked). */
    class Error(val isError: Boolean, val active: Boolean) : LocationState()
    class Locations(val locations: List<BrabelioLocation>) : LocationState()
    class Choices(val names: Array<CharSequence>, val locations: List<BrabelioLocation>) : LocationState()
}
