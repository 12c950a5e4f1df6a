/*
 * Exception for a rejected identity-provider claim that carries only a message. Instances come
 * from Builder through the companion build block or through copy, which starts from an existing
 * exception's message. Equality, hash and string form all depend on that message alone.
 */
package unnamed

/**
 * Exception signalling that the identity provider rejected a claim.
 */
public class IdpRejectedClaimException private constructor(builder: Builder) : ServiceException() {
    /**
     * Read once from the builder, so later setMessage calls on that builder don't change this
     * exception.
     */
    override val message: String? = builder.getMessage()

    init {
        // Record that this error originates on the client side.
        errorMetadata().attributes().set(ErrorMetadataKeys.errorOrigin(), ServiceError.ErrorOrigin.Client)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdpRejectedClaimException

        if (message != other.message) return false
        return true
    }

    /**
     * A null message hashes to 0, matching equals, where two null messages compare equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("IdpRejectedClaimException")
        append("(")
        append("message=$message")
        append(")")
    }

    /**
     * Starts from a builder seeded with this message, so an empty block gives an equal exception.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): IdpRejectedClaimException =
            Builder(this).apply(block).build()

    /**
     * Builder for [IdpRejectedClaimException].
     */
    public class Builder {
        private var messageValue: String? = null

        public fun getMessage(): String? = messageValue

        public fun setMessage(value: String?): Unit {
            messageValue = value
        }

        @PublishedApi
        internal fun build(): IdpRejectedClaimException = IdpRejectedClaimException(this)

        public fun finish(): Builder = this

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: IdpRejectedClaimException) : this() {
            messageValue = x.message
        }
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): IdpRejectedClaimException = Builder().apply(block).build()
    }
}
