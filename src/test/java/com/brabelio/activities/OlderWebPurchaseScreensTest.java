/*
 * Checks the older web purchase and refund screens. These read what to show from navigation state
 * set on NavigationController and load pages built from the order's theater, movie and showtime
 * ids. Each test sets that state before opening a screen. The @After method clears it and signs
 * the session out, because the state is shared between NavigationController instances and would
 * otherwise carry into the next test. RefundWebViewClient is driven directly with app links and
 * page loads to check which links it takes, how the page can claim the back key, and when session
 * data is dropped. The last two tests compare what happens on share and done when signed out and
 * when signed in.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import java.time.LocalDate;
import java.time.LocalTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import roboguice.RoboGuice;
import unnamed.AnalyticsManager;
import unnamed.NavigationController;
import unnamed.SessionProvider;
import unnamed.InboxManager;
import unnamed.PurchaseInfo;
import unnamed.LegacySession;
import unnamed.RefundWebViewClient;

/** The older purchase and refund pages open by name on the navigator's purchase and refund order. */
@RunWith(RobolectricTestRunner.class)
public class OlderWebPurchaseScreensTest extends OlderScreenTests {
    /**
     * Any new NavigationController reaches the same purchase and refund state the screens read, so
     * clearing it here keeps one test's order from reaching another's screen.
     */
    @After
    public void clearPurchase() {
        new NavigationController().setPurchaseInfo(null);
        new NavigationController().setRefundOrder(null);
        // The signed-in test leaves the session signed in; without this, later tests would see
        // share and done behave as signed in.
        sessions().signOut();
    }

    private static SessionProvider sessions() {
        // Resolves SessionProvider from the application's RoboGuice injector, so it is the same
        // provider the screens use.
        return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(SessionProvider.class);
    }

    /** The stand-in's 7:30 pm showing of The Long Harbor at Harborview Cinema 8. */
    private static Order order(String orderId) {
        Theater theater = new Theater();
        // The theater, movie and showtime ids 501, 1001 and 90001 come back as tid, mid and sid in
        // the checkout address, and the movie id appears in the analytics event.
        theater.setId("501");
        theater.setName("Harborview Cinema 8");
        theater.setTicketingEnabled(true);
        theater.getAddress().setAddress1("12 Dock St");
        theater.getAddress().setCity("Springfield");
        theater.getAddress().setState("IL");
        theater.getAddress().setPostalCode("62701");
        Movie movie = new Movie();
        movie.setId("1001");
        movie.setTitle("The Long Harbor");
        movie.setRuntime(118);
        Performance showtime = new Performance();
        showtime.setId("90001");
        showtime.setDate(LocalDate.of(2026, 12, 14));
        showtime.setTime(LocalTime.of(19, 30));
        showtime.setTheater(theater);
        showtime.setMovie(movie);
        Order order = new Order();
        order.setOrderId(orderId);
        order.setPerformance(showtime);
        return order;
    }

    private static WebPurchaseActivity openPurchase() {
        // An empty order id is enough for a purchase; only the refund screen needs one. S-1 and
        // T-1 come back as the source and target parameters.
        new NavigationController().setPurchaseInfo(new PurchaseInfo(order(""), "S-1", "T-1"));
        WebPurchaseActivity screen = open(WebPurchaseActivity.class, new Intent());
        // Runs what the screen posted to the main thread during creation, so the page load has
        // been issued before the caller reads it.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String loaded(WebPurchaseActivity screen) {
        // Returns the last address given to the WebView, including javascript: addresses, which is
        // how the back-key script call is seen.
        return Shadows.shadowOf(screen.webView).getLastLoadedUrl();
    }

