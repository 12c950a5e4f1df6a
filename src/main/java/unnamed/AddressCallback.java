/*
 * Turns the answer of an address search into the location screen's next step. The timeout timer
 * and the progress dialog are shut down and the searching flag is cleared before anything else, so
 * these always happen, even for a closing screen. The found locations are then copied into
 * FavoritesData records. Their count decides between showing the error, applying the single place
 * and offering a choice.
 */
package unnamed;

import com.brabelio.activities.LocationUtilityActivity;
import com.brabelio.model.core.BrabelioLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The places an address search found: one is applied, several are offered to choose from, none
 * shows the error; a failed search also lets Done retry it.
 */
public final class AddressCallback implements RepositoryResultsListener<LocationSearchResult> {
    private final LocationUtilityActivity host;

    public AddressCallback(LocationUtilityActivity host, Object unused) {
        this.host = host;
    }

    @Override
    public void onResult(LocationSearchResult result) {
        // Cancelling first keeps AddressTimer's onFinish from also reporting this search as timed
        // out.
        AddressTimer timer = LocationUtilityActivity.getAddressTimer(host);
        if (timer != null) {
            timer.cancel();
        }
        LoadingDialog dialog = LocationUtilityActivity.getProgressDialog(host);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LocationUtilityActivity.setSearching(host, false);
        if (host.isFinishing()) {
            return;
        }
        // Null means the search failed, so Done is armed to retry; an empty result below shows the
        // same error but leaves retry off.
        if (result == null) {
            LocationUtilityActivity.setCanRetry(host, true);
            LocationUtilityActivity.showErrorFromActivity(host);
            return;
        }
        List<FavoritesData> places = new ArrayList<>();
        for (BrabelioLocation location : result.getLocations()) {
            FavoritesData place = new FavoritesData();
            place.setLatitude(location.getLatitude());
            place.setLongitude(location.getLongitude());
            place.setName(location.getName());
            place.setPostalCode(location.getZip());
            places.add(place);
        }
        if (places.isEmpty()) {
            LocationUtilityActivity.showErrorFromActivity(host);
        } else if (places.size() == 1) {
            LocationUtilityActivity.setAwaitingResult(host, false);
            LocationUtilityActivity.applyLocationFromActivity(host, places.get(0));
        } else {
            // Example: three places give three names in the same order, so the index of the chosen
            // name picks the matching entry of places.
            CharSequence[] names = new CharSequence[places.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = places.get(i).getName();
            }
            LocationUtilityActivity.showLocationChoicesFromActivity(host, names, places);
        }
    }
}
