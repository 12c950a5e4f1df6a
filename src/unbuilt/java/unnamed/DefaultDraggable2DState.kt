/*
 * Implements Draggable2DState by passing each drag offset to onDelta, whether it comes from a drag
 * block or a raw dispatch. Drag blocks run under a MutatorMutex, so only one runs at a time.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.Draggable2DState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope

class DefaultDraggable2DState(
    val onDelta: (Offset) -> Unit
) : Draggable2DState {
    private val dragScope = object : Drag2DScope {
        override fun dragBy(pixels: Offset) {
            onDelta.invoke(pixels)
        }
    }

    private val mutatorMutex = MutatorMutex()

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend Drag2DScope.() -> Unit
    ) = coroutineScope {
        // The block runs with dragScope as its receiver, so its dragBy calls reach onDelta.
        mutatorMutex.mutateWith(dragScope, dragPriority, block)
    }

    override fun dispatchRawDelta(delta: Offset) {
        // This skips the mutex, so raw deltas reach onDelta even while a drag block holds it.
        onDelta.invoke(delta)
    }
}
