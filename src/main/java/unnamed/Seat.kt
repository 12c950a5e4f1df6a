package unnamed

/**
 * One seat of a seat map: its id, row and column, its place and size in map units, its status, and
 * for a seat of a linked block (a couple's seat) its place in the block and the block itself.
 */
class Seat(
    val id: String = "",
    val row: String = "",
    val col: String = "",
    val x: Double = 0.0,
    val y: Double = 0.0,
    val width: Double = 0.0,
    val height: Double = 0.0,
    var status: SeatStatus = SeatStatus.Available,
    val seatType: SeatType = SeatType.None,
    val group: SeatGroup? = null
)
