/*
 * An empty response value built through a DSL: the companion's invoke applies a block to a fresh
 * BuilderImpl, and build hands that builder to the private constructor, which reads nothing from
 * it.
 */
package unnamed

class DeleteUserResponse private constructor(
    builder: BuilderImpl,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteUserResponse

        // With no fields to compare, any two instances are equal, which matches hashCode returning
        // the same class-based hash for all of them.
        return true
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun toString(): String = buildString {
        append("DeleteUserResponse(")
        append(")")
    }

    companion object {
        inline operator fun invoke(block: BuilderImpl.() -> Unit): DeleteUserResponse =
            BuilderImpl().apply(block).build()
    }

    class BuilderImpl @PublishedApi internal constructor() {

        @PublishedApi
        internal constructor(x: DeleteUserResponse) : this()

        @PublishedApi internal fun build(): DeleteUserResponse = DeleteUserResponse(this)

        fun asBuilder(): BuilderImpl = this
    }
}
