/*
 * Immutable request holding a user pool id and a username, created only through its nested
 * Builder. The companion build and copy run a caller block on a builder and then call build, so
 * callers change a builder, never the request. copy first seeds the builder with the current
 * values, so the original request keeps its values.
 */
package unnamed

public class AdminEnableUserRequest private constructor(builder: Builder) {
    public val userPoolId: String? = builder.userPoolId

    public val username: String? = builder.username

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AdminEnableUserRequest =
            Builder(this).apply(block).build()

    /**
     * Two requests are equal only when they are the same class and both fields match, with two
     * nulls counting as a match.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other)
            return true
        if (other?.javaClass != javaClass)
            return false

        other as AdminEnableUserRequest

        if (userPoolId != other.userPoolId)
            return false
        if (username != other.username)
            return false

        return true
    }

    /**
     * A null field adds 0, because Kotlin's hashCode on a nullable value returns 0 for null.
     */
    override fun hashCode(): kotlin.Int {
        var result = userPoolId.hashCode()
        result = 31 * result + username.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        val properties = mutableListOf<kotlin.String>()
        properties.add("userPoolId=${userPoolId}")
        // The username value is left out of the text, so only the pool id appears.
        properties.add("username=*** Sensitive Data Redacted ***")
        return "AdminEnableUserRequest(${properties.joinToString(",")})"
    }

    public class Builder {
        public var userPoolId: String? = null

        public var username: String? = null

        /**
         * The constructors are PublishedApi so the public inline build and copy can call them from
         * callers' code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AdminEnableUserRequest) : this()  {
            this.userPoolId = x.userPoolId
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): AdminEnableUserRequest = AdminEnableUserRequest(this)

        internal fun prepareForBuild(): Builder {
            return this
        }
    }

    public companion object {
        public inline fun build(block: Builder.() -> kotlin.Unit): AdminEnableUserRequest =
                Builder().apply(block).build()
    }
}
