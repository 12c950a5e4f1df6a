/*
 * Models a step's result: Success does nothing when executed, while Failure runs its cause's
 * onAbort and then throws AbortException.
 */
package unnamed

sealed class Outcome {
    @Throws(AbortException::class)
    abstract fun execute()
    /**
     * Reports the result without executing it.
     */
    abstract val isSuccess: Boolean

    object Success : Outcome() {
        override fun execute() {}
        override val isSuccess: Boolean get() = true
    }

    class Failure(val cause: AbortReason) : Outcome() {
        @Throws(AbortException::class)
        override fun execute() {
            cause.onAbort()
            throw AbortException(cause)
        }

        override val isSuccess: Boolean get() = false
    }
}
