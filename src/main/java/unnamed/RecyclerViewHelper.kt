/*
 * Holds a list-loading effect that fades a RecyclerView's alpha back and forth until it is
 * cleared.
 */
package unnamed

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView

/** Loading states of the lists (the account cards while the sign-in state is checked). */
object RecyclerViewHelper {

    /**
     * Pulses the list between faint and full while its content loads; the screen stops it with
     * clearAnimation() once the content is set.
     */
    @JvmStatic
    fun showLoadingAnimation(list: RecyclerView) {
        // Each fade takes 700 ms and REVERSE runs it back, so one full pulse lasts 1.4 s; INFINITE
        // means it never ends on its own.
        val pulse = AlphaAnimation(0.4f, 1f).apply {
            duration = 700L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        list.startAnimation(pulse)
    }
}
