/*
 * Immutable set of filters with an inversion flag; withFilter returns a new instance rather than
 * mutating this one, and equality compares both the filters and the flag.
 */
package unnamed

/**
 * Represents a set of filters.
 */
@oi7
class FilterSet(filters: Set<kb>, val inverted: Boolean = false) : rw6() {
    val filters: Set<kb> = filters.toSet()

    fun withFilter(filter: kb): FilterSet {
        val newFilters = mutableSetOf<kb>()
        newFilters.addAll(filters)
        newFilters.add(filter)
        // Adding a filter that is already present yields an equal set, since duplicates collapse.
        return FilterSet(newFilters.toSet(), inverted)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterSet) return false
        if (filters != other.filters) return false
        return inverted == other.inverted
    }

    override fun hashCode(): Int {
        return filters.hashCode() * 31 + inverted.hashCode()
    }
}
