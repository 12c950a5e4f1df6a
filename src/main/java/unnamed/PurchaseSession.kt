package unnamed

/** The web purchase in progress: what its screen was opened with. */
object PurchaseSession {
    @Volatile
    var navArgs: PurchaseNavArgs? = null

    /**
     * The code a purchase is tracked under: the affiliate a deep link brought the user from, else
     * the configured one ("" when neither is set).
     */
    fun trackingCode(values: ConfigBase): String {
        val linked = ReservationSession.affiliateId
        if (!linked.isNullOrBlank()) return linked
        return values.getString(TRACKING_CODE_KEY, "")
    }

    const val TRACKING_CODE_KEY: ConfigKey = "purchase_tracking_code"
}
