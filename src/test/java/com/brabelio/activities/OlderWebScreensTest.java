/*
 * Checks the older web page, feedback, legal, video-ad link and inbox screens, plus the showtime
 * rows view. It uses a local backend for every page address, so loaded addresses can be compared
 * exactly. Web screens are checked through the shadow WebView's last loaded address and its
 * WebViewClient. Link screens are checked through the next intent their activity starts. The inbox
 * tests seed messages into the push inbox and the database, and the showtime test fixes the app
 * clock. The @After method undoes all three, so the order in which the tests run does not matter.
 */
package com.brabelio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.model.core.Movie;
import com.brabelio.model.core.Performance;
import com.brabelio.views.BrabelioTicketingSectionView;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import roboguice.RoboGuice;
import unnamed.AnalyticsManager;
import unnamed.AppSettings;
import unnamed.NavigationController;
import unnamed.DatabaseManager;
import unnamed.InboxMessage;
import unnamed.NotificationEntry;
import unnamed.StringUtils;

/** The older web page, feedback, legal, video-ad link and inbox screens open by name and show what their code puts there; the older showtime rows show a theater's times. */
@RunWith(RobolectricTestRunner.class)
public class OlderWebScreensTest extends OlderScreenTests {
    /**
     * The database notification is inserted and deleted under this one id, so cleanup finds
     * exactly what the inbox test added.
     */
    private static final String NOTICE_ID = "olderweb-notice";

    private final Clock savedClock = AppSettings.getInstance().getClock();

    @After
    public void emptyInboxes() {
        AppSettings.getInstance().setClock(savedClock);
        UAirship.shared().getRichPushManager().getRichPushInbox().clear();
        // Deletion goes by id alone; the empty second value is not needed to find the row.
        new DatabaseManager(RuntimeEnvironment.getApplication()).deleteMessage(new InboxMessage(NOTICE_ID, ""));
    }

    private String local(String path) {
        // Appends the path to the local backend's address; an empty path gives the bare host and
        // port, which is what the screens load as their home.
        return "http://localhost:" + backend.port() + path;
    }

    private static WebView webView(android.app.Activity screen) {
        return screen.findViewById(R.id.web_view);
    }

    private static String loaded(android.app.Activity screen) {
        return Shadows.shadowOf(webView(screen)).getLastLoadedUrl();
    }

