/*
 * Opens the movie's page when the countdown card's title is tapped, using the navigation
 * controller and the activity taken from the card.
 */
package unnamed;

import android.view.View;

import com.brabelio.model.core.Movie;
import com.brabelio.views.ShowtimeCountdownCard;

/** The countdown card's movie title opens the movie's page. */
public final class PosterClickListener implements View.OnClickListener {
    private final ShowtimeCountdownCard card;
    private final Movie movie;

    public PosterClickListener(ShowtimeCountdownCard card, Movie movie) {
        this.card = card;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {
        NavigationController navigator = ShowtimeCountdownCard.getCardData(card);
        // A card that has no navigation controller ignores the tap.
        if (navigator != null) {
            navigator.openMovie(ShowtimeCountdownCard.getActivity(card), movie);
        }
    }
}
