/*
 * Runs the spotlight screen for its activity. init must come first, because it supplies the
 * activity, view and context that every later call uses. addAds must come before loadAds, which
 * only requests ads for slots that already exist. load starts two requests: the card JSON, which
 * showContent turns into the card container, and the user's orders, whose callback rebinds the
 * countdown card set through updateCountdown. pauseAds and resumeAds walk the cards and adViews
 * lists, and destroy empties them and nulls activity, view and context so that late callbacks
 * return without touching the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.brabelio.R;
import com.brabelio.views.HomepageCard;
import com.brabelio.views.ShowtimeCountdownCard;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.EntryPoints;

import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.ContextSingleton;

/**
 * The older home (spotlight) screen's presenter: the spotlight's cards (the home page card
 * descriptors of the content service, each a HomepageCard), its banner ads, the countdown card of
 * the user's next show, the user's orders that card reads, and the two shortcuts (movies and
 * theaters).
 */
@ContextSingleton
public class SpotlightPresenter {
    static final String TAG = "SpotlightPresenter";
    /** The home page's ad path, after the market's ad slot. */
    static final String AD_PATH = "/android/home";

    private final ApiClient apiClient;
    /**
     * Supplies the ad slot that starts every ad unit id, and is passed on as the account to the
     * location, order and card code.
     */
    private final InboxManager accountManager;
    private final LocationManager2 locationManager;
    private final NavigationController navigator;
    private final SessionProvider sessionProvider;
    private final AnalyticsManager analytics;
    private final CacheManager cacheManager;
    /**
     * Cards on screen, in display order. Only showContent fills it, and it always matches the
     * container's children.
     */
    private final List<HomepageCard> cards = new ArrayList<>();
    private final UpcomingOrderLookup orderLookup = new UpcomingOrderLookup();
    /**
     * Every slot addAds created, in order; loadAds, resumeAds, pauseAds and destroy all walk it.
     */
    private final List<PublisherAdView> adViews = new ArrayList<>();

    /**
     * Set by init and nulled by destroy. showContent and the order callback check activity for
     * null to learn that the screen is gone.
     */
    private Activity activity;
    private SpotlightView view;
    private Context context;
    /**
     * The card last passed to updateCountdown, kept so the order callback can rebind it once the
     * orders arrive.
     */
    private ShowtimeCountdownCard countdownCard;

    /** The first shortcut: the movies. */
    public final View.OnClickListener primaryClickListener = v -> navigator().openMovies(activity);
    /** The second shortcut: the theaters. */
    public final View.OnClickListener secondaryClickListener = v -> navigator().openTheaters(activity);

    @Inject
    public SpotlightPresenter(ApiClient apiClient, InboxManager accountManager, LocationManager2 locationManager,
            NavigationController navigator, SessionProvider sessionProvider, AnalyticsManager analytics, CacheManager cacheManager) {
        this.apiClient = apiClient;
        this.accountManager = accountManager;
        this.locationManager = locationManager;
        this.navigator = navigator;
        this.sessionProvider = sessionProvider;
        this.analytics = analytics;
        this.cacheManager = cacheManager;
    }

    private NavigationController navigator() {
        return navigator;
    }

    /**
     * Must run before addAds, load and showContent. addAds builds its views from this context,
     * load reads the session through it, and showContent does nothing while activity is null.
     */
    public void init(Activity activity, SpotlightView view, Context context) {
        this.activity = activity;
        this.view = view;
        this.context = context;
    }

    /** Puts that many banner slots (320x50) into the container. */
    public void addAds(ViewGroup container, int count) {
        // Each call appends to adViews, so calling addAds twice doubles the slots; a count of zero
        // or less adds none.
        for (int i = 0; i < count; i++) {
            PublisherAdView adView = new PublisherAdView(context);
            adView.setAdSizes(new AdSize(320, 50));
            container.addView(adView);
            adViews.add(adView);
        }
    }

