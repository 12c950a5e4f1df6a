/*
 * Both outcomes end in FavoriteTheaterCard.showFetchedTheaters. Success passes the fetched list.
 * Failure logs a warning and passes the list the callback was built with, and the error's details
 * go unused.
 */
package unnamed;

import com.brabelio.model.core.Theater;
import com.brabelio.views.FavoriteTheaterCard;

import java.util.List;

/**
 * The favorite theaters fetched for the favorite theater card: the card shows them. A failed
 * fetch leaves the card with the theaters it was given (none: the card stays hidden).
 */
public class FavoriteFetchCallback {
    private final FavoriteTheaterCard card;
    /**
     * The list a failed fetch falls back to.
     */
    private final List<Theater> shown;

    public FavoriteFetchCallback(FavoriteTheaterCard card, List<Theater> shown) {
        this.card = card;
        this.shown = shown;
    }

    public void onTheaters(List<Theater> theaters) {
        FavoriteTheaterCard.showFetchedTheaters(card, theaters);
    }

    public void onFailure(ApiError error) {
        Logger.warn("FavoriteFetchCallback", "Favorite theaters not loaded");
        FavoriteTheaterCard.showFetchedTheaters(card, shown);
    }
}