    private static Intent nextStarted(android.app.Activity screen) {
        // Takes the intent off the shadow's queue, so successive calls return successive starts.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    // --- GenericWebViewActivity

    @Test
    public void webPageLoadsItsAddressOrTheSitesHome() {
        GenericWebViewActivity page = open(GenericWebViewActivity.class, new Intent().putExtra("url", local("/offers")));
        assertEquals(local("/offers"), loaded(page));
        assertEquals(View.VISIBLE, webView(page).getVisibility());
        // The share button is hidden unless the launch asks for it.
        assertEquals(View.GONE, page.findViewById(R.id.action_bar_share).getVisibility());

        // no address: the site's home, on the stand-in
        assertEquals(local(""), loaded(open(GenericWebViewActivity.class, new Intent())));
    }

    @Test
    public void aLinksOptionsComeFromItsQueryAndBackFollowsThem() {
        Uri link = Uri.parse("movieapp://web").buildUpon().appendQueryParameter("url", local("/help"))
                .appendQueryParameter("ShowShareButton", "yes").appendQueryParameter("FinishOnBack", "1").build();
        // Options come from the query of the intent's data, not from extras: the url, a share flag
        // read as yes and a back flag read as 1.
        GenericWebViewActivity page = open(GenericWebViewActivity.class, new Intent(null, link));
        assertEquals(local("/help"), loaded(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.action_bar_share).getVisibility());
        page.findViewById(R.id.action_bar_share).performClick();
        // Share opens a system chooser rather than a particular app.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(page).getAction());
        page.onBackPressed();
        // FinishOnBack makes back close the screen even though the WebView has a page.
        assertTrue(page.isFinishing());

        // the pre-authentication operation with no address: the account service's sign-in page
        GenericWebViewActivity signIn = open(GenericWebViewActivity.class,
                new Intent(null, Uri.parse("movieapp://web?op=customerpreauthenticate")));
        assertEquals(local("/wacs/signin"), loaded(signIn));

        // the rule the options are read by
        assertTrue(StringUtils.toBoolean("TRUE", false));
        assertFalse(StringUtils.toBoolean("no", true));
        assertTrue(StringUtils.toBoolean("maybe", true));
        assertFalse(StringUtils.toBoolean(null, false));
    }

    @Test
    public void thePagesOperationLinksAreTheAppsOthersLoadInThePage() {
        GenericWebViewActivity page = open(GenericWebViewActivity.class, new Intent().putExtra("url", local("/offers")));
        WebView web = webView(page);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();

        // Plain pages and an unrecognised op return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(web, local("/offers/2")));
        assertFalse(client.shouldOverrideUrlLoading(web, local("/offers?op=unknown")));
        // The pre-authentication op is taken by the app, and the sign-in page is loaded in its
        // place.
        assertTrue(client.shouldOverrideUrlLoading(web, local("/x?op=customerpreauthenticate")));
        assertEquals(local("/wacs/signin"), loaded(page));
        // An offer highlight link is taken but leaves the page open; only the close op finishes
        // the screen.
        assertTrue(client.shouldOverrideUrlLoading(web, "brabelio://deep-link.brabelio.com?op=offerhighlight&offerid=901"));
        assertFalse(page.isFinishing());
        assertTrue(client.shouldOverrideUrlLoading(web, "brabelio://deep-link.brabelio.com?op=CloseWebView"));
        assertTrue(page.isFinishing());
    }

    // --- FeedBackWebViewActivity

    @Test
    public void feedbackPageOpensFromHelpAndItsSurveyLinksCloseIt() {
        TipsActivity host = open(TipsActivity.class, new Intent());
        // openHelp only starts the feedback screen; it is opened separately below, because a
        // started intent is not launched under Robolectric.
        new NavigationController().openHelp(host);
        assertEquals(FeedBackWebViewActivity.class.getName(), nextStarted(host).getComponent().getClassName());

        FeedBackWebViewActivity page = open(FeedBackWebViewActivity.class, new Intent());
        assertEquals(local(""), loaded(page));
        WebView web = webView(page);
        WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
        // each link loads in the page; a survey under way (SSID) closes on back
        assertTrue(client.shouldOverrideUrlLoading(web, local("/survey?SSID=7&SaveButton=1")));
        assertEquals(local("/survey?SSID=7&SaveButton=1"), loaded(page));
        // A loaded address carrying SSID marks a survey in progress, and back then closes the
        // screen instead of going back.
        page.onBackPressed();
        assertTrue(page.isFinishing());

        FeedBackWebViewActivity other = open(FeedBackWebViewActivity.class, new Intent());
        WebView otherWeb = webView(other);
        // The commentcardclose op closes the screen directly, with no back press.
        Shadows.shadowOf(otherWeb).getWebViewClient().shouldOverrideUrlLoading(otherWeb, local("/survey?op=commentcardclose"));
        assertTrue(other.isFinishing());
    }

    // --- LegalInfoActivity

    @Test
    public void legalInfoShowsTheVersionAndOpensEachDocument() {
        LegalInfoActivity legal = open(LegalInfoActivity.class, new Intent());
        String version = ((TextView) legal.findViewById(R.id.legal_versionCodeText)).getText().toString();
        // \d* also matches an empty version code, so the check holds whatever code the build
        // carries; only the build part is fixed.
        assertTrue(version, version.matches("Version code: \\d* - Build 1"));
        TextView links = legal.findViewById(R.id.legal_linksText);
        assertEquals("Terms of Use\n\nPurchase Policy\n\nYour Privacy Rights - Privacy Policy", links.getText().toString());

        // Each of the three document titles carries its own clickable span; the second and third
        // are the purchase policy and privacy links, as the addresses checked below show.
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        assertEquals(3, spans.length);
        spans[1].onClick(links);
        // Legal documents open in the app's web page screen with the address in the url extra, not
        // in a browser.
        Intent page = nextStarted(legal);
        assertEquals(GenericWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.cinema-app.example/movie-ticket-policy", page.getStringExtra("url"));
        spans[2].onClick(links);
        assertEquals("https://www.cinema-app.example/PrivacyPolicy.aspx", nextStarted(legal).getStringExtra("url"));
    }

    // --- VideoAdDeepLinkActivity

    @Test
    public void aVideoAdsClickGoesWhereItsLinkSays() {
        ShadowActivity movieAd = Shadows.shadowOf(open(VideoAdDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("movieapp://ad/moviedetails?mid=5001&ttl=The%20Long%20Harbor"))));
        Intent details = movieAd.getNextStartedActivity();
        assertEquals(NewMovieDetailsListActivity.class.getName(), details.getComponent().getClassName());
        // The movie is built from the link's mid and ttl, with %20 in the title decoded to a
        // space.
        Movie movie = (Movie) details.getSerializableExtra(NavigationController.EXTRA_MOVIE);
        assertEquals("5001", movie.getId());
        assertEquals("The Long Harbor", movie.getTitle());

        String page = Uri.encode(local("/offers"));
        Intent inApp = Shadows.shadowOf(open(VideoAdDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("movieapp://ad/webpage?url=" + Uri.encode(page))))).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), inApp.getComponent().getClassName());
        assertEquals(local("/offers"), inApp.getStringExtra("url"));

        Intent browser = Shadows.shadowOf(open(VideoAdDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("movieapp://ad/webpage?urltype=2&url=" + Uri.encode(page))))).getNextStartedActivity();
        // urltype 2 sends the address to an outside viewer as ACTION_VIEW with the address as
        // data.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(local("/offers"), browser.getDataString());

        // urltype 3 starts nothing.
        assertNull(Shadows.shadowOf(open(VideoAdDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("movieapp://ad/webpage?urltype=3&url=" + Uri.encode(page))))).getNextStartedActivity());

        Intent store = Shadows.shadowOf(open(VideoAdDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("movieapp://ad/appstore?android=" + Uri.encode(Uri.encode("market://details?id=com.example")))))).getNextStartedActivity();
        assertEquals("market://details?id=com.example", store.getDataString());
        // a store link without the store's address opens nothing
        assertNull(Shadows.shadowOf(open(VideoAdDeepLinkActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("movieapp://ad/appstore")))).getNextStartedActivity());
    }

    // --- UrbanAirshipInboxActivity

    @Test
    public void inboxListsThePushAndAccountMessagesAndOpensThem() {
        UAirship.shared().getRichPushManager().getRichPushInbox()
                .addMessage(new RichPushMessage("push-1", "Two for Tuesday", local("/messages/push-1")));
        // The account message is stored in the database, the push message in the push inbox; the
        // screen merges both into one list.
        new DatabaseManager(RuntimeEnvironment.getApplication()).insertNotification(new NotificationEntry(NOTICE_ID,
                "Your tickets are ready", "", local("/orders"), "", java.time.LocalDateTime.now(), true, ""));

        UrbanAirshipInboxActivity inbox = open(UrbanAirshipInboxActivity.class, new Intent());
        ListView list = inbox.findViewById(R.id.theaters_list);
        String shown = text(list);
        assertTrue(shown, shown.contains("Two for Tuesday") && shown.contains("Your tickets are ready"));
        assertEquals(View.GONE, inbox.findViewById(R.id.inbox_empty).getVisibility());
        AnalyticsManager tracker = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(AnalyticsManager.class);
        // The list-view event records what was listed; it is compared as the whole string.
        assertTrue(tracker.getEvents().contains("Inbox|list|2|1|null"));

        // a push message opens in the push message screen, an account message's link in the web page
        int push = positionOf(list, "Two for Tuesday");
        // The click handler is called directly with no row view; the position doubles as the id.
        list.getOnItemClickListener().onItemClick(list, null, push, push);
        Intent message = nextStarted(inbox);
        assertEquals(UrbanAirshipMessageActivity.class.getName(), message.getComponent().getClassName());
        // For a push message, the extra carries the message id, not its address.
        assertEquals("push-1", message.getStringExtra(UrbanAirshipMessageActivity.MESSAGE_URL_EXTRA));
        int account = positionOf(list, "Your tickets are ready");
        list.getOnItemClickListener().onItemClick(list, null, account, account);
        // An account message opens its own link in the web page screen.
        assertEquals(local("/orders"), nextStarted(inbox).getStringExtra("url"));
    }

    @Test
    public void deletingTheLastMessagesLeavesTheEmptyInbox() {
        // With both inboxes empty, the empty view shows from the start.
        assertEquals(View.VISIBLE, open(UrbanAirshipInboxActivity.class, new Intent()).findViewById(R.id.inbox_empty).getVisibility());

        UAirship.shared().getRichPushManager().getRichPushInbox()
                .addMessage(new RichPushMessage("push-2", "Gone soon", local("/messages/push-2")));
        UrbanAirshipInboxActivity inbox = open(UrbanAirshipInboxActivity.class, new Intent());
        ListView list = inbox.findViewById(R.id.theaters_list);
        // A long press on the only row asks before deleting.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion posts work to the main thread; without this pass, the list and empty view
        // would not have changed yet.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(UAirship.shared().getRichPushManager().getRichPushInbox().getMessage("push-2"));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.inbox_empty).getVisibility());
    }

    // --- views/BrabelioTicketingSectionView

    @Test
    public void showtimeRowsShowATheatersTimesAndOnlyComingOnesCanBePicked() {
        // Fixes the app clock at 18:00 today in the device zone, so which times count as past does
        // not depend on when the test runs.
        AppSettings.getInstance().setClock(Clock.fixed(LocalDate.now().atTime(18, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        List<Performance> showtimes = new ArrayList<>();
        // The 00:30 time carries today's date, yet it is expected to stay pickable although it is
        // earlier than the fixed 18:00.
        for (LocalTime time : new LocalTime[] {LocalTime.of(13, 0), LocalTime.of(19, 30), LocalTime.of(22, 15), LocalTime.of(0, 30)}) {
            Performance showtime = new Performance();
            showtime.setDate(LocalDate.now());
            showtime.setTime(time);
            showtimes.add(showtime);
        }
        TipsActivity host = open(TipsActivity.class, new Intent());
        BrabelioTicketingSectionView rows = new BrabelioTicketingSectionView(host, null);
        List<Performance> picked = new ArrayList<>();
        rows.setOnPerformanceSelectedListener(picked::add);
        // Three buttons per row with sharing on: four times plus a share button make five buttons,
        // split into a row of three and a row of two.
        rows.setPerformances(showtimes, null, 3, 300, true, local("/share/showtimes"));

        // four times and the share button, three to a row
        assertEquals(2, rows.getChildCount());
        assertEquals("1:00p\n7:30p\n10:15p\n12:30a\n", text(rows));
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        ViewGroup second = (ViewGroup) rows.getChildAt(1);
        // The second row holds 12:30a and the share button.
        assertEquals(2, second.getChildCount());
        // before the clock's time: past, not to be picked; the midnight hour stays open
        assertFalse(first.getChildAt(0).isEnabled());
        // A past time is disabled and says so in its content description, so screen readers
        // announce it.
        assertEquals("1:00pm, a past showtime", first.getChildAt(0).getContentDescription().toString());
        assertTrue(second.getChildAt(0).isEnabled());
        first.getChildAt(1).performClick();
        // Clicking 7:30p hands the listener the exact Performance object given, and only that one.
        assertEquals(java.util.Collections.singletonList(showtimes.get(1)), picked);
        second.getChildAt(1).performClick();
        Intent share = nextStarted(host);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share link travels as EXTRA_TEXT of the intent wrapped inside the chooser.
        assertEquals(local("/share/showtimes"), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // rows that can't be picked: no button takes a tap, and no share button without a link
        BrabelioTicketingSectionView listing = new BrabelioTicketingSectionView(host, null);
        // Four per row, sharing off and an empty link: the four times fit in one row and no share
        // button is added.
        listing.setPerformances(showtimes, null, 4, 300, false, "");
        ViewGroup only = (ViewGroup) listing.getChildAt(0);
        assertEquals(1, listing.getChildCount());
        assertEquals(4, only.getChildCount());
        // 7:30p would be pickable, yet with selection off it gets no click listener at all.
        assertFalse(only.getChildAt(1).hasOnClickListeners());
    }

    private static int positionOf(
ListView list, String title) {
        // Scans the adapter linearly, comparing each item's title exactly.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(((InboxMessage) list.getAdapter().getItem(i)).getTitle())) {
                return i;
            }
        }
        // A title missing from the list fails the test with that title as the message.
        throw new AssertionError(title);
    }
}
