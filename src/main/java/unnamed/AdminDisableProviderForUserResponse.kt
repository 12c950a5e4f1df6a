/*
 * Models a response with no fields, created only through Builder, either directly or by the
 * companion build, which runs the block on a new Builder and then builds. Any two instances are
 * equal and print as empty parentheses.
 */
package unnamed

public class AdminDisableProviderForUserResponse private constructor(builder: Builder) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdminDisableProviderForUserResponse

        return true
    }

    override fun hashCode(): kotlin.Int {
        // The hash comes from the class alone, so every instance shares it, matching equals.
        var result = this::class.hashCode()
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("AdminDisableProviderForUserResponse(")
        append(")")
    }

    public companion object {
        public inline fun build(block: Builder.() -> kotlin.Unit): AdminDisableProviderForUserResponse = Builder().apply(block).build()
    }

    public class Builder {
        public constructor()

        public constructor(x: AdminDisableProviderForUserResponse) : this()

        public fun build(): AdminDisableProviderForUserResponse = AdminDisableProviderForUserResponse(this)

        public fun self(): Builder = this
    }
}
