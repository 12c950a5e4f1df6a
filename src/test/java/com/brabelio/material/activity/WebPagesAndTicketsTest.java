/*
 * Drives the app's web-view screens and ticket screens under Robolectric against a local
 * `BackendServer` started for each test on a free port. Robolectric's web view renders nothing, so
 * `PostingWebView` records what a screen posts or loads, `firstPage` fetches that address over
 * real HTTP, and `tap` finds a link in the fetched HTML, offers it to the screen's own
 * `WebViewClient`, and fetches it when the client lets it load. `await` is the shared wait: it
 * alternates real sleeps, for the server and the app's background work, with main-looper idling,
 * for posted UI work. The `page` and `address` fields carry the current page from one `tap` to the
 * next. `signInPat` signs in through the real sign-in screen, so its background syncs fill the
 * account and the local order store that the ticket tests read.
 */
package com.brabelio.material.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;

import backend.BackendServer;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.HiltComponents;
import com.brabelio.R;
import com.brabelio.model.core.MobileBarcode;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppSettings;
import unnamed.BrabelioUrlConfig;
import unnamed.BuildConfigSource;
import unnamed.ConfigMap;
import unnamed.Customer;
import unnamed.DatabaseManager;
import unnamed.NavigationHelper;
import unnamed.PurchaseNavSettings;
import unnamed.ValueConfigs;

