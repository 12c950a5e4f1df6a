/*
 * bind only places the drawable in the view; startAnimation binds it and then starts it.
 */
package unnamed

import android.graphics.drawable.AnimationDrawable
import androidx.appcompat.widget.AppCompatImageView

/**
 * The frame animation of the web screens' loading view: the animation (the background of the
 * loading icon) is shown in the animation view, and runs while the page loads.
 */
object LoadingAnimator {

    /**
     * Shows [animation] in [target] without starting it; the screen starts and stops it with its
     * loading state. A missing animation (a background that is no frame animation) leaves the view
     * as it is.
     */
    @JvmStatic
    fun bind(animation: AnimationDrawable?, target: AppCompatImageView?) {
        if (animation == null || target == null) return
        target.setImageDrawable(animation)
    }

    /** Shows [animation] in [target] and starts it at once. */
    @JvmStatic
    fun startAnimation(animation: AnimationDrawable?, target: AppCompatImageView?) {
        bind(animation, target)
        // Started after binding, so it runs inside the view. A null target skips binding, but a
        // non-null animation still starts.
        animation?.start()
    }
}
