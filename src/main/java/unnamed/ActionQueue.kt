/*
 * Pairs a FIFO deque guarded by the instance lock with a Handler on the main thread. Actions may
 * be pushed and polled from any thread, while handlers posted through enqueue run later on the
 * main looper, in the order they were posted.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.ArrayDeque

/**
 * Actions waiting for their turn (the theaters tab's favorite toggles): [push] adds one at the
 * end, [poll] takes the oldest (null when none waits), and [enqueue] runs a handler on the main
 * looper after what is already queued there, so the handler finds the actions pushed before it.
 */
class ActionQueue<T : Any> {
    /**
     * T : Any keeps nulls out, which ArrayDeque would reject anyway, so a null from poll only
     * means the queue is empty.
     */
    private val actions = ArrayDeque<T>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun push(action: T) {
        actions.addLast(action)
    }

    @Synchronized
    fun poll(): T? = actions.pollFirst()

    @Synchronized
    fun clear() {
        actions.clear()
    }

    @get:Synchronized
    val size: Int
        get() = actions.size

    /** Posts [handler] to the main looper; each run takes what it needs with [poll]. */
    fun enqueue(handler: () -> Unit) {
        // enqueue never touches the deque, so a run that finds nothing to poll must handle null.
        mainHandler.post { handler() }
    }
}
