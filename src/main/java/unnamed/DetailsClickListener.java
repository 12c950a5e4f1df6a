/*
 * Click listener for a theater on a countdown card: it asks the card for its NavigationController
 * and opens the theater from the card's activity.
 */
package unnamed;

import android.view.View;

import com.brabelio.model.core.Theater;
import com.brabelio.views.ShowtimeCountdownCard;

/** The countdown card's theater name opens the theater's page. */
public final class DetailsClickListener implements View.OnClickListener {
    private final ShowtimeCountdownCard card;
    private final Theater theater;

    public DetailsClickListener(ShowtimeCountdownCard card, Theater theater) {
        this.card = card;
        this.theater = theater;
    }

    @Override
    public void onClick(View v) {
        NavigationController navigator = ShowtimeCountdownCard.getCardData(card);
        // The card may hold no controller, and the click then does nothing.
        if (navigator != null) {
            navigator.openTheater(ShowtimeCountdownCard.getActivity(card), theater);
        }
    }
}
