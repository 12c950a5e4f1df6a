/*
 * Acts only when the slide ends; start and repeat do nothing. On the end it hides the card's
 * action view and shows its details view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.brabelio.views.ShowtimeCountdownCard;

/** Once the countdown card's action has slid up out of the way, the ticket's details take its place. */
public final class SlideAnimationListener implements Animation.AnimationListener {
    private final ShowtimeCountdownCard card;

    public SlideAnimationListener(ShowtimeCountdownCard card) {
        this.card = card;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View action = ShowtimeCountdownCard.getActionView(card);
        View details = ShowtimeCountdownCard.getDetailsView(card);
        // Each view is checked on its own, so if only one exists it is still switched.
        if (action != null) {
            action.setVisibility(View.GONE);
        }
        if (details != null) {
            details.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
