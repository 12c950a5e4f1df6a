/*
 * When run, hides the photos activity's overlay view. It starts the platform's fade-out animation
 * on the view and sets it GONE, so the overlay also stops taking layout space and touches.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.brabelio.R;
import com.brabelio.activities.MoviePhotosActivity;

/** Fades out the movie photo gallery's overlay (counter, title, description); posted after a delay. */
public class OverlayHideRunnable implements Runnable {
    private final MoviePhotosActivity activity;

    public OverlayHideRunnable(MoviePhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View overlay = activity.findViewById(R.id.linearLayoutGalleryOverlay);
        overlay.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
        overlay.setVisibility(View.GONE);
    }
}
