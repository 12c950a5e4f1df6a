/*
 * The ad formats a request can name, with UNKNOWN as the catch-all.
 */
package unnamed

/** The ad format a screen asks the marketing service for; [type] is the value the request sends. */
enum class AdType(val type: String) {
    LIST("list"),
    LANDING("landing"),
    PURCHASE("purchase"),
    THEATER("theater"),
    UNKNOWN("unknown");

    /**
     * Only UNKNOWN answers true.
     */
    fun isUnknown(): Boolean = this == UNKNOWN
}
