/*
 * A listener for the ticket's return animation in which only the start callback acts; the end and
 * repeat callbacks are left empty.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The ticket slides back in from the right: it is shown from the start. */
public final class ReturnAnimationListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public ReturnAnimationListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A view that was still hidden would not show the slide at all, so it is made visible
        // before the slide plays.
        activity.findViewById(R.id.rl_main_content).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
