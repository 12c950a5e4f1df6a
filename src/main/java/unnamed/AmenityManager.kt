/*
 * Registry of amenities kept in one map; both methods are synchronized on the instance, so
 * concurrent calls do not interleave.
 */
package unnamed

import com.brabelio.model.core.Amenity
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The amenities the parsers have met so far, by id, so that every theater and performance that
 * names an amenity shares one instance of it.
 */
@Singleton
class AmenityManager @Inject constructor() {
    private val amenities = LinkedHashMap<String, Amenity>()

    /**
     * Keys are text: the id is looked up by its decimal string, e.g. 12 as "12".
     */
    @Synchronized
    fun findById(id: Int): Amenity? = amenities[id.toString()]

    /**
     * A null is ignored; a later amenity with an id already present replaces the earlier one and
     * keeps its first insertion position.
     */
    @Synchronized
    fun register(amenity: Amenity?) {
        if (amenity != null) amenities[amenity.id] = amenity
    }
}
