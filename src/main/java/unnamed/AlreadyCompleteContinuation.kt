/*
 * A continuation singleton that refuses all use: reading its context or resuming it throws
 * IllegalStateException.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object AlreadyCompleteContinuation : Continuation<Any> {
  override val context: CoroutineContext
    get() = error("This continuation is already complete".toString())

  override fun resumeWith(result: Result<Any>) {
    error("This continuation is already complete".toString())
  }

  override fun toString() = "This continuation is already complete"
}
