package unnamed

/**
 * What a seat map view loads: the theater and showtime ids with the seats chosen there (ids
 * separated by ", "), or, with no seats chosen, the showtime's tms id; [onEmpty] runs when there
 * is no seat map to show.
 */
data class SeatMapOptions(
    val theaterId: Int,
    val showtimeId: String,
    val selectedSeats: String = "",
    val tmsId: String = "",
    val onEmpty: () -> Unit = {}
)
