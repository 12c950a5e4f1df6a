/*
 * Runs the work on one shared background thread and posts the result to the main looper's handler.
 * All tasks share a single-thread executor, so they run one at a time in the order they were
 * submitted; the thread is a daemon and does not keep the process alive.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs a piece of work (a database read or write) off the main thread and hands its result to a
 * listener on the main thread.
 */
class ResultTask<T>(private val work: () -> T) {

    fun execute(listener: (T) -> Unit) {
        EXECUTOR.execute {
            // If work throws, nothing is posted and the listener is never called.
            val result = work()
            MAIN.post { listener(result) }
        }
    }

    companion object {
        private val EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, "ResultTask").apply { isDaemon = true }
        }
        private val MAIN = Handler(Looper.getMainLooper())
    }
}
