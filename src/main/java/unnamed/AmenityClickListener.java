/*
 * Called by the amenity icon and title click listeners with their bound amenity.
 */
package unnamed;

/** Told when the user taps an amenity (its text or its icon) in an amenity row. */
public interface AmenityClickListener {
    void onAmenityClicked(Amenity amenity);
}
