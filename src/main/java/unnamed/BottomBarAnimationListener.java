/*
 * Chains two slide-out animations on the paperless ticket screen. When the bottom bar's slide
 * ends, the bar is hidden and the details panel's slide is started if the panel is showing;
 * BottomBarChainListener ends that second slide.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** The bottom bar slid out and is gone; if the details panel is open, it slides out the same way next. */
public final class BottomBarAnimationListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;
    private final Animation next;

    public BottomBarAnimationListener(PaperlessTicketActivity activity, Animation next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A view animation moves only the drawing, so the bar must be set to GONE to leave the
        // layout and stop taking touches.
        activity.findViewById(R.id.ll_bottom_bar).setVisibility(View.GONE);
        View panel = activity.findViewById(R.id.rl_details_panel);
        // A closed panel is not animated, so the chain stops here.
        if (panel.getVisibility() == View.VISIBLE) {
            panel.startAnimation(next);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
