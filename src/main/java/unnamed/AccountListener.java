/*
 * A pair of callbacks that hand listeners the current FavoritesData, one for a refresh and one for
 * a change.
 */
package unnamed;

/** Told when the account's data was refreshed or changed. */
public interface AccountListener {
    void onAccountRefreshed(FavoritesData model);

    void onAccountChanged(FavoritesData model);
}
