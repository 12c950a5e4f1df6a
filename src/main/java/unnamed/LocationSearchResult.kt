package unnamed

import com.brabelio.model.core.BrabelioLocation

/** The places that a location search (a ZIP code or a city) found, best match first; empty when none matched. */
class LocationSearchResult(val locations: List<BrabelioLocation>)
