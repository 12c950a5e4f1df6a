/*
 * Replaces Geocoder inside the Robolectric tests that list it as a shadow. isPresent reports a
 * geocoder, and both lookups go to a new PlacesGeocoder with Locale.US, whatever locale the
 * Geocoder was made with.
 */
package com.brabelio;

import android.location.Address;
import android.location.Geocoder;
import geocoder.PlacesGeocoder;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's geocoder: Robolectric's Geocoder answers through the geocoder stand-in
 * (stubs/geocoder/PlacesGeocoder), so the app's own Geocoder calls find the stand-in's places.
 * The start command (StartScreens) and the location tests install it with
 * {@code @Config(shadows = GeocoderHost.class)}.
 */
@Implements(Geocoder.class)
public class GeocoderHost {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        // maxResults passes through unchanged, and an IOException from PlacesGeocoder reaches the
        // caller as a real Geocoder's would.
        return new PlacesGeocoder().fromName(locationName, maxResults, Locale.US);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        return new PlacesGeocoder().fromPosition(latitude, longitude, maxResults, Locale.US);
    }
}
