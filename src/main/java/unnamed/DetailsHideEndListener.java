/*
 * Animation listener that acts only when the animation ends: it sets the details panel to GONE so
 * the hidden panel takes no layout space, and it pairs with DetailsHideListener on the same hiding
 * animation.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The details panel, slid out to the top, is gone once its animation ends. */
public final class DetailsHideEndListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public DetailsHideEndListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.findViewById(R.id.rl_details_panel).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
