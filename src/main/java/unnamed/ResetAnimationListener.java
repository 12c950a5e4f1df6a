/*
 * Listens for the end of the ticket's slide-out animation: when it ends, the main content is
 * hidden and the shake hint shown, while the start and repeat callbacks do nothing. Both views are
 * looked up on the activity each time, so its layout must still contain them.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The ticket slid out to the right: it is gone and the shake hint is back. */
public final class ResetAnimationListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public ResetAnimationListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.findViewById(R.id.rl_main_content).setVisibility(View.GONE);
        activity.findViewById(R.id.tv_shake_hint).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
