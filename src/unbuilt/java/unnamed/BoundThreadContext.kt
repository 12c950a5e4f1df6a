/*
 * Ties a ValueHolder to a coroutine, so that a fresh state is created on each thread the coroutine
 * resumes on and is closed when it leaves that thread.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal class BoundThreadContext(private val contextProvider: ValueHolder) :
    AbstractCoroutineContextElement(BoundThreadContext),
    ThreadContextElement<ThreadState> {
    /**
     * Lets callers look this element up with context[BoundThreadContext].
     */
    companion object Key : CoroutineContext.Key<BoundThreadContext>

    fun getContext() = contextProvider

    override fun restoreThreadContext(
        context: CoroutineContext,
        oldState: ThreadState,
    ) {
        oldState.close()
    }

    override fun updateThreadContext(context: CoroutineContext): ThreadState = contextProvider.createState()
}
