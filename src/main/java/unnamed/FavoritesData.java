/*
 * A mutable holder whose identity is its two coordinates: emptiness, the text form, equality and
 * the hash all read only latitude and longitude, while name, postal code and the current-location
 * flag ride along without affecting them.
 */
package unnamed;

/** A place the older screens keep (a favourite theater's spot, the search's stored location): its coordinates. */
public class FavoritesData {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** No coordinates were set. */
    public boolean isEmpty() {
        // Exactly 0 in both counts as unset, so a place at latitude 0, longitude 0 also reads as
        // empty and prints as an empty string.
        return latitude == 0 && longitude == 0;
    }

    /** The coordinates as "latitude,longitude"; empty when none were set. */
    @Override
    public String toString() {
        // For example latitude 40.5 and longitude -73.25 print as 40.5,-73.25, in Java's default
        // double formatting.
        return isEmpty() ? "" : latitude + "," + longitude;
    }

    // the older location screen's places
    private String name = "";
    private String postalCode = "";
    private boolean currentLocation;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Null becomes an empty string here and in setPostalCode, so the getters never return
        // null.
        this.name = name == null ? "" : name;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode == null ? "" : postalCode;
    }

    /** The place is the device's own position. */
    public boolean isCurrentLocation() {
        return currentLocation;
    }

    public void setCurrentLocation(boolean currentLocation) {
        this.currentLocation = currentLocation;
    }

    /** The same place: the same coordinates. */
    @Override
    public boolean equals(Object other) {
        // Two places with the same coordinates but different names or postal codes are equal;
        // hashCode combines the same two fields to match.
        return other instanceof FavoritesData && ((FavoritesData) other).latitude == latitude
                && ((FavoritesData) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }
}
