/*
 * Holds one seat surcharge; every field has a default, so any may be omitted.
 */
package unnamed

data class SeatSurcharge (
        val id: String = "",
        val amount: Double = 0.0,
        val tax: Double = 0.0,
        val type: String = "",
        val name: String = "",
        val message: String = "")
