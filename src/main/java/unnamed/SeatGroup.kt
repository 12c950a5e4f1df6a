package unnamed

/** A linked block of seats: its type name (matched against the configured linked block types) and its seat count. */
class SeatGroup(val name: String, val count: Int?)
