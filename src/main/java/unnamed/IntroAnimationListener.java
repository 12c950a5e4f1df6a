/*
 * Links two steps of the ticket intro: once the current animation ends, the animation given at
 * construction starts on the main content view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.R;
import com.brabelio.activities.PaperlessTicketActivity;

/** Intro slide-in of the ticket done: the next animation of the chain runs on it. */
public final class IntroAnimationListener implements Animation.AnimationListener {
    private final PaperlessTicketActivity activity;
    private final Animation next;

    public IntroAnimationListener(PaperlessTicketActivity activity, Animation next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view is looked up by id when the animation ends, so the next step always plays on
        // rl_main_content.
        activity.findViewById(R.id.rl_main_content).startAnimation(next);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
