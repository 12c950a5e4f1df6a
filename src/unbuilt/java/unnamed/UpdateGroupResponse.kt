/*
 * An immutable response holding an optional Group that can only be made through a Builder.
 * builder() and copy() fill a Builder, run the caller's block on it, and then build() reads the
 * builder's group into the new instance. Equality, hash and toString depend on that single value.
 */
package unnamed

/**
 * <p>Represents the output of an UpdateGroup operation.</p>
 */
class UpdateGroupResponse private constructor(builder: Builder) {
    /**
     * <p>A [Group] object that contains the details about the updated
     * group.</p>
     */
    val group: Group? = builder.group

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateGroupResponse

        // Two null groups compare equal.
        if (group != other.group) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        // A null group hashes to 0, so two responses without a group share a hash, as equals
        // requires.
        var result = group?.hashCode() ?: 0
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateGroupResponse(")
        append("group=$group")
        append(")")
    }

    /**
     * The builder starts with this response's group, so the block changes only what it sets. The
     * default empty block yields an equal copy.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGroupResponse = Builder(this).apply(block).build()

    class Builder {
        /**
         * <p>A [Group] object that contains the details about the updated
         * group.</p>
         */
        var group: Group? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateGroupResponse) : this() {
            this.group = x.group
        }

        @PublishedApi
        internal fun build(): UpdateGroupResponse = UpdateGroupResponse(this)

        internal fun asBuilder(): Builder = this

        fun setGroupWith(block: Group.Builder.() -> kotlin.Unit) {
            // Replaces any group already set with a newly built one and does not merge into it.
            this.group = Group.builder(block)
        }
    }

    companion object {
        fun builder(block: Builder.() -> kotlin.Unit): UpdateGroupResponse = UpdateGroupResponse.Builder().apply(block).build()
    }
}
