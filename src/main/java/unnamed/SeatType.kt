/*
 * from compares names ignoring case, so "START" gives Start, while null or "double" gives None.
 */
package unnamed

/** A seat's place in a linked block of seats: none (a single seat), its first, a middle or its last seat. */
enum class SeatType {
    None,
    Start,
    Mid,
    End;

    companion object {
        /** The place an answer names ("start", "mid", "end"); another is none. */
        fun from(name: String?): SeatType = values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: None
    }
}
