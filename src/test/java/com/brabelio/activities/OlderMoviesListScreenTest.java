/*
 * Drives MoviesListActivity under Robolectric against the test backend and checks what its three
 * pager pages (in theaters, coming soon, my movies) render. Most tests start through openLoaded,
 * which returns only once the in-theaters list shows a known title, and then read the lists as
 * rendered text or as adapter items. The rating filter and the sort drop-down are reached through
 * the header row of the in-theaters list and the popup windows they open. A closed local port, set
 * through a system property, makes loading fail so the retry row can be exercised. Sign-in state
 * lives in the injected SessionProvider and is cleared after every test.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.views.BrabelioMultiFilterView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import roboguice.RoboGuice;
import unnamed.BuildConfigSource;
import unnamed.SessionProvider;
import unnamed.InboxManager;
import unnamed.LegacySession;

/** The older movie screen (MoviesListActivity): its three lists from the stand-in's movie lists. */
@RunWith(RobolectricTestRunner.class)
public class OlderMoviesListScreenTest extends OlderScreenTests {

    /**
     * Runs after every test. The provider is fetched from the application's injector, so a session
     * saved by the My Movies test would otherwise still be signed in when the next test opens the
     * screen.
     */
    @After
    public void signOut() {
        RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class).signOut();
    }

    private static ListView list(View page, int id) {
        return (ListView) page.findViewById(id);
    }

    /**
     * The lists fill only when the backend answers, so this waits until a known title appears
     * before any test reads them. The offline case opens the screen with plain open instead,
     * because that title never arrives there.
     */
    private static MoviesListActivity openLoaded(Intent intent) throws InterruptedException {
        MoviesListActivity activity = open(MoviesListActivity.class, intent);
        ListView inTheaters = list(activity.inTheatersListContainer, R.id.movieListView);
        await(() -> text(inTheaters).contains("The Long Harbor"));
        return activity;
    }

    @Test
    public void opensByNameAndListsTheStandInsMoviesOnTheirPages() throws Exception {
        MoviesListActivity activity = openLoaded(new Intent());
        // The coming-soon title must appear only on its own page and the in-theaters titles only
        // on theirs, so each page is read from its own container and list id.
        String inTheaters = text(list(activity.inTheatersListContainer, R.id.movieListView));
        assertTrue(inTheaters, inTheaters.contains("Comet Runners"));
        assertTrue(inTheaters, inTheaters.contains("Night Shift at the Harbor"));
        assertTrue(inTheaters, inTheaters.contains("PG-13"));
        assertTrue(inTheaters, inTheaters.contains("1 hr 58 min"));
        assertFalse(inTheaters, inTheaters.contains("Paper Lanterns"));
        String comingSoon = text(list(activity.comingSoonListContainer, R.id.comingSoonListView));
        assertTrue(comingSoon, comingSoon.contains("Paper Lanterns"));
        assertFalse(comingSoon, comingSoon.contains("Comet Runners"));

        // the route the program has to it: up from the older movie page that a link opened
        Movie movie = new Movie();
        movie.setId("1001");
        // A movie with only an id, passed as an extra to an ACTION_VIEW intent, is enough to open
        // the details screen. Going up from it must start MoviesListActivity, which the shadow's
        // next started activity shows by class name.
        NewMovieDetailsListActivity linked = open(NewMovieDetailsListActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("movie", movie));
        linked.navigateUp();
        assertEquals(MoviesListActivity.class.getName(),
                Shadows.shadowOf(linked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRatingFilterKeepsThePickedRatingsAndSaysWhenNoneMatch() throws Exception {
        MoviesListActivity activity = openLoaded(new Intent());
        ListView inTheaters = list(activity.inTheatersListContainer, R.id.movieListView);
        // HeaderViewListAdapter puts header views first, so position 0 is the header that holds
        // the filter and sort controls. Clicks on it reach the same views the list shows.
        View header = ((HeaderViewListAdapter) inTheaters.getAdapter()).getView(0, null, inTheaters);
        View ratings = BrabelioMultiFilterView.getPopupWindow(
                (BrabelioMultiFilterView) header.findViewById(R.id.brabelio_multi_filter_view)).getContentView();

        // With only PG picked, the list keeps just the PG movie. The second PG tap below turns PG
        // off again, so NC-17 alone matches no movie and the list shows its no-match text in place
        // of rows.
        ratings.findViewById(R.id.btn_rating_pg).performClick();
        String shown = text(inTheaters);
        assertTrue(shown, shown.contains("Comet Runners"));
        assertFalse(shown, shown.contains("The Long Harbor"));
        assertFalse(shown, shown.contains("Night Shift at the Harbor"));

        ratings.findViewById(R.id.btn_rating_pg).performClick();
        ratings.findViewById(R.id.btn_rating_nc17).performClick();
        shown = text(inTheaters);
        assertFalse(shown, shown.contains("Comet Runners"));
        assertTrue(shown, shown.contains("No movies match your choices."));
    }

    @Test
    public void mostPopularOrdersTheMoviesByTheirPopularityAndTopBoxOfficeAsTheBackendRanksThem() throws Exception {
        MoviesListActivity activity = openLoaded(new Intent());
        ListView inTheaters = list(activity.inTheatersListContainer, R.id.movieListView);
        View header = ((HeaderViewListAdapter) inTheaters.getAdapter()).getView(0, null, inTheaters);
        // the sort drop-down that the screen puts in its header
        View sort = ((ViewGroup) header.findViewById(R.id.brabelio_amenity_view)).getChildAt(0);

        pick(sort, 1);  // Top Box Office
        // Exact order is asserted. titles reads only Movie items, so the header and any footer
        // rows do not change the comparison.
        assertEquals(Arrays.asList("The Long Harbor", "Comet Runners", "Night Shift at the Harbor"), titles(inTheaters));
        pick(sort, 0);  // Most Popular
        assertEquals(Arrays.asList("Night Shift at the Harbor", "Comet Runners", "The Long Harbor"), titles(inTheaters));
    }

    /** Opens the sort drop-down and taps its entry at that position. */
    private static void pick(View sort, int position) {
        // The click opens the drop-down's popup. Its content is the entries list, which the
        // application shadow exposes as the latest popup window.
        sort.performClick();
        ListView entries = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The position is also passed as the row id. A null view is enough because only the
        // position is needed here.
        entries.performItemClick(null, position, position);
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Header and footer rows give non-Movie items and are skipped, so the result holds
            // only the movie titles in adapter order.
            if (list.getAdapter().getItem(i) instanceof Movie) titles.add(((Movie) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }

    @Test
    public void myMoviesAsksASignedOutUserToSignInAndShowsTheKeptMoviesOnceSignedIn() throws Exception {
        MoviesListActivity signedOut = openLoaded(new Intent());
        ListView myMovies = list(signedOut.myMoviesListContainer, R.id.myMoviesListView);
        // The adapter count includes the footers, so subtracting them leaves the movie rows. Zero
        // means the signed-out list holds only its footers, one of which is the sign-in prompt
        // checked next.
        assertEquals(0, myMovies.getAdapter().getCount() - myMovies.getFooterViewsCount());
        assertEquals(View.VISIBLE, footerOf(myMovies, R.id.brabelio_watchlist_list_feedback_heading).getVisibility());

        Context app = RuntimeEnvironment.getApplication();
        // The session and the watchlist mark are both set before a new screen opens, so its load
        // reads both. The screen opened while signed out keeps its old lists.
        RoboGuice.getInjector(app).getInstance(SessionProvider.class).saveSession(new LegacySession("u1", "token-1"));
        new InboxManager(app).setInWatchlist("1004", true);
        MoviesListActivity signedIn = openLoaded(new Intent());
        myMovies = list(signedIn.myMoviesListContainer, R.id.myMoviesListView);
        String mine = text(myMovies);
        assertTrue(mine, mine.contains("Paper Lanterns"));
        assertFalse(mine, mine.contains("The Long Harbor"));
        assertEquals(View.GONE, footerOf(myMovies, R.id.brabelio_watchlist_list_feedback_heading).getVisibility());
    }

    @Test
    public void aDeepLinkOpensTheListItNamesAndAFailedLoadOffersARetry() throws Exception {
        // The deep link's op value chooses the pager page: the coming-soon list is page 1 and the
        // favorites list is page 2.
        MoviesListActivity comingSoon = openLoaded(new Intent(Intent.ACTION_VIEW, Uri.parse("brabelio://movies?op=movielist-comingsoon")));
        assertEquals(1, ((ViewPager) comingSoon.findViewById(R.id.moviePager)).getCurrentItem());
        MoviesListActivity favorites = openLoaded(new Intent(Intent.ACTION_VIEW, Uri.parse("brabelio://movies?op=movielist-favorites")));
        assertEquals(2, ((ViewPager) favorites.findViewById(R.id.moviePager)).getCurrentItem());

        int closedPort;
        // Port 0 asks the system for a free port. The socket closes when the try block ends, so
        // connections to that port are expected to be refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The property is set before the screen opens, so its first load already goes to the
        // closed port and fails.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, String.valueOf(closedPort));
        MoviesListActivity offline = open(MoviesListActivity.class, new Intent());
        ListView inTheaters = list(offline.inTheatersListContainer, R.id.movieListView);
        await(() -> text(inTheaters).contains("trouble connecting"));
        assertTrue(text(inTheaters).contains("Try again"));

        // the retry fails again: its retry row takes the place of the first one
        int footers = inTheaters.getFooterViewsCount();
        // The retry row is the adapter's last item. The reference is kept so the wait below can
        // tell when a new row has taken its place.
        View retry = inTheaters.getAdapter().getView(inTheaters.getAdapter().getCount() - 1, null, inTheaters);
        retry.performClick();
        await(() -> inTheaters.getAdapter().getView(inTheaters.getAdapter().getCount() - 1, null, inTheaters) != retry);
        // An unchanged footer count shows that the failed retry replaced its row instead of adding
        // a second one.
        assertEquals(footers, inTheaters.getFooterViewsCount());
    }

    /** The root of the footer state (one of the My Movies footers) that holds the view. */
    private static View footerOf(ListView list, int id) {
        // Every row, including the footers, is built through the adapter so findViewById can
        // search it. The first row holding the id wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            View found = row.findViewById(id);
            if (found != null) {
                // The parent is returned because the visibility that matters is on the footer
                // state that wraps the view, not on the view itself.
                return (View) found.getParent();
            }
        }
        // No row held the id, so the test fails here with the id in the message.
        throw new AssertionError("no footer holds " + id);
    }
}
