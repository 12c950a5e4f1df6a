/*
 * Maps raw mode strings to a closed set of modes: fromValue turns the two known strings into
 * singletons and wraps any other string in Unknown, keeping the raw text so value round-trips.
 * getAll lists only the known modes, never Unknown.
 */
package unnamed

sealed class FeatureMode {
    abstract val value: String

    /**
     * [FeatureMode] enabled.
     */
    object Enabled : FeatureMode() {
        override val value = "ENABLED"
        override fun toString() = "Enabled"
    }

    /**
     * [FeatureMode] legacy.
     */
    object Legacy : FeatureMode() {
        override val value = "LEGACY"
        override fun toString() = "Legacy"
    }

    /**
     * Unknown sdk type.
     *
     * @param value Raw value
     */
    data class Unknown(override val value: String) : FeatureMode() {
        override fun toString() = "SdkUnknown($value)"
    }
    companion object {
        /**
         * Matching is exact and case-sensitive, so "enabled" becomes Unknown("enabled").
         */
        fun fromValue(value: String): FeatureMode = when {
            value == "ENABLED" -> Enabled
            value == "LEGACY" -> Legacy
            else -> Unknown(value)
        }

        fun getAll(): List<FeatureMode> = modes

        private val modes: List<FeatureMode> get() = listOf(
            Enabled,
            Legacy
        )
    }
}
