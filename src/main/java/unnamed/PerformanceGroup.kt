/*
 * Splits a raw run of performances into display rows keyed by amenity set, keeping the first-seen
 * order of the sets and the performance order within each.
 */
package unnamed

import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Performance

/**
 * Showtimes shown as one row: performances that share the same amenities (format, seating, ...),
 * with those amenities. The results model first indexes all performances of a movie or theater
 * into one raw group and expands it into rows on first use.
 */
class PerformanceGroup(var amenities: List<Amenity> = emptyList()) : ArrayList<Performance>() {

    companion object {
        /**
         * Splits a group into one group per distinct amenity set (by amenity ids, in the order the
         * performances come), each holding its performances in their order.
         */
        @JvmStatic
        fun expand(group: PerformanceGroup): List<PerformanceGroup> {
            val byAmenities = LinkedHashMap<List<String>, PerformanceGroup>()
            for (performance in group) {
                // Ids are sorted so the same amenities in another order share a row: [3d, imax]
                // and [imax, 3d] give one key. A performance with no amenities goes under the
                // empty key.
                val key = performance.amenities.map { it.id }.sorted()
                // A row's amenity list comes from the first performance of that set, in that
                // performance's own order.
                byAmenities.getOrPut(key) { PerformanceGroup(performance.amenities.toList()) }.add(performance)
            }
            return byAmenities.values.toList()
        }
    }
}
