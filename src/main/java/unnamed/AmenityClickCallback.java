/*
 * Receives the tapped amenity as its only argument; it has one method, so a lambda can implement
 * it.
 */
package unnamed;

/** Told when an amenity (a theater's or a showtime's feature) is tapped. */
public interface AmenityClickCallback {
    void onClick(Amenity amenity);
}
