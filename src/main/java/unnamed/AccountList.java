/*
 * Maps each account list to the lowercase name the backend uses, so FavoriteMovies.getName() gives
 * favoritemovies while name() still gives FavoriteMovies.
 */
package unnamed;

/** One of the customer's lists that the backend keeps for the account. */
public enum AccountList {
    FavoriteMovies("favoritemovies"),
    FavoriteTheaters("favoritetheaters");

    private final String name;

    AccountList(String name) {
        this.name = name;
    }

    /** The list's name in the backend's list operations. */
    public String getName() {
        return name;
    }
}
