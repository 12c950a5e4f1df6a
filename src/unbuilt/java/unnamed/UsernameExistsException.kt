/*
 * Defines a username-exists service exception built only via its Builder: the companion build or
 * copy fills a Builder, whose message the private constructor copies. Equality, hash code and
 * string form depend only on the message.
 */
package unnamed

class UsernameExistsException private constructor(builder: Builder) : IdentityProviderServiceException() {
    override val message: String? = builder.message

    /**
     * Every instance marks its error metadata with a Client error origin when constructed.
     */
    init {
        errorMetadata().attributes()
            .set(ErrorMetadataKeys.errorOrigin(), SdkException.ErrorOrigin.Client)
    }

    /**
     * Begins from this instance's message, so calling with no block returns an equal exception.
     */
    fun copy(block: Builder.() -> Unit = {}): UsernameExistsException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as UsernameExistsException
        if (message != other.message) return false
        return true
    }

    /**
     * A null message hashes to 0, consistent with equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun toString(): String = buildString {
        append("UsernameExistsException(")
        append("message=$message")
        append(")")
    }

    class Builder @PublishedApi internal constructor() {
        var message: String? = null

        @PublishedApi
        internal constructor(x: UsernameExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): UsernameExistsException = UsernameExistsException(this)

        fun self(): Builder = this
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): UsernameExistsException =
            Builder().apply(block).build()
    }
}
