/*
 * Holds an immutable set of filters with flags for matching all, case sensitivity and inversion;
 * the depth and similarity settings go to BaseCriteria. equals and hashCode combine the base class
 * result with the set and the three flags. withFilter returns a new instance and leaves this one
 * unchanged. The filters property is declared after equals, but that does not matter: it is set
 * from the constructor parameter when the object is built.
 */
package unnamed

import java.util.LinkedHashSet

@oi7
class FilterCriteria(
    filters: kotlin.collections.Set<Filter>,
    val matchAll: Boolean = false,
    val caseSensitive: Boolean = true,
    val inverted: Boolean = false,
    minDepth: Int = 0,
    maxDepth: Int = 0,
    similarityRatio: Float = 0.5f,
    maxStructuredDepth: Int = 3
) : BaseCriteria(minDepth, maxDepth, similarityRatio, maxStructuredDepth) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilterCriteria) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (filters != other.filters) {
            return false
        }
        if (matchAll != other.matchAll) {
            return false
        }
        if (caseSensitive != other.caseSensitive) {
            return false
        }
        if (inverted != other.inverted) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + matchAll.hashCode()
        result = 31 * result + caseSensitive.hashCode()
        result = 31 * result + inverted.hashCode()
        return result
    }

    val filters: kotlin.collections.Set<Filter> = filters.a6()


    fun withFilter(filter: Filter): FilterCriteria {
        // LinkedHashSet keeps the existing filters in order and adds the new one last. If an equal
        // filter is already present, the set stays the same.
        val filters = LinkedHashSet<Filter>()
        filters.addAll(this.filters)
        filters.add(filter)
        return FilterCriteria(
            filters.a6(),
            matchAll,
            caseSensitive,
            inverted,
            minDepth,
            maxDepth,
            similarityRatio,
            maxStructuredDepth
        )
    }

}
