/*
 * Drives a three-page movie list screen (In Theaters, Coming Soon, My Movies); each page is a
 * ListView whose header holds a sort drop-down, a filter view and a title, and whose footers swap
 * between loading, empty, retry and error rows. onCreate builds the lists, then the footers, then
 * the pager, because footer setup and the later header lookups read views that list setup creates.
 * The injected presenter is attached with the launch Intent and then steers the screen through the
 * MoviesListView callbacks, which mostly set adapters and add, remove, show or hide footers. Ad
 * views are requested and animated here, onScroll gives the first In Theaters row a parallax
 * poster, and a launch URI's "op" parameter picks the starting tab.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.BrabelioFooterView;
import com.brabelio.views.BrabelioMultiFilterView;
import com.brabelio.views.BrabelioNonOffsetDropDownView;
import com.brabelio.views.MovieListSwitch;
import com.brabelio.views.MultipleAmenityView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import roboguice.inject.InjectView;

import unnamed.ActionPopupMessageClickListener;
import unnamed.ActionPopupMoodClickListener;
import unnamed.ActionPopupShareClickListener;
import unnamed.ActivityHost;
import unnamed.AdEvent;
import unnamed.AppEventBus;
import unnamed.EventBusListener;
import unnamed.AdRequestData;
import unnamed.Amenity;
import unnamed.AmenityClickCallback;
import unnamed.AnimationUtil;
import unnamed.BannerAdHost;
import unnamed.CacheType;
import unnamed.ComingSoonBannerAdCallback;
import unnamed.ComingSoonFilterChangeListener;
import unnamed.ComingSoonMostPopularMidScrollAdListener;
import unnamed.ComingSoonReleaseDateMidScrollAdListener;
import unnamed.ComingSoonRetryClickListener;
import unnamed.ComingSoonSortListener;
import unnamed.DateUtils;
import unnamed.DelayedShowRunnable;
import unnamed.DelayedViewRunnable;
import unnamed.FavoritesData;
import unnamed.FilterChangeListener;
import unnamed.FooterController;
import unnamed.InTheatersBannerAdCallback;
import unnamed.InTheatersFilterChangeListener;
import unnamed.InTheatersMidScrollAdListener;
import unnamed.InTheatersRetryClickListener;
import unnamed.InTheatersSortListener;
import unnamed.InterstitialAnimationListener;
import unnamed.ListRowHolder;
import unnamed.ListSection;
import unnamed.LocationLabelFormatter;
import unnamed.Logger;
import unnamed.MenuPopupActionClickListener;
import unnamed.MenuPopupShareClickListener;
import com.brabelio.model.core.Movie;
import unnamed.MovieListTaskResults;
import unnamed.MovieListTask;
import unnamed.MovieRowHolder;
import unnamed.MoviesListAdEventListener;
import unnamed.MoviesListPresenter;
import unnamed.MoviesListView;
import unnamed.MoviesPageChangeListener;
import unnamed.MovieListPagerAdapter;
import unnamed.MyMoviesRetryClickListener;
import unnamed.PerformanceRowHolder;
import unnamed.SearchTab;
import unnamed.PopupDismissListener;
import unnamed.RefreshTask;
import unnamed.BaseModel;
import unnamed.SharePopupActionClickListener;
import com.brabelio.model.core.Performance;
import unnamed.SignInDialogClickListener;
import unnamed.SlideDownAnimation;
import unnamed.SortOrder;
import unnamed.StringUtils;
import unnamed.TabSwitchListener;
import com.brabelio.model.core.Theater;
import com.brabelio.model.core.MobileSponsorship;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

@SuppressLint("InflateParams")
public class MoviesListActivity extends BaseBrabelioBannerAdActivity implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, MoviesListView, AmenityClickCallback, ActivityHost, BannerAdHost {

    /**
     * Pager page positions passed to ViewPager.setCurrentItem. Page 0 holds In Theaters and page 1
     * holds Coming Soon, matching the order of the tab labels given to the switch in onCreate.
     */
    private static final int tabInTheatersIndex = 0;
    private static final int tabComingSoonIndex = 1;
    private static final int tabMyMoviesIndex = 3;
    /**
     * Delay postShowView waits before running DelayedViewRunnable on the given view: 3000 ms, that
     * is three seconds.
     */
    private static final long dismissDelayMs = 3000L;
    public static final String TAG = "MoviesListActivity";
    public static final String adLogTag = "ShowAd";
    public static final String inTheatersLabel = "In Theaters";
    public static final String comingSoonLabel = "Coming Soon";
    public static final String myMoviesLabel = "My Movies";
    private static final String inTheatersAdPath = "/movies/intheaters";
    private static final String comingSoonAdPath = "/movies/comingsoon";
    private static final String movieListAdSlot = "android|movies|movie_list";
    private static final String movieListSectionId = "android|movies|movie_list";
    private static final int loadingStateIdle = 0;
    private static final int loadingStateActive = 1;
    /**
     * Distance handed to SlideDownAnimation, together with the display metrics, when a mid-scroll
     * ad slot is revealed in registerAdView.
     */
    private static final int slideDistance = 71;
    /**
     * The previous onScroll's scrollOffset. When the fade fraction falls outside 0..1, it is
     * compared with the current offset to tell whether the list is scrolling back.
     */
    private int lastScrollOffset;
    /**
     * -1 means not measured yet. The first onScroll that finds the first movie row stores
     * |scrollOffset| here, and that value stays as the divisor for the fade fraction from then on.
     */
    private int maxScrollOffset = -1;
    /**
     * -1 means not measured yet. It is latched once from the poster's height and bottom, then
     * scaled by the fade fraction to shift the poster upward.
     */
    private float parallaxRange = -1f;
    /**
     * Height of the first movie row, captured when the pinned backdrop copy is shown. The
     * backdrop's shrinking height in onScroll is derived from it.
     */
    private int headerHeight;
    /**
     * Backdrop bottom edge captured once near the end of the list, so the backdrop can be pushed
     * up ahead of the paging row. It is reset to 0 each time the backdrop is re-shown.
     */
    private int bottomOffset = 0;
    /**
     * Last matrix applied to the row poster. It is reused so the pinned backdrop copy starts at
     * the same scale and offset as the row it replaces.
     */
    private Matrix imageMatrix;

    private AlertDialog alertDialog;
    private ViewPager tabPager;
    private BrabelioMultiFilterView inTheatersFilter;
    private BrabelioMultiFilterView comingSoonFilter;
    private LinearLayout inTheatersDropDown;
    private LinearLayout comingSoonDropDown;
    private MovieListSwitch tabSwitchButton;
    private LayoutInflater inflater;
    private View myMoviesEmptyFooter;
    public ViewGroup inTheatersListContainer;
    public ViewGroup comingSoonListContainer;
    public ViewGroup myMoviesListContainer;
    private View inTheatersHeader;
    private View inTheatersProgress;
    private Typeface robotoCondensedTypeface;
    private Typeface robotoTypeface;
    private Typeface robotoCondensedBoldTypeface;
    private TextView tabTitle;
    private ViewGroup sortButton;
    private View comingSoonHeader;
    private PopupWindow popupWindow;
    private int screenWidthPx;
    private int contentPadding;
    private View popupView;
    public Movie selectedMovie;
    private int popupHeight;
    private int popupOffset;
    private ImageView actionImage;
    private int savedScrollTop;
    private int savedScrollPosition;
    private View comingSoonView;
    private View inTheatersView;
    private ViewGroup footerContainer;
    private int screenWidth;
    private int screenHeight;
    /**
     * Filled by RoboGuice view injection from the inflated layout, so it is only read after
     * setContentView in onCreate.
     */
    @InjectView(R.id.mainRootLayout)
    private View rootView;
    private ViewGroup comingSoonControls;
    private View inTheatersMidScrollSlot;
    private View comingSoonProgress;
    private View comingSoonMidScrollSlot;
    private View inTheatersEmptyFooter;
    private View comingSoonEmptyFooter;
    private View myMoviesLoadingFooter;
    private TextView myMoviesMessage;
    private static final String deeplinkProcessedKey = "deeplinkProcessed";
    private Resources resources;
    private PublisherAdView inTheatersHeaderAd;
    private boolean inTheatersHeaderAdShown = false;
    private PublisherAdView comingSoonHeaderAd;
    private boolean comingSoonHeaderAdShown = false;
    private PublisherAdView comingSoonMidScrollAd;
    private ProgressDialog progressDialog;
    private boolean midScrollAdShown;
    private BrabelioFooterView inTheatersFooter;
    private BrabelioFooterView comingSoonFooter;
    private BrabelioFooterView myMoviesFooter;
    private FooterController inTheatersFooterHelper;
    private FooterController comingSoonFooterHelper;
    private View myMoviesRetryFooter;
    private Button retryButton;
    private View myMoviesErrorFooter;
    private View myMoviesErrorView;
    private LinearLayout inTheatersHeaderAdContainer;
    private LinearLayout comingSoonHeaderAdContainer;
    private LinearLayout comingSoonAdContainer;
    private LinearLayout inTheatersAdContainer;
    private PublisherAdView inTheatersMidScrollAd;
    private AdRequestData inTheatersHeaderAdSpec;
    private AdRequestData inTheatersMidScrollSpec;
    private AdRequestData comingSoonHeaderAdSpec;
    private AdRequestData comingSoonMidScrollSpec;
    private ListView inTheatersList;
    private TextView inTheatersMessage;
    private View inTheatersRetryFooter;
    private TextView inTheatersRetryMessage;
    private InTheatersRetryClickListener inTheatersRetryListener;
    private ListView comingSoonList;
    private TextView comingSoonMessage;
    private View comingSoonRetryFooter;
    private TextView comingSoonRetryMessage;
    private ComingSoonRetryClickListener comingSoonRetryListener;
    private ListView myMoviesList;
    private MyMoviesRetryClickListener myMoviesRetryListener;
    private String inTheatersAdId;
    private String comingSoonAdId;
    private MovieListTask dataHelper;
    private View inTheatersHeaderSpot;
    private View comingSoonHeaderSpot;
    private View errorFooter;
    private View comingSoonErrorFooter;
    /**
     * Registered on the AppEventBus for AdEvent in onResume and unregistered in onPause, so ad
     * events reach this screen only while it is in the foreground.
     */
    private final EventBusListener<AdEvent> navigationListener = new MoviesListAdEventListener(this);
    private PublisherAdView mainAdView;
    private PublisherAdView interstitialAdView2;
    private final FilterChangeListener inTheatersFilterListener = new InTheatersFilterChangeListener(this);
    private final FilterChangeListener comingSoonFilterListener = new ComingSoonFilterChangeListener(this);
    /**
     * Posted on a Handler with a 500 ms delay by scheduleDelayedAction.
     */
    private final Runnable delayedShowAction = new DelayedShowRunnable(this);

    /**
     * Injected by Guice. onCreate attaches it with this view and the launch Intent before any
     * other presenter call.
     */
    @Inject
    private MoviesListPresenter presenter;

    @Override
    public Activity getActivity() {
        // Returns the activity itself, reached through asMoviesListActivity.
        return asMoviesListActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so that the inherited fields used below (navigator,
        // deepLinkTracker, requestFactory) are ready; the rootView injection only completes once
        // setContentView inflates the layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        setPendingView(rootView);
        setNavigationState(TransitionDirection.Menu, TransitionType.MOVIES);
        resources = getResources();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // screenWidth and screenHeight size the interstitial slide-in, while screenWidthPx
        // positions context popups. All three are read from this single metrics snapshot.
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenWidthPx = displayMetrics.widthPixels;
        contentPadding = (int) getResources().getDimension(R.dimen.activity_horizontal_margin);
        // Fixed popup height of 87 dp and a vertical offset of 9 dp, converted to pixels. At a
        // density of 2.0 they become 174 px and 18 px.
        popupHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 87, getResources().getDisplayMetrics());
        popupOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics());
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        progressDialog = createProgressDialog(getResources().getString(R.string.progress_loading));
        // The three footer views are created here, before setupLists, because each list adds its
        // footer during setup.
        inTheatersFooter = new BrabelioFooterView(this);
        comingSoonFooter = new BrabelioFooterView(this);
        myMoviesFooter = new BrabelioFooterView(this);
        inTheatersFooter.setNavigationController(navigator);
        comingSoonFooter.setNavigationController(navigator);
        myMoviesFooter.setNavigationController(navigator);
        inTheatersFooter.setAnalyticsManager(deepLinkTracker);
        comingSoonFooter.setAnalyticsManager(deepLinkTracker);
        myMoviesFooter.setAnalyticsManager(deepLinkTracker);

        // Inflated early so the field is never null. When the Coming Soon container exists,
        // setupComingSoonList replaces it with the header that is actually attached to the list.
        comingSoonHeader = inflater.inflate(R.layout.brabelio_view_pager_title, null);
        robotoCondensedTypeface = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Regular.ttf");
        robotoTypeface = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        robotoCondensedBoldTypeface = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Bold.ttf");

        // The order matters: setupFooters ends by adding the My Movies footer container to
        // myMoviesList, which setupLists creates, and setupPager runs before the header lookups
        // below.
        setupLists();
        setupFooters();
        setupPager();

        // These lookups read inTheatersHeader and comingSoonHeader, which are set by
        // setupInTheatersList and setupComingSoonList. A missing In Theaters container would leave
        // inTheatersHeader null here.
        inTheatersProgress = inTheatersHeader.findViewById(R.id.listBusyBar);
        comingSoonProgress = comingSoonHeader.findViewById(R.id.listBusyBar);

        inTheatersDropDown = (LinearLayout) inTheatersHeader.findViewById(R.id.brabelio_amenity_view);
        comingSoonDropDown = (LinearLayout) comingSoonHeader.findViewById(R.id.brabelio_amenity_view);

        sortButton = (ViewGroup) inTheatersHeader.findViewById(R.id.brabelio_multi_filter_ll);
        tabTitle = (TextView) inTheatersHeader.findViewById(R.id.brabelio_amenity_text_view);
        tabTitle.setTypeface(robotoCondensedTypeface);

        comingSoonControls = (ViewGroup) comingSoonHeader.findViewById(R.id.brabelio_multi_filter_ll);

        tabSwitchButton = (MovieListSwitch) findViewById(R.id.tabSwitchButton);
        // These labels equal the inTheatersLabel, comingSoonLabel and myMoviesLabel constants, so
        // selectTab can pass those constants back to the switch.
        List<String> tabs = Arrays.asList("In Theaters", "Coming Soon", "My Movies");
        tabPager.setCurrentItem(0);
        tabSwitchButton.setVisibility(View.VISIBLE);
        tabSwitchButton.setItems(getBaseContext(), tabs, "In Theaters", new TabSwitchListener(this));
        tabTitle.setOnClickListener(this);
        sortButton.setOnClickListener(this);
        // The footer controllers are created after setupLists, so the null-guarded refresh calls
        // in setupMyMoviesList have no effect during onCreate.
        inTheatersFooterHelper = new FooterController(this, inTheatersFooter);
        comingSoonFooterHelper = new FooterController(this, comingSoonFooter);

        // Each tab gets its own copy of the dynamic list layout. Its contentSpacer is the
        // mid-scroll ad slot and its adContainer receives the mid-scroll ad view.
        comingSoonView = inflater.inflate(R.layout.brabelio_dynamic_list, null);
        comingSoonMidScrollSlot = comingSoonView.findViewById(R.id.contentSpacer);
        comingSoonAdContainer = (LinearLayout) comingSoonView.findViewById(R.id.adContainer);

        inTheatersView = inflater.inflate(R.layout.brabelio_dynamic_list, null);
        inTheatersMidScrollSlot = inTheatersView.findViewById(R.id.contentSpacer);
        inTheatersAdContainer = (LinearLayout) inTheatersView.findViewById(R.id.adContainer);

        // The header ad container is nested: the headerAdContainer view inside each tab header
        // holds its own adContainer.
        inTheatersHeaderAdContainer = (LinearLayout) inTheatersHeader.findViewById(R.id.headerAdContainer).findViewById(R.id.adContainer);
        comingSoonHeaderAdContainer = (LinearLayout) comingSoonHeader.findViewById(R.id.headerAdContainer).findViewById(R.id.adContainer);

        // inTheatersAdId is still empty at this point, so the guarded request in
        // requestBannerAdInTheaters always goes out on create.
        requestBannerAdInTheaters();
        mainAdView = new PublisherAdView(this);
        interstitialAdView2 = new PublisherAdView(this);
        // interstitialContainer and bottomContainer are inherited fields. areAdsVisible and
        // animateInterstitialIn later read them.
        interstitialContainer = (LinearLayout) findViewById(R.id.interstitialContainer);
        bottomContainer = (LinearLayout) findViewById(R.id.bottomContainer);

        // attach hands the presenter this view and the launch Intent and must come before
        // initialize. updateTitle then needs the tabTitle view found above.
        presenter.attach(this, getIntent());
        presenter.initialize();
        updateTitle();
        // Clears any profile movie left on the application object, but only when one is set.
        if (getBrabelioApplication().getProfile() != null) {
            getBrabelioApplication().setProfile((Movie) null);
        }
        presenter.setPageName(getPageTitle());
        // The offers are loaded once and then pushed into all three footer views. Each footer is
        // null-checked before use.
        presenter.loadOffers();
        if (inTheatersFooter != null) {
            inTheatersFooter.setOffers(presenter.getOffers());
        }
        if (comingSoonFooter != null) {
            comingSoonFooter.setOffers(presenter.getOffers());
        }
        if (myMoviesFooter != null) {
            myMoviesFooter.setOffers(presenter.getOffers());
        }

        // Deep-link tab selection runs on a fresh start, or when the restored state lacks
        // deeplinkProcessedKey. This keeps a restore that saved the key from switching tabs again.
        if (savedInstanceState == null || !savedInstanceState.containsKey(deeplinkProcessedKey)) {
            processDeepLink();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here, with the matching unregister in onPause, keeps the bus from holding a
        // listener for a paused screen.
        AppEventBus.register(AdEvent.class, navigationListener);
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        // Both ad views are destroyed before super.onDestroy. Each is null-checked, although
        // onCreate always creates them.
        if (mainAdView != null) {
            Logger.info(TAG, "Releasing AdMarvelView");
            mainAdView.destroy();
        }
        if (interstitialAdView2 != null) {
            Logger.info(TAG, "Releasing AdMarvelView Interstitial");
            interstitialAdView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppEventBus.unregister(AdEvent.class, navigationListener);
    }

    private void inflateListContainers() {
        // Each page has its own layout, inflated without a parent. The ListView ids differ
        // (movieListView, comingSoonListView, myMoviesListView), so each setup method looks up its
        // own id.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        inTheatersListContainer = (ViewGroup) inflater.inflate(R.layout.brabelio_dynamic_list_view, null);
        comingSoonListContainer = (ViewGroup) inflater.inflate(R.layout.brabelio_dynamic_list_view_coming_soon, null);
        myMoviesListContainer = (ViewGroup) inflater.inflate(R.layout.brabelio_dynamic_list_view_movies, null);
    }

    private void setupInTheatersList() {
        // Does nothing when the container is null, which leaves inTheatersList and
        // inTheatersHeader unset; later callers null-check the list but not the header.
        if (inTheatersListContainer != null) {
            inTheatersList = (ListView) inTheatersListContainer.findViewById(R.id.movieListView);
            inTheatersList.setItemsCanFocus(true);
            inTheatersList.setOnItemClickListener(this);
            inTheatersHeader = inflater.inflate(R.layout.brabelio_view_pager_title, null);

            // The drop-down receives half of the usable screen width, as computed in
            // computeDropDownWidth, so the sort control and the filter can share the header row.
            int width = computeDropDownWidth();
            BrabelioNonOffsetDropDownView inTheatersDropDownView =
                    new BrabelioNonOffsetDropDownView(this, width,
                            new InTheatersSortListener(this, null));
            inTheatersDropDownView.setItems(resources.getStringArray(R.array.listSortOptions));
            inTheatersDropDownView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                    .getDimension(R.dimen.drop_down_view_text_size));
            inTheatersDropDown = (LinearLayout) inTheatersHeader.findViewById(R.id.brabelio_amenity_view);
            inTheatersDropDown.addView(inTheatersDropDownView);

            inTheatersFilter = (BrabelioMultiFilterView) inTheatersHeader.findViewById(R.id.brabelio_multi_filter_view);
            inTheatersFilter.setOnFilterChangeListener(inTheatersFilterListener);
            // The header and footer are added while the list has no adapter; the adapter is
            // attached later by the presenter through setInTheatersAdapter. On older Android
            // versions, addHeaderView is only accepted before setAdapter.
            inTheatersList.addHeaderView(inTheatersHeader);
            // The header spacer is cached only on the first setup, so a later setup keeps pointing
            // at the first header's spacer.
            if (inTheatersHeaderSpot == null) {
                inTheatersHeaderSpot = inTheatersHeader.findViewById(R.id.contentSpacer);
            }
            inTheatersList.addFooterView(inTheatersFooter);
        }
    }

    private void setupComingSoonList() {
        if (comingSoonListContainer != null) {
            comingSoonHeader = inflater.inflate(R.layout.brabelio_view_pager_title, null);
            // INVISIBLE rather than GONE keeps the title's space, so the Coming Soon header lines
            // up with the In Theaters one while showing no location text.
            comingSoonHeader.findViewById(R.id.brabelio_amenity_text_view).setVisibility(View.INVISIBLE);
            int width = computeDropDownWidth();
            BrabelioNonOffsetDropDownView comingSoonDropDownView =
                    new BrabelioNonOffsetDropDownView(this, width,
                            new ComingSoonSortListener(this, null));
            // Coming Soon uses its own sort option array and ComingSoonSortListener, but otherwise
            // builds the same drop-down as In Theaters.
            comingSoonDropDownView.setItems(resources.getStringArray(R.array.comingSoonSortOptions));
            comingSoonDropDownView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                    .getDimension(R.dimen.drop_down_view_text_size));
            comingSoonDropDown = (LinearLayout) comingSoonHeader.findViewById(R.id.brabelio_amenity_view);
            comingSoonDropDown.addView(comingSoonDropDownView);

            comingSoonList = (ListView) comingSoonListContainer.findViewById(R.id.comingSoonListView);
            comingSoonList.setItemsCanFocus(true);
            comingSoonList.setOnItemClickListener(this);

            comingSoonFilter = (BrabelioMultiFilterView) comingSoonHeader
                    .findViewById(R.id.brabelio_multi_filter_view);
            comingSoonFilter.setOnFilterChangeListener(comingSoonFilterListener);

            comingSoonList.addHeaderView(comingSoonHeader);
            if (comingSoonHeaderSpot == null) {
                comingSoonHeaderSpot = comingSoonHeader.findViewById(R.id.contentSpacer);
            }
            comingSoonList.addFooterView(comingSoonFooter);
        }
    }

    private void setupMyMoviesList() {
        if (myMoviesListContainer != null) {
            myMoviesList = (ListView) myMoviesListContainer.findViewById(R.id.myMoviesListView);
            myMoviesList.setItemsCanFocus(true);
            myMoviesList.setOnItemClickListener(this);
            // Refreshes the footer controllers if they already exist. During onCreate they are
            // still null, so these calls do nothing.
            if (inTheatersFooterHelper != null) {
                inTheatersFooterHelper.refresh();
            }
            if (comingSoonFooterHelper != null) {
                comingSoonFooterHelper.refresh();
            }
            // myMoviesFooter is the one footer that removeMyMoviesFooters actually detaches from
            // this list; addMyMoviesFooterView adds it back.
            myMoviesList.addFooterView(myMoviesFooter);
        }
    }

    private void setupLists() {
        inflateListContainers();
        setupInTheatersList();
        setupComingSoonList();
        setupMyMoviesList();
    }

    private void setupPager() {
        MovieListPagerAdapter pagerAdapter = new MovieListPagerAdapter(this, null);
        MoviesPageChangeListener listener = new MoviesPageChangeListener(this, null);

        // The pager adapter and page listener receive this activity and decide which container
        // each page shows.
        tabPager = (ViewPager) findViewById(R.id.moviePager);
        tabPager.setAdapter(pagerAdapter);
        tabPager.setCurrentItem(0);
        tabPager.setOnPageChangeListener(listener);
        // A limit of 3 keeps every other page (there are at most two) alive off-screen. The lists,
        // their scroll positions and their footers therefore survive tab switches.
        tabPager.setOffscreenPageLimit(3);
    }

    private void setupInTheatersRetry() {
        // Each call inflates fresh views and overwrites the fields. showInTheatersError relies on
        // this to get a retry row that is not attached to any list.
        inTheatersEmptyFooter = inflater.inflate(R.layout.brabelio_movie_list_footer_feedback, null);
        inTheatersRetryFooter = inflater.inflate(R.layout.brabelio_list_retry_failure_row, null);
        // Tapping the whole retry row or its button both retry. The row gets a new listener on
        // each call, while the button reuses the cached one.
        inTheatersRetryFooter.setOnClickListener(new InTheatersRetryClickListener(this, null));
        Button button = (Button) inTheatersRetryFooter.findViewById(R.id.retryButton);
        if (button != null) {
            button.setOnClickListener(getInTheatersRetryListener());
        }
        // The empty and retry rows come from different layouts but share the text_view_messages
        // id, so each message field points into its own row.
        inTheatersMessage = (TextView) inTheatersEmptyFooter.findViewById(R.id.text_view_messages);
        inTheatersRetryMessage = (TextView) inTheatersRetryFooter.findViewById(R.id.text_view_messages);
    }

    private void setupComingSoonRetry() {
        comingSoonEmptyFooter = inflater.inflate(R.layout.brabelio_movie_list_footer_feedback, null);
        comingSoonRetryFooter = inflater.inflate(R.layout.brabelio_list_retry_failure_row, null);
        comingSoonRetryFooter.setOnClickListener(getComingSoonRetryListener());
        Button button = (Button) comingSoonRetryFooter.findViewById(R.id.retryButton);
        if (button != null) {
            button.setOnClickListener(getComingSoonRetryListener());
        }
        comingSoonMessage = (TextView) comingSoonEmptyFooter.findViewById(R.id.text_view_messages);
        comingSoonRetryMessage = (TextView) comingSoonRetryFooter.findViewById(R.id.text_view_messages);
    }

    private void setupFooters() {
        setupInTheatersRetry();
        setupComingSoonRetry();
        setupMyMoviesFooter();
    }

    private void setupMyMoviesFooter() {
        // The My Movies footers are all placed inside one container that stays attached to the
        // list. They are switched by visibility, not added or removed.
        myMoviesLoadingFooter = inflater.inflate(R.layout.brabelio_movie_list_footer_feedback, null);
        myMoviesMessage = (TextView) myMoviesLoadingFooter.findViewById(R.id.text_view_messages);

        myMoviesErrorFooter = inflater.inflate(R.layout.brabelio_list_retry_failure_row, null);
        myMoviesErrorFooter.setOnClickListener(getMyMoviesRetryListener());
        Button button = (Button) myMoviesErrorFooter.findViewById(R.id.retryButton);
        if (button != null) {
            button.setOnClickListener(getMyMoviesRetryListener());
        }

        myMoviesEmptyFooter = inflater.inflate(R.layout.brabelio_watchlist_list_footer_feedback, null);
        ((TextView) myMoviesEmptyFooter.findViewById(R.id.brabelio_watchlist_list_feedback_heading))
                .setTypeface(robotoCondensedTypeface);
        ((TextView) myMoviesEmptyFooter.findViewById(R.id.brabelio_watchlist_list_feedback_description))
                .setTypeface(robotoTypeface);

        // footerContainer groups the five My Movies state views. It is attached to myMoviesList
        // once, in addMyMoviesFooterContainer.
        footerContainer = (ViewGroup) inflater.inflate(R.layout.footerviews_container, null);
        myMoviesRetryFooter = inflater.inflate(R.layout.commons_validation_image_below_text_view, null);
        ((TextView) myMoviesRetryFooter.findViewById(R.id.commons_noresults_feedback_description))
                .setTypeface(robotoCondensedBoldTypeface);
        // This button gets no click handler here. enableNoResultsButton later points it at
        // onClick, which maps its id to presenter.onNoResultsButtonClicked.
        retryButton = (Button) myMoviesRetryFooter.findViewById(R.id.commons_noresults_reviews_button);

        // createMyMoviesError has to run before the visibility calls, because it creates
        // myMoviesErrorView, which is hidden next.
        createMyMoviesError();
        // All five state views start hidden. A showMyMovies* call later makes one of them visible.
        myMoviesLoadingFooter.setVisibility(View.GONE);
        myMoviesEmptyFooter.setVisibility(View.GONE);
        myMoviesErrorFooter.setVisibility(View.GONE);
        myMoviesErrorView.setVisibility(View.GONE);
        myMoviesRetryFooter.setVisibility(View.GONE);

        addMyMoviesFooterContainer();
    }

    private MyMoviesRetryClickListener getMyMoviesRetryListener() {
        // Created lazily and then shared, so the error row and its button use the same listener
        // instance.
        if (myMoviesRetryListener == null) {
            myMoviesRetryListener = new MyMoviesRetryClickListener(this, null);
        }
        return myMoviesRetryListener;
    }

    @Override
    public void showMyMoviesLoadingFooter() {
        showMyMoviesFooter(myMoviesLoadingFooter);
    }

    @Override
    public void onMyMoviesVisibilityChanged(ListSection state, boolean visible) {
        // Only the MY_MOVIES section reacts. visible=true shows the retry/error row, and
        // visible=false only shows the connection toast and leaves the footers unchanged.
        if (state == ListSection.MY_MOVIES) {
            if (visible) {
                showMyMoviesFooter(myMoviesErrorFooter);
            } else {
                showConnectionErrorToast();
            }
        }
    }

    @Override
    public void setMyMoviesMessage(String message) {
        myMoviesMessage.setText(message);
    }

    @Override
    public void selectMyMoviesTab() {
        // Selects pager page 2, the third page, by a literal position rather than through the
        // index constants.
        tabPager.setCurrentItem(2);
    }

    private void createMyMoviesError() {
        // The message shown in the connection error view is the progress_loading string.
        String errorMessage = getResources().getString(R.string.progress_loading);
        LayoutInflater myMoviesErrorLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        myMoviesErrorView = myMoviesErrorLayoutInflater.inflate(R.layout.brabelio_connection_error,
                null);
        ((TextView) myMoviesErrorView.findViewById(R.id.messageInfo)).setText(errorMessage);
    }

    @Override
    public void showMyMoviesRetryFooter() {
        showMyMoviesFooter(myMoviesRetryFooter);
    }

    private void showMyMoviesFooter(View footer) {
        // removeMyMoviesFooters hides the other state views only when the list has an adapter and
        // at least one footer. Otherwise they keep their visibility, and more than one can show at
        // once.
        removeMyMoviesFooters();
        footer.setVisibility(View.VISIBLE);
        // The presenter is told after every footer switch, whichever state view was chosen.
        presenter.onMyMoviesFooterShown();
    }

    @Override
    public void enableNoResultsButton() {
        // Until this is called, the no-results button has no handler. After it, a tap goes through
        // onClick to presenter.onNoResultsButtonClicked.
        retryButton.setOnClickListener(this);
    }

    @Override
    public void restoreMyMoviesScrollPosition() {
        // Restores the position stored by saveMyMoviesScrollPosition. For example, position 5 with
        // top -40 brings row 5 back with 40 px of it scrolled above the list's top.
        myMoviesList.setSelectionFromTop(savedScrollPosition, savedScrollTop);
    }

    @Override
    public void addMyMoviesFooterView() {
        myMoviesList.addFooterView(myMoviesFooter);
    }

    @Override
    public void showMyMoviesEmptyFooter() {
        showMyMoviesFooter(myMoviesEmptyFooter);
    }

    private void refreshMyMovies() {
        if (myMoviesList != null) {
            // Shows the connection error view in the My Movies footer container, but only once the
            // list exists.
            showMyMoviesFooter(myMoviesErrorView);
        }
    }

    @Override
    public void clearActionImageSelection() {
        setSelectedState(actionImage, false);
    }

    public void addMyMoviesFooterContainer() {
        // Each non-null state view is added in a fixed order: retry, loading, error row, error
        // view, empty. Only their visibility changes after this.
        if (myMoviesRetryFooter != null) {
            footerContainer.addView(myMoviesRetryFooter);
        }
        if (myMoviesLoadingFooter != null) {
            footerContainer.addView(myMoviesLoadingFooter);
        }
        if (myMoviesErrorFooter != null) {
            footerContainer.addView(myMoviesErrorFooter);
        }
        if (myMoviesErrorView != null) {
            footerContainer.addView(myMoviesErrorView);
        }
        if (myMoviesEmptyFooter != null) {
            footerContainer.addView(myMoviesEmptyFooter);
        }
        myMoviesList.addFooterView(footerContainer);
    }

    @Override
    public void saveMyMoviesScrollPosition() {
        // Saves the adapter position of the first visible row and its pixel top, using 0 when the
        // list has no children. For example, first visible 5 with top -40 is stored as 5 and -40.
        savedScrollPosition = myMoviesList.getFirstVisiblePosition();
        View v = myMoviesList.getChildAt(0);
        savedScrollTop = (v == null) ? 0 : v.getTop();
        // Saving the position also switches the footer to the connection error view.
        refreshMyMovies();
    }

    @Override
    public void setMyMoviesAdapter(ListAdapter adapter) {
        myMoviesList.setAdapter(adapter);
    }

    /**
     * Matches the ad view by identity against the four ad fields. Header ads reveal their tab's
     * header spacer, and mid-scroll ads notify the presenter and slide their slot down.
     */
    private void registerAdView(PublisherAdView view) {
        View midScrollSlot = null;
        if (view == inTheatersHeaderAd) {
            // The flag latches true only when revealHeaderSpacer found the spacer. A header
            // without one is retried on the next call.
            if (!inTheatersHeaderAdShown) {
                inTheatersHeaderAdShown = revealHeaderSpacer(inTheatersHeader);
            }
        } else if (view == comingSoonHeaderAd) {
            if (!comingSoonHeaderAdShown) {
                comingSoonHeaderAdShown = revealHeaderSpacer(comingSoonHeader);
            }
        } else if (view == comingSoonMidScrollAd) {
            midScrollSlot = comingSoonMidScrollSlot;
            // A Coming Soon mid-scroll ad resets midScrollAdShown to false, while an In Theaters
            // one leaves it unchanged.
            midScrollAdShown = false;
            presenter.onComingSoonMidScrollAdShown();
        } else if (view == inTheatersMidScrollAd) {
            midScrollSlot = inTheatersMidScrollSlot;
            presenter.onInTheatersMidScrollAdShown();
        }

        // The slot slides down only when it is not already visible, so a repeated load does not
        // replay the animation.
        if (midScrollSlot != null && midScrollSlot.getVisibility() != View.VISIBLE) {
            new SlideDownAnimation(midScrollSlot, slideDistance, getResources()
                    .getDisplayMetrics()).start();
        }
    }

    private boolean revealHeaderSpacer(View tab) {
        Logger.info(TAG, "show header ad");
        boolean shown = false;
        // The spacer fades in over 400 ms. When present, the heightOverlay scrim fades out over
        // the same time and is then set INVISIBLE right away.
        View header = tab.findViewById(R.id.contentSpacer);
        View scrim = tab.findViewById(R.id.heightOverlay);
        if (header != null) {
            AnimationUtil.fadeIn(header, 400L);
            shown = true;
            if (scrim != null) {
                AnimationUtil.fadeOut(scrim, 400L);
                scrim.setVisibility(View.INVISIBLE);
            }
        }
        return shown;
    }

    @Override
    public View getInTheatersView() {
        return inTheatersView;
    }

    @Override
    public String getPageSubtitle() {
        // Always null, which means this screen has no subtitle.
        return null;
    }

    @Override
    public void onAdRefreshRequested() {
    }

    @Override
    public void requestBannerAdInTheaters() {
        Logger.info(adLogTag, "requestBannerAdInTheaters");
        // Only requests while no In Theaters ad id is stored. requestFactory and adSlotName are
        // inherited, and InTheatersBannerAdCallback receives the result.
        if (StringUtils.isEmpty(inTheatersAdId)) {
            requestFactory.createShowtimesRequest(null, null, inTheatersAdPath,
                    movieListAdSlot, "List", adSlotName, false).execute(new InTheatersBannerAdCallback(this));
        }
    }

    @Override
    public void requestBannerAdComingSoon() {
        Logger.info(adLogTag, "requestBannerAdComingSoon entered");
        // Same request as In Theaters except for the comingSoonAdPath path and the
        // ComingSoonBannerAdCallback callback. Both tabs use the same movieListAdSlot value.
        if (StringUtils.isEmpty(comingSoonAdId)) {
            requestFactory.createShowtimesRequest(null, null, comingSoonAdPath,
                    movieListAdSlot, "List", adSlotName, false).execute(new ComingSoonBannerAdCallback(this));
        }
    }

    @Override
    public void requestComingSoonMostPopularMidScrollAd() {
        Logger.info(adLogTag, "ComingSoonListMostPopularMidScrollAdRequested");
        // Each request creates a new ad view and overwrites comingSoonMidScrollAd. The
        // most-popular and release-date variants differ only in their listener.
        comingSoonMidScrollAd = new PublisherAdView(this);
        loadBannerAdInto(comingSoonMidScrollAd, comingSoonAdContainer, comingSoonAdId, comingSoonMidScrollSpec, new ComingSoonMostPopularMidScrollAdListener(this));
    }

    @Override
    public void requestComingSoonReleaseDateMidScrollAd() {
        Logger.info(adLogTag, "ComingSoonListReleaseDateMidScrollAdRequested");
        comingSoonMidScrollAd = new PublisherAdView(this);
        loadBannerAdInto(comingSoonMidScrollAd, comingSoonAdContainer, comingSoonAdId, comingSoonMidScrollSpec, new ComingSoonReleaseDateMidScrollAdListener(this));
    }

    @Override
    public void requestInTheatersMidScrollAd() {
        // Requested at most once while inTheatersMidScrollAd is set. Only clearMidScrollAd sets it
        // back to null and allows another request.
        if (inTheatersMidScrollAd != null) {
            return;
        }

        Logger.info(adLogTag, "InTheatersListMidScrollAdRequested");
        inTheatersMidScrollAd = new PublisherAdView(this);
        loadBannerAdInto(inTheatersMidScrollAd, inTheatersAdContainer, inTheatersAdId, inTheatersMidScrollSpec, new InTheatersMidScrollAdListener(this));
    }

    private void clearMidScrollAd() {
        inTheatersMidScrollAd = null;
    }

    @Override
    public boolean isMidScrollAdShown() {
        return midScrollAdShown;
    }

    @Override
    public void setMidScrollAdShown(boolean adShown) {
        midScrollAdShown = adShown;
    }

    private void showConnectionErrorToast() {
        // A long toast centred on screen. onMyMoviesVisibilityChanged uses it when the My Movies
        // section reports visible=false.
        Toast toast = Toast.makeText(this, "Sorry we are having trouble connecting. Please try again later", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onPromotionClicked(Amenity amenity) {
        // A promotion click opens the same amenity dialog as a direct amenity click.
        onClick(amenity);
    }

    @Override
    public void dismissPopup() {
        // Safe to call before any popup has been shown, because the null check skips the dismiss.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showPopup(View anchor, int popupLayout) {
        // The anchor's tag must be a Movie. It is stored in the public selectedMovie field, which
        // the popup builders below query.
        selectedMovie = (Movie) anchor.getTag();
        popupView = inflater.inflate(popupLayout, null);
        // Horizontal shift that moves the popup from the anchor toward the left edge. For example,
        // with a 1080 px screen, a 96 px anchor and 48 px padding, x = 936; an anchor at left 936
        // then places the popup at 0.
        int x = screenWidthPx - anchor.getWidth() - contentPadding;
        popupWindow = new PopupWindow(anchor, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.movie_item_right_arrow_overlay));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setOnDismissListener(new PopupDismissListener(this, anchor));
        // showAsDropDown may show the popup above the anchor when there is no room below. In that
        // case it is dismissed and shown again with the alternate arrow background at the same
        // offsets.
        popupWindow.showAsDropDown(anchor, -x, (-popupOffset));
        if (popupWindow.isAboveAnchor()) {

            popupWindow.dismiss();
            popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.movie_item_right_arrow_below_overlay));
            popupWindow.showAsDropDown(anchor, -x, (-popupOffset));

        }
        // The anchor shows the active context-menu drawable while the popup is open.
        // PopupDismissListener is given the anchor for the dismiss.
        anchor.setBackgroundDrawable(getResources().getDrawable(R.drawable.fc_icn_context_menu_active));
    }

    private void showSharePopup(View anchor) {
        showPopup(anchor, R.layout.fc_portrait_context_menu_no_heart);
        actionImage = (ImageView) popupView.findViewById(R.id.popupNetherView);
        // The action image is marked selected when the movie is either in My Movies or marked
        // want-to-see.
        setSelectedState(actionImage, presenter.isInMyMovies(selectedMovie) || presenter.isWantToSee(selectedMovie));
        actionImage.setOnClickListener(new SharePopupActionClickListener(this));
    }


    private void showActionPopup(View anchor) {
        showPopup(anchor, R.layout.fc_portrait_context_menu_action);
        TextView bannerLabel = (TextView) popupView.findViewById(R.id.MessageText);
        TextView changeMoodRemove = (TextView) popupView.findViewById(R.id.moodText);
        TextView shareAction = (TextView) popupView.findViewById(R.id.shareText);
        ImageView dotView = (ImageView) popupView.findViewById(R.id.dotView);

        // Three cases. For a future release date, share is hidden and the dot shown. For an
        // unavailable movie, share, dot and mood are all hidden. Otherwise the watchlist state
        // decides.
        if (DateUtils.isFutureDate(selectedMovie.getReleaseDate())) {
            shareAction.setVisibility(View.GONE);
            dotView.setVisibility(View.VISIBLE);
        } else if (presenter.isUnavailable(selectedMovie)) {
            shareAction.setVisibility(View.GONE);
            dotView.setVisibility(View.GONE);
            changeMoodRemove.setVisibility(View.GONE);
        } else {
            // A watchlisted movie gets a selected, yellow share text and no mood text. Otherwise
            // mood is hidden and the dot is shown.
            if (getAccountManager().isInWatchlist(selectedMovie.getId())) {
                shareAction.setSelected(true);
                shareAction.setTextColor(getResources().getColor(R.color.brabelio_yellow));
                changeMoodRemove.setVisibility(View.GONE);
            } else {
                changeMoodRemove.setVisibility(View.GONE);
                dotView.setVisibility(View.VISIBLE);
            }
        }

        // All three listeners are attached in every case, including for views hidden above.
        bannerLabel.setOnClickListener(new ActionPopupMessageClickListener(this));
        changeMoodRemove.setOnClickListener(new ActionPopupMoodClickListener(this));
        shareAction.setOnClickListener(new ActionPopupShareClickListener(this));
    }

    private void showMenuPopup(View anchor) {
        showPopup(anchor, R.layout.brabelio_watchlist_context_menu);
        TextView shareText = (TextView) popupView.findViewById(R.id.watchlistShareText);
        actionImage = (ImageView) popupView.findViewById(R.id.popupNetherView);
        setSelectedState(actionImage, presenter.isInMyMovies(selectedMovie) || presenter.isWantToSee(selectedMovie));
        // The watchlist check comes before availability, so a watchlisted movie shows the selected
        // share text even if it is unavailable. Only the last branch attaches a share listener.
        if (getAccountManager().isInWatchlist(selectedMovie.getId())) {
            shareText.setSelected(true);
            shareText.setTextColor(getResources().getColor(R.color.brabelio_yellow));
        } else if (presenter.isUnavailable(selectedMovie)) {
            shareText.setVisibility(View.GONE);
            popupView.findViewById(R.id.watchlistShareDivider).setVisibility(View.GONE);
        } else {
            shareText.setVisibility(View.VISIBLE);
            popupView.findViewById(R.id.watchlistShareDivider).setVisibility(View.VISIBLE);
            shareText.setOnClickListener(new MenuPopupShareClickListener(this));
        }

        actionImage.setOnClickListener(new MenuPopupActionClickListener(this));
    }

    @Override
    public void startRefresh() {
        Logger.debug("ENTER");
        // RefreshTask only starts when the progress dialog exists; otherwise the call just logs.
        if (progressDialog != null) {
            new RefreshTask(this).execute("");
        } else {
            Logger.info("mProgressDialog null");
        }
    }

    @Override
    public void showSignInDialog(String title) {
        // Dismisses any earlier dialog before replacing the field, so at most one sign-in dialog
        // is held. The title is rendered as HTML.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(Html.fromHtml(title));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                new SignInDialogClickListener(this));
        alertDialog.show();
    }

    @Override
    public void removeInTheatersFooters() {
        // Only acts when the list exists, has an adapter and has at least one footer. Each known
        // footer is then removed, and removing a view that is not attached just returns false.
        if (inTheatersList != null && inTheatersList.getAdapter() != null && inTheatersList.getFooterViewsCount() > 0) {
            if (inTheatersEmptyFooter != null) {
                inTheatersList.removeFooterView(inTheatersEmptyFooter);
            }
            if (inTheatersRetryFooter != null) {
                inTheatersList.removeFooterView(inTheatersRetryFooter);
            }
            if (errorFooter != null) {
                inTheatersList.removeFooterView(errorFooter);
            }
            if (inTheatersFooter != null) {
                inTheatersList.removeFooterView(inTheatersFooter);
            }
        }
    }

    @Override
    public void removeComingSoonFooters() {
        // Same removal as for In Theaters, but without the adapter check.
        if (comingSoonList != null && comingSoonList.getFooterViewsCount() > 0) {
            if (comingSoonEmptyFooter != null) {
                comingSoonList.removeFooterView(comingSoonEmptyFooter);
            }
            if (comingSoonRetryFooter != null) {
                comingSoonList.removeFooterView(comingSoonRetryFooter);
            }
            if (comingSoonErrorFooter != null) {
                comingSoonList.removeFooterView(comingSoonErrorFooter);
            }
            if (comingSoonFooter != null) {
                comingSoonList.removeFooterView(comingSoonFooter);
            }
        }
    }

    @Override
    public void removeMyMoviesFooters() {
        // Hides every state view inside the container but detaches only myMoviesFooter.
        // footerContainer itself stays attached to the list.
        if (myMoviesList != null && myMoviesList.getFooterViewsCount() > 0 && myMoviesList.getAdapter() != null) {
            if (myMoviesRetryFooter != null) {
                myMoviesRetryFooter.setVisibility(View.GONE);
            }
            if (myMoviesLoadingFooter != null) {
                myMoviesLoadingFooter.setVisibility(View.GONE);
            }
            if (myMoviesErrorFooter != null) {
                myMoviesErrorFooter.setVisibility(View.GONE);
            }
            if (myMoviesErrorView != null) {
                myMoviesErrorView.setVisibility(View.GONE);
            }
            if (myMoviesEmptyFooter != null) {
                myMoviesEmptyFooter.setVisibility(View.GONE);
            }
            if (myMoviesFooter != null) {
                myMoviesList.removeFooterView(myMoviesFooter);
            }
        }
    }

    @Override
    public void onSortChanged(SortOrder oldSort, SortOrder newSort) {
        // The sort button is only re-enabled when moving from MOST_POPULAR or TOP_BOX_OFFICE to
        // MOST_POPULAR. Every other change leaves it as it is.
        if (oldSort == SortOrder.MOST_POPULAR || oldSort == SortOrder.TOP_BOX_OFFICE) {
            if (newSort == SortOrder.MOST_POPULAR) {
                sortButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(Amenity amenity) {
        // Shows the amenity in the dialog provided by MultipleAmenityView.
        MultipleAmenityView.showAmenityDialog(this, amenity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the presenter after the superclass has handled it. The data
        // Intent is not passed on.
        presenter.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Logger.debug("position=" + position + ", id=" + id);
        // The load-more row pages the list, and the error tag string sends the tap to the
        // presenter. Both return before any item data is resolved.
        if (view.getId() == R.id.loadMoreButton) {
            presenter.loadNextPage();
            return;
        } else if (view.getTag() == "ERROR_FACEBOOK") {
            presenter.onFacebookErrorClicked();
            return;
        }
        Object data = getItemData(view);
        if (data != null) {
            if (data instanceof Movie) {
                Movie m = (Movie) data;

                // A movie sponsored for the MOVIELIST target is tracked before it is opened. A
                // Performance row opens its Movie instead.
                if (m.containsSponsorship(MobileSponsorship.SponsorshipTarget.MOVIELIST)) {
                    presenter.trackMovie(m);
                }
                presenter.open(data);
            } else if (data instanceof Performance) {
                Performance s = (Performance) data;
                Movie md = s.getMovie();
                presenter.open(md);
            }
        } else {
            Logger.error("data null, can't navigate to selected movie or performance!");
        }
    }

    private Object getItemData(View view) {
        Logger.debug("view type=" + view.getClass().getSimpleName() + ", view tag=" + view.getTag());
        Object data;
        // Tag checks run in order: movie holder, performance holder, a raw Movie or Performance,
        // then ListRowHolder. Any other non-null tag must be a ListRowHolder or the cast throws,
        // and a null tag yields null.
        if (view.getTag() instanceof MovieRowHolder) {
            data = ((MovieRowHolder) view.getTag()).item;
        } else if (view.getTag() instanceof PerformanceRowHolder) {
            data = ((PerformanceRowHolder) view.getTag()).item;
        } else if (view.getTag() instanceof Movie || view.getTag() instanceof Performance) {
            data = view.getTag();
        } else {
            ListRowHolder holder = (ListRowHolder) view.getTag();
            data = holder != null ? holder.item : null;
        }
        return data;
    }

    @Override
    public void onClick(View view) {
        Logger.debug("View Tag=" + view.getTag());
        // Dispatches by view id. Each case expects a matching tag type (Movie, Theater,
        // Performance), and any id not listed falls through to the superclass.
        switch (view.getId()) {
            case R.id.movie_title_text_view:
            case R.id.movie_poster_image_view:
            case R.id.backfill_details_text_view:
                // The movie title, poster and backfill details views carry their Movie as tag;
                // showBackdropMovie sets that tag on the backdrop's poster and details views.
                Movie m = (Movie) view.getTag();
                if (m.containsSponsorship(MobileSponsorship.SponsorshipTarget.MOVIELIST)) {
                    presenter.trackMovie(m);
                }
                presenter.open(m);
                break;
            case R.id.watchlist_item_desc_layout_theater_list:
                Theater t = (Theater) view.getTag();
                presenter.open(t);
                break;
            case R.id.text_view_messages:
            case R.id.loadMoreButton:
            case R.id.retryButton:
                presenter.loadNextPage();
                break;
            case R.id.brabelio_multi_filter_ll:
            case R.id.brabelio_amenity_text_view:
                presenter.onLocationClicked();
                break;
            case R.id.watchlistMenuButton:
                showMenuPopup(view.findViewById(R.id.watchlistMenuButton));
                break;
            case R.id.contextMenuButton:
            case R.id.contextMenuButtonLayout:
                Logger.debug("Drop down button clicked");
                // The clicked view may be the button itself or the layout around it. findViewById
                // finds the button in either case and uses it as the popup anchor.
                showSharePopup(view.findViewById(R.id.contextMenuButton));
                break;
            case R.id.perf_item_clickable_layout:
                Performance s = (Performance) view.getTag();
                presenter.open(s);
                break;
            case R.id.actionMenuButton:
                showActionPopup(view.findViewById(R.id.actionMenuButton));
                break;
            case R.id.brabelio_watchlist_list_feedback_sign_in:
            case R.id.brabelio_watchlist_list_feedback_button:
                // Clears the cached My Movies list before notifying the presenter of the feedback
                // tap.
                getDataStore().clear(CacheType.MyMoviesList);
                presenter.onMyMoviesFeedbackClicked();
                break;
            case R.id.commons_noresults_reviews_button:
                presenter.onNoResultsButtonClicked();
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    // Fades the first row's title and scrolls its poster with a parallax effect,
    // pinning a copy of the poster above the list once the row scrolls away.
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The backdrop is the pinned copy of the first row's poster. It is looked up on every
        // scroll, and onScroll only runs after showBackdropMovie registers this listener.
        View backdropImageContainer = findViewByIdTyped(R.id.backdrop_image);
        // Position 0 is the header added in setupInTheatersList. With the header on screen the
        // first movie row is child 1; once the header has scrolled off (firstVisibleItem 1), it is
        // child 0.
        if (inTheatersList != null && firstVisibleItem <= 1) {
            int viewIdx = (firstVisibleItem == 0) ? 1 : 0;
            View theaterItem = inTheatersList.getChildAt(viewIdx);
            if (theaterItem != null) {
                // Approximate scroll distance of the first movie row. For example, header visible
                // with the row top at 300 gives -300; header gone with the row top at -50 and
                // height 600 gives 50 + 600 = 650.
                int scrollOffset = -theaterItem.getTop() + (inTheatersList.getFirstVisiblePosition() * theaterItem.getHeight());
                // Latched from the first measured offset, so an offset of -300 fixes the fade
                // range at 300 for the activity's lifetime.
                if (maxScrollOffset < 0) {
                    maxScrollOffset = Math.abs(scrollOffset);
                }

                float fadeRange = maxScrollOffset;
                // Fade fraction of the range. With a range of 300, an offset of -150 gives 0.5 and
                // -30 gives 0.1.
                float fadePercent = (float) Math.abs(scrollOffset) / fadeRange;

                View titleMask = theaterItem.findViewById(R.id.title_mask_view);
                View txtRating = theaterItem.findViewById(R.id.brabelio_layout_movie_item_text_view_rating);
                View txtRuntime = theaterItem.findViewById(R.id.brabelio_layout_movie_item_text_view_runtime);
                View backFillTitle = theaterItem.findViewById(R.id.backfill_title_text_view);
                View backFillInfo = theaterItem.findViewById(R.id.backfill_info_text_view);
                ImageView theaterItemPosterView = (ImageView) theaterItem.findViewById(R.id.movie_poster_image_view);
                // The effect needs the mask and a visible poster with a drawable. The rating,
                // runtime and backfill views are then used without null checks.
                if (titleMask != null && theaterItemPosterView != null
                        && theaterItemPosterView.getDrawable() != null
                        && theaterItemPosterView.getVisibility() == View.VISIBLE) {
                    // Within 0..1, the title mask, rating and runtime fade in as the fraction
                    // grows, while the backfill title and info fade out by the same amount.
                    if (fadePercent <= 1.0 && fadePercent >= 0) {
                        titleMask.setAlpha(fadePercent);
                        txtRating.setAlpha(fadePercent);
                        txtRuntime.setAlpha(fadePercent);
                        backFillTitle.setAlpha((1.0f - fadePercent));
                        backFillInfo.setAlpha((1.0f - fadePercent));

                        // Strict comparisons: exactly 0.1 or exactly 0.5 leaves visibility as it
                        // was, so the views do not flicker at the boundary.
                        if (fadePercent < 0.1) {
                            titleMask.setVisibility(View.GONE);
                            txtRating.setVisibility(View.GONE);
                            txtRuntime.setVisibility(View.GONE);
                        } else if (fadePercent > 0.1) {
                            titleMask.setVisibility(View.VISIBLE);
                            txtRating.setVisibility(View.VISIBLE);
                            txtRuntime.setVisibility(View.VISIBLE);
                        }
                        if (fadePercent < 0.5) {
                            View iconFrame = theaterItem.findViewById(R.id.movie_title_text_view);
                            iconFrame.setVisibility(View.INVISIBLE);
                            iconFrame = theaterItem.findViewById(R.id.icon_frame_container_layout);
                            iconFrame.setVisibility(View.INVISIBLE);
                            iconFrame = theaterItem.findViewById(R.id.text_view_genre_info);
                            iconFrame.setVisibility(View.INVISIBLE);
                            iconFrame = theaterItem.findViewById(R.id.brabelio_single_movie_item_movie_time);
                            iconFrame.setVisibility(View.INVISIBLE);
                        } else if (fadePercent > 0.5) {
                            View iconFrame = theaterItem.findViewById(R.id.movie_title_text_view);
                            iconFrame.setVisibility(View.VISIBLE);
                            iconFrame = theaterItem.findViewById(R.id.icon_frame_container_layout);
                            iconFrame.setVisibility(View.VISIBLE);
                            iconFrame = theaterItem.findViewById(R.id.text_view_genre_info);
                            iconFrame.setVisibility(View.VISIBLE);
                            iconFrame = theaterItem.findViewById(R.id.brabelio_single_movie_item_movie_time);
                            iconFrame.setVisibility(View.VISIBLE);
                        }

                        // Latched once: the extra height of a poster drawn at 1.5 times the view
                        // height, less its bottom. For example, height 400 and bottom 400 give 600
                        // - 400 = 200 px.
                        if (parallaxRange < 0.0f) {
                            parallaxRange = (theaterItemPosterView.getHeight() * 1.5f) - theaterItemPosterView.getBottom();
                        }
                        // The poster moves up in proportion to the fade. With a range of 200 and a
                        // fraction of 0.5, it is translated up by 100 px.
                        float offset = parallaxRange * fadePercent;
                        // The drawable is scaled to the view's right edge and to 1.5 times its
                        // height. For example, right 360 over width 720 gives 0.5, and 600 over
                        // height 1000 gives 0.6, leaving room for the upward shift.
                        float scaleWidth = (float) theaterItemPosterView.getRight() / (float) theaterItemPosterView.getDrawable().getIntrinsicWidth();
                        float scaleHeight = (theaterItemPosterView.getHeight() * 1.5f) / (float) theaterItemPosterView.getDrawable().getIntrinsicHeight();

                        imageMatrix = new Matrix();
                        imageMatrix.postScale(scaleWidth, scaleHeight);
                        imageMatrix.postTranslate(0, -offset);
                        theaterItemPosterView.setImageMatrix(imageMatrix);

                        // A negative offset means the row is still below the header, so any pinned
                        // copy is hidden.
                        if (backdropImageContainer != null && backdropImageContainer.getVisibility() == View.VISIBLE && scrollOffset < 0) {
                            backdropImageContainer.setVisibility(View.GONE);
                        }
                    } else if (scrollOffset < lastScrollOffset) {
                        titleMask.setVisibility(View.GONE);
                        txtRating.setVisibility(View.GONE);
                        txtRuntime.setVisibility(View.GONE);
                    } else if (scrollOffset > 0 && backdropImageContainer != null && backdropImageContainer.getVisibility() != View.VISIBLE) {
                        headerHeight = theaterItem.getHeight();

                        backdropImageContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
                        backdropImageContainer.setVisibility(View.VISIBLE);
                        backdropImageContainer.setY(inTheatersList.getTop());
                        bottomOffset = 0;

                        ImageView posterView = (ImageView) backdropImageContainer.findViewById(R.id.movie_poster_image_view);
                        posterView.setImageBitmap(((BitmapDrawable) theaterItemPosterView.getDrawable()).getBitmap());
                        posterView.setImageMatrix(imageMatrix);
                    }

                    if (backdropImageContainer != null && backdropImageContainer.getVisibility() == View.VISIBLE) {
                        // The copy shrinks as scrolling continues, never below 60% of the row
                        // height. For example, row 600 and offset 700 give delta 500; offset 900
                        // gives 300, clamped to 360.
                        int delta = headerHeight - (scrollOffset - headerHeight);
                        int smallSize = headerHeight * 60 / 100;
                        if (delta > smallSize) {
                            backdropImageContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, delta));
                        } else {
                            backdropImageContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, smallSize));
                        }
                    }
                }

                // Kept for the next call's scroll-back test, whichever branch ran above.
                lastScrollOffset = scrollOffset;
            }
        }

        if (backdropImageContainer != null && inTheatersList != null) {
            int remaining = 1;

            // Near the end of the list: first visible + 2 exceeds the item count, so with 3 items
            // this runs from first visible position 2 on.
            if ((inTheatersList.getFirstVisiblePosition() + 1 + remaining) > presenter.getInTheatersItemCount()) {
                View moreView = inTheatersList.findViewById(R.id.paging_fetching_pnl);
                // While the paging row with its instructions text is present, the backdrop stays
                // visible and is pushed up to sit just above that row once the row reaches its
                // bottom edge. Without the paging row, the backdrop is hidden.
                if (moreView != null && moreView.findViewById(R.id.paging_fetching_instructions_txt) != null) {
                    backdropImageContainer.setVisibility(View.VISIBLE);
                    if (bottomOffset == 0) {
                        // Captured only while bottomOffset is 0. The next time the backdrop is
                        // shown in the first-row branch, the value is reset.
                        bottomOffset = backdropImageContainer.getBottom();
                    }

                    if (moreView.getTop() <= bottomOffset) {
                        backdropImageContainer.setY(moreView.getTop() - backdropImageContainer.getHeight());
                    } else {
                        backdropImageContainer.setY(inTheatersList.getTop());
                    }
                } else {
                    backdropImageContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setSelectedState(ImageView image, boolean selected) {
        // Null-safe, because actionImage is only set after a share or menu popup has been shown.
        if (image != null) {
            image.setSelected(selected);
        } else {
            Logger.info("textViewAndButton null");
        }
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

    @Override
    public String getScreenId() {
        // Screen identifier returned for this activity.
        return movieListSectionId;
    }

    @Override
    public String getTitleText() {
        return "Movies";
    }

    @Override
    public MoviesListActivity asMoviesListActivity() {
        return this;
    }

    @Override
    public BrabelioHandsetApplication getBrabelioApplication() {
        return (BrabelioHandsetApplication) getApplication();
    }

    private int computeDropDownWidth() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Uses the shorter screen side so the width is the same in both orientations. For example,
        // 1080x1920 with a 48 px margin gives 984; minus 48 px of double padding gives 936, halved
        // to 468.
        int screenWidthToUse = (screenWidth < screenHeight) ? screenWidth : screenHeight;
        int widthToUse = (int) (screenWidthToUse - getResources().getDimension(R.dimen.activity_horizontal_margin) * 2);
        int dropdownPadding = (int) (getResources().getDimension(R.dimen.amenity_view_padding_double_margin) * 2);
        widthToUse = (widthToUse - dropdownPadding) / 2;
        return widthToUse;
    }

    public int getCurrentTab() {
        return tabPager.getCurrentItem();
    }

    @Override
    public String getInTheatersTitle() {
        return inTheatersLabel;
    }

    @Override
    public String getComingSoonTitle() {
        return comingSoonLabel;
    }

    @Override
    public String getMyMoviesTitle() {
        return myMoviesLabel;
    }

    @Override
    public void selectTab(String tab) {
        // The tab string must be one of the labels given to the switch in onCreate, such as
        // inTheatersLabel.
        tabSwitchButton.setTab(tab);
    }

    public void showBackdropMovie(Movie movie, String info) {
        // Registers this activity as the scroll listener, so the parallax in onScroll only starts
        // once a backdrop movie has been set.
        inTheatersList.setOnScrollListener(this);
        View backdrop = findViewByIdTyped(R.id.backdrop_image);
        TextView titleView = (TextView) backdrop.findViewById(R.id.backfill_title_text_view);
        titleView.setTypeface(robotoCondensedTypeface);
        TextView infoView = (TextView) backdrop.findViewById(R.id.backfill_info_text_view);
        TextView detailsView = (TextView) backdrop.findViewById(R.id.backfill_details_text_view);
        ImageView posterView = (ImageView) backdrop.findViewById(R.id.movie_poster_image_view);
        titleView.setText(Html.fromHtml(movie.getTitle()));
        infoView.setText(info);
        // The Movie is set as tag on the details and poster views so onClick can open it by their
        // ids.
        detailsView.setTag(movie);
        posterView.setTag(movie);
    }

    @Override
    public void reloadData() {
        // The title is refreshed from the current filter before the presenter reloads, with false
        // passed to reload.
        updateTitle();

        presenter.reload(false);
    }

    @Override
    public void updateTitle() {
        // Upper-cases with Locale.US so the result does not depend on the device's locale casing
        // rules.
        tabTitle.setText(String.format("%s", getCurrentFilterName().toUpperCase(Locale.US)));
    }

    @Override
    public void onSettingsChanged(FavoritesData settings) {
        updateTitle();
    }

    @Override
    public String getCurrentFilterName() {
        // Built from the account manager by LocationLabelFormatter.
        return LocationLabelFormatter.format(this, getAccountManager());
    }

    @Override
    public void selectComingSoonTab() {
        tabPager.setCurrentItem(tabComingSoonIndex);
    }

    @Override
    public void addComingSoonEmptyFooterView() {
        // The empty row is added as not selectable (false), so taps on it do not reach onItemClick
        // as an item.
        comingSoonList.addFooterView(comingSoonEmptyFooter, null, false);
    }

    @Override
    public void setComingSoonMessage(String message) {
        comingSoonMessage.setText(message);
    }

    @Override
    public void showComingSoonRetry(String errorMessage) {
        // Removes the current footers and rebuilds the retry views, so the message is set on a new
        // row that is not yet attached.
        if (comingSoonList != null) {
            removeComingSoonFooters();
            setupComingSoonRetry();
        }
        if (comingSoonRetryMessage != null) {
            comingSoonRetryMessage.setText(Html.fromHtml(errorMessage));
        } else {
            Logger.info("mInTheatersRetryMessage null!");
        }

        if (comingSoonList != null) {
            Logger.debug("Adding ComingSoon retry view");
            // Searches the list's children for the retry row's id and adds the row, this time
            // selectable, only when no such id is found.
            if (comingSoonList.findViewById(comingSoonRetryFooter.getId()) == null) {
                comingSoonList.addFooterView(comingSoonRetryFooter, null, true);
            }
        } else {
            Logger.info("mComingSoonView null!");
        }
    }

    private ComingSoonRetryClickListener getComingSoonRetryListener() {
        // Created lazily and shared by the row and its button.
        if (comingSoonRetryListener == null) {
            comingSoonRetryListener = new ComingSoonRetryClickListener(this, null);
        }
        return comingSoonRetryListener;
    }

    private void showComingSoonErrorFooter(String error) {
        // A blank message leaves comingSoonErrorFooter as it was, which may be null or an earlier
        // row.
        if (!StringUtils.isBlank(error)) {
            LayoutInflater connectionErrorLayoutInflater =
                    (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            comingSoonErrorFooter = connectionErrorLayoutInflater.inflate(R.layout.brabelio_connection_error,
                    null);
            TextView errorTextView = (TextView) comingSoonErrorFooter.findViewById(R.id.messageInfo);
            errorTextView.setText(error);
        }
    }

    @Override
    public void showComingSoonErrorState() {
        // Footers are removed first. The progress_loading text is then shown in a connection error
        // row added as not selectable.
        removeComingSoonFooters();
        if (comingSoonList != null) {
            String error = getResources().getString(R.string.progress_loading);
            showComingSoonErrorFooter(error);
            if (comingSoonErrorFooter != null) {
                comingSoonList.addFooterView(comingSoonErrorFooter, null, false);
            }
        }
    }

    @Override
    public void showComingSoonEmpty(String empty) {
        comingSoonMessage.setText(empty);
        comingSoonList.addFooterView(comingSoonEmptyFooter, null, false);
    }

    @Override
    public View getComingSoonView() {
        return comingSoonView;
    }

    @Override
    public void addComingSoonFooterView() {
        comingSoonList.addFooterView(comingSoonFooter);
    }

    @Override
    public FooterController getComingSoonFooterHelper() {
        return comingSoonFooterHelper;
    }

    @Override
    public void showComingSoonProgress() {
        comingSoonProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideComingSoonControls() {
        comingSoonControls.setVisibility(View.GONE);
    }

    @Override
    public void setComingSoonAdapter(ListAdapter adapter) {
        comingSoonList.setAdapter(adapter);
    }

    @Override
    public boolean hasComingSoonContent() {
        // Counts as having content once an adapter has been set on the list, even an empty one.
        return (comingSoonList != null && comingSoonList.getAdapter() != null);
    }

    @Override
    public String getComingSoonFilterText() {
        // Returns the filter view's string form, or null when the filter view was never set up.
        return comingSoonFilter != null ? comingSoonFilter.toString() : null;
    }

    @Override
    public void selectInTheatersTab() {
        tabPager.setCurrentItem(tabInTheatersIndex);
    }

    @Override
    public void onInTheatersDataUpdated() {
        Logger.debug("onInTheatersDataListUpdated");
        removeInTheatersFooters();
    }

    @Override
    public void onErrorResult(MovieListTaskResults loadResult, int exception,
                              String errorMessage, String conErrorMessage) {
        // Footers are always cleared first. The exception value is a string resource id: the
        // error_facebook id defers to the other overload, and the no-theaters id shows the empty
        // row on the In Theaters page. Any other id leaves the list without footers.
        removeInTheatersFooters();
        if (exception == R.string.error_facebook) {
            onErrorResult(loadResult, errorMessage, conErrorMessage);
        } else if (exception == R.string.movie_list_no_theaters_at_location_error) {
            inTheatersListContainer.invalidate();
            tabPager.setCurrentItem(tabInTheatersIndex);
            inTheatersMessage.setText(resources.getText(R.string.movie_list_no_theaters_at_location_error));
            inTheatersList.addFooterView(inTheatersEmptyFooter, null, false);
        }
    }

    @Override
    public void onErrorResult(BaseModel loadResult, String errorMessage,
                              String conErrorMessage) {
        Logger.debug("ENTER");
        // A null result, or one without an error, shows the retry row with the connection message.
        // With an error, a network code shows the retry row and anything else shows the empty row,
        // whose text is set first when errorMessage is given.
        if (loadResult != null) {
            if (loadResult.error() != null) {
                if (errorMessage != null) {
                    inTheatersMessage.setText(errorMessage);
                }
                if (hasNetworkError(loadResult)) {
                    showInTheatersError(conErrorMessage);
                } else {
                    inTheatersList.addFooterView(inTheatersEmptyFooter, null, false);
                }
            } else {
                Logger.debug("error() null");
                showInTheatersError(conErrorMessage);
            }
        } else {
            showInTheatersError(conErrorMessage);
        }
    }

    private boolean hasNetworkError(BaseModel loadResult) {
        // Callers must check that error() is non-null first; the result is true when the error has
        // the GENERAL_NETWORK_ERROR code.
        return loadResult.error().hasCode("GENERAL_NETWORK_ERROR");
    }

    private void showInTheatersError(String conErrorMessage) {
        // Rebuilds the retry views after clearing footers, so the message lands on a new row. The
        // row is added as selectable with no duplicate check.
        if (inTheatersList != null) {
            removeInTheatersFooters();
            setupInTheatersRetry();
        }
        if (inTheatersRetryMessage != null) {
            inTheatersRetryMessage.setText(Html.fromHtml(conErrorMessage));
        } else {
            Logger.info("mInTheatersRetryMessage null!");
        }
        if (inTheatersList != null) {
            Logger.debug("Adding InTheaters retry view");
            inTheatersList.addFooterView(inTheatersRetryFooter, null, true);
        } else {
            Logger.info("mInTheatersListView null!");
        }
    }

    private InTheatersRetryClickListener getInTheatersRetryListener() {
        // Created lazily and attached to the retry button of each rebuilt row.
        if (inTheatersRetryListener == null) {
            inTheatersRetryListener = new InTheatersRetryClickListener(this, null);
        }
        return inTheatersRetryListener;
    }

    @SuppressLint("InflateParams")
    private void inflateErrorFooter(String error) {
        // A blank message leaves errorFooter as it was.
        if (!StringUtils.isBlank(error)) {
            LayoutInflater connectionErrorLayoutInflater =
                    (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            errorFooter = connectionErrorLayoutInflater.inflate(R.layout.brabelio_connection_error,
                    null);
            TextView errorTextView = (TextView) errorFooter.findViewById(R.id.messageInfo);
            errorTextView.setText(error);
        }
    }

    @Override
    public void showMyMoviesErrorState() {
        // Clears the In Theaters footers and adds the progress_loading connection error row, as
        // not selectable, to the In Theaters list.
        removeInTheatersFooters();
        if (inTheatersList != null) {
            String error = getResources().getString(R.string.progress_loading);
            inflateErrorFooter(error);
            if (errorFooter != null) {
                inTheatersList.addFooterView(errorFooter, null, false);
            }
        }
    }

    @Override
    public void showInTheatersLoading() {
        // Only shows the header's busy bar when it was found.
        if (inTheatersProgress != null) {
            inTheatersProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setInTheatersAdapter(ListAdapter adapter) {
        inTheatersList.setAdapter(adapter);
    }

    @Override
    public void showInTheatersEmpty(String empty) {
        inTheatersMessage.setText(empty);
        inTheatersList.addFooterView(inTheatersEmptyFooter, null, false);
    }

    @Override
    public void showSortButton() {
        sortButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void reloadInTheatersFooter() {
        if (inTheatersFooterHelper != null) {
            inTheatersFooterHelper.refresh();
        }
    }

    @Override
    public void refreshAllFooters() {
        // Refreshes only the In Theaters and Coming Soon footers. My Movies has no footer
        // controller.
        if (inTheatersFooterHelper != null) {
            inTheatersFooterHelper.refresh();
        }
        if (comingSoonFooterHelper != null) {
            comingSoonFooterHelper.refresh();
        }
    }

    @Override
    public void addInTheatersFooter() {
        inTheatersList.addFooterView(inTheatersFooter);
    }

    @Override
    public FooterController getInTheatersFooterHelper() {
        return inTheatersFooterHelper;
    }

    @Override
    public boolean hasInTheatersContent() {
        return (inTheatersList != null && inTheatersList.getAdapter() != null);
    }

    @Override
    public SearchTab getSearchTab() {
        return SearchTab.MOVIES;
    }

    @Override
    public void scheduleDelayedAction() {
        // The Handler binds to the calling thread's looper, so this must be called on a looper
        // thread, normally the main thread.
        new Handler().postDelayed(this.delayedShowAction, 500);
    }

    @Override
    public void updateScreenTitle(String titles) {
        setTitle(titles);
    }

    @Override
    public String getInTheatersFilterText() {
        return inTheatersFilter != null ? inTheatersFilter.toString() : null;
    }

    @Override
    public PublisherAdView getMainAdView() {
        return mainAdView;
    }

    @Override
    public LinearLayout getMainAdContainer() {
        // adContainer is inherited.
        return adContainer;
    }

    @Override
    public PublisherAdView getInterstitialAdViewAlt() {
        return interstitialAdView2;
    }

    @Override
    public LinearLayout getBottomContainer() {
        return bottomContainer;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissed() {
        // After an ad is dismissed, the presenter gets the launch Intent again to handle any deep
        // link.
        shouldHandleDeepLink(getIntent());
    }

    @Override
    public boolean requestMainAdFocus() {
        // Returns whether focus was requested, which is false only when no main ad view exists.
        if (mainAdView != null) {
            mainAdView.requestFocus();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getRotation() {
        // Reports the default display's orientation value.
        return getWindowManager().getDefaultDisplay().getOrientation();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setInterstitialListener(AdListener listener) {
        // Replaces the interstitial view's ad listener.
        interstitialAdView2.setAdListener(listener);
    }

    @Override
    public void animateInterstitialIn() {
        Logger.info(TAG, "Width:" + screenWidth + " height " + screenHeight);
        Logger.info(TAG, "IWidth:" + interstitialAdView2.getWidth() + " Iheight " + interstitialAdView2.getHeight() + " ILeft " + interstitialAdView2.getLeft() + " IRight " + interstitialAdView2.getRight());
        // The ad view and both containers are made visible and re-laid out before the container
        // slides in.
        interstitialAdView2.setVisibility(View.VISIBLE);
        interstitialAdView2.requestLayout();
        bottomContainer.setVisibility(View.VISIBLE);
        bottomContainer.requestLayout();
        interstitialContainer.setVisibility(View.VISIBLE);
        interstitialContainer.requestLayout();


        // Slides in from the right: the x offset goes from screenWidth to 0 over 500 ms.
        // InterstitialAnimationListener handles the animation's start and end.
        TranslateAnimation translate =
                new TranslateAnimation(screenWidth, 0, 0, 0);
        translate.setDuration(500);
        translate.initialize(screenWidth, screenHeight, screenWidth, screenHeight);
        translate.setAnimationListener(new InterstitialAnimationListener(this));
        interstitialContainer.startAnimation(translate);
    }

    @Override
    public boolean supportsBanner() {
        return true;
    }

    @Override
    public void hideAdsIfShown() {
        // Closes the interstitial banner with true, but only when both the bottom and interstitial
        // containers are visible.
        if (areAdsVisible()) {
            closeInterstitialBanner(true);
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    private boolean areAdsVisible() {
        // Only bottomContainer is null-checked. interstitialContainer is set in onCreate.
        return bottomContainer != null && bottomContainer.getVisibility() == View.VISIBLE
                && interstitialContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean shouldHandleDeepLink(Intent data) {
        return presenter.handleDeepLink(data);
    }

    private void postShowView(final View view) {
        // Runs DelayedViewRunnable for the view after dismissDelayMs, three seconds, on the view's
        // own message queue.
        view.postDelayed(new DelayedViewRunnable(this, view), dismissDelayMs);
    }

    private void processDeepLink() {
        Uri deeplink = getIntent().getData();
        if (deeplink != null) {
            // The "op" query parameter picks the tab: the coming-soon, in-theaters or favorites
            // value. A missing URI or any other value changes nothing, and favorites calls
            // showMyMovies with false.
            String deepLinkOp = deeplink.getQueryParameter("op");
            if ("movielist-comingsoon".equals(deepLinkOp)) {
                presenter.showComingSoon();
            } else if ("movielist-intheaters".equals(deepLinkOp)) {
                presenter.showInTheaters();
            } else if ("movielist-favorites".equals(deepLinkOp)) {
                presenter.showMyMovies(false);
            }
        }
    }
}
