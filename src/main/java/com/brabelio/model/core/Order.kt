/*
 * Holds one purchase as a mutable data class. Only the constructor fields take part in the
 * generated equals, hashCode, copy and toString; the many fields declared in the body do not. Each
 * alias property forwards to a single backing field, so setting ticketCount changes ticketQuantity
 * and orderNumber changes confirmationNumber. matchKey falls back to transactionId when
 * confirmationNumber is empty. priceItems turns each ticket into a price line, and paymentDetails
 * joins the method and card digits.
 */
package com.brabelio.model.core

import com.brabelio.ui.components.localized.Concession
import java.io.Serializable
import java.time.LocalDateTime

/**
 * A ticket purchase as the purchase history and the checkout give it: the performance bought
 * (also named showtime), its tickets, seats and barcode, the amounts charged and the state of
 * the order (status, refund, claim of the virtual ticket). Screens of different versions name
 * some values differently (ticketCount/ticketQuantity, totalAmount/totalPrice/total,
 * feeTotal/conveniencefee, mobileBarcode/barcode, transactionIdentifier/transactionId,
 * orderNumber/confirmationNumber); each
 * name reads and writes the same field.
 */
data class Order(
    var orderId: String = "",
    var barcode: MobileBarcode = MobileBarcode(),
    var amount: Double = 0.0,
    var performance: Performance = Performance(),
    var exchangedOrRefundedOrderDate: LocalDateTime? = null,
    var prepaidTickets: List<Ticket> = emptyList(),
    var seats: String = "",
    var status: String = "",
    var isRedeemed: Boolean = false,
    var displayBarcodeText: String = "",
    var theatersSupported: String = "",
    var pin: String = "",
    var confirmationNumber: String = "",
    var userId: String = "",
    var paymentMethod: String = "",
    var transactionId: String = "",
    var transactionGuid: String = "",
    var refundStatus: String = "",
    var conveniencefee: Double = 0.0,
    var email: String = "",
    var total: Double = 0.0,
    var note: String = "",
) : Serializable {

    /** Whether the virtual ticket of the order was claimed, and on which device. */
    enum class ClaimStatus { Unknown, SameDeviceClaimed, DifferentDeviceClaimed }

    /**
     * Body fields such as this one are outside the generated members. Two orders that differ only
     * here are equal, and copy() resets them to their defaults.
     */
    var subtotal: Double = 0.0

    // the older purchase and refund screens' names
    /** The customer's first order (the older purchase screen marks it). */
    var isFirstOrder: Boolean = false

    /** What the refund page opens the order with: its id, none for an order without one (nothing to refund). */
    val details: String?
        get() = orderId.ifEmpty { null }
    /** The address of the order's ticket types; a remote copy that has one replaces the stored order. */
    var ticketTypeUrl: String = ""
    var serviceFee: Double = 0.0
    /** What the card was charged; the paid total that tells a changed order from a copy. */
    var amountCharged: Double = 0.0
    /**
     * Set on its own and never computed from tickets; ticketCount reads and writes it.
     */
    var ticketQuantity: Int = 0
    var tickets: List<Ticket> = emptyList()
    var ticketCodes: List<String> = emptyList()
    var promotionIds: List<String> = emptyList()
    /**
     * Null until a purchase time is set; LocalDateTime carries no time zone.
     */
    var purchaseDate: LocalDateTime? = null
    var purchaseSource: String = ""
    var accountId: String = ""
    var bookingId: String = ""
    var deliveryMethod: String = ""
    var isRefundable: Boolean = false
    var isMobileTicketing: Boolean = false
    var policyTitle: String = ""
    var policyText: String = ""
    var seatSection: String = ""
    var auditorium: String = ""
    var captionTitle: String = ""
    var captionHeader: String = ""
    var captions: List<String> = emptyList()
    var paymentType: String = ""
    var cardLast4: String = ""
    var fulfillment: String = ""
    var linkedOrderId: String = ""
    var vprTicketId: String = ""
    var ticketGroupId: String = ""
    var encryptedId: String = ""
    var orderKey: String = ""
    var cancellationId: String = ""
    var brandCardCode: String = ""
    var returnType: String = ""
    /**
     * Starts as Unknown; isVprClaimed is true only for SameDeviceClaimed.
     */
    var claimStatus: ClaimStatus = ClaimStatus.Unknown
    var isQrCode: Boolean = false
    var isDeviceBinding: Boolean = false
    var isSailthruEligible: Boolean = false
    var isWalletEligible: Boolean = false
    var isVprEligible: Boolean = false
    var isDetailsOnly: Boolean = false
    var isDiscounted: Boolean = false
    var saveLogin: Boolean = false
    var committed: Boolean = false
    var ticketsMatch: Boolean = false

    /**
     * Setting showtime replaces performance, so theater reads from the new performance at once.
     */
    var showtime: Performance
        get() = performance
        set(value) { performance = value }

    /**
     * Read-only; a different theater is set on the performance.
     */
    val theater: Theater
        get() = performance.theater

    /**
     * Both names return the same MobileBarcode object, so a change to its fields shows through
     * either name.
     */
    var mobileBarcode: MobileBarcode
        get() = barcode
        set(value) { barcode = value }

    var ticketCount: Int
        get() = ticketQuantity
        set(value) { ticketQuantity = value }

    /**
     * totalAmount can also write total, while totalPrice only reads it.
     */
    var totalAmount: Double
        get() = total
        set(value) { total = value }

    val totalPrice: Double
        get() = total

    /**
     * Only the convenience fee; serviceFee is a separate field and is not added in.
     */
    var feeTotal: Double
        get() = conveniencefee
        set(value) { conveniencefee = value }

    /**
     * Reads amountCharged, not total, so the two totals can differ.
     */
    val paidTotal: Double
        get() = amountCharged

    val transactionIdentifier: String
        get() = transactionId

    /**
     * Writing orderNumber also changes matchKey, which reads confirmationNumber first.
     */
    var orderNumber: String
        get() = confirmationNumber
        set(value) { confirmationNumber = value }

    /** The key that pairs this order with its copy from the other purchase-history source. */
    val matchKey: String
        get() = confirmationNumber.ifEmpty { transactionId }

    /** The purchase event the analytics of the purchases list report: the order itself. */
    val trackingData: Order
        get() = this

    /**
     * The function and the orderId property's getter, getOrderId, compile to different signatures
     * and coexist.
     */
    fun orderId(): String = orderId

    fun hasQrCode(): Boolean = isQrCode

    /** Bought at the theater's own box office system rather than through an outside partner. */
    fun isTheatreTicket(): Boolean = theatersSupported.isEmpty() || theatersSupported.contains(performance.theater.chainId)

    /** The movie of the order came without its poster, so the list must fetch the images. */
    fun needsMovieImages(): Boolean = performance.movie.poster == null

    /** The food and drink bought with the tickets (none when the order has no concessions). */
    var concessions: List<Concession> = emptyList()

    /** The address of the order's receipt page ("" when the answer gave none). */
    var receiptUrl: String = ""

    /**
     * Whether the backend's order confirmation has confirmed the stored status; an order whose
     * status is not confirmed yet is checked again on the next purchases sync.
     */
    var isStatusCurrent: Boolean = false

    /**
     * isStatusCurrent starts false, so every new order needs a status check until it is set.
     */
    val needsStatusCheck: Boolean
        get() = !isStatusCurrent

    /** The order's barcode has come (its code or image): no refresh of the order is needed for it. */
    val hasDetails: Boolean
        get() = barcode.code.isNotEmpty() || barcode.imageUrl.isNotEmpty()

    /** The virtual ticket is ready as it is: the order is redeemed, so it needs no claim. */
    val isVprReady: Boolean
        get() = isRedeemed

    /** The order's status code under the VPR screens' name; empty while nothing blocks the ticket. */
    val referenceId: String
        get() = status

    /** The virtual ticket of the order is claimed on this device. */
    val isVprClaimed: Boolean
        get() = claimStatus == ClaimStatus.SameDeviceClaimed

    /** How the order was paid, as the purchase details show it. */
    val paymentDetails: PaymentDetails
        get() = PaymentDetails(paymentMethod, cardLast4)

    /** The order's prices, one line a ticket type (its name, how many, the price of one). */
    val priceItems: List<unnamed.PriceItem>
        get() = tickets.map { unnamed.PriceItem(it.name, it.quantity, it.price) }
    /** The payment method of an order and the last four digits of the card it was paid with. */
    data class PaymentDetails(val method: String, val cardLast4: String) : Serializable {
        /** The card as one line: the method, then the last four digits (the ones known). */
        val cardLabel: String
            get() = listOf(method, cardLast4).filter { it.isNotBlank() }.joinToString(" ")
    }
}
