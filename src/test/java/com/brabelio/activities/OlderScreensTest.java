/*
 * Robolectric smoke tests that open the older screens, each by its activity class, with an intent
 * carrying the model object the screen needs. A test then checks the text the screen shows.
 * Screens whose lists load later get their day chosen through DateClickListener, and the test
 * waits with the inherited await until the expected row text appears. A few tests also check what
 * the screen does next, such as finishing and starting another activity, showing a dialog, or
 * remembering that an overlay was dismissed.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Theater;

import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BuildConfigSource;
import unnamed.DateClickListener;
import unnamed.SharedPrefsManager;

/** The older screens (BaseBrabelioActivity's group) open by name and show the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest extends OlderScreenTests {
    private static Date december14() {
        // Calendar.clear resets every field, the time of day included, so the returned Date is
        // midnight of one fixed day in the default time zone and is the same on every run.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2026, Calendar.DECEMBER, 14);
        return day.getTime();
    }

    @Test
    public void theaterPageShowsTheTheaterAndTheDaysMovies() throws Exception {
        // The header shows the name upper-cased and the address as "City, ST postal code", which
        // the assertions below match.
        Theater theater = new Theater();
        theater.setId("501");
        theater.setName("Harborview Cinema 8");
        theater.getAddress().setAddress1("1 Harbor Way");
        theater.getAddress().setCity("Springfield");
        theater.getAddress().setState("IL");
        theater.getAddress().setPostalCode("62701");
        TheaterDetailsListActivity activity = open(TheaterDetailsListActivity.class, new Intent().putExtra("theater", theater));
        // Choosing the day through the listener with a null view triggers the day's showtime load
        // without touching any date picker.
        new DateClickListener(activity, december14()).onClick(null);
        ListView list = activity.findViewById(com.brabelio.R.id.theater_details_list);
        // The list fills in after loading, so the test waits until a movie title is in it before
        // reading the whole window.
        await(() -> text(list).contains("The Long Harbor"));
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("HARBORVIEW CINEMA 8"));
        assertTrue(shown, shown.contains("Springfield, IL 62701"));
    }

    @Test
    public void aShareOptionChosenForAMovieOnTheTheaterPageKeepsThePage() throws Exception {
        // The shadowed package manager reports telephony from here on, so the screen sees a
        // phone-capable device when it builds its share options.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
        Theater theater = new Theater();
        theater.setId("501");
        theater.setName("Harborview Cinema 8");
        TheaterDetailsListActivity activity = open(TheaterDetailsListActivity.class, new Intent().putExtra("theater", theater));
        new DateClickListener(activity, december14()).onClick(null);
        ListView list = activity.findViewById(com.brabelio.R.id.theater_details_list);
        await(() -> text(list).contains("The Long Harbor"));
        // the first movie, under the theater's header
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(1, null, list), 1, 1);
        // The long click opens an alert dialog whose content view is a list of share options;
        // clicking its first item must leave the theater page open.
        ListView options = (ListView) Shadows.shadowOf((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getView();
        options.performItemClick(null, 0, 0);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void moviePageShowsTheMovieAndTheTheatersNearby() throws Exception {
        // A saved location is stored in shared preferences before the movie page opens, so the
        // page has a place to look for nearby theaters.
        BrabelioLocation location = new BrabelioLocation();
        location.setLatitude(39.8);
        location.setLongitude(-89.64);
        location.setZip("62701");
        new SharedPrefsManager(RuntimeEnvironment.getApplication()).setLocation(location);
        Movie movie = new Movie();
        movie.setId("1001");
        // Only the movie's id is set; the list waits for a theater name and then must also hold
        // the title and a showtime.
        NewMovieDetailsListActivity activity = open(NewMovieDetailsListActivity.class, new Intent().putExtra("movie", movie));
        new DateClickListener(activity, december14()).onClick(null);
        ListView list = activity.findViewById(com.brabelio.R.id.movie_details_list_activity_list);
        await(() -> text(list).contains("Harborview Cinema 8"));
        assertTrue(text(list).contains("The Long Harbor"));
        assertTrue(text(list).contains("7:30 PM"));
    }

    @Test
    public void accountPageShowsTheSignedOutAccount() {
        // With no saved session the account page offers signing in and creating an account.
        String account = text(open(MyAccountActivity.class, new Intent()).getWindow().getDecorView());
        assertTrue(account, account.contains("Sign in") && account.contains("Create an account"));
    }

    @Test
    public void accountSettingsShowTheStoredChoices() {
        AccountSettingsActivity settings = open(AccountSettingsActivity.class, new Intent());
        String shown = text(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Push notifications") && shown.contains("Keep my favorites in sync"));
    }

    @Test
    public void rewardsNeedASignedInUser() {
        // Opening rewards without a session finishes the screen at once and starts the account
        // screen instead.
        RewardsListActivity rewards = open(RewardsListActivity.class, new Intent());
        assertTrue(rewards.isFinishing());
        Intent next = Shadows.shadowOf(rewards).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registrationShowsTheEmailToRegister() {
        // The email passed under the registration presenter's extra must appear on the screen.
        String shown = text(open(CompleteRegistrationActivity.class,
                new Intent().putExtra(unnamed.RegistrationPresenter.EMAIL_EXTRA, "pat@example.com")).getWindow().getDecorView());
        assertTrue(shown, shown.contains("pat@example.com"));
    }

    @Test
    public void messageScreenOpensOnItsWebView() {
        UrbanAirshipMessageActivity message = open(UrbanAirshipMessageActivity.class,
                new Intent().putExtra(UrbanAirshipMessageActivity.MESSAGE_URL_EXTRA, "m-1"));
        // The screen must have its web view and still be running after opening with a message
        // extra.
        assertTrue(message.findViewById(com.brabelio.R.id.webview) != null && !message.isFinishing());
    }

    @Test
    public void tipsShowTheTips() {
        TipsActivity tips = open(TipsActivity.class, new Intent());
        assertTrue(((TextView) tips.findViewById(com.brabelio.R.id.tips_tricks_body)).getText().toString().startsWith("Find showtimes fast"));
    }

    /**
     * The theater name is upper-cased on the souvenir ticket, and a touch on the details overlay
     * hides it.
     */
    @Test
    public void souvenirTicketShowsTheOrdersTheaterAndItsOverlayOnlyUntilDismissed() {
        com.brabelio.model.core.Order order = new com.brabelio.model.core.Order();
        order.getPerformance().getTheater().setName("Harborview Cinema 8");
        order.setTicketQuantity(2);
        Intent intent = new Intent().putExtra("order", order);
        SouvenirTicketActivity ticket = open(SouvenirTicketActivity.class, intent);
        assertEquals("HARBORVIEW CINEMA 8", ((TextView) ticket.findViewById(com.brabelio.R.id.souvenir_theater)).getText().toString());
        View details = ticket.findViewById(com.brabelio.R.id.souvenir_ticket_details);
        assertEquals(View.VISIBLE, details.getVisibility());
        ticket.onTouch(details, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.INVISIBLE, details.getVisibility());
        // A second screen opened from a copy of the same intent starts with the overlay hidden, so
        // the dismissal outlives the first screen instance.
        SouvenirTicketActivity again = open(SouvenirTicketActivity.class, new Intent(intent));
        assertEquals(View.INVISIBLE, again.findViewById(com.brabelio.R.id.souvenir_ticket_details).getVisibility());
    }
}
