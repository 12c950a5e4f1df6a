/*
 * Holds an immutable page of users together with a continuation token, and it can only be built
 * through its nested mutable Builder. Instances come from create, which applies a configuration
 * block to a fresh Builder, or from copy, which fills a Builder from an existing instance before
 * applying the block. Equality, hashing and the string form all use both fields.
 */
package unnamed

class ListUsersInGroupResponse
private constructor(builder: Builder) {

    val nextToken: String? = builder.nextToken

    val users: List<User>? = builder.users

    companion object {
        inline fun create(block: Builder.() -> Unit): ListUsersInGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListUsersInGroupResponse(")
        append("nextToken=$nextToken,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ListUsersInGroupResponse

        if (nextToken != other.nextToken) return false
        if (users != other.users) return false

        return true
    }

    // Builder(this) copies both fields first, so the block overrides only what it sets. With the
    // default empty block, the result equals this instance.
    inline fun copy(block: Builder.() -> Unit = {}): ListUsersInGroupResponse =
            Builder(this).apply(block).build()

    class Builder {
        var nextToken: String? = null
        var users: List<User>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUsersInGroupResponse) : this() {
            this.nextToken = x.nextToken
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): ListUsersInGroupResponse = ListUsersInGroupResponse(this)

        fun b(): Builder = this
    }
}
