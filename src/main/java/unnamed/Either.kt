package unnamed

/**
 * Failure is shown as the left side (onLeft) and Success as the right side (onRight).
 */
sealed class Either<out T, out U> {
    /**
     * Maps the value of a [Success] to a new [Either]; a [Failure] is passed on.
     *
     * @param mapping A mapping function from [T] to an [Either] of [B]
     * @return the mapped result if the result is [Success], or a new [Failure] if the result is [Failure]
     */
    fun <B> flatMap(mapping: (T) -> Either<B, @UnsafeVariance U>): Either<B, U> {
        // A Failure is rebuilt with the same error, so the result's success type can change to B
        // while the error is kept.
        return when (this) {
            is Success -> mapping(this.value)
            is Failure -> Failure(this.error)
        }
    }

    /**
     * Maps the value of a [Success] to [B]; a [Failure] is passed on.
     *
     * @param mapping A mapping function from [T] to [B]
     * @return a mapped value if the result is [Success], or a new [Failure] if the result is [Failure]
     */
    fun <B> map(mapping: (T) -> B): Either<B, U> {
        return when (this) {
            is Success -> Success(mapping(this.value))
            is Failure -> Failure(this.error)
        }
    }

    /**
     * Calls a block with the value of a [Failure]
     *
     * @param block A block to call if [Failure]
     * @return self
     */
    inline fun onLeft(block: (U) -> Unit): Either<T, U> {
        // The block runs only on Failure and this is always returned, so calls can be chained
        // without changing the value.
        if (this is Failure) {
            block(error)
        }
        return this
    }

    /**
     * Calls a block with the value of a [Success]
     *
     * @param block A block to call if [Success]
     * @return self
     */
    inline fun onRight(block: (T) -> Unit): Either<T, U> {
        // Runs only on Success; a Failure passes through untouched.
        if (this is Success) {
            block(value)
        }
        return this
    }
}
