/*
 * Holds three optional request fields as an immutable value that can only be made through its
 * Builder. The companion invoke fills an empty Builder, while copy seeds a Builder from an
 * existing instance, applies the block, then builds a new instance.
 */
package unnamed

public class ListUserPoolClientsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val userPoolId: String? = builder.userPoolId

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (javaClass != other?.javaClass) return false

        other as ListUserPoolClientsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (userPoolId != other.userPoolId) return false

        return true
    }

    public override fun hashCode(): Int {
        // The Int value itself is the seed, so a null maxResults hashes like 0. For example,
        // maxResults=5 with both strings null gives 31*(31*5) = 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (userPoolId?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = buildString {
        append("ListUserPoolClientsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("userPoolId=$userPoolId")
        append(")")
    }

    /**
     * With the default empty block, this returns a new instance equal to this one.
     */
    public fun copy(`block`: Builder.() -> Unit = {}): ListUserPoolClientsRequest = Builder(this).apply(block).build()

    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        public var userPoolId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUserPoolClientsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.userPoolId = x.userPoolId
        }

        @PublishedApi
        internal fun build(): ListUserPoolClientsRequest = ListUserPoolClientsRequest(this)

        public fun asBuilder(): Builder {
            return this
        }
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit = {}): ListUserPoolClientsRequest = Builder().apply(block).build()
    }
}
