/*
 * Reads the order and the navigation controller from the card through static accessors when the
 * tap happens, not when the listener is built.
 */
package unnamed;

import android.view.View;

import com.brabelio.model.core.Order;
import com.brabelio.views.ShowtimeCountdownCard;

/** A tap on the countdown card's header image (the movie's poster) opens the order's movie. */
public final class CountdownHeaderClickListener implements View.OnClickListener {
    private final ShowtimeCountdownCard card;

    public CountdownHeaderClickListener(ShowtimeCountdownCard card) {
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        Order order = ShowtimeCountdownCard.getOrder(card);
        NavigationController navigator = ShowtimeCountdownCard.getCardData(card);
        // If the card has no order or no controller yet, the tap does nothing.
        if (order != null && navigator != null) {
            navigator.openMovie(ShowtimeCountdownCard.getActivity(card), order.getPerformance().getMovie());
        }
    }
}
