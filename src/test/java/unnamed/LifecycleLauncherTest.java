/*
 * Takes LifecycleLauncher from the application's singleton component and drives it through
 * Robolectric's location manager shadow. Each test sets permissions and enabled providers, seeds
 * last-known fixes, and simulates new fixes. A shared callback records each event as changed or
 * unavailable along with the location it carried. Delivery of a fix can arrive later on the main
 * looper, so the tests poll until the expected number of events is in. The last test checks that
 * ActivityLocationCallback passes events on only while its activity is not finishing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.HiltComponents;
import com.brabelio.model.core.BrabelioLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/** Finding the device's location for a screen, as the graph hands the launcher out. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleLauncherTest {

    private Application app;
    private ShadowLocationManager shadowLocation;
    private LifecycleLauncher launcher;
    /**
     * heard keeps every callback in order, while found keeps only the last location. An
     * unavailable event overwrites found with the location it carries, which is null in these
     * tests.
     */
    private final List<String> heard = new ArrayList<>();
    private BrabelioLocation found;

    private final LifecycleLauncher.LocationCallback callback = new LifecycleLauncher.LocationCallback() {
        @Override
        public void onLocationChanged(BrabelioLocation location) {
            heard.add("changed");
            found = location;
        }

        @Override
        public void onLocationUnavailable(BrabelioLocation location) {
            heard.add("unavailable");
            found = location;
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowLocation = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The launcher comes from the application's singleton component, so it is wired as the app
        // wires it rather than built by hand.
        HiltComponents.SingletonCImpl graph =
                (HiltComponents.SingletonCImpl) ((BrabelioHandsetApplication) app).generatedComponent();
        launcher = graph.lifecycleLauncherProvider.get();
    }

    // The fix is named through the geocoder off the main thread before the screen hears of it
    private void awaitHeard(int count) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds. Each sleep lets background work finish and
        // each idle runs what it posted to the main looper. The loop returns early once count
        // events are in. When a test waits for more events than should come, it simply uses up the
        // time-out.
        for (int i = 0; i < 100 && heard.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Location fix(String provider, double lat, double lon, long time) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(time);
        return location;
    }

    @Test
    public void withoutPermissionOrAnEnabledProviderTheScreenHearsThereIsNoLocation() {
        // With both location permissions denied, the request is answered as unavailable without
        // any fix.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        launcher.requestUpdates(callback);

        // The second request has a permission but no enabled provider. Both answers arrive before
        // the assertion without any waiting, and neither carries a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        launcher.requestUpdates(callback);

        assertEquals(List.of("unavailable", "unavailable"), heard);
        assertNull(found);
    }

    @Test
    public void theFreshestHeldFixIsTheCurrentLocationAndAUserRequestMarksItInteractive() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The network fix is later, 2,000 against 1,000 ms, so it is chosen even though the other
        // comes from GPS, and its time is kept on the result.
        shadowLocation.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 40.0, -74.0, 1_000L));
        shadowLocation.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 34.05, -118.25, 2_000L));

        // The true flag marks this as the user's own request, and the delivered location comes
        // back flagged as the current location.
        launcher.requestLocation(callback, true);
        awaitHeard(1);

        assertEquals(List.of("changed"), heard);
        assertEquals(34.05, found.getLatitude(), 1e-9);
        assertEquals(-118.25, found.getLongitude(), 1e-9);
        assertTrue(found.isCurrentLocation());
        assertEquals(2_000L, found.getTimestamp());
    }

    @Test
    public void withNoHeldFixTheNextReportedOneIsDeliveredOnceAndTheRequestEnds() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        // No last-known fix is held, so nothing is delivered yet and the request waits for a
        // provider to report.
        launcher.requestUpdates(callback);
        assertTrue(heard.isEmpty());

        shadowLocation.simulateLocation(fix(LocationManager.GPS_PROVIDER, 51.5, -0.12, 5_000L));
        shadowOf(Looper.getMainLooper()).idle();
        // A second fix follows the first. Waiting for two events gives it time to arrive, yet only
        // one is heard and found keeps the first latitude, so the request ends after one delivery.
        shadowLocation.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.85, 2.35, 6_000L));
        shadowOf(Looper.getMainLooper()).idle();
        awaitHeard(2);

        assertEquals(List.of("changed"), heard);
        assertEquals(51.5, found.getLatitude(), 1e-9);
    }

    @Test
    public void withGpsAndNetworkOnAndNoHeldFixTheNetworksFixIsDelivered() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        launcher.requestUpdates(callback);
        // Only the network provider reports, yet its fix is delivered with GPS enabled too, so the
        // request listens to both providers.
        shadowLocation.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 34.05, -118.25, 5_000L));
        shadowOf(Looper.getMainLooper()).idle();
        awaitHeard(1);

        assertEquals(List.of("changed"), heard);
        assertEquals(34.05, found.getLatitude(), 1e-9);
    }

    @Test
    public void cancellingEndsAWaitingRequestAndTheScreensOwnUpdatesAnswerLaterOnes() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocation.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertTrue(launcher.isGpsEnabled());

        // A search by terms cancels: the request still waiting hears nothing more.
        launcher.requestLocationUpdates(callback, false);
        // Cancelling right after the request means the fix simulated next is never heard.
        launcher.cancelUpdates();
        shadowLocation.simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.85, 2.35, 4_000L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());

        // While the location screen keeps the providers running, the fix they report answers.
        launcher.startUpdates();
        shadowLocation.simulateLocation(fix(LocationManager.GPS_PROVIDER, 51.5, -0.12, 5_000L));
        shadowOf(Looper.getMainLooper()).idle();
        shadowLocation.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        launcher.requestLocationUpdates(callback, true);
        awaitHeard(1);
        assertEquals(List.of("changed"), heard);
        assertEquals(51.5, found.getLatitude(), 1e-9);
    }

    @Test
    public void aClosedScreenHearsNothingThroughItsObserver() {
        androidx.activity.ComponentActivity screen =
                org.robolectric.Robolectric.buildActivity(LocatingActivity.class).setup().get();
        // The change sent before finish reaches the activity, and the unavailable sent after
        // finish is dropped.
        ActivityLocationCallback observer = new ActivityLocationCallback(screen);
        observer.onLocationChanged(new BrabelioLocation(1.0, 2.0));
        screen.finish();
        observer.onLocationUnavailable(null);

        assertEquals(List.of("changed"), ((LocatingActivity) screen).heard);
        assertFalse(((LocatingActivity) screen).heard.contains("unavailable"));
    }

    /** A screen that asks for locations, as BaseMaterialActivity does. */
    public static class LocatingActivity extends androidx.activity.ComponentActivity
            implements LifecycleLauncher.LocationCallback {
        /**
         * Records each callback by kind, in order, for this screen alone.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        public void onLocationChanged(BrabelioLocation location) {
            heard.add("changed");
        }

        @Override
        public void onLocationUnavailable(BrabelioLocation location) {
            heard.add("unavailable");
        }
    }
}
