/*
 * An immutable response holding an optional UserImportJob, created through a DSL builder. The
 * companion's invoke runs a block on an empty BuilderImpl. copy seeds a builder from an existing
 * instance, so the block changes only what it sets. build then hands the builder to the private
 * constructor, which reads userImportJob from it.
 */
package unnamed

class CreateUserImportJobResponse private constructor(
    builder: BuilderImpl,
) {
    val userImportJob: UserImportJob? = builder.userImportJob

    fun copy(block: BuilderImpl.() -> Unit = {}): CreateUserImportJobResponse =
        BuilderImpl(this).apply(block).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateUserImportJobResponse

        return userImportJob == other.userImportJob
    }

    /**
     * A null job hashes to 0 through Kotlin's nullable hashCode, which stays consistent with
     * equals treating two null jobs as equal.
     */
    override fun hashCode(): Int = userImportJob.hashCode()

    override fun toString(): String = buildString {
        append("CreateUserImportJobResponse(")
        append("userImportJob=$userImportJob)")
    }

    companion object {
        inline operator fun invoke(block: BuilderImpl.() -> Unit): CreateUserImportJobResponse =
            BuilderImpl().apply(block).build()
    }

    class BuilderImpl @PublishedApi internal constructor() {
        var userImportJob: UserImportJob? = null

        @PublishedApi
        internal constructor(x: CreateUserImportJobResponse) : this() {
            this.userImportJob = x.userImportJob
        }

        @PublishedApi
        internal fun build(): CreateUserImportJobResponse = CreateUserImportJobResponse(this)

        fun asBuilder(): BuilderImpl = this

        inline fun setUserImportJobDsl(block: UserImportJob.BuilderImpl.() -> Unit) {
            userImportJob = UserImportJob(block)
        }
    }
}
