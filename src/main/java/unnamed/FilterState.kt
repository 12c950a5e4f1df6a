/*
 * Holds the showtimes filter state so it can be shared through a MutableStateFlow. Because Item
 * objects are mutated in place, a new FilterState is built to publish a change.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The showtimes list's filters as the screen's components share them: whether the favorite (or
 * source) theaters come first, and the format items, "All" first, each on or off, each with the
 * label its button shows.
 */
class FilterState(val favoritesEnabled: Boolean, val items: List<Item>) {

    /**
     * selected is a var shared by every FilterState built from the same items list, because new
     * states reuse that list instead of copying it.
     */
    sealed class Item(var selected: Boolean) {
        abstract val label: String

        class All(selected: Boolean) : Item(selected) {
            override val label: String get() = "All"
        }

        class Selected(selected: Boolean, val format: FilmFormat) : Item(selected) {
            override val label: String get() = format.name
        }
    }

    /** The filters as they now stand, as a new state (so the shared flow hands it on). */
    fun applyFilters(): FilterState = FilterState(favoritesEnabled, items)
}

/**
 * FilterState keeps identity equality, so the flow treats each new instance as a change and emits
 * it even when its contents match the old one.
 */
fun filterStateFlowOf(state: FilterState): MutableStateFlow<FilterState> = MutableStateFlow(state)

/**
 * The filters with the favorites setting given; null when they have it already (nothing to
 * change).
 */
fun resetFilterState(state: FilterState, favoritesEnabled: Boolean): FilterState? =
    if (state.favoritesEnabled == favoritesEnabled) null else FilterState(favoritesEnabled, state.items)
