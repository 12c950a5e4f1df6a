/*
 * A SharedFlow with no replay, so a collector sees only events sent after it starts. send never
 * suspends; the 64 extra slots absorb slow collectors.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Carries events from a screen's components to the screen (and between components): a component
 * sends, the screen collects [flow]. Events sent while nobody collects are buffered (up to 64).
 */
open class EventNotifier {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val flow: SharedFlow<Any> = events

    /** Sends an event; false when the buffer is full and the event was dropped. */
    fun send(event: Any): Boolean = events.tryEmit(event)
}
