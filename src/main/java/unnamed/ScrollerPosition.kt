/*
 * Keeps the scroll offset of a single-axis text container in Compose snapshot state and moves it
 * so the cursor stays visible. update is the entry point. It first recomputes maxOffset from the
 * content and container sizes. If the cursor rectangle's top-left corner has moved since the last
 * call, it runs keepCursorVisible along the axis given by its orientation argument and remembers
 * the rectangle in cursorRect. It then clamps offset to 0..maxOffset. Saver persists offset and
 * orientation across state restoration.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange

@Immutable
class ScrollerPosition(
    initialOrientation: Orientation,
    initialOffset: Float = 0f
) {
    constructor() : this(Orientation.Vertical)

    var offset: Float by mutableFloatStateOf(initialOffset)
    var maxOffset: Float by mutableFloatStateOf(0f)
    var cursorRect = Rect.Zero
    var previousSelection: TextRange = TextRange.Zero
    var orientation: Orientation by mutableStateOf(initialOrientation, structuralEqualityPolicy())

    /**
     * Shifts the offset so that the range [cursorMin, cursorMax] fits into the visible container.
     */
    fun keepCursorVisible(cursorMin: Float, cursorMax: Float, containerSize: Int) {
        val offsetToFitRectIntoVisibleArea = when {
            // This branch handles a cursor past the far edge, or one longer than the container
            // that starts before it, by aligning its far edge with the container's far end. For
            // example, offset 0, container 100 and cursor 120..140 give +40, so 40..140 becomes
            // visible.
            cursorMax > offset + containerSize || (cursorMin < offset && cursorMax - cursorMin > containerSize) -> {
                cursorMax - (offset + containerSize)
            }

            // A cursor that starts before offset and fits gets its near edge aligned instead;
            // offset 50 with cursor 10..30 gives -40.
            cursorMin < offset && cursorMax - cursorMin <= containerSize -> {
                cursorMin - offset
            }

            else -> 0f
        }
        offset += offsetToFitRectIntoVisibleArea
    }

    /**
     * Returns the new start if it differs from previousSelection's start, else the new end if the
     * ends differ, else the length; previousSelection itself is left unchanged.
     */
    fun compareSelection(selection: TextRange): Int {
        val sel1 = selection
        val sel2 = previousSelection
        return when {
            sel1.start != sel2.start -> sel1.start
            sel1.end != sel2.end -> sel1.end
            else -> sel1.length
        }
    }

    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, maxOffset: Int) {
        // The scroll limit is the content size minus the container size, so 500 and 100 give 400.
        this.maxOffset = (maxOffset - containerSize).toFloat()
        if (cursorRect.left != this.cursorRect.left || cursorRect.top != this.cursorRect.top) {
            val vertical = orientation == Orientation.Vertical
            keepCursorVisible(
                cursorMin = if (vertical) cursorRect.top else cursorRect.left,
                cursorMax = if (vertical) cursorRect.bottom else cursorRect.right,
                containerSize = containerSize
            )
            this.cursorRect = cursorRect
        }
        offset = offset.coerceIn(0f, this.maxOffset)
    }

    companion object {
        /**
         * The default [Saver] implementation for [ScrollerPosition].
         */
        val Saver: Saver<ScrollerPosition, Any> = listSaver(
            save = { listOf(it.offset, it.orientation == Orientation.Vertical) },
            restore = { ScrollerPosition(if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, it[0] as Float) }
        )
    }
}
