/*
 * Each run finds the bottom bar and, if it is showing, starts the bar's slide-out. The listener on
 * the bar's slide holds the panel's own slide-out, so the panel's animation follows the bar's.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/**
 * Ten seconds after the ticket screen resumes, a shown bottom bar slides out to the bottom (and the
 * details panel after it, when open).
 */
public final class AutoHideRunnable implements Runnable {
    private final PaperlessTicketActivity activity;

    public AutoHideRunnable(PaperlessTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View bar = activity.findViewById(R.id.ll_bottom_bar);
        // A missing or not-visible bar ends the run, so a late or repeated run animates nothing.
        if (bar == null || bar.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each view gets its own Animation instance and listener. The panel's animation is built
        // first so it can be handed to the bar's listener.
        Animation panelOut = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom);
        panelOut.setAnimationListener(new BottomBarChainListener(activity));
        Animation barOut = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom);
        barOut.setAnimationListener(new BottomBarAnimationListener(activity, panelOut));
        bar.startAnimation(barOut);
    }
}
