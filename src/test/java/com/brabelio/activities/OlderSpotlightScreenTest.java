/*
 * Robolectric tests for the older spotlight home and its countdown card. The first test signs in
 * over HTTP against the base class's BackendServer, then waits for the spotlight cards, the ad
 * loading view and the account's orders to arrive. The countdown test builds orders in memory with
 * order and rebinds the card to one order at a time through cardFor, checking each state against
 * the real clock. UpcomingOrderLookup.nextOrder is tested apart from any screen.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;
import com.brabelio.views.ShowtimeCountdownCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import roboguice.RoboGuice;

import unnamed.SessionProvider;
import unnamed.LegacySession;
import unnamed.UpcomingOrderLookup;

/** The older home (spotlight) opens by name with the stand-in's data; its countdown card's states. */
@RunWith(RobolectricTestRunner.class)
public class OlderSpotlightScreenTest extends OlderScreenTests {

    @After
    public void signOut() {
        // Clears the session saved by the sign-in test so the signed-out test sees no user; this
        // runs before the base class stops the backend.
        sessions().signOut();
    }

    private static SessionProvider sessions() {
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    @Test
    public void spotlightOpensWithItsCardsAndTheSignedInUsersOrders() throws Exception {
        // pat signs in with the stand-in (accountauthenticate) and the session is kept
        URL url = new URL("http://localhost:" + backend.port() + "/frdi?op=accountauthenticate&email=pat@example.com&password=harbor-2026");
        String answer;
        try (InputStream in = url.openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher token = Pattern.compile("token=\"([^\"]+)\"").matcher(answer);
        assertTrue(answer, token.find());
        sessions().saveSession(new LegacySession("A-3001", token.group(1)));

        SpotlightActivity screen = open(SpotlightActivity.class, new Intent());
        // the stand-in's spotlight cards, the members' card too (signed in)
        View cards = screen.findViewById(R.id.spotlight_cards);
        // The members' card appears only for a signed-in user, so waiting on it also shows the
        // saved session was used.
        await(() -> text(cards).contains("Members' early screening"));
        assertTrue(text(cards), text(cards).contains("Premiere night at Harborview") && text(cards).contains("The Long Harbor on the big screen"));
        // the home's ad request is answered (the stand-in has no ad): the loading view goes
        await(() -> screen.findViewById(R.id.spotlight_loading).getVisibility() == View.GONE);
        // the user's orders from the stand-in are held for the countdown card
        await(() -> screen.accountManager.getOrders().size() == 3);
        // Orders are read from the screen's accountManager field after the await above saw all
        // three.
        assertEquals("The Long Harbor", screen.accountManager.getOrders().get(0).getPerformance().getMovie().getTitle());
        assertEquals("Harborview Cinema 8", screen.accountManager.getOrders().get(0).getPerformance().getTheater().getName());
    }

    /**
     * The start is split into the performance's date and time; runtime is in minutes, as the cases
     * below rely on.
     */
    private static Order order(String movie, LocalDateTime start, int runtime, String refundStatus) {
        Movie shown = new Movie();
        shown.setTitle(movie);
        shown.setRuntime(runtime);
        Theater theater = new Theater();
        theater.setName("Harborview Cinema 8");
        Performance performance = new Performance();
        performance.setDate(start.toLocalDate());
        performance.setTime(start.toLocalTime());
        performance.setMovie(shown);
        performance.setTheater(theater);
        Order order = new Order();
        order.setPerformance(performance);
        order.setRefundStatus(refundStatus);
        return order;
    }

    /** Binds the card to that order alone and lets its first tick run. */
    private static ShowtimeCountdownCard cardFor(SpotlightActivity screen, Order order) {
        ShowtimeCountdownCard card = screen.findViewById(R.id.spotlight_countdown_card);
        // Released before the orders change and bound again afterwards, so the card works from the
        // one-order list.
        card.release();
        screen.accountManager.setOrders(Arrays.asList(order));
        card.bind(screen.navigator, screen.accountManager, screen.notificationManager, screen.requestFactory, screen);
        // Runs the card's first tick, posted to the main looper, before its views are read.
        ShadowLooper.idleMainLooper();
        return card;
    }

    private static String shown(ShowtimeCountdownCard card, int id) {
        TextView view = card.findViewById(id);
        // Hidden views read as empty, so title plus countdown is "" when both are hidden.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void countdownCardFollowsTheShowFromNinetyMinutesBeforeToTheEnd() throws Exception {
        SpotlightActivity screen = open(SpotlightActivity.class, new Intent());
        // signed out, the members' card is left out
        View cards = screen.findViewById(R.id.spotlight_cards);
        await(() -> text(cards).contains("Premiere night at Harborview"));
        assertTrue(text(cards), !text(cards).contains("Members' early screening"));
        // Every order below is placed relative to this now, while the card reads the clock when it
        // ticks, so expectations leave slack for time passing.
        LocalDateTime now = LocalDateTime.now();

        // ten minutes ahead: the minutes and seconds left
        ShowtimeCountdownCard card = cardFor(screen, order("Comet Runners", now.plusMinutes(10).plusSeconds(30), 100, ""));
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Your movie starts in", shown(card, R.id.title));
        // The start was 10 min 30 s ahead; by the first tick a few seconds have gone, so anything
        // from 10:20 to 10:30 is accepted rather than one exact value.
        assertTrue(shown(card, R.id.countdown), shown(card, R.id.countdown).matches("10:(2[0-9]|30)"));
        assertEquals("COMET RUNNERS", shown(card, R.id.movie_title));
        assertEquals("Harborview Cinema 8", shown(card, R.id.theater_title));

        // started within the last minute: starting now
        card = cardFor(screen, order("Comet Runners", now.minusSeconds(20), 100, ""));
        // Started 20 seconds ago, which is within the first minute after the start, so the card
        // reads Now.
        assertEquals("Your movie is starting", shown(card, R.id.title));
        assertEquals("Now", shown(card, R.id.countdown));

        // playing (and until 25 minutes after its end): the ticket instead of the countdown
        card = cardFor(screen, order("Comet Runners", now.minusMinutes(110), 100, ""));
        // Started 110 minutes ago with a 100-minute runtime, the show ended 10 minutes ago, inside
        // the 25 minutes after the end, so the ticket shows in place of title and countdown.
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("", shown(card, R.id.title) + shown(card, R.id.countdown));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ticket).getVisibility());

        // more than 90 minutes ahead, over, or refunded: no card
        assertEquals(View.GONE, cardFor(screen, order("Comet Runners", now.plusMinutes(95), 100, "")).getVisibility());
        // 95 minutes ahead, just above, is beyond the 90-minute window; started 130 minutes ago,
        // this show ended 30 minutes ago, past the 25-minute allowance.
        assertEquals(View.GONE, cardFor(screen, order("Comet Runners", now.minusMinutes(130), 100, "")).getVisibility());
        // A refunded order hides the card even 10 minutes before its start.
        assertEquals(View.GONE, cardFor(screen, order("Comet Runners", now.plusMinutes(10), 100, "Refunded")).getVisibility());
    }

    @Test
    public void upcomingOrderIsTheSoonestShowAheadThatWasNotRefunded() {
        LocalDateTime now = LocalDateTime.now();
        Order later = order("The Long Harbor", now.plusDays(1), 118, "");
        Order sooner = order("Comet Runners", now.plusHours(3), 100, "");
        List<Order> orders = Arrays.asList(order("Past", now.minusHours(1), 90, ""), later,
                order("Refunded", now.plusHours(1), 90, "Refunded"), sooner);
        // Past and refunded orders drop out, including the refunded one an hour ahead; of the rest
        // the earliest start wins, so three hours ahead beats one day ahead.
        assertEquals(sooner, UpcomingOrderLookup.nextOrder(orders, System.currentTimeMillis()));
        // Left with only a past and a refunded order, there is no next order.
        assertNull(UpcomingOrderLookup.nextOrder(Arrays.asList(orders.get(0), orders.get(2)), System.currentTimeMillis()));
        // a show with no date is never next
        assertNull(UpcomingOrderLookup.nextOrder(Arrays.asList(new Order()), System.currentTimeMillis()));
    }
}
