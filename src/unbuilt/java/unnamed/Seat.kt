/*
 * Describes one seat's position, size and kind. Availability is the only field that can change
 * after creation.
 */
package unnamed

data class Seat(
    val id: String,
    val x: Float = 0.0f,
    val y: Float = 0.0f,
    val width: Double = 0.0,
    val height: Double = 0.0,
    val type: PassengerType = PassengerType.Standard,
    var availability: SeatAvailability = SeatAvailability.Other,
    val seatBlock: SeatBlock? = null,
    val decorationType: DecorationType = DecorationType.None
)
