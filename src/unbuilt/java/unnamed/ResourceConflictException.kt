/*
 * Conflict error that can be built only through its Builder, from scratch with create or from an
 * existing instance with copy. Each new instance tags its error metadata with a Client error
 * origin. The message is its only field, so equality, hashing and toString depend on the message
 * alone.
 */
package unnamed

class ResourceConflictException private constructor(builder: Builder) : ServiceException() {
    override val message: String? = builder.message

    init {
        errorMetadata().attributes().put(ErrorAttributes.Companion.errorTypeKey(), ServiceError.ErrorOrigin.Client)
    }

    companion object {
        inline fun create(block: Builder.() -> Unit): ResourceConflictException {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    /**
     * The builder starts with this instance's message, so the block changes only what it sets.
     */
    inline fun copy(block: Builder.() -> Unit = {}): ResourceConflictException {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ResourceConflictException

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals treating two null messages as equal.
        return message?.hashCode() ?: 0
    }

    override fun toString(): String = "ResourceConflictException(" + "message=$message" + ")"

    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceConflictException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceConflictException = ResourceConflictException(this)

        /**
         * Returns the same builder unchanged, so it can be chained.
         */
        fun normalize(): Builder {
            return this
        }
    }
}
