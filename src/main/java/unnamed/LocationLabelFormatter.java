/*
 * Three overloads that share only a name: a postal-code label, an address line and a percentage.
 */
package unnamed;

import android.content.Context;

/** The label of the location the app is set to, as the account page shows it. */
public final class LocationLabelFormatter {
    private LocationLabelFormatter() {
    }

    /**
     * The location's label, its postal code ("12345"; the screens put it in their own words, such as
     * search's "NEAR %s"); "No location set" without one.
     */
    public static String format(Context context, InboxManager accountManager) {
        String zip = accountManager.getZipCode();
        // A blank code, including a whitespace-only one, gives the fixed English text.
        return StringUtils.isBlank(zip) ? "No location set" : zip;
    }

    /** The address's place as a line: "City, ST 12345" (the parts it has). */
    public static String format(com.brabelio.model.core.Address address) {
        // State and postal code are joined and then trimmed, so a missing one leaves no stray
        // space: an empty state and code 12345 give "12345".
        String region = (address.getState() + " " + address.getPostalCode()).trim();
        if (StringUtils.isBlank(address.getCity())) {
            return region;
        }
        return region.isEmpty() ? address.getCity() : address.getCity() + ", " + region;
    }

    /** A score as whole percent: 87.4 gives "87%". */
    public static String format(double score) {
        // Math.round rounds halves up, so 87.5 gives "88%".
        return Math.round(score) + "%";
    }
}
