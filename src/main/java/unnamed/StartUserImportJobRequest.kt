/*
 * Immutable request carrying an optional job id and user pool id, made only through Builder. The
 * companion build runs a configuration block on a fresh builder, while copy seeds the builder from
 * an existing request so only fields set in the block differ. equals, hashCode and toString all
 * use both fields.
 */
package unnamed

public class StartUserImportJobRequest private constructor(builder: Builder) {
    public val jobId: String? = builder.jobId

    public val userPoolId: String? = builder.userPoolId

    /**
     * With the default empty block this yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartUserImportJobRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    override fun toString(): String = buildString {
        append("StartUserImportJobRequest(")
        append("jobId=$jobId,")
        append("userPoolId=$userPoolId")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, so two null fields give 31*0+0 = 0.
        var result = jobId?.hashCode() ?: 0
        result = 31 * result + (userPoolId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartUserImportJobRequest

        if (jobId != other.jobId) return false
        if (userPoolId != other.userPoolId) return false

        return true
    }

    public class Builder {
        public var jobId: String? = null

        public var userPoolId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartUserImportJobRequest) : this() {
            this.jobId = x.jobId
            this.userPoolId = x.userPoolId
        }

        /**
         * Internal but published, so the public inline build functions can call it from callers'
         * code.
         */
        @PublishedApi
        internal fun build(): StartUserImportJobRequest = StartUserImportJobRequest(this)

        public inline fun self(): Builder = this
    }

    public companion object {
        public inline fun build(block: Builder.() -> Unit): StartUserImportJobRequest {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }
}
