/*
 * Marks whether a showtime row can be acted on; UnAvailable is the only state declared.
 */
package unnamed

/**
 * How a showtime row may be acted on. The home's showtime rows read every showtime as
 * [UnAvailable] until performances load (TodayShowtimesState's default resolver).
 */
sealed class ShowtimeState {
    object UnAvailable : ShowtimeState()
}