    /**
     * Asks for an ad for each slot, at the home page's ad unit of the user's market and near the
     * user's location; with ads off, or a slot left without an ad, the banner takes no room.
     */
    public void loadAds(final ViewGroup container) {
        // With ads off, the container is hidden and no slot gets a unit id or a request.
        if (!ApiUrls.isAdsEnabled()) {
            container.setVisibility(View.GONE);
            return;
        }
        String adSlot = accountManager.getAdSlot();
        for (final PublisherAdView adView : adViews) {
            // A null slot leaves only the path, giving the unit id "/android/home"; a slot of
            // "/1234/app" gives "/1234/app/android/home".
            adView.setAdUnitId((adSlot == null ? "" : adSlot) + AD_PATH);
            // Each slot has its own listener. A loaded ad shows the shared container and a failed
            // one hides only its own slot, so one empty banner does not hide the others.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                    adView.setVisibility(View.GONE);
                }
            });
            adView.loadAd(new PublisherAdRequest.Builder()
                    .setLocation(locationManager.forAccount(accountManager).getLocation()).build());
        }
    }

    /** Back on the screen: the ads and the cards go on. */
    public void resumeAds(ViewGroup container) {
        // Resumes the ad views and the cards together; pauseAds walks the same two lists to pause
        // them.
        for (PublisherAdView adView : adViews) {
            adView.resume();
        }
        for (HomepageCard card : cards) {
            card.onResume();
        }
    }

    public void pauseAds(ViewGroup container) {
        for (PublisherAdView adView : adViews) {
            adView.pause();
        }
        for (HomepageCard card : cards) {
            card.onPause();
        }
    }

    /** The screen shows: it is tracked as the home page. */
    public void start() {
        // Each call logs one event with "Spotlight" and "view" as its two arguments, so every
        // start counts as another view.
        analytics.trackEvent("Spotlight", "view");
    }

    /**
     * Loads what the spotlight shows: its cards from the content service, and the signed-in user's
     * orders, after which the countdown card shows the show that is near (if any).
     */
    public void load() {
        // The content request's result goes to showContent; an error is only logged, so any cards
        // already shown stay.
        new ApiRequest(spotlightUrl(), null).execute(new ApiCallback<String>() {
            @Override
            public void onSuccess(String json) {
                showContent(json);
            }

            @Override
            public void onError(ApiError error) {
                Logger.debug(TAG, "No spotlight content: " + error);
            }
        });
        // The order callback rebinds the countdown only if a card was set through updateCountdown
        // and destroy has not run. The session is read from context, so init must come first.
        orderLookup.loadOrders(sessionProvider.getSession(context), accountManager, apiClient, () -> {
            if (countdownCard != null && activity != null) {
                updateCountdown(countdownCard);
            }
        });
    }

    /** Where the spotlight's card descriptors are (the app's URL configuration). */
    static String spotlightUrl() {
        // Looked up on every call through a Hilt entry point on the app's own context rather than
        // the screen's, so it does not depend on init.
        return EntryPoints.get(AppServices.getInstance().getContext(), AppServicesEntryPoint.class)
                .appServicesUrlConfig().getSpotlightConfigUrl(false);
    }

    /**
     * The content's cards (its "items"), in order, each as its type's card; a card of a type the
     * app doesn't know, or one whose requirements (sign-in, dates, versions, features) this user
     * doesn't meet, is left out. Then the screen offers the spotlight to share.
     */
    void showContent(String json) {
        // A response that arrives after destroy, or before init, finds activity null and is
        // dropped.
        if (activity == null) {
            return;
        }
        CardDataItem content;
        try {
            content = new CardDataItem(new JSONObject(json));
        } catch (JSONException e) {
            Logger.debug(TAG, "Unreadable spotlight content: " + e.getMessage());
            return;
        }
        ViewGroup container = activity.findViewById(R.id.spotlight_cards);
        // The container and the list are cleared together so that cards always mirrors what is on
        // screen.
        container.removeAllViews();
        cards.clear();
        // Sign-in is checked once per rebuild, and the same answer goes to every card's
        // shouldDisplay.
        boolean signedIn = sessionProvider.getSession(context).isSignedIn(context, apiClient);
        // the fixed cards' cells: two across the screen's width, square
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division: a 1080-pixel-wide screen and a 1081-pixel-wide screen both give
        // 540x540 cells.
        CellDimensions cell = new CellDimensions(metrics.widthPixels / 2, metrics.widthPixels / 2);
        for (CardDataItem item : content.getItems()) {
            // cards.size() is the number of cards kept so far, so a skipped item does not advance
            // it: if the second item is left out, the third gets 1.
            HomepageCard card = HomepageCard.createCard(context, activity, null, item, navigator, apiClient, accountManager,
                    sessionProvider, locationManager, cacheManager, cell, navigator.getReferrer(), analytics, cards.size());
            if (card != null && card.shouldDisplay(signedIn)) {
                container.addView(card);
                cards.add(card);
            }
        }
        view.publishShareContent();
    }

    /** The countdown card shows the order whose show is near now (or hides); it is bound anew each time. */
    public void updateCountdown(ShowtimeCountdownCard card) {
        // Stored before the null check, so passing null forgets the previous card, and the order
        // callback then skips the rebind.
        countdownCard = card;
        if (card == null) {
            return;
        }
        // Releasing first stops the card's previous run, so each call leaves only one binding
        // active.
        card.release();
        card.bind(navigator, accountManager, locationManager, apiClient, activity);
    }

    /** The screen goes: its ads, the countdown's loop and the screen itself are let go. */
    public void destroy() {
        // Ad views are destroyed before the list is cleared. The cards are only dropped from the
        // list; they are not released or removed from their container.
        for (PublisherAdView adView : adViews) {
            adView.destroy();
        }
        adViews.clear();
        cards.clear();
        if (countdownCard != null) {
            countdownCard.release();
            countdownCard = null;
        }
        // With these null, showContent and the order callback return without touching views after
        // the screen is gone.
        activity = null;
        view = null;
        context = null;
    }
}
