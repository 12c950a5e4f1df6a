/*
 * Routes events from composables to a screen through one MutableSharedFlow: send emits without
 * suspending, and collect subscribes the collector to that flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A stream of user events: the composables send them, a screen collects them. Events sent while
 * nobody collects are kept up to a small buffer; beyond it the newest is dropped.
 */
class UiEventHandler<T> : EventSink<T>, Flow<T> {
    private val events = MutableSharedFlow<T>(extraBufferCapacity = BUFFER)

    override fun send(event: T) {
        // tryEmit does not suspend; if a collector lags by more than BUFFER events, the event is
        // dropped.
        events.tryEmit(event)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        events.collect(collector)
    }

    private companion object {
        const val BUFFER = 16
    }
}
