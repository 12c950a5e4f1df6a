package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Passes one-time events (the steps of an account operation) from the code that runs it to the
 * screen that collects them, in the order they were emitted. Events emitted while no one collects
 * are kept up to the buffer's size.
 */
class EventRelay<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = BUFFER_SIZE)

    val events: SharedFlow<T>
        get() = flow

    suspend fun emit(event: T) {
        flow.emit(event)
    }

    private companion object {
        const val BUFFER_SIZE = 16
    }
}
