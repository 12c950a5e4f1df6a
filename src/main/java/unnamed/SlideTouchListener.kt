/*
 * Tracks one gesture in downX and sliding, both reset at each down; sliding is also cleared on up
 * and cancel. Positions use raw screen X, so the view's own movement does not shift them.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Lets the user slide [view] sideways with a finger: released past a third of its width it is
 * dismissed through [onDismiss]; released short of that it slides back; a touch that hardly
 * moves is a click on the touched view. [token] is an object the caller ties to the slide; it
 * is not read here.
 */
class SlideTouchListener(
    private val view: View,
    private val token: Any?,
    private val onDismiss: () -> Unit,
) : View.OnTouchListener {
    private var downX = 0f
    private var sliding = false

    override fun onTouch(touched: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                sliding = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                // Once the finger is more than 16 px from the start, sliding stays on for the rest
                // of the gesture, even if the finger comes back.
                if (Math.abs(dx) > SLOP_PX) {
                    sliding = true
                }
                if (sliding) {
                    view.translationX = dx
                }
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.rawX - downX
                if (!sliding) {
                    touched.performClick()
                } else if (view.width > 0 && Math.abs(dx) > view.width / 3f) {
                    onDismiss()
                } else {
                    view.animate().translationX(0f).setDuration(150).start()
                }
                sliding = false
            }
            MotionEvent.ACTION_CANCEL -> {
                view.animate().translationX(0f).setDuration(150).start()
                sliding = false
            }
        }
        // Every event is consumed, so the view's own click handling never sees the touch; a tap is
        // replayed through performClick.
        return true
    }

    private companion object {
        const val SLOP_PX = 16f
    }
}
