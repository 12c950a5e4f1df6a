/*
 * Reverse-geocodes a position fix through the shared repository. On the main thread, it builds a
 * FavoritesData from the fix and marks it as the current location. Unless the host is finishing,
 * it then applies that FavoritesData to the host.
 */
package unnamed;

import android.location.Location;

import com.brabelio.activities.LocationUtilityActivity;
import com.brabelio.model.core.BrabelioLocation;

/**
 * Turns the device's position into the location the screen applies: the place the geocoder finds
 * there gives its name and postal code (none found: the coordinates alone).
 */
public final class LocationSelectionHandler {
    private final LocationUtilityActivity host;

    public LocationSelectionHandler(LocationUtilityActivity host, Object unused) {
        this.host = host;
    }

    public void select(Location position) {
        BrabelioLocation at = new BrabelioLocation(position.getLatitude(), position.getLongitude());
        // The lookup runs on the repository's thread, while this lambda runs on the main thread,
        // so the host calls below run on the UI thread.
        LocationSearchRequest.repository(host).lookupLocation(at, result -> {
            FavoritesData place = new FavoritesData();
            place.setLatitude(position.getLatitude());
            place.setLongitude(position.getLongitude());
            place.setCurrentLocation(true);
            // A null result (a failed lookup) and an empty one both leave only the coordinates;
            // otherwise the first match gives the name and the postal code.
            if (result != null && !result.getLocations().isEmpty()) {
                BrabelioLocation found = result.getLocations().get(0);
                place.setName(found.getName());
                place.setPostalCode(found.getZip());
            }
            // The answer can arrive after the screen has begun finishing; in that case nothing is
            // applied.
            if (!host.isFinishing()) {
                LocationUtilityActivity.applyLocationFromActivity(host, place);
            }
        });
    }
}
