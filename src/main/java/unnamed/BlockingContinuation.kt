/*
 * Lets a thread block until a coroutine completion arrives. resumeWith stores the Result and wakes
 * waiters, while awaitResult waits on the same monitor until result is set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class BlockingContinuation : Continuation<Unit> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    var result: Result<Unit>? = null

    // Blocks the calling thread until resumeWith has delivered a result, then rethrows a failure.
    fun awaitResult() {
        synchronized(this) {
            // Loops so a spurious wakeup can't end the wait. A result already stored before the
            // call skips waiting entirely.
            while (result == null) {
                (this as java.lang.Object).wait()
            }
            result!!.getOrThrow()
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        synchronized(this) {
            this.result = result
            (this as java.lang.Object).notifyAll()
        }
    }
}
