/*
 * Handles a tap on the favorite theater card's header: it tracks a card click, then opens the
 * theaters list. Its collaborators are read from the card at tap time.
 */
package unnamed;

import android.view.View;

import com.brabelio.views.FavoriteTheaterCard;
import com.brabelio.views.HomepageCard;

/** The favorite theater card's header: tracked as a click on the card, it opens the theaters list. */
public class TheaterCardClickListener implements View.OnClickListener {
    private final FavoriteTheaterCard card;
    private final HomepageCard trackedCard;

    public TheaterCardClickListener(FavoriteTheaterCard card, HomepageCard trackedCard) {
        this.card = card;
        this.trackedCard = trackedCard;
    }

    @Override
    public void onClick(View view) {
        // Tracking and navigation are checked separately, so a missing analytics manager does not
        // stop navigation.
        if (card.analyticsManager != null) {
            card.analyticsManager.trackCardClick(card.cardIndex, trackedCard);
        }
        if (card.navigationController != null && card.activity != null) {
            card.navigationController.openTheaters(card.activity);
        }
    }
}
