/*
 * Does nothing once the activity is finishing, so no animation starts on a closing screen.
 * Otherwise it prepares the animations, then starts the activity's animator set.
 */
package unnamed;

import com.brabelio.activities.MovieClipsPromoActivity;

/** Once the clips are laid out: their slides are built, then the header, center and footer come in. */
public class EntranceRunnable implements Runnable {
    private final MovieClipsPromoActivity activity;

    public EntranceRunnable(MovieClipsPromoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        MovieClipsPromoActivity.prepareAnimations(activity);
        activity.animatorSet.start();
    }
}
