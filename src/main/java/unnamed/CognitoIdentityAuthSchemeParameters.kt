/*
 * Holds the parameters for choosing an auth scheme, which here are just the operation name. Every
 * instance comes from a Builder, and build fails with IllegalArgumentException if operationName
 * was left null. Equality, hashing and toString depend only on operationName.
 */
package unnamed

public class CognitoIdentityAuthSchemeParameters constructor(builder: Builder)  {
    /**
     * The current SDK operation. For example, the name of the current API operation.
     */
    public val operationName: String = requireNotNull(builder.operationName) {
        "operationName is a required auth scheme parameter"
    }

    /**
     * Seeds a fresh Builder with this operationName before running block, so block can override
     * it. With the default empty block the result equals this instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CognitoIdentityAuthSchemeParameters = Builder().apply {
        operationName = this@CognitoIdentityAuthSchemeParameters.operationName
        block()
    }.build()

    /**
     * Returns a mutable Builder seeded with this value, and changing it leaves this instance
     * untouched.
     */
    public fun toBuilder(): Builder = Builder().apply {
        operationName = this@CognitoIdentityAuthSchemeParameters.operationName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CognitoIdentityAuthSchemeParameters) return false
        if (this.operationName != other.operationName) return false
        return true
    }

    override fun hashCode(): Int = operationName.hashCode()

    override fun toString(): String = buildString {
        append("CognitoIdentityAuthSchemeParameters(")
        append("operationName=$operationName)")
    }

    public companion object {
        /**
         * Block runs before build, so it must set operationName or construction throws.
         */
        public inline fun builder(block: Builder.() -> Unit): CognitoIdentityAuthSchemeParameters = Builder().apply(block).build()
    }

    public class Builder {

        /**
         * The current SDK operation. For example, the name of the current API operation.
         */
        public var operationName: String? = null

        @PublishedApi
        internal fun build(): CognitoIdentityAuthSchemeParameters = CognitoIdentityAuthSchemeParameters(this)
    }
}
