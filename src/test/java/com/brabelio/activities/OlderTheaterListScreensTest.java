/*
 * Drives the theater list, Go Now, location and search activities under Robolectric and checks
 * what their lists render and which activity a tap starts. Before every test a location with zip
 * 62701 is saved through SharedPrefsManager, so each screen reads the same place when it opens.
 * Tests that depend on the time of day pin the AppSettings clock through at(), and the @After puts
 * back the clock captured when the test instance was built. List contents are read as the rendered
 * text of the whole ListView once await has let the asynchronous loads fill it. The location tests
 * switch the LocationManager shadow's providers through providers(), then either feed it a
 * position or let an address search run out of time.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

import com.brabelio.R;
import com.brabelio.model.core.BrabelioLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppSettings;
import unnamed.InboxManager;
import unnamed.SharedPrefsManager;

/** The older theater list, Go Now, location and search screens open by name near Springfield and show the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class OlderTheaterListScreensTest extends OlderScreenTests {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is built, which is before at() can replace it; JUnit builds a
     * fresh instance per test, so restoreClock always puts back the clock that was in place before
     * that test.
     */
    private final Clock appClock = AppSettings.getInstance().getClock();

    @Before
    public void setLocation() {
        // The coordinates decide which theaters count as near; the zip is what the screens print,
        // and the later assertions look for it in headers and fields.
        BrabelioLocation springfield = new BrabelioLocation(39.79, -89.65);
        springfield.setZip("62701");
        // Saved before any activity is opened, because the screens read the location when they are
        // created.
        new SharedPrefsManager(app).setLocation(springfield);
    }

    @Test
    public void theaterListShowsTheTheatersNearTheLocation() throws Exception {
        TheatersListActivity activity = open(TheatersListActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.theaters_list);
        // The list fills asynchronously, and Harborview is the name the assertions wait on;
        // without this wait the text would be empty or partial.
        await(() -> text(list).contains("Harborview Cinema 8"));
        String shown = text(list);
        // Splitting into lines checks that "62701" stands as a row of its own; a plain contains
        // would already pass on the address text "Springfield, IL 62701".
        assertTrue(shown, java.util.Arrays.asList(shown.split("\n")).contains("62701") && shown.contains("Capitol Screens") && shown.contains("Springfield, IL 62701"));
        // Lakeside is in Chicago, beyond the 25 miles
        assertFalse(shown, shown.contains("Lakeside Theater"));
    }

    @Test
    public void favoriteTheatersComeFirstAndANameOpensTheTheatersPage() throws Exception {
        // The favorite is stored before the activity opens, so its first load already groups the
        // theaters.
        new InboxManager(app).setFavorite("502", true);
        TheatersListActivity activity = open(TheatersListActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.theaters_list);
        await(() -> text(list).contains("Harborview Cinema 8"));
        String shown = text(list);
        // Checks a chain of positions: the favorites heading, then Capitol Screens, then the
        // nearby heading, then Harborview.
        assertTrue(shown, shown.indexOf("My Theaters") < shown.indexOf("Capitol Screens")
                && shown.indexOf("Capitol Screens") < shown.indexOf("Theaters Near You")
                && shown.indexOf("Theaters Near You") < shown.indexOf("Harborview Cinema 8"));

        // Each row is built afresh with getView(i, null, list) rather than read from laid-out
        // children. Rows without the header_theater_name_nonfave view return null and are skipped,
        // so only the matching name is clicked.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.header_theater_name_nonfave);
            if (name != null && name.getText().toString().equals("Harborview Cinema 8")) {
                name.performClick();
            }
        }
        // The shadow records started intents, and this call takes the most recent one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheaterDetailsListActivity.class.getName(), next.getComponent().getClassName());
        // The theater travels as a Serializable extra named "theater"; id 501 is the Harborview
        // row that was clicked.
        assertEquals("501", ((com.brabelio.model.core.Theater) next.getSerializableExtra("theater")).getId());
    }

    /** Runs the test at that time of the stand-in's day (the app's clock). */
    private static void at(int hour, int minute) {
        // The instant is fixed in UTC with a UTC zone, so the hour and minute passed in are the
        // wall time the screens see, whatever the host's zone.
        AppSettings.getInstance().setClock(Clock.fixed(LocalDate.of(2026, 12, 14).atTime(hour, minute).toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
    }

    @After
    public void restoreClock() {
        // AppSettings is a single shared instance, so a clock left fixed here would carry into
        // later tests.
        AppSettings.getInstance().setClock(appClock);
    }

    @Test
    public void goNowListsTheShowtimesStartingSoonByMovieAndTheater() throws Exception {
        // At 13:00 the 2:00 PM showtime starts 60 minutes ahead, inside the 90-minute window,
        // while 7:30 PM is 390 minutes ahead and falls outside it.
        at(13, 0);
        GoNowActivity activity = open(GoNowActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.gonow_list);
        await(() -> text(list).contains("Comet Runners"));
        String shown = text(list);
        // The first row is the location header: the zip followed by a space and a line break.
        assertTrue(shown, shown.startsWith("62701 \n") && shown.contains("Harborview Cinema 8") && shown.contains("2:00 PM"));
        // the evening showtimes are past the 90 minutes
        assertFalse(shown, shown.contains("7:30 PM") || shown.contains("The Long Harbor"));
    }

    @Test
    public void goNowWithoutShowtimesSoonSaysSoAndOffersAllTheaters() throws Exception {
        // At 22:30 the evening showtimes are already past, so nothing falls in the next 90 minutes
        // and the list holds only the message and its footer.
        at(22, 30);
        GoNowActivity activity = open(GoNowActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.gonow_list);
        await(() -> text(list).contains("No showtimes start in the next 90 minutes (62701)."));
        // The footer is the adapter's last position; its overflow_menu_button is what leads to the
        // full theater list.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.findViewById(R.id.overflow_menu_button).performClick();
        assertEquals(TheatersListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchListsTheMoviesTheatersAndPeopleTheQueryNames() throws Exception {
        // The "query" extra is the search text; "Harbor" appears in two movie titles and in one
        // theater name.
        SearchListActivity activity = open(SearchListActivity.class, new Intent().putExtra("query", "Harbor"));
        ListView movies = activity.findViewById(R.id.movie_list);
        await(() -> text(movies).contains("The Long Harbor"));
        // "2 Movies" is the count label, showing that both matching titles were counted.
        assertTrue(text(movies), text(movies).contains("Night Shift at the Harbor") && text(movies).contains("2 Movies"));
        String theaters = text(activity.findViewById(R.id.theater_list));
        assertTrue(theaters, theaters.contains("Harborview Cinema 8 (Springfield)") && theaters.contains("NEAR 62701"));
        // Capitol Screens is near the location but has no "Harbor" in its name, so the search must
        // leave it out.
        assertFalse(theaters, theaters.contains("Capitol Screens"));
    }

    @Test
    public void searchKeepsItsDisclaimerWhenItComesBack() throws Exception {
        // Built through a controller rather than open() so the test can drive pause and resume
        // itself; the intent names the component explicitly.
        ActivityController<SearchListActivity> search = Robolectric.buildActivity(SearchListActivity.class,
                new Intent().setClassName(app, SearchListActivity.class.getName()).putExtra("query", "Harbor")).setup();
        ListView movies = search.get().findViewById(R.id.movie_list);
        await(() -> text(movies).contains("The Long Harbor"));
        assertTrue(text(movies).contains("Prices and showtimes are set by the theaters"));
        // Leaving and returning must not drop the disclaimer row, and nothing is awaited here, so
        // the row has to survive without a reload.
        search.pause().resume();
        assertTrue(text(movies).contains("Prices and showtimes are set by the theaters"));
    }

    @Test
    public void searchOpensOnTheIntentsTabAndATheaterOpensItsPage() throws Exception {
        SearchListActivity activity = open(SearchListActivity.class,
                new Intent().putExtra("query", "Harbor").putExtra(SearchListActivity.SELECT_TAB_EXTRA, SearchListActivity.TAB_THEATERS));
        // TAB_THEATERS selects the pager's second page, index 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        ListView theaters = activity.findViewById(R.id.theater_list);
        await(() -> text(theaters).contains("Harborview Cinema 8"));
        // the first row under the list's header
        theaters.performItemClick(theaters.getAdapter().getView(1, null, theaters), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TheaterDetailsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", ((com.brabelio.model.core.Theater) next.getSerializableExtra("theater")).getId());
    }

    private ShadowLocationManager providers(boolean gps, boolean network) {
        // Both location permissions are granted first so the activity can query the providers at
        // all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager shadow = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The location master switch is on whenever either provider is on. The shadow is returned
        // so a test can push positions into it.
        shadow.setLocationEnabled(gps || network);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
        return shadow;
    }

    @Test
    public void locationScreenShowsTheLocationTheAppIsSetTo() {
        LocationUtilityActivity activity = open(LocationUtilityActivity.class, new Intent());
        // The new-address field is prefilled with the saved zip.
        assertEquals("62701", ((EditText) activity.findViewById(R.id.locationUtil_newAddressField)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.locationUtil_currentAddressField).getVisibility());
    }

    @Test
    public void theDevicesPositionBecomesTheLocationAndWithoutProvidersTheSettingsAreOffered() throws Exception {
        ShadowLocationManager shadow = providers(true, false);
        LocationUtilityActivity activity = open(LocationUtilityActivity.class, new Intent());
        EditText current = activity.findViewById(R.id.locationUtil_currentAddressField);
        activity.findViewById(R.id.locationUtil_currentAddressIcon).performClick();
        // With GPS on, tapping the icon starts a search, and the field shows the searching text
        // until a position arrives.
        assertEquals(app.getString(R.string.searching_current_location), current.getText().toString());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.78);
        fix.setLongitude(-89.66);
        // Stamped with the current time, like a position just taken.
        fix.setTime(System.currentTimeMillis());
        shadow.simulateLocation(fix);
        // Waits until the saved location is flagged as the current location, which means the
        // activity has stored the position it received.
        await(() -> new SharedPrefsManager(app).getLocation().isCurrentLocation());
        // Latitude 39.78 is stored as received, so a tolerance of 1e-9 is enough.
        assertEquals(39.78, new SharedPrefsManager(app).getLocation().getLatitude(), 1e-9);
        assertEquals("Current Location", current.getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.locationUtil_newAddressField)).getText().toString());

        // no provider on: a dialog asks to turn location services on, its OK opens the system's settings
        providers(false, false);
        // With both providers off, the same tap shows a dialog instead of starting a search.
        activity.findViewById(R.id.locationUtil_currentAddressIcon).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work posted by the button click before the started intent is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void anAddressSearchWithoutAnAnswerInTimeShowsTheErrorAndDoneStays() {
        LocationUtilityActivity activity = open(LocationUtilityActivity.class, new Intent());
        EditText address = activity.findViewById(R.id.locationUtil_newAddressField);
        TextView error = activity.findViewById(R.id.location_util_error_view);
        address.performClick();
        address.setText("Nowhere Flats");
        activity.findViewById(R.id.locationUtil_mBtnDone).performClick();
        // the search is given 30 seconds
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Pressing Done again after the error must keep the screen open and leave the saved zip
        // unchanged.
        activity.findViewById(R.id.locationUtil_mBtnDone).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("62701", new SharedPrefsManager(app).getLocation().getZip());
        // the retried search may answer during a later test: its dialog and screen are closed first
        LocationUtilityActivity.getProgressDialog(activity).dismiss();
        activity.finish();
    }
}
