package unnamed;

import android.content.Context;

/** The label of the location the app is set to, as the account page shows it. */
public final class LocationLabelFormatter {
    private LocationLabelFormatter() {
    }

    /** "Near 12345" with the postal code of the location; "No location set" without one. */
    public static String format(Context context, InboxManager accountManager) {
        String zip = accountManager.getZipCode();
        return StringUtils.isBlank(zip) ? "No location set" : "Near " + zip;
    }

    // webpurchase
    /** The address's place as a line: "City, ST 12345" (the parts it has). */
    public static String format(com.brabelio.model.core.Address address) {
        String region = (address.getState() + " " + address.getPostalCode()).trim();
        if (StringUtils.isBlank(address.getCity())) {
            return region;
        }
        return region.isEmpty() ? address.getCity() : address.getCity() + ", " + region;
    }
}
