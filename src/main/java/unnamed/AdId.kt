package unnamed

/**
 * This class is the wrapper of the advertisement identifier (Ad ID) and the limit ad tracking enabled settings.
 *
 * @param adId This is the Ad ID of this device.
 *
 * @param isLimitAdTrackingEnabled This is the limit ad tracking enabled settings.
 */
data class AdId(
    val adId: String,
    val isLimitAdTrackingEnabled: Boolean = false
) {

    /** @return true if the specified object is equal to this one. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdId) return false
        // Compares the same two fields as the generated data class equality.
        return this.adId == other.adId &&
                this.isLimitAdTrackingEnabled == other.isLimitAdTrackingEnabled
    }

    /** @return an integer hash value for this object. */
    override fun hashCode(): Int {
        // For example, adId hash 5 with tracking limited gives 31 * 5 + true.hashCode().
        return 31 * adId.hashCode() + isLimitAdTrackingEnabled.hashCode()
    }

    /** @return a string representation of this object. */
    override fun toString(): String {
        // The Ad ID appears in plain text, so this string goes wherever the object is logged.
        return "AdId: adId=$adId, isLimitAdTrackingEnabled=$isLimitAdTrackingEnabled"
    }
}
