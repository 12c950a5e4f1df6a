/*
 * Response type with no fields, built only through Builder via the companion build block. Any two
 * instances of the same class are equal, and the hash and string form never vary.
 */
package unnamed

public class UntagResourceResponse private constructor(builder: Builder) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    /**
     * Uses the class hash, so every instance hashes alike, consistent with equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun toString(): String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    public class Builder {
        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)

        public fun finish(): Builder = this

        @PublishedApi
        internal constructor()

        /**
         * Copy constructor; with no fields it copies nothing.
         */
        @PublishedApi
        internal constructor(x: UntagResourceResponse) : this() {
        }
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }
}
