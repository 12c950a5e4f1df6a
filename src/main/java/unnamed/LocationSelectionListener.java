/*
 * A single callback that receives the picked location as FavoritesData.
 */
package unnamed;

/** Told of the location the user picked on the older location screen (the navigator's location listener). */
public interface LocationSelectionListener {
    void onLocationSelected(FavoritesData location);
}
