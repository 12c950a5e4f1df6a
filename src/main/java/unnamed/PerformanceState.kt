/*
 * Only NonTicketing buttons are drawn disabled by the list section.
 */
package unnamed

/** What a showtime button offers: tickets, or why not (sold out, restricted, started, not sold here). */
enum class PerformanceState {
    Available,
    SoldOut,
    Restricted,
    Past,
    NonTicketing,
}
