/*
 * Keeps one theater object per id in insertion order, plus a separate favorites list, both guarded
 * by this object's lock. Adding with a location fills in the theater's distance from it. Several
 * entry points share the same two store operations, and the search scans every held theater by
 * name and address.
 */
package unnamed

import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The theaters the app has met in this run (search results, a location's theaters, the favorites),
 * by id. A theater added with the location it was found for gets its distance from that location
 * in miles, once both the theater's address and the location have coordinates; a theater met
 * again replaces the one held.
 */
@Singleton
class TheaterManager @Inject constructor() : TheaterSource {
    /**
     * LinkedHashMap keeps first-insertion order, and putting a theater under an id already held
     * keeps its place, so search results come in the order theaters were first met.
     */
    private val theaters = LinkedHashMap<String, Theater>()
    /**
     * Kept in the order saveFavorites was given, and emptied at the start of each such call.
     */
    private val favorites = ArrayList<Theater>()

    /**
     * Writes to the map and the search's read share this object's lock, so the map is never read
     * while another call is changing it.
     */
    @Synchronized
    fun addTheater(theater: Theater?, location: BrabelioLocation?) {
        if (theater == null) return
        // Coordinates (0, 0) count as unknown, and without a location that has coordinates the
        // distance is also left as it was.
        if (location != null && location.hasCoordinates() && (theater.address.lat != 0.0 || theater.address.lon != 0.0)) {
            theater.distance = miles(location.latitude, location.longitude, theater.address.lat, theater.address.lon)
        }
        // A theater with an id already held replaces the one stored under it.
        theaters[theater.id] = theater
    }

    /**
     * saveTheater and refresh do exactly what addTheater does.
     */
    fun saveTheater(theater: Theater?, location: BrabelioLocation?) = addTheater(theater, location)

    fun refresh(theater: Theater?, location: BrabelioLocation?) = addTheater(theater, location)

    @Synchronized
    fun saveTheaters(list: List<Theater>?) {
        // Stores each theater as given, with no distance computed; a null list changes nothing.
        list?.forEach { theaters[it.id] = it }
    }

    fun updateTheaters(list: List<Theater>?) = saveTheaters(list)

    fun register(list: List<Theater>?) = saveTheaters(list)

    /**
     * The theaters tab's list as published, favorites first, in its order (the theaters tab hands
     * the whole list: each keeps its own favorite flag).
     */
    @Synchronized
    fun saveFavorites(list: List<Theater>?) {
        // The list is rebuilt rather than merged, so a null list leaves it empty; each theater
        // also goes into the map, replacing any earlier one with its id.
        favorites.clear()
        list?.forEach {
            favorites.add(it)
            theaters[it.id] = it
        }
    }

    fun setFavoriteTheaters(list: List<Theater>?) = saveFavorites(list)

    /**
     * The search's local theaters: those met in this run whose name or address (street, city,
     * state, ZIP code) holds the search text, in any case, each handed to [onTheater]; a blank
     * text finds none.
     */
    override fun fetchTheaters(searchText: String?, onTheater: (Theater) -> Unit) {
        val text = searchText?.trim().orEmpty()
        if (text.isEmpty()) return
        // Filtering runs under the lock, but onTheater is called after the lock is released, so
        // callbacks never run while it is held.
        val found = synchronized(this) {
            theaters.values.filter { theater ->
                with(theater.address) { listOf(theater.name, address1, city, state, postalCode) }
                    .any { it.contains(text, ignoreCase = true) }
            }
        }
        found.forEach(onTheater)
    }

    private companion object {
        const val EARTH_RADIUS_MILES = 3958.8

        // Great-circle distance in miles
        fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            // Haversine formula: for two points one degree of latitude apart on one meridian, dLat
            // is about 0.01745, a is about 0.0000762, and the result is about 69.1 miles.
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
            return EARTH_RADIUS_MILES * 2 * atan2(sqrt(a), sqrt(1 - a))
        }
    }
}