    /** Lets the stand-in's answers in flight reach the screen. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 50 ms real-time sleep followed by draining the main looper give about
        // half a second for replies from other threads to be posted and then handled.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void purchaseOpensTheCheckoutPageOfItsShowtimeOnTheStandIn() {
        WebPurchaseActivity screen = openPurchase();
        assertEquals("http://localhost:" + backend.port() + "/transaction/ticketing/mobile/jump.aspx"
                + "?tid=501&mid=1001&sid=90001&source=S-1&target=T-1", loaded(screen));
        // The checkout page is expected to run scripts, and the back handling later loads a
        // javascript: address into it.
        assertTrue(screen.webView.getSettings().getJavaScriptEnabled());

        // without a purchase chosen there is nothing to show
        new NavigationController().setPurchaseInfo(null);
        // With the purchase info cleared, the screen has nothing to build an address from and
        // finishes during creation.
        assertTrue(open(WebPurchaseActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void refundOpensTheRefundPageOfItsOrderAndBackWithoutHistoryCloses() {
        new NavigationController().setRefundOrder(order("O-7"));
        WebRefundActivity screen = open(WebRefundActivity.class, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost:" + backend.port() + "/transaction/ticketing/mobile/jump.aspx?op=refund&orderid=O-7",
                loaded(screen));
        // No page history exists right after the first load, so back cannot go back in the WebView
        // and closes the screen instead.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());

        // an order without an id, or none at all, can't be refunded: the screen closes
        new NavigationController().setRefundOrder(order(""));
        // An empty order id is treated like no order: no refund address is built.
        assertTrue(open(WebRefundActivity.class, new Intent()).isFinishing());
        new NavigationController().setRefundOrder(null);
        assertTrue(open(WebRefundActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void theWebClientTakesOnlyTheAppsLinks() {
        WebPurchaseActivity screen = openPurchase();
        // The screen is passed twice because it serves as both the activity and the callback
        // target the client reports to.
        RefundWebViewClient client = new RefundWebViewClient(screen, screen);
        // A false result means the link is not the app's own, and the WebView loads it as usual.
        assertFalse(client.handle("https://tickets.movietix.example/seats.aspx?op=purchasedone"));

        // the page takes the next back press: it runs the page's script once, then history is back in charge
        assertTrue(client.handle("brabelio://purchase?op=purchaseHandlesBack"));
        // With pageHandlesBack set, the back key is handed to the page as a script call instead of
        // going back in history.
        screen.handleBackKey(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:clickBackButton()", loaded(screen));
        // The flag is cleared after one use, so a second back press goes to WebView history again.
        assertFalse(screen.pageHandlesBack);

        // only a refunded or exchanged status drops what the pages entered into the session
        LegacySession session = sessions().getRefundParams(screen);
        session.setEmail("pat@example.com");
        // The pending status leaves the session's refund data in place.
        assertTrue(client.handle("brabelio://purchase?op=returnconfirmation&status=pending"));
        assertEquals("pat@example.com", session.getEmail());
        // Exchanged is given capitalized here and still clears the email.
        assertTrue(client.handle("brabelio://purchase?op=returnconfirmation&status=Exchanged"));
        assertNull(session.getEmail());
    }

    @Test
    public void anUnpaidPurchaseLoadsNoOrderSoDoneGoesHomeAndShareWaitsForSignIn() throws Exception {
        WebPurchaseActivity screen = openPurchase();
        // the confirmation page asks the stand-in for the purchase, which answers unpaid
        new RefundWebViewClient(screen, screen).onPageFinished(screen.webView,
                "http://localhost:" + backend.port() + "/transaction/ticketing/mobile/purchaseconfirmation.aspx");
        // signed out, a loyalty card entered on the page is not saved
        screen.onLoyaltyCardEntered("6012345", "11");
        // Waits for the purchase lookup and any loyalty-card call to come back before share and
        // done are tried.
        settle();
        screen.onShareRequested();
        // Signed out, share shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        screen.onDoneRequested();
        // Done does not close the screen here; instead it records the movie event checked below.
        assertFalse(screen.isFinishing());
        AnalyticsManager tracker = screen.getDeepLinkTracker();
        assertTrue(tracker.getEvents().contains("Movie|1001"));
        assertFalse(tracker.getEvents().contains("Purchase|loyalty card saved"));
    }

    @Test
    public void signedInTheShareListShowsAndDoneAsksForTheAccountFirst() throws Exception {
        // Signs in through the real sign-in screen, so the session provider holds a signed-in
        // session for the purchase screen opened after it.
        SignInActivity signIn = open(SignInActivity.class, new Intent());
        ((EditText) signIn.findViewById(R.id.custom_fragment_layout)).setText("pat@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("harbor-2026");
        signIn.findViewById(R.id.login_button).performClick();
        // The sign-in screen finishes only once the sign-in call has succeeded.
        await(signIn::isFinishing);

        // the session answers signed in: a share asked for shows the send list
        WebPurchaseActivity screen = openPurchase();
        screen.onShareRequested();
        await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog sendDetails = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Send Details", Shadows.shadowOf(sendDetails).getTitle().toString());
        sendDetails.dismiss();

        // signed in, the page's loyalty card is saved with the account; a card to keep is declined
        screen.onLoyaltyCardEntered("6012345", "11");
        screen.onCreditCardEntered("4111111111111111", "12/28", "123", "Pat Rivers");
        // The save happens off the main thread, so this polls for the analytics event rather than
        // checking right away.
        await(() -> screen.getDeepLinkTracker().getEvents().contains("Purchase|loyalty card saved"));
        settle();
        // settle gives a credit-card save the same time to complete, so the missing event means it
        // was declined, not delayed.
        assertFalse(screen.getDeepLinkTracker().getEvents().contains("Purchase|credit card saved"));

        // no account saved on the device yet: done asks to sign in; the credentials entered are kept as the account's
        InboxManager account = screen.getAccountManager();
        // Signing in through the session does not sign in the account manager; the two are kept
        // apart.
        assertFalse(account.isSignedIn());
        screen.onDoneRequested();
        AlertDialog signInDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must be a new one, not the send dialog left as the latest one.
        assertTrue(signInDialog != sendDetails && signInDialog.isShowing());
        java.util.List<EditText> fields = new java.util.ArrayList<>();
        // The dialog's fields are collected in layout order, which puts the email field first and
        // the password second.
        collectFields(signInDialog.getWindow().getDecorView(), fields);
        fields.get(0).setText("pat@example.com");
        fields.get(1).setText("harbor-2026");
        signInDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Completing the positive button's work needs one main-looper pass before the account is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(account.isSignedIn());
        assertEquals("pat@example.com", account.getEmail());
        // The same email ends up on both the account manager and the session.
        assertEquals("pat@example.com", sessions().getSession(screen).getEmail());
    }

    /**
     * Walks the view tree depth-first in child-index order, adding each EditText it meets; other
     * leaf views are skipped.
     */
    private static void collectFields(android.view.View view, java.util.List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectFields(((android.view.ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}
