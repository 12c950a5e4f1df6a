/*
 * Carries the theater and its new flag together, both fixed at creation, so a receiver learns
 * which theater changed and in which direction.
 */
package unnamed;

import com.brabelio.model.core.Theater;

/** A theater made a favorite or no longer one. */
public final class TheaterFavoriteEvent {
    private final Theater theater;
    private final boolean favorite;

    public TheaterFavoriteEvent(Theater theater, boolean favorite) {
        this.theater = theater;
        this.favorite = favorite;
    }

    public Theater getTheater() {
        return theater;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
