/*
 * Defines a service exception that can only be created through its Builder: the companion build or
 * copy fills a Builder, and the private constructor reads the message from it. Equality, hash code
 * and string form depend only on the message.
 */
package unnamed

class TooManyRequestsException private constructor(builder: Builder) : IdentityProviderServiceException() {
    override val message: String? = builder.message

    /**
     * Every instance tags its error metadata with a Client error origin during construction.
     */
    init {
        errorMetadata().attributes()
            .set(ErrorMetadataKeys.errorOrigin(), SdkException.ErrorOrigin.Client)
    }

    /**
     * Starts from this instance's message, so an empty block yields an equal exception.
     */
    fun copy(block: Builder.() -> Unit = {}): TooManyRequestsException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as TooManyRequestsException
        if (message != other.message) return false
        return true
    }

    /**
     * A null message hashes to 0, matching equals, which treats two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("TooManyRequestsException(")
        append("message=$message")
        append(")")
    }

    class Builder @PublishedApi internal constructor() {
        var message: String? = null

        @PublishedApi
        internal constructor(x: TooManyRequestsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        fun self(): Builder = this
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): TooManyRequestsException =
            Builder().apply(block).build()
    }
}
