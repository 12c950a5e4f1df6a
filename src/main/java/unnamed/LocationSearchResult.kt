package unnamed

import com.brabelio.model.core.BrabelioLocation

/**
 * The answer to a search for a place by name or postal code: the places that match, best first
 * (empty when nothing matched), as BaseMaterialActivity's search callback reads it.
 */
data class LocationSearchResult(val locations: List<BrabelioLocation>) {
    /** The lookup's status as geocoding answers name it: "ZERO_RESULTS" when nothing matched, else "OK". */
    val status: String
        get() = if (locations.isEmpty()) "ZERO_RESULTS" else "OK"
}
