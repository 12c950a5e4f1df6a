/*
 * Follows a user end to end through the older screens against the HTTP backend the base class runs
 * on localhost. The tests cover the movie list and search, reward cards from adding to removal,
 * the movie and theater pages, the VPR ticket, movie photos, an order deep link, a rotated rewards
 * list and the account page. State is set up by storing a session through SessionProvider or a
 * location through SharedPrefsManager; the tests then open screens and wait for their lists to
 * fill. The rewards test also reads the account's cards directly from the backend to confirm what
 * the screens sent. The @After sign-out keeps a stored session from reaching the next test.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.brabelio.R;
import com.brabelio.model.core.BrabelioLocation;
import com.brabelio.model.core.Movie;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import roboguice.RoboGuice;
import unnamed.NavigationController;
import unnamed.SessionProvider;
import unnamed.LegacySession;
import unnamed.Reward;
import unnamed.SharedPrefsManager;

/** The older screens' jobs, as a user goes through them on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreenJobsTest extends OlderScreenTests {

    @After
    public void signOut() {
        // Removes any session a test stored so the next one starts signed out, which the first
        // check of theAccountPageShowsOnlyTheEntryOfItsSignInState relies on.
        sessions().signOut();
    }

    private static SessionProvider sessions() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    /**
     * Stores a location with zip 62701 in shared preferences; the theater and search screens read
     * it, and the search header is expected to name this zip.
     */
    private static void locatedInSpringfield() {
        BrabelioLocation location = new BrabelioLocation();
        location.setLatitude(39.8);
        location.setLongitude(-89.64);
        location.setZip("62701");
        new SharedPrefsManager(RuntimeEnvironment.getApplication()).setLocation(location);
    }

    /** The tab strip keeps to its row: the pager under it has the room, and every tab is inside the window. */
    private static void assertTabsLeaveThePagerRoom(View strip, View pager) {
        // Flushes pending work on the main looper so the heights and widths read below come from a
        // finished layout.
        ShadowLooper.idleMainLooper();
        View window = strip.getRootView();
        // The strip must be drawn but stay under a quarter of the window's height: in a 1000-pixel
        // window that is under 250 pixels, while the pager must exceed 500.
        assertTrue("strip " + strip.getHeight(), strip.getHeight() > 0 && strip.getHeight() < window.getHeight() / 4);
        assertTrue("pager " + pager.getHeight(), pager.getHeight() > window.getHeight() / 2);
        RadioGroup tabs = strip.findViewById(R.id.radioGroupTabs);
        View last = tabs.getChildAt(tabs.getChildCount() - 1);
        // The last tab must have a width and end within the group's width, so the row is not cut
        // off at its end.
        assertTrue(last.getWidth() > 0 && last.getRight() <= tabs.getWidth());
    }

    @Test
    public void theMovieListAndTheSearchShowTheirListsUnderTheTabs() throws Exception {
        MoviesListActivity movies = open(MoviesListActivity.class, new Intent());
        // The in-theaters list fills after loading, so the test waits for a known title before
        // checking the layout.
        await(() -> text(movies.inTheatersListContainer).contains("The Long Harbor"));
        assertTabsLeaveThePagerRoom(movies.findViewById(R.id.tabSwitchButton), movies.findViewById(R.id.moviePager));
        View page = movies.inTheatersListContainer.findViewById(R.id.movieListView);
        assertTrue(page.isShown() && page.getHeight() > 0);

        locatedInSpringfield();
        SearchListActivity search = open(SearchListActivity.class, new Intent().putExtra("query", "Harbor"));
        ListView found = search.findViewById(R.id.movie_list);
        await(() -> text(found).contains("The Long Harbor"));
        assertTabsLeaveThePagerRoom(search.findViewById(R.id.switcher), search.findViewById(R.id.viewPager));
        assertTrue(found.isShown() && found.getHeight() > 0);
        // the theaters' header names the location once
        String theaters = text(search.findViewById(R.id.theater_list));
        // The zip must appear with its NEAR prefix exactly once in the theaters' header.
        assertTrue(theaters, theaters.contains("NEAR 62701") && !theaters.contains("NEAR NEAR"));
    }

    /** The account's cards as the stand-in holds them ("" when it can't be asked). */
    private String accountCards(String token) {
        // Asks the backend's loyaltycardsearch operation for the token's cards and returns the raw
        // body; any exception, such as a refused connection, yields "", so the waiting checks
        // simply see no card yet.
        try (InputStream in = new URL("http://localhost:" + backend.port() + "/frdi?op=loyaltycardsearch&accesstoken=" + token).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** The row of the rewards list that shows the card of the program. */
    private static View rewardRow(ListView list, String program) {
        // Only rows currently laid out are children of the ListView, so a card scrolled out of
        // view is reported as missing; each menu view carries its Reward as the tag and is matched
        // by type code.
        for (int i = 0; i < list.getChildCount(); i++) {
            View menu = list.getChildAt(i).findViewById(R.id.fragment_rewards_content_layout_rewards_item_menu);
            if (menu != null && program.equals(((Reward) menu.getTag()).getTypeCode())) {
                return menu;
            }
        }
        // The message includes the list's text so a failure shows which rows were present.
        throw new AssertionError("no row of " + program + " in\n" + text(list));
    }

    @Test
    public void aRewardCardIsAddedListedWithTheAccountsOwnEditedAndRemoved() throws Exception {
        SignInActivity signIn = open(SignInActivity.class, new Intent());
        ((EditText) signIn.findViewById(R.id.custom_fragment_layout)).setText("pat@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("harbor-2026");
        signIn.findViewById(R.id.login_button).performClick();
        await(signIn::isFinishing);
        LegacySession session = sessions().getSession(signIn);

        // added: an invalid number refused, then a Cinemark card kept and sent to the account
        AddRewardsActivity add = open(AddRewardsActivity.class, new Intent());
        Spinner programs = add.findViewById(R.id.reward_spinner);
        EditText number = add.findViewById(R.id.reward_number);
        number.setText("12AB");
        add.findViewById(R.id.reward_add_button).performClick();
        assertEquals("Please enter a valid card number.", ShadowToast.getTextOfLatestToast());
        // Selects COBB by comparing each item with equals, which only matches if the items are the
        // program-code strings; if none matches, the default selection stays.
        for (int i = 0; i < programs.getCount(); i++) {
            if ("COBB".equals(programs.getItemAtPosition(i))) programs.setSelection(i);
        }
        number.setText("987654321");
        add.findViewById(R.id.reward_add_button).performClick();
        assertTrue(add.isFinishing());
        // The screen finishes before the backend has the card, so the test polls the account until
        // the new number appears.
        await(() -> accountCards(session.getSessionToken()).contains("987654321"));

        // listed, fresh from the account, with the account's own card
        session.setRewards(null);
        RewardsListActivity list = open(RewardsListActivity.class, new Intent());
        ListView rows = list.findViewById(R.id.listview_rewards);
        await(() -> text(rows).contains("Snack Club") && text(rows).contains("987654321"));

        // edited: chosen on the list, renumbered on the edit screen
        list.onClick(rewardRow(rows, "COBB"));
        RewardsListActivity.getPopupWindow(list).getContentView().findViewById(R.id.rewards_drawer_disney_button).performClick();
        EditRewardsActivity edit = open(EditRewardsActivity.class, new Intent());
        ((EditText) edit.findViewById(R.id.reward_number)).setText("987654322");
        edit.findViewById(R.id.reward_add_button).performClick();
        assertTrue(edit.isFinishing());
        await(() -> accountCards(session.getSessionToken()).contains("987654322"));

        // removed on the list: leaving it saves the account's cards without it
        list.onBackPressed(); // ends the editing
        // Lets the back press settle before the row is tapped again.
        ShadowLooper.idleMainLooper();
        list.onClick(rewardRow(rows, "COBB"));
        // The removal shows in the list at once, but the account is written only when the list is
        // left, hence the second back press before polling.
        RewardsListActivity.getPopupWindow(list).getContentView().findViewById(R.id.rewards_drawer_remove_button).performClick();
        assertFalse(text(rows).contains("987654322"));
        list.onBackPressed();
        await(() -> accountCards(session.getSessionToken()).contains("Snack Club")
                && !accountCards(session.getSessionToken()).contains("COBB"));
        // reopened, the list shows the account's card without the removed one
        String reopened = text(open(RewardsListActivity.class, new Intent()).findViewById(R.id.listview_rewards));
        // A freshly opened list must agree with the account, so the removed card stays gone.
        assertTrue(reopened, reopened.contains("Snack Club") && !reopened.contains("COBB"));
    }

    @Test
    public void theMoviePageOfAMovieWithoutShowtimesSaysSo() throws Exception {
        locatedInSpringfield();
        Movie comingSoon = new Movie();
        // Only the id is set; movie 1004 is expected to have no showtimes near 62701.
        comingSoon.setId("1004");
        NewMovieDetailsListActivity page = open(NewMovieDetailsListActivity.class, new Intent().putExtra("movie", comingSoon));
        ListView list = page.findViewById(R.id.movie_details_list_activity_list);
        // statusRow returns null until the adapter has a row with the retry button, so the wait
        // ends once the status row exists.
        await(() -> statusRow(list) != null);
        // the status row under the list says why, above its retry
        assertEquals("No theaters near you show this movie on this day.",
                ((android.widget.TextView) statusRow(list).findViewById(R.id.view_theater_status_title)).getText().toString());
    }

    /** The list's status row (the one with the retry button), or null while there is none. */
    private static View statusRow(ListView list) {
        // Builds each row through the adapter instead of reading the ListView's children, so rows
        // that are not laid out are still checked; a null adapter ends the loop at once and
        // returns null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row.findViewById(R.id.view_theater_status_button) != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theTheaterPageAndTheVprTicketShowTheTheatersAddressNotBareCommas() throws Exception {
        // the theater page, its name tapped on the older theater list
        locatedInSpringfield();
        TheatersListActivity theaters = open(TheatersListActivity.class, new Intent());
        ListView list = theaters.findViewById(R.id.theaters_list);
        await(() -> text(list).contains("Harborview Cinema 8"));
        // Rows are built through the adapter and the matching name view is clicked; the activity
        // that click starts is then opened from its recorded intent.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.widget.TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.header_theater_name_nonfave);
            if (name != null && name.getText().toString().equals("Harborview Cinema 8")) name.performClick();
        }
        TheaterDetailsListActivity page = open(TheaterDetailsListActivity.class, org.robolectric.Shadows.shadowOf(theaters).getNextStartedActivity());
        assertEquals("HARBORVIEW CINEMA 8", ((android.widget.TextView) page.findViewById(R.id.detail_banner_title)).getText().toString());
        // The banner shows the name upper-cased and the address on two lines: the street, then the
        // city, state and zip.
        assertEquals("120 Dock St\nSpringfield, IL 62701", ((android.widget.TextView) page.findViewById(R.id.detail_banner_address)).getText().toString());

        // the older VPR ticket of the stand-in's order ORD-1
        BuildingVprActivity building = open(BuildingVprActivity.class, new Intent().putExtra("encryptedTransId", "ORD-1"));
        // The building screen starts the ticket screen once order ORD-1 is loaded, so the test
        // waits for that intent and opens it.
        await(() -> org.robolectric.Shadows.shadowOf(building).peekNextStartedActivity() != null);
        VPRTicketActivity ticket = open(VPRTicketActivity.class, org.robolectric.Shadows.shadowOf(building).getNextStartedActivity());
        // On the ticket, the same address parts are joined by commas on a single line.
        assertEquals("120 Dock St, Springfield, IL 62701", ((android.widget.TextView) ticket.findViewById(R.id.detail_theater_address)).getText().toString());
    }

    @Test
    public void thePhotosOfAMovieWithoutPhotosCloseAtOnce() {
        Movie movie = new Movie();
        movie.setId("1004");
        // The photos screen reads the movie from NavigationController's current movie; movie 1004
        // has no photos, so the screen is already finishing when open returns.
        new NavigationController().setCurrentMovie(movie);
        MoviePhotosActivity photos = open(MoviePhotosActivity.class, new Intent());
        assertTrue(photos.isFinishing());
    }

    @Test
    public void anOrderLinkWithoutAnOperationAsksToRestoreThePurchase() {
        // A deep link with a transactionid but no operation parameter makes the account screen
        // show a dialog at once.
        open(MyAccountActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("brabelio://deep-link.brabelio.com?transactionid=ORD-9")));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theRewardsListStaysWhenTheDeviceTurns() {
        sessions().saveSession(new LegacySession("A-3001", "token-1"));
        ActivityController<RewardsListActivity> rewards = Robolectric.buildActivity(RewardsListActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), RewardsListActivity.class.getName())).setup();
        // recreate destroys and rebuilds the activity the way a rotation would; with a signed-in
        // session stored, the rebuilt screen must not finish itself.
        rewards.recreate();
        assertFalse(rewards.get().isFinishing());
    }

    @Test
    public void theAccountPageShowsOnlyTheEntryOfItsSignInState() {
        // With no session, the decor view's text has the sign-in entry and no sign-out entry;
        // after a session is stored, the login view is gone and the sign-out view is visible.
        String signedOut = text(open(MyAccountActivity.class, new Intent()).getWindow().getDecorView());
        assertTrue(signedOut, signedOut.contains("Sign in") && !signedOut.contains("Sign out"));
        sessions().saveSession(new LegacySession("A-3001", "token-1"));
        MyAccountActivity signedIn = open(MyAccountActivity.class, new Intent());
        assertEquals(View.GONE, signedIn.findViewById(R.id.my_acc_login).getVisibility());
        assertEquals(View.VISIBLE, signedIn.findViewById(R.id.my_acc_signout).getVisibility());
    }
}
