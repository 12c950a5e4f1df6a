/*
 * A singleton whose one entry point starts an endless alpha pulse on a view, from 1 down to 0.4
 * and back, each way taking 800 ms.
 */
package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * The shimmer of placeholder rows while a list loads: the view's alpha pulses between full and
 * faint while the placeholder row shows.
 */
object ShimmerController {

    private const val PULSE_MILLIS = 800L

    @JvmStatic
    fun startShimmer(view: View) {
        // A view that already has any animation is left alone, so repeated calls do not restart or
        // stack the pulse.
        if (view.animation != null) return
        val pulse = AlphaAnimation(1f, 0.4f).apply {
            duration = PULSE_MILLIS
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(pulse)
    }
}
