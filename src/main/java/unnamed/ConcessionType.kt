package unnamed

/** How a concession order reaches the guest: brought to the seat, or picked up at the counter. */
enum class ConcessionType { SeatDelivery, ExpressPickup }
