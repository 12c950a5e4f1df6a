package geocoder;

import android.location.Address;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the platform's geocoder service (android.location.Geocoder's provider), which the
 * test host does not have: it knows the places of the backend stand-in's data file ("places": ZIP
 * code, city, state and coordinates). A name finds the place whose ZIP code is the name, or the
 * cities (one place each) it names ("city", "city, state", "city state"), ignoring case; a
 * position finds the nearest place. The start command and the tests install it as the host's geocoder
 * (src/test/java/com/brabelio/GeocoderHost.java). The data file is the setting
 * brabelio.geocoder.data, else stubs/backend/data.json.
 */
public final class PlacesGeocoder {

    private static final String DATA_FILE = "stubs/backend/data.json";

    private final List<JsonObject> places = new ArrayList<>();

    public PlacesGeocoder() throws IOException {
        String file = System.getProperty("brabelio.geocoder.data", DATA_FILE);
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            if (data.has("places")) {
                for (JsonElement place : data.getAsJsonArray("places")) places.add(place.getAsJsonObject());
            }
        }
    }

    /** The places a name means: a ZIP code, a city, or a city with its state. */
    public List<Address> fromName(String name, int maxResults, Locale locale) {
        // A null name is read here as an empty term, which matches only places whose zip or city
        // is empty; android.location.Geocoder's getFromLocationName throws
        // IllegalArgumentException for a null name.
        String term = name == null ? "" : name.trim().toLowerCase(Locale.US).replaceAll("\\s+", " ");
        List<Address> found = new ArrayList<>();
        List<String> cities = new ArrayList<>();
        for (JsonObject place : places) {
            String zip = text(place, "zip");
            String city = text(place, "city").toLowerCase(Locale.US);
            String state = text(place, "state").toLowerCase(Locale.US);
            boolean byCity = term.equals(city) || term.equals(city + ", " + state) || term.equals(city + " " + state);
            // a city is one place (its first ZIP code's), however many ZIP codes it has
            if (byCity && cities.contains(city + "," + state)) continue;
            if ((term.equals(zip) || byCity) && found.size() < maxResults) {
                found.add(address(place, locale));
                cities.add(city + "," + state);
            }
        }
        return found;
    }

    /** The place nearest a position (none when no places are known). */
    public List<Address> fromPosition(double latitude, double longitude, int maxResults, Locale locale) {
        // Any latitude and longitude are accepted here; android.location.Geocoder's
        // getFromLocation throws IllegalArgumentException for a latitude outside -90 to 90 or a
        // longitude outside -180 to 180.
        List<Address> found = new ArrayList<>();
        places.stream()
                .min(Comparator.comparingDouble(p -> squaredDistance(p, latitude, longitude)))
                .ifPresent(p -> found.add(address(p, locale)));
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    private static double squaredDistance(JsonObject place, double latitude, double longitude) {
        double dLat = place.get("lat").getAsDouble() - latitude;
        double dLon = (place.get("lon").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
        return dLat * dLat + dLon * dLon;
    }

    private static Address address(JsonObject place, Locale locale) {
        Address address = new Address(locale);
        address.setPostalCode(text(place, "zip"));
        address.setLocality(text(place, "city"));
        address.setAdminArea(text(place, "state"));
        address.setCountryCode("US");
        address.setLatitude(place.get("lat").getAsDouble());
        address.setLongitude(place.get("lon").getAsDouble());
        address.setAddressLine(0, text(place, "city") + ", " + text(place, "state") + " " + text(place, "zip"));
        return address;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
