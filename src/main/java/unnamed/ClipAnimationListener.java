/*
 * Each time a clip's slide-in ends, advances the activity's shared currentIndex and starts the
 * next clip's animation on top, so the clips play one after another.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brabelio.activities.MovieClipsPromoActivity;

/**
 * A clip has slid in: the next clip slides in over it, until the last one stays on top. (One
 * listener serves every clip; the screen passes no second argument.)
 */
public class ClipAnimationListener extends AnimatorListenerAdapter {
    private final MovieClipsPromoActivity activity;

    public ClipAnimationListener(MovieClipsPromoActivity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The chain stops at the last clip: with 3 clips, the end of index 2's animation does
        // nothing. It also stops once the screen is finishing.
        if (activity.isFinishing() || activity.currentIndex + 1 >= MovieClipsPromoActivity.getClipCount(activity)) {
            return;
        }
        activity.currentIndex++;
        ClipView next = MovieClipsPromoActivity.getCurrentClipView(activity);
        next.bringToFront();
        next.play();
    }
}
