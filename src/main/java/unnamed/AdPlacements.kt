package unnamed

/**
 * The marketing service's answer to an ad request: the placements it allows ([adFilters], each
 * with its sizes, category exclusions and targeting), the ad unit to load them from, and the
 * floodlight path that records the ad's view.
 */
data class AdPlacements(
    val adFilters: List<AdFilter> = emptyList(),
    val adUnitId: String = "",
    val floodlightPath: String = "",
)
