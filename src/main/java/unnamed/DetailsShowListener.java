/*
 * Animation listener that makes the main content INVISIBLE, not GONE, when the animation ends, so
 * the content keeps its layout space while the details panel covers it.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The ticket slides out to the left as the details come in, and stays out of sight. */
public final class DetailsShowListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public DetailsShowListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.findViewById(R.id.rl_main_content).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
