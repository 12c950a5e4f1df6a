/*
 * Holds one ticket type's line in an order. The secondary constructor and the ticketName and
 * ticketPrice aliases let callers use the older names, which read and write name and price with no
 * storage of their own.
 */
package com.brabelio.model.core

import java.io.Serializable

/**
 * One kind of ticket in an order (Adult, Senior, ...): its name, its code, the price and fees the
 * backend gives for one ticket, and how many were bought. The fixtures name the name and the
 * price ticketName and ticketPrice.
 */
data class Ticket(
    var name: String = "",
    var code: String = "",
    var fee: Float = 0f,
    var tax: Float = 0f,
    var price: Double = 0.0,
    var quantity: Int = 0,
    var description: String = "",
) : Serializable {

    /**
     * Leaves code, description, fee, tax and quantity at their empty or zero defaults.
     */
    constructor(ticketName: String, ticketPrice: Double) : this(name = ticketName, price = ticketPrice)

    var ticketName: String
        get() = name
        set(value) { name = value }

    var ticketPrice: Double
        get() = price
        set(value) { price = value }
}
