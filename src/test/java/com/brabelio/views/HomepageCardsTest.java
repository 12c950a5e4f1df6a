/*
 * Builds home cards with HomepageCard.createCard from JSON configurations and checks the views,
 * visibility rules, taps and analytics events they produce. setUp starts a local BackendServer on
 * the data file, publishes the port it reports under BuildConfigSource's property name, and saves
 * a location before any card is built; tearDown stops the server and removes the property. Cards
 * that load data in the background are checked with await, which polls while draining the main
 * looper. Taps are checked through the next activity the shadow activity recorded, and events
 * through the AnalyticsManager shared by every card in a test.
 */
package com.brabelio.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brabelio.R;
import com.brabelio.model.core.BrabelioLocation;

import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.BuildConfigSource;
import unnamed.CacheManager;
import unnamed.NavigationController;
import unnamed.CardDataItem;
import unnamed.CellDimensions;
import unnamed.SessionProvider;
import unnamed.InboxManager;
import unnamed.LocationManager2;
import unnamed.SharedPrefsManager;

/** The home's cards, made from their configuration as the spotlight makes them, near Springfield with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class HomepageCardsTest {
    private BackendServer backend;
    private Activity activity;
    private InboxManager storage;
    /**
     * A single manager serves every card a test builds, so getEvents still holds events from
     * earlier taps in the same test.
     */
    private final AnalyticsManager analytics = new AnalyticsManager();

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed at construction; the port actually served is read back from port()
        // after start.
        backend = new BackendServer(0, Paths.get("stubs/backend/data.json"));
        backend.start();
        // The property is set before any card is created, so requests made while cards are built
        // can reach this server.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, String.valueOf(backend.port()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The location is saved before cards are built; the favorite theater test expects theaters
        // near it.
        new SharedPrefsManager(activity).setLocation(new BrabelioLocation(39.79, -89.65));
        storage = new InboxManager(activity);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Removing the property keeps the port of a stopped server from reaching later tests.
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY);
    }

    /**
     * A null cell builds an unsized card and a CellDimensions a fixed one; the affiliate id is
     * used only by the offer test; the final 3 appears as the third field of an event, as in
     * "HomeCard|external|3|promo|…".
     */
    private HomepageCard card(String json, CellDimensions cell, String affiliateId) throws Exception {
        return HomepageCard.createCard(activity, activity, null, new CardDataItem(new JSONObject(json)), new NavigationController(), new ApiClient(activity),
                storage, new SessionProvider(), new LocationManager2(), new CacheManager(), cell, affiliateId, analytics, 3);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks up to 100 times, 50 ms apart, about five seconds in all, idling the main looper
        // each round so callbacks posted by background loads can run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A condition still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Collects the text of visible TextViews depth first, one per line; a view that is not VISIBLE
     * adds nothing, nor does anything inside it.
     */
    private static String text(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        // ListView is tested before the general ViewGroup case because it is one; its rows are
        // built from the adapter, so they count even when the list has laid out no children.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                all.append(text(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Returns and removes the next recorded start; it is null when nothing was started, as the
     * collection test expects.
     */
    private Intent nextStarted() {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void simpleCardsShowTheirTextsAndATapOnTheImageTracksAndFollowsTheLink() throws Exception {
        // org.json accepts single quotes and unquoted keys, which keeps these configurations
        // short.
        HomepageCard simple = card("{card_type:'simple_card', card_name:'promo', title:'Holiday gift cards', descriptive_text:'Give the movies',"
                + " action_text:'Buy now', action_url:'https://www.example.com/giftcards', background_image_url:'http://localhost:1/gift.jpg'}", null, null);
        assertTrue(simple instanceof SimpleCard);
        // Title, descriptive text and action text appear in that order, each followed by a
        // newline.
        assertEquals("Holiday gift cards\nGive the movies\nBuy now\n", text(simple));
        simple.findViewById(R.id.image_row).performClick();
        // no app on this device opens the web link: it is tracked as a link out of the app
        assertTrue(analytics.getEvents().contains("HomeCard|external|3|promo|https://www.example.com/giftcards"));

        // a fixed card: the divider only under a title with text below it
        HomepageCard fixed = card("{card_type:'fixed_simple_card', title:'Rewards', descriptive_text:'Earn points', descriptive_text_size:'18'}",
                new CellDimensions(400, 300), null);
        assertEquals("Rewards\nEarn points\n", text(fixed));
        assertEquals(View.VISIBLE, fixed.findViewById(R.id.divider).getVisibility());
        // without a size the tagline keeps the layout's own size
        HomepageCard unsized = card("{card_type:'fixed_simple_card', title:'Rewards', descriptive_text:'Earn points'}", new CellDimensions(400, 300), null);
        // Only a positive size is required, so the test does not depend on the layout's own value.
        assertTrue(((TextView) unsized.findViewById(R.id.tagline)).getTextSize() > 0);
        HomepageCard titleOnly = card("{card_type:'fixed_simple_card', title:'Rewards'}", new CellDimensions(400, 300), null);
        assertEquals(View.GONE, titleOnly.findViewById(R.id.divider).getVisibility());

        // a type the app does not know makes no card
        assertNull(card("{card_type:'movie_quote_card'}", null, null));
    }

    @Test
    public void multiCardsHoldTheirItemsAsCardsSplittingTheirSize() throws Exception {
        HomepageCard columns = card("{card_type:'multi_card', title:'Tonight', layout_type:'column', items:["
                + "{card_type:'simple_card', title:'Popcorn'}, {card_type:'simple_card', title:'Soda'}, {card_type:'nothing'}]}", null, null);
        LinearLayout container = columns.findViewById(R.id.linearLayoutMultiCardContainer);
        assertEquals(LinearLayout.HORIZONTAL, container.getOrientation());
        assertEquals(2, container.getChildCount());
        assertEquals("Tonight\nPopcorn\nSoda\n", text(columns));
        // Two children share the width, so each has weight 1/2 = 0.5.
        assertEquals(0.5f, ((LinearLayout.LayoutParams) container.getChildAt(1).getLayoutParams()).weight, 0.001f);

        // a fixed multi card in rows gives each cell its share of the height
        HomepageCard rows = card("{card_type:'fixed_multi_card', items:[{card_type:'fixed_simple_card', title:'A'},"
                + " {card_type:'fixed_simple_card', title:'B'}]}", new CellDimensions(400, 300), null);
        // The cells sit inside the first child of the content frame.
        ViewGroup cells = (ViewGroup) ((ViewGroup) rows.findViewById(R.id.content_frame)).getChildAt(0);
        assertEquals(2, cells.getChildCount());
        // In rows each cell spans the full 400 width and gets 300 / 2 = 150 of the height.
        assertEquals(400, cells.getChildAt(0).getLayoutParams().width);
        assertEquals(150, cells.getChildAt(1).getLayoutParams().height);
        assertEquals("A\nB\n", text(rows));
    }

    @Test
    public void aCardShowsOnlyWhenItsRequirementsHold() throws Exception {
        // With no requirements the card shows even when signed out; the argument is the sign-in
        // state, as the next two checks show.
        assertTrue(card("{card_type:'simple_card'}", null, null).shouldDisplay(false));
        HomepageCard signedIn = card("{card_type:'simple_card', required_features:['required_login_status'], required_login_status:'signed_in'}", null, null);
        assertTrue(signedIn.shouldDisplay(true));
        assertFalse(signedIn.shouldDisplay(false));
        // a feature the app does not have hides the card
        assertFalse(card("{card_type:'simple_card', required_features:['augmented_reality']}", null, null).shouldDisplay(true));
        // fire dates: a range that ended hides it, an open-ended one that began shows it
        assertFalse(card("{card_type:'simple_card', required_features:['fire_dates'], fire_dates:[{date_start:'2001-01-01 00:00', date_end:'2001-02-01 00:00'}]}",
                null, null).shouldDisplay(true));
        assertTrue(card("{card_type:'simple_card', required_features:['fire_dates'], fire_dates:[{date_start:'2001-01-01 00:00'}]}", null, null).shouldDisplay(true));
        // a start an hour ago on the entry's own clock (far east of this device's) has begun
        String hourAgo = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(ZonedDateTime.now(ZoneId.of("Pacific/Kiritimati")).minusHours(1));
        assertTrue(card("{card_type:'simple_card', required_features:['fire_dates'], fire_dates:[{timezone:'Pacific/Kiritimati', date_start:'" + hourAgo + "'}]}",
                null, null).shouldDisplay(true));
        // app versions are compared part by part; the bounds are inclusive
        Shadows.shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "5.2";
        // 5.2 and 5.2.0 compare equal part by part, and both bounds admit equality, so the card
        // shows.
        assertTrue(card("{card_type:'simple_card', required_features:['min_app_version'], min_app_version:'5.2', max_app_version:'5.2.0'}", null, null)
                .shouldDisplay(true));
        // 999.1 is above 5.2, so the minimum is not met.
        assertFalse(card("{card_type:'simple_card', required_features:['min_app_version'], min_app_version:'999.1'}", null, null).shouldDisplay(true));
        // With a maximum of 999.*, version 5.2 falls inside the range.
        assertTrue(card("{card_type:'simple_card', required_features:['min_app_version'], min_app_version:'0.9', max_app_version:'999.*'}", null, null)
                .shouldDisplay(true));
    }

    @Test
    public void aCardShowsOnTheMinimumOsVersionItNames() throws Exception {
        // The running SDK level itself is the minimum, so equality alone must be enough.
        assertTrue(card("{card_type:'simple_card', required_features:['min_os_version'], min_os_version:" + Build.VERSION.SDK_INT + "}", null, null)
                .shouldDisplay(true));
    }

    @Test
    public void favoriteTheaterCardShowsTheFavoritesNearTheLocationAndATheaterOpensItsPage() throws Exception {
        // With no favorites saved, the card stays hidden.
        assertEquals(View.GONE, card("{card_type:'favorite_theater_card', theater_count:'3'}", null, null).getVisibility());

        // Theater 501 is marked as a favorite; the expected first row, Harborview Cinema 8, comes
        // from the server's data.
        storage.setFavorite("501", true);
        HomepageCard favorites = card("{card_type:'favorite_theater_card', theater_count:'3'}", null, null);
        // The card becomes visible only after its theaters load in the background.
        await(() -> favorites.getVisibility() == View.VISIBLE);
        ListView list = favorites.findViewById(R.id.theater_list);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(text(list).startsWith("Harborview Cinema 8\n"));

        View row = list.getAdapter().getView(0, null, list);
        ((FavoriteTheaterCard) favorites).onItemClick(list, row, 0, 0);
        // A row opens that theater's page, while a tap on the header below opens the theater list.
        assertEquals("com.brabelio.activities.TheaterDetailsListActivity", nextStarted().getComponent().getClassName());
        favorites.findViewById(R.id.theater_layout).performClick();
        assertEquals("com.brabelio.activities.TheatersListActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    public void aCollectionCardTappedBeforeItsCollectionHasLoadedDoesNothing() throws Exception {
        // The button is tapped right away, before the collection can load, so no activity is
        // started.
        HomepageCard item = card("{card_type:'video_collection_item_card', video_collection_id:'301'}", null, null);
        item.findViewById(R.id.commandButton).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void videoCardsShowTheirCollectionAndOpenOrPlayIt() throws Exception {
        HomepageCard series = card("{card_type:'video_series_card', card_name:'harbor', title:'Harbor clips', video_collection_id:'301'}", null, null);
        TextView moduleTitle = series.findViewById(R.id.module_title);
        // The title gains the collection's video count once it has loaded.
        await(() -> moduleTitle.getText().toString().equals("Harbor clips (3 VIDEOS)"));
        assertEquals("Harbor Week", ((TextView) series.findViewById(R.id.actionButtonText)).getText().toString());
        series.findViewById(R.id.commandButton).performClick();
        Intent opened = nextStarted();
        assertEquals("com.brabelio.activities.VideoSeriesListActivity", opened.getComponent().getClassName());
        // The collection id travels as the gid query parameter of the intent's data.
        assertEquals("301", opened.getData().getQueryParameter("gid"));
        // The card name is recorded in the tap's event.
        assertTrue(analytics.getEvents().contains("HomeCard|card|harbor"));

        HomepageCard gallery = card("{card_type:'video_gallery_card', card_name:'Trailers', video_collection_id:'301'}", null, null);
        TextView galleryTitle = gallery.findViewById(R.id.module_title);
        // The gallery title carries the same count, 3, from the same collection.
        await(() -> galleryTitle.getText().toString().equals("VIDEO PLAYLIST (3)"));
        gallery.findViewById(R.id.commandButton).performClick();
        opened = nextStarted();
        assertEquals("com.brabelio.activities.VideoGalleryListActivity", opened.getComponent().getClassName());
        // The card name is handed to the opened list as the "name" extra.
        assertEquals("Trailers", opened.getStringExtra("name"));

        // a featured video shows its own titles and its play button; the details button only a
        // series that plays its first video has
        HomepageCard featured = card("{card_type:'featured_video_card', title:'New trailer', video_title:'Comet Runners', tout_1:'Now playing'}", null, null);
        assertEquals(View.VISIBLE, featured.findViewById(R.id.commandButton).getVisibility());
        assertEquals(View.GONE, featured.findViewById(R.id.actionButton).getVisibility());
        // video_title does not appear among the visible texts; only the title and tout_1 do.
        assertEquals("New trailer\nNow playing\n", text(featured));
        HomepageCard playFirst = card("{card_type:'video_series_card', video_collection_id:'301', series_play_first_video:'true'}", null, null);
        // Giving series_play_first_video the string 'true' shows the details button once the
        // collection has loaded.
        await(() -> playFirst.findViewById(R.id.actionButton).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aVideoCardGivesTheActionUrlOfItsConfiguration() throws Exception {
        HomepageCard featured = card("{card_type:'featured_video_card', title:'New trailer', action_url:'https://www.example.com/trailer'}", null, null);
        assertEquals("https://www.example.com/trailer", featured.getActionUrl());
    }

    @Test
    public void globalOfferCardShowsTheOfferOnceFound() throws Exception {
        // The offer card gets a fixed cell and affiliate id "900".
        HomepageCard offer = card("{card_type:'global_offer_card'}", new CellDimensions(400, 300), "900");
        // The card is hidden right after creation and shows only once the offer is found.
        assertEquals(View.GONE, offer.getVisibility());
        await(() -> offer.getVisibility() == View.VISIBLE);
        // The offer's headline and description fill one tagline, joined by a space.
        assertEquals("FREE POPCORN WEEKEND A free small popcorn with every ticket this weekend.",
                ((TextView) offer.findViewById(R.id.tagline)).getText().toString());
        // no size in the card's data: the description keeps the layout's own size
        assertTrue(((TextView) offer.findViewById(R.id.tagline)).getTextSize() > 0);
        // The offer card has no title.
        assertNull(offer.getTitle());
    }

    @Test
    public void carouselCardPagesThroughTheFivePicks() throws Exception {
        // The five-picks type builds a HorizontalCardCarousel.
        HorizontalCardCarousel carousel = (HorizontalCardCarousel) card("{card_type:'brabelio_five_card'}", null, null);
        // The carousel's own isAutoScrolling flag marks that its picks have loaded.
        await(() -> carousel.isAutoScrolling);
        ViewPager pager = (ViewPager) carousel.getChildAt(0);
        int picks = pager.getAdapter().getCount();
        assertTrue(picks > 0 && picks <= 5);
        // Running the main looper five seconds ahead lets the automatic scroll move one page; 1 %
        // picks is 1, or 0 when there is a single pick and the index wraps.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1 % picks, carousel.getIndex());
        // The carousel is paused before the test ends.
        carousel.onPause();
    }
}
