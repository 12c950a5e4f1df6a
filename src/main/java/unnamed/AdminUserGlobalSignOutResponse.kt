/*
 * Models an empty response whose instances all compare equal and share one hash, because equality
 * and hashing depend only on the runtime class. The companion's `invoke` runs a configuration
 * block on a fresh `BuilderImpl` and then calls `build`.
 */
package unnamed

public class AdminUserGlobalSignOutResponse private constructor(
    builder: BuilderImpl
) {

    override fun toString(): String = "AdminUserGlobalSignOutResponse(" + ")"

    /**
     * The hash comes only from the class object, so it is identical for every instance, which
     * keeps it consistent with `equals`.
     */
    override fun hashCode(): Int {
        var objectHashCode = this::class.hashCode()
        return objectHashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as AdminUserGlobalSignOutResponse

        return true
    }

    public companion object {
        public inline fun invoke(block: BuilderImpl.() -> Unit): AdminUserGlobalSignOutResponse =
            BuilderImpl().apply(block).build()
    }

    public class BuilderImpl @PublishedApi internal constructor() {

        /**
         * This copy constructor ignores its argument, because the response has no state to copy.
         */
        @PublishedApi
        internal constructor(x: AdminUserGlobalSignOutResponse) : this()

        @PublishedApi internal fun build(): AdminUserGlobalSignOutResponse =
            AdminUserGlobalSignOutResponse(
            builder = this)

        internal fun normalize(): BuilderImpl {
            return this
        }
    }
}
