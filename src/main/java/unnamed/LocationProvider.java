/*
 * Records whether the account's location is the device's own position, captured once when from()
 * builds the object. Static helpers read the location the app is set to and measure the distance
 * between two points.
 */
package unnamed;

/** Where the location the app is set to came from: the device's position, or a place the user entered. */
public final class LocationProvider {
    private final boolean gpsLocation;

    private LocationProvider(boolean gpsLocation) {
        this.gpsLocation = gpsLocation;
    }

    public static LocationProvider from(InboxManager accountManager) {
        // The flag is read only here, so a later change to the account's setting needs a new
        // from() call.
        return new LocationProvider(accountManager.isCurrentLocation());
    }

    /** The location is the device's own position. */
    public boolean isGpsLocation() {
        return gpsLocation;
    }

    /** The location the app is set to (its coordinates; empty when none). */
    public static FavoritesData getLocation(InboxManager accountManager) {
        return accountManager.getCookie();
    }

    /** The distance between two locations, in miles. */
    public static double distanceBetween(FavoritesData from, FavoritesData to) {
        float[] meters = new float[1];
        android.location.Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), meters);
        // Android reports meters, and a mile is 1609.344 m. Example: 16,093.44 m gives 10.0.
        return meters[0] / 1609.344;
    }
}
