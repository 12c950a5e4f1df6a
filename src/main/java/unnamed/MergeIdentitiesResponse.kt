/*
 * An immutable response that holds one nullable identityId and can only be created through its
 * Builder. The companion invoke runs a block on a fresh Builder and builds from it. Copy instead
 * seeds a Builder from an existing instance, so the block changes only what it sets.
 */
package unnamed

class MergeIdentitiesResponse private constructor(builder: Builder) {
    val identityId: String? = builder.identityId

    override fun equals(other: Any?) = when {
        this === other -> true
        // A null or differently typed other fails here, so the cast below cannot throw.
        javaClass != other?.javaClass -> false
        else ->
            (other as MergeIdentitiesResponse)
                .identityId == identityId
    }

    override fun hashCode(): Int {
        // A null identityId hashes to 0, so two responses with null ids hash alike, as equals
        // requires.
        return identityId?.hashCode() ?: 0
    }

    override fun toString(): String = buildString {
        append("MergeDeveloperIdentitiesResponse(")
        append("identityId=$identityId")
        append(")")
    }

    /**
     * Returns a new instance built from this one with [block] applied to its builder.
     */
    fun copy(
        block: Builder.() -> Unit = {}
    ): MergeIdentitiesResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    class Builder @PublishedApi internal constructor() {

        var identityId: String? = null

        @PublishedApi
        internal constructor(x: MergeIdentitiesResponse) : this() {
            this.identityId = x.identityId
        }

        @PublishedApi
        internal fun build() = MergeIdentitiesResponse(this)

        // Returns this builder unchanged
        fun self(): Builder = this
    }

    companion object {

        /**
         * Allows construction in the form MergeIdentitiesResponse { identityId = value }. The
         * PublishedApi markers let this public inline function reach the internal Builder members.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
