/*
 * Receives theaters one at a time and sets each one's favorite flag on the object itself, so every
 * holder of that Theater sees it.
 */
package unnamed;

import com.brabelio.model.core.Theater;
import com.brabelio.views.FavoriteTheaterCard;

/** The favorite theater card's theaters, as the card takes them: each one is a favorite of the user. */
public class FavoriteTheaterLoader implements TheaterCallback<Theater> {
    private final FavoriteTheaterCard card;

    public FavoriteTheaterLoader(FavoriteTheaterCard card) {
        this.card = card;
    }

    @Override
    public void onItem(Theater theater) {
        theater.setFavorite(true);
    }
}
