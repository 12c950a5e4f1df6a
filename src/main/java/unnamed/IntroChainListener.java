/*
 * Ends the ticket intro chain: once the last animation finishes, the main content view is made
 * visible so that it stays on screen.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** Last step of the intro chain: the ticket stays shown. */
public final class IntroChainListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;

    public IntroChainListener(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is found by id when the animation ends, not when the listener is built.
        activity.findViewById(R.id.rl_main_content).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
