/*
 * Holds one concession purchase as a mutable record. Only the six constructor properties take part
 * in the generated equals, hashCode and copy. The body fields, such as transactionId and price,
 * are set after construction and are reset by copy(). concessionType, fulfillmentType and
 * pickupTime are other names for type and time, with no state of their own.
 */
package com.brabelio.ui.components.localized

import java.io.Serializable
import java.time.LocalDateTime
import unnamed.ConcessionType

/**
 * A food and drink order placed with a ticket order: its id and product, how it is fulfilled
 * (seat delivery or express pickup) and when, the seat, its status ("purchased", "refunded", ...)
 * and what was paid. The order number it belongs to is its transactionId; the stored purchases
 * also keep a description, details, the purchase date and a reference.
 */
data class Concession(
    var id: String = "",
    var productId: String = "",
    var type: ConcessionType = ConcessionType.ExpressPickup,
    var status: String = "",
    var time: LocalDateTime = LocalDateTime.MIN,
    var seat: String = "",
) : Serializable {

    var transactionId: String = ""
    var description: String = ""
    var details: String = ""
    var reference: String = ""
    /**
     * Defaults to LocalDateTime.MIN, as time does, until a value is set.
     */
    var purchaseDate: LocalDateTime = LocalDateTime.MIN
    var refundStatus: String = ""
    var confirmationNumber: String = ""
    /**
     * priceText formats this with the US locale and two decimals, so 12.5 shows as "$12.50"
     * whatever the device's locale.
     */
    var price: Double = 0.0
    var paidTotal: Double = 0.0

    var concessionType: ConcessionType
        get() = type
        set(value) { type = value }

    var fulfillmentType: ConcessionType
        get() = type
        set(value) { type = value }

    var pickupTime: LocalDateTime
        get() = time
        set(value) { time = value }

    /** The price as the concessions list shows it, e.g. "$12.50". */
    val priceText: String
        get() = String.format(java.util.Locale.US, "$%.2f", price)
}
