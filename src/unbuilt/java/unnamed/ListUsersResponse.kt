/*
 * An immutable user-list response with an optional pagination token and an optional user list. It
 * can only be created through its nested builder. The companion build and copy both run a block on
 * a builder and then call build. copy first seeds the builder from an existing instance. Equality
 * and hashing use both fields.
 */
package unnamed

class ListUsersResponse private constructor(builder: ListUsersResponseBuilder) {
    /* A token for how far down the dataset you've gone in order to support pagination (if more results are available) */
    val paginationToken: String? = builder.paginationToken
    val users: List<User>? = builder.users

    class ListUsersResponseBuilder {
        var paginationToken: String? = null
        var users: List<User>? = null

        /**
         * The constructors are internal but marked PublishedApi, so the public inline build and
         * copy can call them from other modules.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUsersResponse) : this() {
            this.paginationToken = x.paginationToken
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): ListUsersResponse = ListUsersResponse(this)

        // Returns this builder unchanged
        fun self(): ListUsersResponseBuilder {
            return this
        }
    }

    /**
     * For example, copy { users = null } keeps the token and clears the users, while copy() yields
     * an instance equal to this one.
     */
    fun copy(block: ListUsersResponseBuilder.() -> Unit = {}): ListUsersResponse = ListUsersResponseBuilder(this).apply(block).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListUsersResponse

        if (paginationToken != other.paginationToken) return false
        if (users != other.users) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with both fields null hashes to 0.
        var result = paginationToken?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ListUsersResponse(")
        append("paginationToken=$paginationToken,")
        append("users=$users")
        append(")")
    }

    companion object {
        inline fun build(block: ListUsersResponseBuilder.() -> Unit): ListUsersResponse = ListUsersResponseBuilder().apply(block).build()
    }
}
