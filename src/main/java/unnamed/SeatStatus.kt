/*
 * from compares names ignoring case, so "SELECTED" gives Selected, while null or "blocked" gives
 * Taken.
 */
package unnamed

/** Whether a seat can be had, is taken, or is one of the seats chosen. */
enum class SeatStatus {
    Available,
    Taken,
    Selected;

    companion object {
        /** The status an answer names ("available", "taken", "selected"); another is taken. */
        fun from(name: String?): SeatStatus = values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: Taken
    }
}
