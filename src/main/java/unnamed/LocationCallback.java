/*
 * Each fix takes three steps in order, through the host's accessors: stop the updates, cancel the
 * timeout timer, then hand the fix on. The other callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.brabelio.activities.LocationUtilityActivity;

/** The device's position for the location screen: the first fix ends the updates and the wait, and is handed on to be named and applied. */
public final class LocationCallback implements LocationListener {
    private final LocationUtilityActivity host;

    public LocationCallback(LocationUtilityActivity host, Object unused) {
        this.host = host;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Removed first, so a further fix can't repeat the selection.
        host.getNotificationManager().removeLocationUpdates(host, this);
        LocationTimer timer = LocationUtilityActivity.getLocationTimer(host);
        // There may be no timer; cancelling one stops it from firing after a fix has arrived.
        if (timer != null) {
            timer.cancel();
        }
        LocationUtilityActivity.getLocationSelectionHandler(host).select(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
