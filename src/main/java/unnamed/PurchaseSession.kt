/*
 * Keeps the purchase screen's arguments in a process-wide object and mirrors them into
 * CheckoutSession's settings. It also picks the tracking code from an affiliate id or from
 * configuration.
 */
package unnamed

/** The web purchase in progress: what its screen was opened with. */
object PurchaseSession {
    /**
     * The purchase screen's arguments. They are the purchase flow's settings under the purchase
     * screen's name: their order becomes the order of CheckoutSession's settings, where the
     * purchase's view model reads it (settings already holding that order are kept).
     */
    @Volatile
    var navArgs: PurchaseNavArgs? = null
        set(value) {
            field = value
            // The check is by reference (!==): settings built from the same order object stay as
            // they are. A different order object, even an equal one, rebuilds them, and setting
            // null leaves them untouched.
            if (value != null && CheckoutSession.purchaseNavSettings?.order !== value.order) {
                CheckoutSession.purchaseNavSettings = PurchaseNavSettings(
                    order = value.order,
                    transactionLookup = value.isConfirmation,
                    sourceId = value.sourceId,
                    targetId = value.targetId,
                )
            }
        }

    /**
     * The code a purchase is tracked under: the affiliate a deep link brought the user from, else
     * the configured one ("" when neither is set).
     */
    fun trackingCode(values: ConfigBase): String {
        val linked = ReservationSession.affiliateId
        // A blank affiliate id, such as "  ", counts as unset and falls through to the configured
        // value.
        if (!linked.isNullOrBlank()) return linked
        return values.getString(TRACKING_CODE_KEY, "")
    }

    const val TRACKING_CODE_KEY: ConfigKey = "purchase_tracking_code"
}
