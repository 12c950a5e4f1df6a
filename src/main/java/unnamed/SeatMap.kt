package unnamed

/**
 * A theater's seat map for one showtime: its size and the offset of its seats (in map units), the
 * background image behind them (none when empty) and its seats in the order the answer lists them.
 */
class SeatMap(
    var width: Double = 0.0,
    var height: Double = 0.0,
    var offsetX: Double = 0.0,
    var offsetY: Double = 0.0,
    var backgroundUrl: String = "",
    val seats: MutableList<Seat> = ArrayList()
)
