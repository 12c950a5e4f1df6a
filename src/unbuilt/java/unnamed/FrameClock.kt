/*
 * Supplies frame times by waiting FRAME_NANOS milliseconds with delay, then passing
 * System.nanoTime to onFrame.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object FrameClock : MonotonicFrameClock {
    const val FRAME_NANOS = 16L  // ~60 FPS tick
    override suspend fun <R> withFrameNanos(onFrame: (frameTime: Long) -> R): R {
        return withContext(r46.e()) {
            delay(FRAME_NANOS)
            onFrame(System.nanoTime())
        }
    }
}
