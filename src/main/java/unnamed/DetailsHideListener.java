/*
 * Animation listener that acts only when the animation starts: the main content becomes VISIBLE at
 * once, so it shows while the details panel is still leaving, and DetailsHideEndListener later
 * sets that panel to GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The ticket slides back in from the top as the details go: it is shown from the start. */
public final class DetailsHideListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public DetailsHideListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.findViewById(R.id.rl_main_content).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
