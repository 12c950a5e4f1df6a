/*
 * Static helpers that start one-shot AlphaAnimations on a view; a null view is ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

/** The older screens' fades: a view fades in (shown first) or out over the given milliseconds. */
public final class AnimationUtil {
    private AnimationUtil() {
    }

    public static void fadeIn(View view, long durationMillis) {
        if (view == null) {
            return;
        }
        // Shown before animating, so a hidden or gone view fades in instead of staying hidden.
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(durationMillis);
        view.startAnimation(fade);
    }

    /** The view ends transparent; its visibility is the caller's. */
    public static void fadeOut(View view, long durationMillis) {
        if (view == null) {
            return;
        }
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(durationMillis);
        // Fill-after keeps alpha 0 once the animation is done; without it the view would snap back
        // to opaque.
        fade.setFillAfter(true);
        view.startAnimation(fade);
    }

    /** A view whose content has just been set (an image) fades in. */
    public static void animateView(View view, int durationMillis) {
        // The int duration is widened to long; the result is the same as fadeIn.
        fadeIn(view, durationMillis);
    }
}
