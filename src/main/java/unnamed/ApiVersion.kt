/*
 * Models API versions as a closed set: one known version object, plus a wrapper that keeps any
 * unrecognised string, so parsing never fails.
 */
package unnamed

public sealed class ApiVersion {
    public abstract val value: String

    public object V1_0 : ApiVersion() {
        override val value: String = "V1_0"

        override fun toString(): String = "V1_0"
    }

    public data class SdkUnknown(override val value: String) : ApiVersion() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val versions: List<ApiVersion> = listOf(V1_0)

        public fun versions(): List<ApiVersion> = versions

        /**
         * Matching is exact and case-sensitive, so "v1_0" becomes SdkUnknown("v1_0").
         */
        public fun fromValue(value: String): ApiVersion = when (value) {
            "V1_0" -> V1_0
            else -> SdkUnknown(value)
        }
    }

}
