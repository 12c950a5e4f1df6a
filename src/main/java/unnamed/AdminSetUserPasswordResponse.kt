/*
 * A response type with no fields that is created only through its Builder. Equality, hash and
 * toString all ignore instance data.
 */
package unnamed

/**
 * <p>The response from the server to set the user's password.</p>
 */
class AdminSetUserPasswordResponse private constructor(builder: Builder) {

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdminSetUserPasswordResponse

        // There are no fields to compare, so any two instances of exactly this class are equal.
        return true
    }

    /**
     * The hash comes only from the class, which keeps it consistent with equals because all
     * instances are equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun toString(): kotlin.String = buildString {
        append("AdminSetUserPasswordResponse(")
        append(")")
    }

    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdminSetUserPasswordResponse) : this()

        @PublishedApi
        internal fun build(): AdminSetUserPasswordResponse = AdminSetUserPasswordResponse(this)

        internal fun asBuilder(): Builder = this

    }

    companion object {
        /**
         * Runs the block on a fresh Builder and then builds, but the block has nothing to set.
         */
        fun builder(block: Builder.() -> kotlin.Unit): AdminSetUserPasswordResponse = Builder().apply(block).build()
    }
}
