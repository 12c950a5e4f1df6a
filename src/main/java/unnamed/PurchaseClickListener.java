/*
 * One listener instance can serve several of a countdown card's buttons, because it reads the
 * card's navigator, activity and order at click time.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.ShowtimeCountdownCard;

/** The countdown card's action, details and ticket buttons open the order's ticket. */
public final class PurchaseClickListener implements View.OnClickListener {
    private final ShowtimeCountdownCard card;

    public PurchaseClickListener(ShowtimeCountdownCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        NavigationController navigator = ShowtimeCountdownCard.getCardData(card);
        // Without a navigator, the tap does nothing.
        if (navigator != null) {
            navigator.openTicket(ShowtimeCountdownCard.getActivity(card), ShowtimeCountdownCard.getOrder(card), false);
        }
    }
}
