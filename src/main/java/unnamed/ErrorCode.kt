package unnamed

/**
 * Error code: the known [Error] value, or [SdkUnknown] for any other value.
 */
public sealed class ErrorCode {
    /**
     * The raw wire string, which round-trips through fromValue.
     */
    public abstract val value: String

    public object Error : ErrorCode() {
        override fun toString(): String = "Error"
        override val value: String = "ERROR"
    }

    /**
     * Keeps any unrecognised string so new service values do not fail parsing.
     */
    public data class SdkUnknown(override val value: String)
        : ErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * SdkUnknown values are never included, so values() lists only Error.
         */
        private val knownValues: List<ErrorCode> = listOf(Error)

        public fun fromValue(value: String): ErrorCode {
            return when (value) {
                "ERROR" -> Error
                else -> SdkUnknown(value)
            }
        }

        /** Returns all known values for ErrorCode. */
        public fun values(): List<ErrorCode> {
            return knownValues
        }
    }
}