/**
 * The web pages on the stand-in, as the app's routes open them: a showtime's checkout runs to the
 * payment stand-in's unpaid answer, food and drinks and a refund load and end unpaid, help and the
 * rewards ledger load, the gift-card store's buy page is the stand-in's; and pat's tickets tab lists
 * the orders, a tap opening the ticket (the order, its cancel and snacks) or the order's details
 * (tickets, confirmation, the refund link, through the password re-check where the account holds
 * no password), whose VPR ticket an order at a VPR theater offers. Robolectric's web view runs no
 * page: the test fetches each page the screen loads or posts from the stand-in and taps its links
 * through the screen's own web client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebPagesAndTicketsTest.PostingWebView.class)
public class WebPagesAndTicketsTest {

    /** Robolectric's web view, which also keeps the form last posted to it. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Null until the screen calls `postUrl`; `firstPage` checks this first, so a posted form
         * takes precedence over a plain load.
         */
        String postedUrl;
        String postedData;

        /**
         * Replaces the shadow's `postUrl`: nothing is loaded, only the address and the body
         * decoded as UTF-8 are kept, and each call overwrites the previous pair.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = new String(postData, StandardCharsets.UTF_8);
        }
    }

    /**
     * A new server for each test, built in `setUp` and stopped in `tearDown`, so no state carries
     * over between tests.
     */
    private BackendServer backend;
    /**
     * Captured when the test instance is built, before any `setClock` call, so `tearDown` can put
     * the app-wide singleton clock back and later tests see the normal clock.
     */
    private final Clock appClock = AppSettings.getInstance().getClock();
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /** The page the web view shows, and its address. */
    private String page = "";
    /**
     * The current page's URL; `tap` resolves relative links against it, so it must always belong
     * to the page held in `page`.
     */
    private String address = "";

    /**
     * Runs before any screen is built, because the app reads the backend port from the system
     * property when it builds its URLs.
     */
    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; `backend.port()` reports the one actually
        // bound.
        backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
        backend.start();
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, String.valueOf(backend.port()));
        // An animator scale of zero makes animations end at once, so views reach their final state
        // without looper time spent on them.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    }

    /**
     * Reverses `setUp` and the clock change, so a test that moved the clock or left the server
     * running cannot affect the next test.
     */
    @After
    public void tearDown() {
        AppSettings.getInstance().setClock(appClock);
        backend.stop();
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY);
    }

    /**
     * Checks the condition before each round, so a condition already true costs nothing. Each
     * round sleeps 50 ms of real time, letting server and worker threads progress, then runs 100
     * ms of main-looper time for posted UI work. After 200 rounds (about 10 s real, 20 s of looper
     * time) the final assertion fails the test with the condition still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A bare, fully set-up activity used only as a launcher: its shadow records the intents the
     * screens' static start methods send from it.
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds whichever activity class the intent names and passes the intent to it, so extras
     * reach the screen as they would on a device. A class that cannot be found becomes an
     * `AssertionError` and fails the test.
     */
    private static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null for screens that are not `BaseWebViewActivity`, so callers pass only web
     * screens here.
     */
    private static WebView webView(Activity screen) {
        return screen instanceof BaseWebViewActivity ? ((BaseWebViewActivity) screen).webView : null;
    }

    /** Waits for the screen's first page (posted or loaded) and fetches it from the stand-in. */
    private void firstPage(WebView view) throws Exception {
        // The `WebView` itself has no record of the post; the custom shadow holds it.
        PostingWebView shadow = Shadow.extract(view);
        await(() -> shadow.postedUrl != null || shadow.getLastLoadedUrl() != null);
        // A load has no posted data, so `postedData` stays null and `fetch` sends a GET; after a
        // post the same form is sent again as the body.
        address = shadow.postedUrl != null ? shadow.postedUrl : shadow.getLastLoadedUrl();
        page = fetch(address, shadow.postedData);
    }

    /** Taps the page's link [text] through the screen's web client; a page it opens is fetched. */
    private void tap(WebView view, String text) throws Exception {
        // Matches only the exact form `<a href="...">text</a>`, with `href` as the sole attribute
        // and the link text quoted literally. Extra attributes or markup inside the anchor would
        // make the link unfindable and fail the assertion below.
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(text) + "</a>").matcher(page);
        assertTrue(text + " in " + page, link.find());
        // The href comes from HTML source, so an escaped `&amp;` in a query string must become `&`
        // before the URL is used.
        String target = link.group(1).replace("&amp;", "&");
        String href = target.startsWith("brabelio:") ? target : new URL(new URL(address), target).toString();
        PostingWebView shadow = Shadow.extract(view);
        Uri uri = Uri.parse(href);
        // `true` means the client handled the link itself, for example by starting another screen
        // or showing a toast, instead of letting the web view load it.
        boolean taken = shadow.getWebViewClient().shouldOverrideUrlLoading(view, request(uri));
        // Runs whatever the client posted to the main thread, such as an activity start or a
        // toast, before the caller makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // The page is fetched when the web view would load it itself, or when the client took the
        // link but loaded the same URL into the view. Otherwise `page` and `address` stay on the
        // current page.
        if (!taken || href.equals(shadow.getLastLoadedUrl())) {
            address = href;
            page = fetch(href, null);
        }
    }

    /**
     * Describes a user's main-frame GET tap with no headers, which is the case a client's
     * `shouldOverrideUrlLoading` normally sees for a link tap.
     */
    private static WebResourceRequest request(Uri uri) {
        return new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * A non-null form switches the request to POST with a URL-encoded body; null sends a GET. The
     * whole body is read as UTF-8. On an HTTP error status `getInputStream` throws, so a missing
     * page fails the test instead of returning an error page.
     */
    private static String fetch(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    /**
     * Only ids and names are set; no date or time. Screens that need a show time use a performance
     * from the backend's data, or set it as the QR test does.
     */
    private static Performance showtime(String id) {
        Theater theater = new Theater();
        theater.setId("501");
        theater.setName("Harborview Cinema 8");
        Movie movie = new Movie();
        movie.setId("1001");
        movie.setTitle("The Long Harbor");
        Performance performance = new Performance();
        performance.setId(id);
        performance.setTheater(theater);
        performance.setMovie(movie);
        return performance;
    }

    @Test
    public void aShowtimesCheckoutRunsToTheUnpaidAnswerAndSaysSo() throws Exception {
        // a showtime picked: the purchase as the theater page's showtime tap starts it
        Activity host = host();
        // The order carries only the performance, as it does before any tickets are chosen.
        PurchaseNavSettings settings = new PurchaseNavSettings();
        Order order = new Order();
        order.setPerformance(showtime("90001"));
        settings.setOrder(order);
        WebPurchaseActivity.startPurchaseFlow(new ValueConfigs(new ConfigMap(new BuildConfigSource())), host, settings);
        // The start method only sends an intent from the host; the screen is built here from that
        // intent.
        WebPurchaseActivity screen = open(shadowOf(host).getNextStartedActivity());
        WebView view = webView(screen);

        // the checkout's jump page, posted with the showtime
        firstPage(view);
        PostingWebView shadow = Shadow.extract(view);
        assertTrue(address, address.startsWith("http://localhost:" + backend.port() + "/transaction/ticketing/mobile/jump.aspx"));
        // The showtime reaches the checkout as the `sid` field of the posted form, not in the URL.
        assertTrue(shadow.postedData, shadow.postedData.contains("sid=90001"));
        assertTrue(page, page.contains("The Long Harbor") && page.contains("Harborview Cinema 8"));
        assertFalse(screen.isFinishing());

        // its own pages load in the web view: two tickets, then the wallet: the payment stand-in
        // answers unpaid and the screen says so
        tap(view, "2 tickets, $31.50");
        assertTrue(page, page.contains("total $31.50"));
        tap(view, "Pay with Google Pay");
        // On the wallet path, failure appears as a toast rather than as page content, and it
        // arrives asynchronously, so the test polls for it.
        await(() -> "The payment was not made.".equals(ShadowToast.getTextOfLatestToast()));

        // by card: the stand-in's unpaid answer; done leaves the unpaid purchase for home
        tap(view, "Pay by card");
        assertTrue(page, page.contains("The payment was not made."));
        tap(view, "Done");
        // Done leaves the web flow through the client, which starts the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void foodAndDrinksAndARefundLoadAndEndUnpaid() throws Exception {
        // food and drinks for pat's order, the product asked for in the cart
        Activity host = host();
        // The arguments are the order id and the customer id the food-and-drinks cart is opened
        // for.
        ConcessionsWebViewActivity.Companion.launchPurchase(host, "ORD-1", "C-1");
        ConcessionsWebViewActivity snacks = open(shadowOf(host).getNextStartedActivity());
        firstPage(webView(snacks));
        assertTrue(page, page.contains("Large popcorn $8.50 (in your cart)") && page.contains("Soda $5.25"));
        tap(webView(snacks), "Pay");
        assertTrue(page, page.contains("The payment was not made."));
        // An unpaid answer leaves the screen open on the result page instead of closing it.
        assertFalse(snacks.isFinishing());

        // the order's refund, as the ticket's cancel opens it signed out
        Order order = new Order();
        order.setOrderId("ORD-1");
        order.setPerformance(showtime("90001"));
        WebRefundActivity.launchWithOrder(host, order);
        WebRefundActivity refund = open(shadowOf(host).getNextStartedActivity());
        firstPage(refund.webView);
        assertTrue(page, page.contains("Order ORD-1") && page.contains("The Long Harbor"));
        tap(refund.webView, "Refund this order");
        assertTrue(page, page.contains("The refund was not made"));
        tap(refund.webView, "Done");
        // Done finishes the refund screen with `RESULT_OK` even though no refund was made.
        assertEquals(Activity.RESULT_OK, shadowOf(refund).getResultCode());
    }

    /**
     * Signs in through the real sign-in screen, so the app holds the account and starts its syncs
     * exactly as a user sign-in would; it returns once the sign-in screen is finishing.
     */
    private static void signInPat() throws InterruptedException {
        Activity host = host();
        SignInActivity.launchForResult(host, 1234, 0, true, NavigationHelper.SourcePage.AccountInfo, false);
        // `launchForResult` sends a for-result intent, so it is read from the for-result queue,
        // not with `getNextStartedActivity`.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) signIn.findViewById(R.id.sign_in_email)).setText("pat@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_password)).setText("harbor-2026");
        // The button id may name a container whose click listener sits on a child view, so the
        // first clickable view inside it is pressed.
        tapFirstClickable(signIn.findViewById(R.id.sign_in_button));
        await(signIn::isFinishing);
    }

    /**
     * Depth-first, in child order: the first view with a click listener is clicked and the result
     * of its click returned. Returns false when nothing in the subtree listens for clicks.
     */
    private static boolean tapFirstClickable(View view) {
        if (view.hasOnClickListeners()) return view.performClick();
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapFirstClickable(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void helpAndTheRewardsLedgerLoad() throws Exception {
        Activity host = host();
        ConfigMap config = new ConfigMap(new BuildConfigSource());
        // The help address comes from the build configuration, which `setUp` pointed at the local
        // server's port.
        GenericWebViewActivity.start(host, new BrabelioUrlConfig(config, new ValueConfigs(config)).getHelpUrl(false));
        GenericWebViewActivity help = open(shadowOf(host).getNextStartedActivity());
        firstPage(help.webView);
        assertFalse(help.isFinishing());
        tap(help.webView, "Refunds");
        assertTrue(page, page.contains("An order can be refunded"));

        // signed in, the ledger lists pat's orders (also once the sign-in's syncs have answered)
        signInPat();
        // A fixed wait of about 1 s real time and 2 s of looper time, with no condition: it gives
        // the sign-in's background syncs time to answer before the ledger is opened.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        LoyaltyLedgerWebViewActivity.Companion.launch(host);
        LoyaltyLedgerWebViewActivity ledger = open(shadowOf(host).getNextStartedActivity());
        firstPage(ledger.webView);
        assertTrue(page, page.contains("Pat Rivers") && page.contains("ORD-1 The Long Harbor $31.50"));
    }

    @Test
    public void theGiftCardStoresBuyTapOpensTheStandInsBuyPage() throws Exception {
        Activity host = host();
        GiftCardsActivity.Companion.start(host);
        GiftCardsActivity store = open(shadowOf(host).getNextStartedActivity());
        View buy = store.findViewById(R.id.buy_button);
        // The click listener is attached only after the store has loaded, so clicking earlier
        // would do nothing.
        await(buy::hasOnClickListeners);
        buy.performClick();
        // Buy starts another activity with the buy page as its data URL instead of loading it in a
        // web view, so the test fetches that URL itself.
        String url = shadowOf(store).getNextStartedActivity().getDataString();
        assertTrue(url, url.startsWith("http://localhost:" + backend.port() + "/giftcards/buy"));
        page = fetch(url, null);
        assertTrue(page, page.contains("Gift card $25.00"));
    }

    @Test
    public void anOrderAtAVprTheaterOffersItsVprTicketFromItsDetails() throws Exception {
        // pat's orders, kept on the device once the sign-in's syncs have answered
        signInPat();
        DatabaseManager stored = new DatabaseManager(app);
        // Orders reach the local database through the sign-in's syncs, which may still be running,
        // so the test polls until an order eligible for VPR has been stored.
        await(() -> stored.getAllOrders().stream().anyMatch(Order::isVprEligible));
        Order atLakeside = stored.getAllOrders().stream().filter(Order::isVprEligible).findFirst().get();
        assertEquals("Lakeside Theater", atLakeside.getTheater().getName());

        Activity host = host();
        PurchaseDetailsActivity.Companion.launch(host, atLakeside);
        PurchaseDetailsActivity details = open(shadowOf(host).getNextStartedActivity());
        View showTicket = details.findViewById(R.id.buttonShowTicket);
        // The button becomes visible only after the screen has bound the order, so clicking it
        // earlier would prove nothing.
        await(showTicket::isShown);
        showTicket.performClick();
        Intent building = shadowOf(details).getNextStartedActivity();
        assertEquals(BuildingVprActivity.class.getName(), building.getComponent().getClassName());
        // The order travels to the next screen as the serializable extra `order`.
        assertEquals("ORD-4", ((Order) building.getSerializableExtra("order")).getOrderId());
    }

    /** The rows of the tab lists under [view], or their empty text, as laid out. */
    private static List<TextView> rows(View view) {
        List<TextView> rows = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return rows;
        if (view instanceof TextView) {
            rows.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
        }
        return rows;
    }

    /** The tab's rows (or its empty text) once its sync has answered, the tab shown. */
    private static List<TextView> tab(ViewPager2 pager, int position) throws InterruptedException {
        // Switches pages without a smooth scroll, so there is no scroll animation to wait for.
        pager.setCurrentItem(position, false);
        // `ViewPager2` lays its pages out in a `RecyclerView` held as its first child; a page
        // exists as a view only while that list has it laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // Waits until the page exists and shows at least one row or its empty-state text, which
        // appears only once the tab's sync has answered.
        await(() -> pages.getLayoutManager().findViewByPosition(position) != null
                && !rows(pages.getLayoutManager().findViewByPosition(position)).isEmpty());
        return rows(pages.getLayoutManager().findViewByPosition(position));
    }

    /**
     * Matches on a text prefix and returns the first match, or null when no row starts with the
     * title.
     */
    private static TextView row(List<TextView> rows, String title) {
        for (TextView row : rows) if (row.getText().toString().startsWith(title)) return row;
        return null;
    }

    @Test
    public void theTicketsTabListsPatsOrdersAndATapOpensTheTicketOrTheDetails() throws Exception {
        signInPat();
        Activity host = host();
        PurchasesActivity.Companion.start(host);
        PurchasesActivity tickets = open(shadowOf(host).getNextStartedActivity());
        ViewPager2 pager = tickets.findViewById(R.id.viewpager);

        // each order is in the upcoming or the past tab, as its showtime stands now
        List<TextView> upcoming = tab(pager, 0);
        List<TextView> all = new ArrayList<>(upcoming);
        all.addAll(tab(pager, 1));
        TextView harbor = row(all, "The Long Harbor");
        TextView nightShift = row(all, "Night Shift at the Harbor");
        assertTrue(String.valueOf(all), harbor != null && nightShift != null);

        // a tap: the ticket of the order with phone tickets, the details of the one without
        row(tab(pager, row(upcoming, "The Long Harbor") != null ? 0 : 1), "The Long Harbor").performClick();
        assertEquals(TicketInfoActivity.class.getName(), shadowOf(tickets).getNextStartedActivity().getComponent().getClassName());
        row(tab(pager, row(upcoming, "Night Shift at the Harbor") != null ? 0 : 1), "Night Shift at the Harbor").performClick();
        Intent opened = shadowOf(tickets).getNextStartedActivity();
        assertEquals(PurchaseDetailsActivity.class.getName(), opened.getComponent().getClassName());

        // the details: the order's tickets, its confirmation and the refund link
        PurchaseDetailsActivity details = open(opened);
        await(() -> texts(details).contains("1 Adult"));
        assertEquals(" ORD -2", ((TextView) details.findViewById(R.id.confirmationNumber)).getText().toString());
        String refund = ((TextView) details.findViewById(R.id.refundExchangeText)).getText().toString();
        // The refund text depends on which tab listed the order: an upcoming order offers refund
        // or exchange, and a past one reads as completed.
        assertTrue(refund, refund.equals(row(upcoming, "Night Shift at the Harbor") != null ? "Refund or exchange" : "Completed"));
    }

    /** The text the screen shows. */
    private static List<String> texts(Activity screen) {
        List<String> texts = new ArrayList<>();
        // Reads the screen from its decor view, so it returns all visible text on screen,
        // including buttons.
        for (TextView view : rows(screen.getWindow().getDecorView())) texts.add(view.getText().toString());
        return texts;
    }

    /** The tab's row of [title], once the tab lists it. */
    private static TextView row(ViewPager2 pager, int position, String title) throws InterruptedException {
        pager.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> {
            View page = pages.getLayoutManager().findViewByPosition(position);
            return page != null && row(rows(page), title) != null;
        });
        return row(rows(pages.getLayoutManager().findViewByPosition(position)), title);
    }

    /** Pat's tickets tab, open. */
    private static PurchasesActivity ticketsTab() throws InterruptedException {
        // Each call signs in again and opens a new tickets screen from a new host.
        signInPat();
        Activity host = host();
        PurchasesActivity.Companion.start(host);
        return open(shadowOf(host).getNextStartedActivity());
    }

    private static void setClock(int day) {
        // Fixes the app's clock at 09:00 UTC on the given day of a fixed month and year; it stays
        // set until `tearDown` restores the captured clock.
        AppSettings.getInstance().setClock(Clock.fixed(LocalDateTime.of(2026, 12, day, 9, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC));
    }

    @Test
    public void aTappedOrderOpensItsTicketWithTheOrderAndItsButtons() throws Exception {
        // the stand-in's show day: the order is to come
        setClock(14);
        PurchasesActivity tickets = ticketsTab();
        ViewPager2 pager = tickets.findViewById(R.id.viewpager);
        row(pager, 0, "The Long Harbor").performClick();
        TicketInfoActivity ticket = open(shadowOf(tickets).getNextStartedActivity());
        View snacks = ticket.findViewById(R.id.concessions_button);
        // The snacks button gets its listener only after the ticket has loaded the order, which
        // also means the texts below are in place.
        await(snacks::hasOnClickListeners);
        assertTrue(texts(ticket).toString(), texts(ticket).containsAll(List.of("The Long Harbor", "Confirmation #ORD-1", "2 tickets", "Total $31.50", "Cancel order")));
        // cancel asks for the refund (pat's password is held), the snacks button opens the order's food and drinks
        ticket.findViewById(R.id.cancel_button).performClick();
        assertEquals(WebRefundActivity.class.getName(), shadowOf(ticket).getNextStartedActivity().getComponent().getClassName());
        snacks.performClick();
        ConcessionsWebViewActivity food = open(shadowOf(ticket).getNextStartedActivity());
        firstPage(webView(food));
        assertTrue(page, page.contains("Soda $5.25"));
        tap(webView(food), "Pay");
        assertTrue(page, page.contains("The payment was not made."));

        // two days on the show is past: its ticket still shows the order, without cancel
        setClock(16);
        Activity host = host();
        PurchasesActivity.Companion.start(host);
        // A new tickets screen, so its tabs are sorted against the moved clock; the first screen
        // keeps the sorting it already made.
        tickets = open(shadowOf(host).getNextStartedActivity());
        row(tickets.findViewById(R.id.viewpager), 1, "The Long Harbor").performClick();
        TicketInfoActivity past = open(shadowOf(tickets).getNextStartedActivity());
        await(() -> texts(past).contains("Total $31.50"));
        assertTrue(texts(past).toString(), texts(past).contains("The Long Harbor") && !texts(past).contains("Cancel order"));
        // shown two days on, in the same week: its day is named
        assertTrue(texts(past).toString(), texts(past).contains("MONDAY"));
    }

    @Test
    public void aTicketWithAQrCodeShowsTheOrdersBarcode() throws Exception {
        // the order's barcode image, in blue
        File file = new File(app.getCacheDir(), "barcode.png");
        // A 4×4 all-blue PNG written to the app's cache, so a blue first pixel can only come from
        // this file.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Order order = new Order();
        order.setOrderId("ORD-1");
        Performance performance = showtime("90001");
        performance.setDate(LocalDate.of(2026, 12, 14));
        performance.setTime(LocalTime.of(19, 0));
        order.setPerformance(performance);
        order.setQrCode(true);
        // The barcode image is referenced by a `file:` URI built from the cached file.
        order.setBarcode(new MobileBarcode("ORD-1", file.toURI().toString()));

        Activity host = host();
        TicketInfoActivity.start(host, order, 0);
        TicketInfoActivity ticket = open(shadowOf(host).getNextStartedActivity());
        ImageView code = ticket.findViewById(R.id.qr_code_image);
        // The image loads asynchronously, so the test waits until the image view holds a bitmap.
        await(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.BLUE, ((BitmapDrawable) code.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void theRefundFromTheDetailsAsksForThePasswordTheAccountDoesNotHold() throws Exception {
        PurchasesActivity tickets = ticketsTab();
        ViewPager2 pager = tickets.findViewById(R.id.viewpager);
        List<TextView> upcoming = tab(pager, 0);
        // The order's tab depends on the current time, so the test clicks the row in whichever tab
        // lists it.
        row(row(upcoming, "Night Shift at the Harbor") != null ? upcoming : tab(pager, 1), "Night Shift at the Harbor").performClick();
        PurchaseDetailsActivity details = open(shadowOf(tickets).getNextStartedActivity());
        TextView refund = details.findViewById(R.id.refundExchangeText);
        await(() -> texts(details).contains("1 Adult"));

        // the account of a resumed session holds no password: the refund asks for it
        Customer account = ((HiltComponents.SingletonCImpl) ((BrabelioHandsetApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .customerControllerProvider.get().getAccount();
        account.setPassword("");
        refund.performClick();
        Intent check = shadowOf(details).getNextStartedActivityForResult().intent;
        PasswordConfirmationActivity confirm = open(check);
        EditText password = confirm.findViewById(R.id.password_confirmation_input);
        TextInputLayout field = confirm.findViewById(R.id.password_confirmation_layout);
        // Submitting with an empty field is rejected locally with an error on the input layout.
        tapFirstClickable(confirm.findViewById(R.id.password_confirmation_button));
        assertEquals("Please enter your password.", String.valueOf(field.getError()));
        password.setText("harbor-2025");
        tapFirstClickable(confirm.findViewById(R.id.password_confirmation_button));
        // A wrong password is rejected only after a check that answers asynchronously, so the
        // error is polled for.
        await(() -> "That password is not right. Please try again.".equals(String.valueOf(field.getError())));

        // the right one: back to the details, which open the refund page
        password.setText("harbor-2026");
        tapFirstClickable(confirm.findViewById(R.id.password_confirmation_button));
        await(confirm::isFinishing);
        // Robolectric does not return results between activities on its own, so the test passes
        // the confirmation screen's result code and intent back to the details screen by hand.
        shadowOf(details).receiveResult(check, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertEquals(WebRefundActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }
}
