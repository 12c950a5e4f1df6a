/*
 * Gathers account-bound checks and location reads for the older screens, each reading from the
 * InboxManager passed on that call. getState compares the last interaction time with
 * ApiUrls.getUserSessionTimeout(). reauthenticate and cancel share one pending runnable on a
 * main-looper handler, so at most one expiry error waits at a time, and a later call or cancel()
 * drops the earlier one. The location reads wrap the FavoritesData from getCookie().
 * requestLocationUpdates and removeLocationUpdates go in pairs and use the same listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.inject.Singleton;

/**
 * Watches the user's sign-in for the older screens (their notification manager): a user who was
 * active and then idle past the user session time-out must sign in again; asking for that runs
 * while the screen is shown and is cancelled when it pauses. It also gives the location the app is
 * set to, for ad targeting and the postal code of the screens' requests.
 */
@Singleton
public class LocationManager2 {
    /**
     * Package-private, so code in the same package can compare an error text with it; it is the
     * only text reauthenticate ever hands to the callback.
     */
    static final String EXPIRED_MESSAGE = "Your session has expired. Please sign in again.";

    /**
     * Bound to the main looper, so the queued error always reaches the callback on the UI thread,
     * whichever thread called reauthenticate.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The one waiting callback, or null when none waits; only the synchronized reauthenticate and
     * cancel read or change it.
     */
    private Runnable pending;

    /**
     * A last time of zero or less counts as no recorded interaction and never expires. Example: if
     * last is 1,000 and now is 1,000 plus the timeout plus 1, the session has expired; exactly the
     * timeout later it has not, because the comparison is strict.
     */
    public State getState(InboxManager accountManager) {
        long last = accountManager.getLastInteractionTime();
        boolean expired = last > 0 && System.currentTimeMillis() - last > ApiUrls.getUserSessionTimeout();
        return new State(expired);
    }

    /** Asks the user to sign in again (through the callback's error), once the screen is ready. */
    public synchronized void reauthenticate(Activity activity, final AuthCallback callback) {
        // Drops a callback that is still waiting, so two quick calls report the error only once.
        cancel();
        // Kept in the field because removeCallbacks matches this exact instance, which is what
        // lets cancel() withdraw it.
        pending = () -> callback.onError(EXPIRED_MESSAGE);
        // Posted instead of called directly, so the callback hears the error on a later main-loop
        // turn, after this method has returned.
        handler.post(pending);
    }

    public synchronized void cancel() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            // Cleared so that a second cancel(), or one after the callback has already run, does
            // nothing.
            pending = null;
        }
    }

    /** The location of the account's device as the app is set to it. */
    public AccountLocation forAccount(InboxManager accountManager) {
        // Wraps whatever getCookie() returns at this moment, which may be null or empty;
        // getLocation handles both.
        return new AccountLocation(accountManager.getCookie());
    }

    /** The postal code of the location the app is set to ("" when none). */
    public String getZipCode(InboxManager accountManager) {
        return accountManager.getZipCode();
    }

    /** A location the app is set to. */
    public static final class AccountLocation {
        private final FavoritesData coordinates;

        AccountLocation(FavoritesData coordinates) {
            this.coordinates = coordinates;
        }

        /** The coordinates as an Android location, or null when no location is set. */
        public Location getLocation() {
            // Both null and isEmpty() mean no location is set, so callers must handle the null
            // return.
            if (coordinates == null || coordinates.isEmpty()) {
                return null;
            }
            // The provider string only labels the Location; just latitude and longitude are copied
            // in, with no time or accuracy.
            Location location = new Location("brabelio");
            location.setLatitude(coordinates.getLatitude());
            location.setLongitude(coordinates.getLongitude());
            return location;
        }
    }

    /** The sign-in state of the account. */
    public static final class State {
        private final boolean needsReauthentication;

        State(boolean needsReauthentication) {
            this.needsReauthentication = needsReauthentication;
        }

        public boolean needsReauthentication() {
            return needsReauthentication;
        }
    }

    /** The id push messages reach this installation with, while the user takes push; null otherwise. */
    public String getPushToken(InboxManager accountManager) {
        // isPushEnabled is checked first, so the installation id is never returned while push is
        // off.
        return accountManager.isPushEnabled() ? accountManager.getInstallationId() : null;
    }

    // the market of a location, for the trailer screen's ad targeting
    /** The market (the city circle) the location lies in: its id, null when it lies in none. */
    public String getDma(android.content.Context context, com.brabelio.model.core.BrabelioLocation location, CacheManager dataStore) {
        // A null location and a location with no city circle both give null.
        return location == null || location.getCityCircle() == null ? null : location.getCityCircle().getId();
    }

    // the device's position for the older location screen
    /** Asks each enabled provider (GPS, network) for the device's position; the listener hears it on the main thread. */
    public void requestLocationUpdates(Activity activity, android.location.LocationListener listener) {
        // If getSystemService gives null, nothing is requested and nothing is reported to the
        // listener.
        android.location.LocationManager manager = (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Each enabled provider registers the same listener, so it may get fixes from both.
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.isProviderEnabled(provider)) {
                    // A minimum time of 0 and a minimum distance of 0 ask for every update the
                    // provider gives; the looper sets which thread the listener runs on.
                    manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // A missing permission (SecurityException) or an unknown provider
                // (IllegalArgumentException) skips only that provider; the loop goes on to the
                // next.
                Logger.warn("LocationManager2", "no updates from " + provider + ": " + e.getMessage());
            }
        }
    }

    /** Stops the updates the listener asked for. */
    public void removeLocationUpdates(Context context, android.location.LocationListener listener) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            // removeUpdates drops every registration of this listener, so both providers stop at
            // once.
            manager.removeUpdates(listener);
        }
    }

    /** A location is saved for the account (the app is set to one). */
    public boolean isSaved(InboxManager accountManager) {
        return !accountManager.getCookie().isEmpty();
    }

    /** The user keeps favorite theaters and the app is set to a location to find them near. */
    public boolean hasFavorites(InboxManager accountManager) {
        // Both must hold: favorite theaters without a saved location still give false.
        return !accountManager.getFavoriteTheaters().isEmpty() && !accountManager.getCookie().isEmpty();
    }

    /** The location the user's favorite theaters are searched near. */
    public FavoritesData getFavoritesData(InboxManager accountManager) {
        return accountManager.getCookie();
    }
}
