/*
 * Reads the circle list from the remote configuration through ConfigBase on every access, so a
 * configuration change is seen without a restart. currentCircle matches that list against
 * LocationHelper's current location.
 */
package unnamed

import com.brabelio.model.core.CityCircle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The city circles: the areas around cities that the remote configuration lists under
 * "location_city_circles" (each an id, a name, a centre and a radius in miles). The current circle
 * is the one the user's location lies in, of several the one whose centre is nearest.
 */
@Singleton
class CityCircleController @Inject constructor(
    configMap: ConfigMap,
    private val locationHelper: LocationHelper,
) : ConfigBase(configMap) {

    /** The configured circles, read each time they are asked for; invalid entries are left out. */
    val circles: List<CityCircle>
        get() {
            // A missing key yields an empty list. optJSONObject skips array entries that are not
            // objects before CityCircle reads the rest.
            val array = getJsonArray(CITY_CIRCLES_KEY, null) ?: return emptyList()
            return (0 until array.length())
                .mapNotNull { array.optJSONObject(it) }
                .map { CityCircle(it) }
                .filter { it.isValid() }
        }

    /** The circle the user's location lies in; null without coordinates or when no circle holds it. */
    fun currentCircle(): CityCircle? {
        val place = locationHelper.currentLocation()?.takeIf { it.hasCoordinates() } ?: return null
        // Overlapping circles are decided by centre distance: a point inside both a 10-mile and a
        // 50-mile circle gets whichever centre is closer.
        return circles.filter { it.contains(place) }.minByOrNull { it.distanceTo(place) }
    }

    companion object {
        const val CITY_CIRCLES_KEY = "location_city_circles"
    }
}
