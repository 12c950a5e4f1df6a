/*
 * Ends the second slide-out of the paperless ticket screen by hiding the details panel once its
 * slide has finished.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The details panel slid out after the bottom bar, and is gone. */
public final class BottomBarChainListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public BottomBarChainListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE after the animation, because the slide moved only the drawing and not the view
        // itself.
        activity.findViewById(R.id.rl_details_panel).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
