package unnamed

import com.brabelio.model.core.BrabelioLocation

/**
 * The answer to a search for a place by name or postal code: the places that match, best first
 * (empty when nothing matched). Written from its caller (BaseMaterialActivity's search callback).
 */
data class LocationSearchResult(val locations: List<BrabelioLocation>)
