/*
 * which is the index of the tapped choice, so places must be in the same order as the dialog's
 * choices.
 */
package unnamed;

import android.content.DialogInterface;

import com.brabelio.activities.LocationUtilityActivity;

import java.util.List;

/** The place picked from the search's choices (by its index) becomes the location. */
public final class LocationChoiceListener implements DialogInterface.OnClickListener {
    private final LocationUtilityActivity host;
    private final List<FavoritesData> places;

    public LocationChoiceListener(LocationUtilityActivity host, List<FavoritesData> places) {
        this.host = host;
        this.places = places;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The waiting flag is cleared before the place is applied.
        LocationUtilityActivity.setAwaitingResult(host, false);
        // An index beyond the end of places throws IndexOutOfBoundsException.
        LocationUtilityActivity.applyLocationFromActivity(host, places.get(which));
    }
}
