/*
 * Animation listener that sets the details panel VISIBLE when the showing animation ends; with
 * DetailsShowListener it makes up the show half of the swap between the ticket and its details.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The details panel, slid in from the left, stays shown once its animation ends. */
public final class DetailsShowEndListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public DetailsShowEndListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.findViewById(R.id.rl_details_panel).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
