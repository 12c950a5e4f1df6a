/*
 * Each filter exposes one predicate that a showtimes list applies to every theater; the predicate
 * is built once, when the filter is constructed.
 */
package unnamed

import com.brabelio.model.core.Theater

/** Which theaters a showtimes list keeps (those of the source theater, or of some chains). */
interface TheaterFilter {
    val predicate: (Theater) -> Boolean
}

/** The theater the screen came from, by its id or its TMS id. */
class TheaterIdFilter(private val theaterId: String?, private val tmsId: String?) : TheaterFilter {
    /**
     * Either id alone is enough to match. A null or blank id never matches, so with both blank no
     * theater passes.
     */
    override val predicate: (Theater) -> Boolean = { theater ->
        (!theaterId.isNullOrBlank() && theater.id == theaterId) || (!tmsId.isNullOrBlank() && theater.tmsId == tmsId)
    }
}

/** Theaters of the chains in a comma list of chain ids. */
class TheaterChainFilter(chainList: String) : TheaterFilter {
    /**
     * Splits on commas, trims, and drops empty pieces, so " 12, 15,," gives ["12", "15"]; a
     * theater passes when its chainId equals one of them exactly.
     */
    private val chains = chainList.split(",").map { it.trim() }.filter { it.isNotEmpty() }
    override val predicate: (Theater) -> Boolean = { theater -> theater.chainId in chains }
}
