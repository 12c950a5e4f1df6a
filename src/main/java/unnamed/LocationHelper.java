/*
 * Every getter reads SharedPrefsManager anew, so a location saved elsewhere shows at the next
 * call. The five location getters all return getLocation, and the five text getters all return
 * getLocationTitle, so changing those two changes them all. Only formatAddress works on an address
 * it is given rather than on the stored location.
 */
package unnamed;

import com.brabelio.model.core.Address;
import com.brabelio.model.core.BrabelioLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The location the app is set to (the device's, or a place the user chose), as SharedPrefsManager
 * keeps it, and the lines the screens show for it. Its callers (BaseMaterialActivity, the splash,
 * the home, the movie, theater and location view models, ActivityBehavior, FrdiService,
 * CrossAppHelper) read the one location under the names below.
 */
@Singleton
public class LocationHelper {

    private final SharedPrefsManager sharedPrefsManager;

    @Inject
    public LocationHelper(SharedPrefsManager sharedPrefsManager) {
        this.sharedPrefsManager = sharedPrefsManager;
    }

    /** The location the app is set to; a default (unknown) one when none was ever set. */
    public BrabelioLocation getLocation() {
        return sharedPrefsManager.getLocation();
    }

    public BrabelioLocation location() {
        return getLocation();
    }

    public BrabelioLocation getCurrentLocation() {
        return getLocation();
    }

    public BrabelioLocation currentLocation() {
        return getLocation();
    }

    public BrabelioLocation getLastLocation() {
        return getLocation();
    }

    /** The ZIP or postal code of the location ("" when unknown). */
    public String getZipCode() {
        return getLocation().getZip();
    }

    /** The line the toolbars and headers show: the place's name, else "City, State ZIP". */
    public String getLocationTitle() {
        return getLocation().displayText();
    }

    public String locationDescription() {
        return getLocationTitle();
    }

    public String currentLocationText() {
        return getLocationTitle();
    }

    /** The name of the place chosen, as the welcome and the location screen show it. */
    public String getSelectedName() {
        return getLocationTitle();
    }

    public String cachedLocation() {
        return getLocationTitle();
    }

    /** "City, State ZIP" of a theater's address, the parts it has. */
    public String formatAddress(Address address) {
        List<String> place = new ArrayList<>();
        // Each part is trimmed before the emptiness test, so a whitespace-only part counts as
        // missing.
        if (!address.getCity().trim().isEmpty()) place.add(address.getCity().trim());
        if (!address.getState().trim().isEmpty()) place.add(address.getState().trim());
        // City and state are joined with a comma only when both exist.
        String line = String.join(", ", place);
        String zip = address.getPostalCode().trim();
        if (zip.isEmpty()) return line;
        // A city of " City ", state "ST" and ZIP "12345" give "City, ST 12345". State and ZIP
        // alone give "ST 12345", the ZIP alone gives just the ZIP, and nothing at all gives "".
        return line.isEmpty() ? zip : line + " " + zip;
    }
}
