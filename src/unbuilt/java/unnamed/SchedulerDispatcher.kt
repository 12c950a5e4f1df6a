/*
 * Exposes a CoroutineScheduler as a coroutine dispatcher and executor, sending plain dispatches
 * and yields to it, with yields queued as fair.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

internal open class SchedulerDispatcher(
    private val corePoolSize: Int = SchedulerDefaults.corePoolSize,
    private val maxPoolSize: Int = SchedulerDefaults.maxPoolSize,
    private val idleWorkerKeepAliveNs: Long = SchedulerDefaults.idleWorkerKeepAliveNs,
    private val schedulerName: String = "CoroutineScheduler"
) : ExecutorCoroutineDispatcher() {
    /**
     * Mutable so restartScheduler can swap in a new scheduler; dispatch, executor and close read
     * it without taking the lock.
     */
    var scheduler: CoroutineScheduler = createScheduler()

    private fun createScheduler() = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Every dispatch leaves fair unset, while dispatchYield queues with fair set to true.
        scheduler.dispatch(block)
    }

    /**
     * Read on each access, so callers see the replacement scheduler after a restart.
     */
    override val executor: Executor get() = scheduler

    fun dispatchTask(block: Runnable, taskContext: ResettableCounter, fair: Boolean) {
        scheduler.dispatchTask(block, taskContext, fair)
    }

    fun resetScheduler() {
        restartScheduler()
    }

    fun shutdownScheduler(timeout: Long) = synchronized(this) {
        scheduler.shutdown(timeout)
    }

    /**
     * Shuts the current scheduler down with a 1_000L timeout, then builds a new one from the same
     * constructor values, all under the dispatcher's lock.
     */
    internal fun restartScheduler() = synchronized(this) {
        scheduler.shutdown(1_000L)
        scheduler = createScheduler()
    }
    override fun close() {
        scheduler.close()
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        scheduler.dispatch(block, fair = true)
    }
}
