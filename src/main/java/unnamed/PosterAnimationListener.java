/*
 * Ends the poster's pulse on the movie details screen: when the animation finishes, it is cleared
 * from the poster view so the poster stays at its resting size; start and repeat need nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.brabelio.activities.NewMovieDetailsListActivity;

/** The poster's pulse: once it ends the poster is back at its size. */
public final class PosterAnimationListener implements Animation.AnimationListener {
    private final NewMovieDetailsListActivity activity;

    public PosterAnimationListener(NewMovieDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The getter can return null, and then there is nothing to clear.
        if (activity.getPosterImageView() != null) {
            activity.getPosterImageView().clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
