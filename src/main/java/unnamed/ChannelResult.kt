package unnamed

/**
 * Result of a non-suspending channel operation: the value on success,
 * [Failed] on failure, or [Closed] when the channel has been closed.
 *
 * @param T The type of the item being sent or received by the channel.
 */
@JvmInline
public value class ChannelResult<out T>
/**
 * On success the holder is the value itself, so no wrapper is allocated.
 */
@PublishedApi internal constructor(@PublishedApi internal val holder: Any?) {
    /**
     * Whether the channel call was successful.
     */
    public val isSuccess: Boolean get() = holder !is Failed

    /**
     * Whether the channel call has failed.
     */
    public val isFailure: Boolean get() = holder is Failed

    /**
     * Whether the channel has been closed.
     */
    public val isClosed: Boolean get() = holder is Closed

    /**
     * Returns the stored value if successful or `null` otherwise.
     */
    public fun getOrNull(): T? = when {
        // Closed extends Failed, so a closed result also yields null here.
        holder is Failed -> null
        else -> @Suppress("UNCHECKED_CAST") (holder as T)
    }

    /**
     * Returns the stored cause exception if the channel has been closed
     * with a cause or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? = (holder as? Closed)?.cause

    /**
     * Returns the stored value if the operation was successful, throws
     * the cause of channel closing if there is one, and otherwise throws [IllegalStateException].
     */
    public fun getOrThrow(): T = when {
        holder !is Failed -> @Suppress("UNCHECKED_CAST") (holder as T)
        // Only a closed result with a cause rethrows it; a plain failure or a cause-less close
        // gets IllegalStateException.
        holder is Closed && holder.cause != null -> throw holder.cause
        else -> throw IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: $holder")
    }

    override fun toString(): String = when (holder) {
        is Closed -> holder.toString()
        else -> "Value($holder)"
    }

    /**
     * Open so that Closed counts as a failure: a closed result reports isSuccess false and
     * isFailure true.
     */
    internal open class Failed {
        override fun toString(): String = "Failed"
    }
    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    public companion object {
        /**
         * All plain failures share this single instance.
         */
        private val FAILED: Failed = Failed()
        public fun <E> success(value: E): ChannelResult<E> = ChannelResult(value)
        public fun <E> closed(cause: Throwable?): ChannelResult<E> = ChannelResult(Closed(cause))
        public fun <E> failed(): ChannelResult<E> = ChannelResult(FAILED)
    }
}
