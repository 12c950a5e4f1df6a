/*
 * Relays pointer gestures to a LongPressDragObserver. The combined detector runs two child
 * coroutines in one scope: one reports each first down and the lifting of that pointer, and the
 * other hands the observer's callbacks to n. detectDragGesturesWithObserver hands the same
 * callbacks to p instead.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PointerInputScope.detectDownAndDragGesturesWithObserver(
    observer: LongPressDragObserver
) {
    coroutineScope {
        // UNDISPATCHED runs each detector right away, up to its first suspension, so both are
        // waiting for input before this function suspends.
        launch(start = CoroutineStart.UNDISPATCHED) {
            detectPreDragGesturesWithObserver(observer)
        }
        launch(start = CoroutineStart.UNDISPATCHED) {
            awaitLongPressDragGestures(observer)
        }
    }
}

suspend fun PointerInputScope.detectDragGesturesWithObserver(
    observer: LongPressDragObserver
) {
    // Only the drag amount reaches the observer; the pointer change argument is dropped.
    p(
        {
            observer.onStart(it)
        },
        {
            observer.onStop()
        },
        {
            observer.onCancel()
        },
        { _, dragAmount ->
            observer.onDragPointer(dragAmount)
        }
    )
}

private suspend fun PointerInputScope.awaitLongPressDragGestures(
    observer: LongPressDragObserver
) {
    n(
        {
            observer.onStart(it)
        },
        {
            observer.onStop()
        },
        {
            observer.onCancel()
        },
        { _, dragAmount ->
            observer.onDragPointer(dragAmount)
        }
    )
}

private suspend fun PointerInputScope.detectPreDragGesturesWithObserver(
    observer: LongPressDragObserver
) {
    awaitEachGesture {
        val down = awaitFirstDown(
            requireUnconsumed = false
        )
        observer.onDown(down.position)

        // 첫 번째 포인터가 떼어질 때까지 대기
        do {
            val event = awaitPointerEvent()
        } while (event.changes.fastAny { it.id == down.id && it.pressed })
        observer.onUp()
    }
}
