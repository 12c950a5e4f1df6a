/*
 * Provides the shared behaviour of the app's screens: a custom header bar with a search field, a
 * navigation drawer, an overflow menu, session timeouts and sign-in handling. onCreate restores or
 * creates a per-instance identifier and handles a launch URI; onStart registers for app
 * notifications and wires the header through setupViews; onResume checks inactivity and
 * reauthentication and refreshes the cart badge. The header's left button closes the search bar,
 * goes home, goes up or toggles the drawer, depending on the state that setNavigationState stores.
 * handleSession and onContextReady drive session refresh, data loading and settings through the
 * injected request factory, account manager and providers. Subclasses customise the screen by
 * overriding hooks such as getTitleText, isHeaderEnabled, isBottomBarEnabled and getSearchTab.
 */
package com.brabelio.activities.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.Analytics;
import com.brabelio.Brabelio;
import com.brabelio.R;
import com.brabelio.activities.AccountSettingsActivity;
import com.brabelio.activities.CompleteRegistrationActivity;
import com.brabelio.activities.NewMovieDetailsListActivity;
import com.brabelio.activities.RewardsListActivity;
import com.brabelio.activities.TheaterDetailsListActivity;
import com.brabelio.activities.UrbanAirshipMessageActivity;
import com.google.inject.Inject;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import roboguice.activity.RoboActivity;

import unnamed.AccountDataCallback;
import unnamed.AccountDrawerClickListener;
import unnamed.AccountList;
import unnamed.AppEventBus;
import unnamed.EventBusListener;
import unnamed.AnalyticsManager;
import unnamed.AnalyticsTracker;
import unnamed.ApiClient;
import unnamed.ApiEndpoints;
import unnamed.ApiUrls;
import unnamed.AppNotification;
import unnamed.ApplicationSettings;
import unnamed.AuthCallback;
import unnamed.CacheManager;
import unnamed.CacheType;
import unnamed.CancelToastRunnable;
import unnamed.NavigationController;
import unnamed.SessionProvider;
import unnamed.DeviceUtils;
import unnamed.FavoritesData;
import unnamed.GoNowDrawerClickListener;
import unnamed.InboxManager;
import unnamed.LocationManager2;
import unnamed.Logger;
import unnamed.MoviesDrawerClickListener;
import unnamed.NotificationListener;
import unnamed.OverflowItemClickListener;
import unnamed.OverflowMenu;
import unnamed.PosterImageHelper;
import unnamed.ProviderSignInCallback;
import unnamed.ReauthenticationCallback;
import unnamed.LegacySession;
import unnamed.SearchClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchItemClickListener;
import unnamed.SearchKeyListener;
import unnamed.SearchSuggestionAdapter;
import unnamed.SearchTab;
import unnamed.SearchTextWatcher;
import unnamed.SessionDetailsCallback;
import unnamed.SessionEvent;
import unnamed.SessionListCallback;
import unnamed.SessionRefreshCallback;
import unnamed.SharedActivityState;
import unnamed.ShowKeyboardRunnable;
import unnamed.SignInCancelClickListener;
import unnamed.SignInClickListener;
import unnamed.SignInDialogKeyListener;
import unnamed.SocialAuthenticator;
import unnamed.SocialNetwork;
import unnamed.SocialProvider;
import unnamed.SpotlightDrawerClickListener;
import unnamed.StringUtils;
import unnamed.SupportActions;
import unnamed.SyncManager;
import unnamed.TaskRunner;
import unnamed.TheatersDrawerClickListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

/**
 * Implements View.OnClickListener so setupViews can register the activity itself on the header
 * buttons, and SearchManager.OnDismissListener so onCreate can register it with the search
 * service; every subclass must supply getLayoutName.
 */
public abstract class BaseBrabelioActivity extends RoboActivity implements SearchManager.OnDismissListener, View.OnClickListener
{
    /**
     * Injected when the activity is created; it holds the pause time, last interaction time, cart
     * count, cookie and the push, sync and email flags that the session code reads and writes.
     */
    @Inject
    public InboxManager accountManager;

    /**
     * Opens other screens and holds the postal code and the referrer set from a launch URI.
     */
    @Inject
    public NavigationController navigator;

    /**
     * Asked on each resume whether reauthentication is needed, and cancelled on each pause.
     */
    @Inject
    public LocationManager2 notificationManager;

    /**
     * Used only in onContextReady, and only when the account is flagged as needing a sync; it is
     * null-checked there.
     */
    @Inject
    public SyncManager syncManager;

    @Inject
    public SupportActions supportActions;

    /**
     * Receives the resume and pause notifications, the launch URIs and the events sent through
     * trackEvent.
     */
    @Inject
    public AnalyticsManager deepLinkTracker;

    /**
     * Loads, saves and returns the user's session.
     */
    @Inject
    public SessionProvider sessionProvider;

    /**
     * Handed to the search suggestion adapter each time the search bar opens.
     */
    @Inject
    public PosterImageHelper searchService;

    /**
     * Runs the favorites tasks, clears the theater favorites cache and feeds the suggestion
     * adapter.
     */
    @Inject
    public CacheManager dataStore;

    /**
     * Builds every network request made here: search, refresh, session action, account data and
     * lists.
     */
    @Inject
    public ApiClient requestFactory;

    /**
     * Supplies the pending item count for the cart badge and receives the push, sync and email
     * switches from applySessionSettings.
     */
    @Inject
    public AnalyticsTracker preferences;

    /**
     * Initialised as the last step of onContextReady.
     */
    @Inject
    private SocialAuthenticator appInitializer;

    private static final int REQUEST_CODE = 200;

    private static final int VALUE_ONE = 1;
    private static final int VALUE_ZERO = 0;

    /**
     * Bundle key written in onSaveInstanceState and read back in onCreate; the two must match for
     * the identifier to survive recreation.
     */
    private static final String ACTIVITY_IDENTIFIER_KEY = "ACTIVITY_IDENTIFIER";

    /**
     * Menu item ids; the first one is removed in onPrepareOptionsMenu on devices without a
     * hardware menu key.
     */
    private static final int MENU_ITEM_1 = R.id.feedback;
    private static final int MENU_ITEM_2 = R.id.help;
    private static final int MENU_ITEM_3 = R.id.legal;

    private static final String LOG_TAG = "BaseBrabelioActivity";
    /**
     * Static, so a single value is shared by every instance of every subclass and outlives any one
     * activity.
     */
    private static SharedActivityState sharedActivityState;

    /**
     * Kept so that a second call to showSignInDialog dismisses the earlier dialog before it builds
     * a new one.
     */
    private AlertDialog dialog;

    /**
     * Set to true when the sign-in dialog opens, and back to false in restartActivity and
     * completeSignIn.
     */
    public boolean isSigningIn = false;

    /**
     * Decides what the left header button does in onClick; while it is null that button only
     * closes an open search field.
     */
    private TransitionDirection navigationState;
    /**
     * Both drawer fields stay null until setNavigationState looks them up, and until then every
     * drawer operation does nothing.
     */
    private DrawerLayout drawerLayout;
    private View drawerView;
    /**
     * Looked up lazily in showOverflowMenu and cached once it is found.
     */
    private LinearLayout overflowContainer;
    /**
     * Built on the first showOverflowMenu call and then reused, so its items are set only once.
     */
    private OverflowMenu overflowMenu;

    /**
     * Cached on the first setupViews call that finds it.
     */
    private View firstOptionsView;

    /**
     * Set in onCreate to 30% of the screen height, rounded; for a 1920 px high screen it is 576
     * px. It is applied as the search dropdown height.
     */
    private int dropDownHeight;

    /**
     * Set only through setPendingView, and released in onDestroy.
     */
    private View pendingView;

    public static void setSharedActivityState(SharedActivityState state)
    {
        BaseBrabelioActivity.sharedActivityState = state;
    }

    /**
     * Same effect as setSharedActivityState, but it returns its argument so the caller can use it
     * in the same expression.
     */
    public static SharedActivityState updateSharedActivityState(SharedActivityState state)
    {
        BaseBrabelioActivity.sharedActivityState = state;

        return state;
    }

    public static SharedActivityState getSharedActivityState()
    {
        return sharedActivityState;
    }

    // Accessors used by the helper listener classes.
    public static Context accessContext(BaseBrabelioActivity activity)
    {
        // These static accessors give the listener classes a way to reach the private members of
        // the activity they were built with.
        return activity.getContextSelf();
    }

    public static void accessRequestSessionAction(BaseBrabelioActivity activity, LegacySession session)
    {
        activity.requestSessionAction(session);
    }

    public static void accessRequestSessionList(BaseBrabelioActivity activity, LegacySession session, List lists)
    {
        activity.requestSessionList(session, lists);
    }

    public static void accessShowSignInDialog(BaseBrabelioActivity activity, String message)
    {
        activity.showSignInDialog(message);
    }

    public static void accessTrackEvent(BaseBrabelioActivity activity, String category, String action)
    {
        activity.trackEvent(category, action);
    }

    public static void accessSetViewsVisible(BaseBrabelioActivity activity, boolean isVisible)
    {
        activity.setViewsVisible(isVisible);
    }

    /**
     * Forwards to toPageLabel, so the same rule applies: the title must not be null.
     */
    public static String accessToPageLabel(BaseBrabelioActivity activity, String title)
    {
        return activity.toPageLabel(title);
    }

    public static void accessCloseDrawer(BaseBrabelioActivity activity)
    {
        activity.closeDrawer();
    }

    public static Activity accessActivity(BaseBrabelioActivity activity)
    {
        return activity.getActivitySelf();
    }

    public static void accessHideSearchBarViews(BaseBrabelioActivity activity)
    {
        activity.hideSearchBarViews();
    }

    /**
     * Written and read only through setOriginPage and getOriginPage.
     */
    private String originPage;

    /**
     * Protected so that subclasses can share the name of the extra.
     */
    protected static final String ORIGIN_PAGE_EXTRA = "originPage";
    /**
     * A random UUID for each newly created instance, restored unchanged when the activity is
     * recreated from saved state.
     */
    public String activityIdentifier;

    /**
     * Saves the activity identifier to be recreated if needed.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        Logger.debug(LOG_TAG, "onSaveInstanceState Enter ");
        // Saving the identifier lets onCreate restore the same value after a configuration change
        // or a process restart, so the instance keeps a stable identity.
        bundle.putString(ACTIVITY_IDENTIFIER_KEY, activityIdentifier);
        Logger.debug(LOG_TAG, "onSaveInstanceState Exit ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final Object ident;

        Logger.debug(LOG_TAG, "onCreate() enter");

        // ident stays null on a fresh start, or when the bundle lacks the key.
        if (savedInstanceState != null)
        {
            ident = savedInstanceState.get(ACTIVITY_IDENTIFIER_KEY);
        }
        else
        {
            ident = null;
        }
        if (ident == null)
        {
            activityIdentifier = UUID.randomUUID().toString();
        }
        else
        {
            // The cast relies on onSaveInstanceState having stored a String under this key.
            activityIdentifier = (String) ident;
        }

        // The search service may be absent; registering here routes its dismiss callbacks to
        // onDismiss, which does nothing.
        final SearchManager manager = (SearchManager) getSystemService(SEARCH_SERVICE);
        if (manager != null)
        {
            manager.setOnDismissListener(this);
        }

        Intent intent = getIntent();
        // Only a launch intent that carries a data URI is treated as a deep link, and only once,
        // when the activity is created.
        if ((intent != null) && (intent.getData() != null))
        {
            handleDeepLink(intent.getData());
        }

        // Computed once, so the dropdown height does not follow later changes in screen size.
        dropDownHeight = Math.round(this.getScreenHeight() * 0.3f);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Registering in onStart pairs with unregistering in onStop, so notifications reach the
        // activity only while it is started.
        registerNotifications();
        // Runs on every start and rewires the header, so a subclass must set its content view
        // before onStart.
        setupViews();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Intents that carry an action, such as VIEW deep links, skip the inactivity redirect.
        if (getIntent().getAction() == null)
        {
            redirectIfSessionExpired();
        }

        // Refreshed on each resume and read by onPrepareOptionsMenu.
        hasMenuItem = DeviceUtils.hasMenuKey(this);

        // authListener is the ReauthenticationCallback built with this activity.
        if (notificationManager.getState(getAccountManager()).needsReauthentication())
        {
            notificationManager.reauthenticate(this, authListener);
        }

        getDeepLinkTracker().onActivityResumed(this);

        Analytics.notifyEnterForeground();

        // Screens without a cart badge view skip the count entirely.
        TextView shoppingCartItemCount = (TextView) findViewById(R.id.shopping_cart_item_count);
        if (shoppingCartItemCount != null)
        {
            int itemCount = 0;
            // The badge shows pending items plus cart items; 2 pending and 3 in the cart shows 5,
            // and a total of 0 hides the badge.
            itemCount = preferences.getPendingItemCount() + accountManager.getCartItemCount();
            if (itemCount > 0)
            {
                shoppingCartItemCount.setVisibility(View.VISIBLE);
                shoppingCartItemCount.setText(StringUtils.valueOrDefault(itemCount, ""));
            }
            else
            {
                shoppingCartItemCount.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The pause time recorded here is what redirectIfSessionExpired compares against on the
        // next resume.
        getAccountManager().recordPauseTime();
        getDeepLinkTracker().onActivityPaused();
        Analytics.notifyExitForeground();

        // Copies the in-memory interaction timestamp to the account manager, so isSessionExpired
        // can seed its check from it when the in-memory value is 0.
        getAccountManager().setLastInteractionTime(ApplicationSettings.getLastInteractionTime());

        // Guarded against null, unlike the injected fields used above.
        if (notificationManager != null)
        {
            notificationManager.cancel();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        unregisterNotifications();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // pendingView is set only through setPendingView, so most screens skip this release.
        if (pendingView != null)
        {
            releaseViewTree(pendingView);
        }
    }

    public String getPostalCodeOrDefault()
    {
        String postalCode = navigator.getPostalCode();
        // A blank or null postal code falls back to the fixed string.
        return StringUtils.isBlank(postalCode) ? "12003" : postalCode;
    }

    /**
     * Hiding uses INVISIBLE, so both side views keep their space in the layout.
     */
    private void setViewsVisible(boolean isVisible)
    {
        if (isVisible)
        {
            this.showView(R.id.search_rightview);
            this.showView(R.id.search_leftview);
        }
        else
        {
            this.hideView(R.id.search_rightview);
            this.hideView(R.id.search_leftview);
        }
    }

    /**
     * This method will redirect the user to the main activity if their session has expired
     * based on the {@link ApiUrls#getSessionInactiveTimeout()} interval.
     */
    private void redirectIfSessionExpired()
    {
        // Inactivity is measured from the pause time; with a timeout of 600000 ms and a pause
        // 700000 ms ago, the difference exceeds the timeout and the home screen starts.
        long accountSessionNotActiveInMS = ApiUrls.getSessionInactiveTimeout();
        long differenceInMS = (new Date()).getTime() - getAccountManager().getPauseTime();
        if (differenceInMS > accountSessionNotActiveInMS)
        { // redirects the user to homepage
            // The current activity is not finished here; the home screen is started on top of it.
            Intent homepageIntent = new Intent(this, Brabelio.class);
            startActivity(homepageIntent);
        }
    }

    /**
     * Uses the user session timeout, which is separate from the inactivity timeout that
     * redirectIfSessionExpired uses, and compares against the last interaction, not the pause
     * time.
     */
    public static boolean isSessionExpired(InboxManager accountManager)
    {
        long userSessionTimeout = ApiUrls.getUserSessionTimeout();
        long currentTimeInMillis = System.currentTimeMillis();

        // If the in memory last interaction time stamp is not set, initialize it from the accountManager
        if (ApplicationSettings.getLastInteractionTime() == 0L)
        {
            // A value of 0 in memory means "not yet loaded", so it is seeded from the account
            // manager's stored time.
            ApplicationSettings.setLastInteractionTime(accountManager.getLastInteractionTime());

            // To ensure the in memory last interaction time stamp will not re-initialize from the accountManager
            if (ApplicationSettings.getLastInteractionTime() == 0L)
            {
                // Storing 1 marks the value as loaded even when nothing was stored; the gap then
                // nearly equals the current epoch milliseconds, so the session reads as expired
                // unless the timeout is larger than that.
                ApplicationSettings.setLastInteractionTime(1L);
            }
        }

        // For example, a last interaction 5 minutes ago gives a gap of 300000 ms, which is expired
        // only if the timeout is below that.
        long gap = currentTimeInMillis - ApplicationSettings.getLastInteractionTime();
        return gap > userSessionTimeout;
    }

    @Override
    public void onUserInteraction()
    {
        // Once the session has expired, interactions stop refreshing the timestamp, so it stays
        // expired until recordUserInteraction is called directly.
        if (!isSessionExpired(getAccountManager()))
        {
            recordUserInteraction();
        }
    }

    public void recordUserInteraction()
    {
        ApplicationSettings.setLastInteractionTime(System.currentTimeMillis());
    }

    /**
     * A hook for subclasses; the base class does nothing with the event.
     */
    public void onSessionEvent(SessionEvent event)
    {
        // Empty by default; subclasses may override.
    }

    /**
     * Built along with the instance and passed to reauthenticate on each resume.
     */
    private final AuthCallback authListener = new ReauthenticationCallback(this);

    /**
     * The same instance must be passed to register and unregister so that the unregister call
     * matches.
     */
    private final EventBusListener<AppNotification> notificationListener = new NotificationListener(this);

    /**
     * False until the first onResume, so a menu prepared before then drops the first item.
     */
    private boolean hasMenuItem;

    /**
     * The title must not be null, because a switch on a null String throws NullPointerException.
     * "MOVIES" becomes "movies", "PEOPLE" becomes "cast + crew", and any other title, such as
     * "Brabelio", is returned unchanged.
     */
    private String toPageLabel(String title)
    {
        String pageLbl = title;
        switch (title)
        {
            case "MOVIES":
            case "THEATERS":
                pageLbl = title.toLowerCase();
                break;
            case "PEOPLE":
                pageLbl = "cast + crew";
                break;
        }

        return pageLbl;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.base_brabelio, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Without a hardware menu key, the first menu item is removed each time the menu is
        // prepared.
        if (!hasMenuItem)
        {
            menu.removeItem(MENU_ITEM_1);
        }

        return true;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        boolean result = true;

        switch (item.getItemId())
        {
            case MENU_ITEM_1:
                // A new SupportActions is built around this activity for each click; the injected
                // field is not used here.
                new SupportActions(this).sendFeedback();
                break;

            case MENU_ITEM_2:
                getNavigator().openHelp(this);
                break;

            case MENU_ITEM_3:
                new SupportActions(this).showLegal();
                break;

            default:
                // Ids not handled here go to the framework, which sets the return value.
                result = super.onMenuItemSelected(featureId, item);
                break;
        }

        return result;
    }

    @Override
    public void onClick(View v)
    {
        Logger.debug(LOG_TAG, "onClick");
        switch (v.getId())
        {
            case R.id.menu_left:
            case R.id.left_button_text:

                // While the search field is showing, the left button closes the search instead of
                // navigating.
                final View view = findViewById(R.id.search_keyboardtextedit);
                if (view != null && view.getVisibility() == View.VISIBLE)
                {
                    hideKeyboard(view);
                    hideSearchBarViews();
                }
                else
                {
                    // With no navigation state set, the button does nothing once the search is
                    // closed.
                    if (navigationState != null)
                    {
                        switch (navigationState)
                        {
                            // The drawer is closed before navigating, so it is not left open on
                            // the screen behind.
                            case Home:
                                this.closeDrawer();
                                getNavigator().openHome(this);
                                break;

                            case Up:
                                this.closeDrawer();
                                this.navigateUp();
                                break;

                            // Toggles the drawer, but only after setNavigationState has found both
                            // drawer views.
                            case Menu:
                                if (isDrawerAvailable())
                                {
                                    if (drawerLayout.isDrawerOpen(drawerView))
                                    {
                                        drawerLayout.closeDrawer(drawerView);
                                    }
                                    else
                                    {
                                        drawerLayout.openDrawer(drawerView);
                                    }
                                }
                                break;
                        }
                    }
                }
                break;

            case R.id.menu_right_image_button:
                this.showSearchBar();
                break;

            case R.id.menu_right_text_button:
                navigator.openMain(this);
                break;

            case R.id.menu_right_medium_image_button:
                this.showOverflowMenu();
                break;
        }
    }

    /**
     * Screens launched with ACTION_VIEW go to a parent screen chosen by their type, and an
     * unlisted type does nothing here. Otherwise the message screen opens the main screen and
     * every other screen finishes.
     */
    public void navigateUp()
    {
        final Intent intent = getIntent();
        if (intent != null && intent.getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW))
        {
            if (this instanceof TheaterDetailsListActivity)
            {
                navigator.openTheaters(this);
            }
            else if (this instanceof NewMovieDetailsListActivity)
            {
                navigator.openMovies((Activity) this);
            }
            else if (this instanceof AccountSettingsActivity)
            {
                navigator.openAccount(getActivitySelf());
            }
            else if (this instanceof RewardsListActivity)
            {
                navigator.openAccount(getActivitySelf());
            }
            else if (this instanceof CompleteRegistrationActivity)
            {
                navigator.openAccount(getActivitySelf());
            }
        }
        else if (this instanceof UrbanAirshipMessageActivity)
        {
            navigator.openMain(this);
        }
        else
        {
            finish();
        }
    }

    /**
     * Each factory below makes one drawer button's listener; setNavigationState() sets them on
     * the buttons, the account listener on the search button.
     */
    private View.OnClickListener createAccountDrawerClickListener()
    {
        return new AccountDrawerClickListener(this);
    }

    private View.OnClickListener createSpotlightDrawerClickListener()
    {
        return new SpotlightDrawerClickListener(this);
    }

    private View.OnClickListener createTheatersDrawerClickListener()
    {
        return new TheatersDrawerClickListener(this);
    }

    private View.OnClickListener createMoviesDrawerClickListener()
    {
        return new MoviesDrawerClickListener(this);
    }

    private View.OnClickListener createGoNowDrawerClickListener()
    {
        return new GoNowDrawerClickListener(this);
    }

    private void closeDrawer()
    {
        // Does nothing until setNavigationState has found both drawer views.
        if (isDrawerAvailable())
        {
            this.drawerLayout.closeDrawer(this.drawerView);
        }
    }

    private boolean isDrawerAvailable()
    {
        return this.drawerLayout != null && this.drawerView != null;
    }

    @Override
    public boolean onSearchRequested()
    {
        Logger.info("ENTER");

        Bundle data = new Bundle();
        // The tab travels as app search data, so subclasses choose it by overriding getSearchTab.
        data.putSerializable("searchTab", getSearchTab());

        // The search starts with no initial query and no selected text, and it is an app search
        // rather than a global search.
        startSearch(null, false, data, false);
        return true;
    }

    public void setNavigationState(TransitionDirection direction, TransitionType type)
    {
        // Both views are looked up on every call, so this must run after the content view is set
        // and picks up the current layout.
        drawerLayout = findViewByIdTyped(R.id.drawer_layout);
        drawerView = findViewByIdTyped(R.id.left_drawer);

        navigationState = direction;

        if (isDrawerAvailable())
        {
            // When the drawer exists, all five buttons must be in it; a missing one would make the
            // setOnClickListener below throw.
            View moviesButton = drawerView.findViewById(R.id.movies_button);
            View theatersButton = drawerView.findViewById(R.id.theaters_button);
            View spotlightButton = drawerView.findViewById(R.id.spotlight_button);
            View searchButton = drawerView.findViewById(R.id.search_button);
            View gonowButton = drawerView.findViewById(R.id.gonow_button);

            moviesButton.setOnClickListener(this.createMoviesDrawerClickListener());
            theatersButton.setOnClickListener(this.createTheatersDrawerClickListener());
            spotlightButton.setOnClickListener(this.createSpotlightDrawerClickListener());
            searchButton.setOnClickListener(this.createAccountDrawerClickListener());
            gonowButton.setOnClickListener(this.createGoNowDrawerClickListener());

            // Every button is cleared first, so only the button matching type stays selected, or
            // none for a type not listed.
            moviesButton.setSelected(false);
            theatersButton.setSelected(false);
            spotlightButton.setSelected(false);
            searchButton.setSelected(false);
            gonowButton.setSelected(false);

            switch (type)
            {
                case MOVIES:
                    moviesButton.setSelected(true);
                    break;

                case THEATERS:
                    theatersButton.setSelected(true);
                    break;

                case SPOTLIGHT:
                    spotlightButton.setSelected(true);
                    break;

                case ACCOUNT:
                    searchButton.setSelected(true);
                    break;

                case GONOW:
                    gonowButton.setSelected(true);
                    break;
            }
        }

        View hamburger = findViewById(R.id.pill_menu_btn_st);
        View back = findViewById(R.id.pill_back_btn_st);

        if (hamburger != null && back != null)
        {
            // direction must not be null when both pills exist, because a switch on a null enum
            // throws.
            switch (direction)
            {
                // Up and Home both show the back pill, and only Menu shows the hamburger.
                case Up:
                case Home:
                    hamburger.setVisibility(View.GONE);
                    back.setVisibility(View.VISIBLE);
                    break;

                case Menu:
                    hamburger.setVisibility(View.VISIBLE);
                    back.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The argument order is show first, then hide, and the hidden view turns INVISIBLE so it keeps
     * its space.
     */
    private void hideAndShow(int showId, int hideId)
    {
        View hideView = findViewById(hideId);
        View showView = findViewById(showId);

        if (hideView != null)
        {
            hideView.setVisibility(View.INVISIBLE);
        }

        if (showView != null)
        {
            showView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as hideAndShow, except the hidden view turns GONE and gives up its space.
     */
    private void hideAndShowGone(int showId, int hideId)
    {
        View hideView = findViewById(hideId);
        View showView = findViewById(showId);

        if (hideView != null)
        {
            hideView.setVisibility(View.GONE);
        }

        if (showView != null)
        {
            showView.setVisibility(View.VISIBLE);
        }
    }

    private void hideView(int id)
    {
        View view = findViewById(id);
        if (view != null)
        {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void hideViewInvisible(View view)
    {
        if (view != null)
        {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public void showView(int id)
    {
        View view = findViewById(id);

        if (view != null)
        {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Switches the header into search mode and always returns true; hideSearchBarViews undoes each
     * visibility change made here.
     */
    private boolean showSearchBar()
    {
        FavoritesData cookie = getAccountManager().getCookie();
        // A search request is sent up front only when the account holds a non-empty cookie, and
        // the same cookie goes to the click listener.
        if (!StringUtils.isNullOrEmpty(cookie))
        {
            requestFactory.createSearchRequest(this, ApiEndpoints.getSearchUrl(), cookie).execute();
        }
        hideAndShow(R.id.search_keyboardtextedit, R.id.search_keyboardlabel);
        hideAndShow(R.id.menu_left, R.id.left_button_text);

        // The hamburger is swapped for the back pill only in Menu state; in Up and Home the back
        // pill is already showing.
        if (navigationState == TransitionDirection.Menu)
        {
            hideAndShowGone(R.id.pill_back_btn_st, R.id.pill_menu_btn_st);
        }

        hideView(R.id.header_divider);
        hideView(R.id.menu_right_image_button);
        hideView(R.id.menu_right_medium_text_button);

        hideView(R.id.menu_right_text_button);

        hideOverflowViews();

        setViewsVisible(true);

        final AutoCompleteTextView search = (AutoCompleteTextView) findViewById(R.id.search_keyboardtextedit);
        if (search != null)
        {
            // The field is cleared on each opening, so no earlier query remains.
            search.setText("");
            search.setTextColor(getResources().getColor(R.color.color_black));
            search.requestFocus();
            showKeyboardFor(search);

            // For example, with the field at x = 48 px and a margin of 16 px, dropDownLeftX is 32
            // and the offset is -32, so the dropdown sits 32 px to the left of the field and spans
            // the full screen width.
            int location[] = new int[2];
            search.getLocationInWindow(location);
            int dropDownLeftX = (int) (location[0] - getResources()
                    .getDimension(R.dimen.autocomplete_item_text_margin_left));
            search.setDropDownHorizontalOffset(-dropDownLeftX);
            search.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
            search.setDropDownHeight(dropDownHeight);
            search.setDropDownBackgroundResource(R.drawable.drop_down_shadow_bottom);

            search.addTextChangedListener(new SearchTextWatcher(this));

            search.setOnKeyListener(new SearchKeyListener(this));

            final FavoritesData inputCookie = cookie;
            search.setOnClickListener(new SearchClickListener(this, inputCookie));
            search.setThreshold(3); // minimum number of characters before
                                    // autocomplete kicks in
            search.setAdapter(new SearchSuggestionAdapter(this, R.layout.autocomplete_list_item, searchService, dataStore,
                    accountManager));
            // The listener also receives the field itself.
            search.setOnItemClickListener(new SearchItemClickListener(this, search));

            search.setOnEditorActionListener(new SearchEditorActionListener(this));
        }

        return true;
    }

    private void showOverflowMenu()
    {
        Logger.debug(LOG_TAG, "onOverflowMenuRequested()");

        // The drawer is closed first so it does not cover the menu.
        this.closeDrawer();

        if (this.overflowContainer == null)
        {
            // If the layout has no main_content view, the field stays null and the menu is not
            // shown; the lookup is retried on the next call.
            this.overflowContainer = (LinearLayout) this.findViewById(R.id.main_content);
        }

        if (this.overflowContainer != null)
        {
            if (this.overflowMenu == null)
            {
                String[] items = getResources().getStringArray(R.array.gonow_option_values);
                // 165 dp is converted to pixels for the current density; at a density of 2.0 that
                // is 330 px.
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 165, getResources()
                        .getDisplayMetrics());
                this.overflowMenu = new OverflowMenu(this, this.overflowContainer, width,
                        new OverflowItemClickListener(this, null));
                this.overflowMenu.setItemLayout(R.layout.ab_overflow_menu);
                this.overflowMenu.setDismissOnClick(true);
                this.overflowMenu.setItems(items);
            }
            // Shows the cached menu on every call after the first.
            this.overflowMenu.show();
        }
    }

    private void hideSearchBarViews()
    {
        // Reverses each swap made in showSearchBar, with the same argument pairs flipped.
        hideAndShow(R.id.search_keyboardlabel, R.id.search_keyboardtextedit);
        hideAndShow(R.id.left_button_text, R.id.menu_left);
        if (navigationState == TransitionDirection.Menu)
        {
            hideAndShowGone(R.id.pill_menu_btn_st, R.id.pill_back_btn_st);
        }
        showView(R.id.header_divider);
        showView(R.id.menu_right_image_button);
        showView(R.id.menu_right_medium_text_button);
        showView(R.id.menu_right_text_button);

        // The overflow views come back only when the bottom bar is disabled, as in setupViews.
        if (!isBottomBarEnabled())
        {
            showOverflowViews();
        }

        setViewsVisible(false);
    }

    public void hideKeyboard(View v)
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && v != null)
        {
            // With HIDE_NOT_ALWAYS, a keyboard the user forced open stays open.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setupViews()
    {
        // Set Page Title
        TextView title = (TextView) findViewById(R.id.search_keyboardlabel);
        if (title != null)
        {
            // The title goes through Html.fromHtml, so getTitleText may return markup or entities.
            title.setText(Html.fromHtml(this.getTitleText()));
        }

        // Set click listeners for custom action bar
        View backButton = findViewById(R.id.menu_left);
        View backText = findViewById(R.id.left_button_text);

        if (backButton != null)
        {
            // The back icon and the back text both reach the same case in onClick.
            backButton.setOnClickListener(this);
        }

        if (backText != null)
        {
            backText.setOnClickListener(this);
        }

        View rightButton = findViewById(R.id.menu_right_image_button);
        View rightDivider = findViewById(R.id.header_divider);

        // With the header enabled, the search UI is put in its closed state and the right button
        // and divider are hidden without a listener.
        if (isHeaderEnabled())
        {
            hideSearchBarViews();
            hideViewInvisible(rightButton);
            hideViewInvisible(rightDivider);
        }
        else
        {
            if (rightButton != null)
            {
                rightButton.setOnClickListener(this);
            }
        }

        View secondaryButton = findViewById(R.id.menu_right_text_button);
        View secondaryLabel = findViewById(R.id.menu_right_medium_text_button);

        // With the footer enabled, the secondary button and label are hidden and get no listener.
        if (isFooterEnabled())
        {
            hideViewInvisible(secondaryButton);
            hideViewInvisible(secondaryLabel);
        }
        else
        {
            if (secondaryButton != null)
            {
                secondaryButton.setOnClickListener(this);
            }
        }

        if (this.firstOptionsView == null)
        {
            this.firstOptionsView = findViewById(R.id.menu_right_medium_image_button);
        }

        // With the bottom bar enabled, the overflow views are hidden and the options view gets no
        // listener.
        if (isBottomBarEnabled())
        {
            hideOverflowViews();
        }
        else
        {
            if (this.firstOptionsView != null)
            {
                this.firstOptionsView.setOnClickListener(this);
            }
        }
    }

    private void hideOverflowViews()
    {
        this.hideView(R.id.ab_menu_option_second_text);
        this.hideView(R.id.menu_right_medium_image_button);
    }

    private void showOverflowViews()
    {
        this.showView(R.id.ab_menu_option_second_text);
        this.showView(R.id.menu_right_medium_image_button);
    }

    public View customView;

    /**
     * Show secondary text in the header do nothing if the secondary text is empty
     *
     * @param label the secondary text
     */
    @SuppressLint("InflateParams")
    public void showSecondaryView(String label)
    {
        // A blank or null label leaves customView as it was. The view is inflated without a parent
        // and is not attached to anything here.
        if (!StringUtils.isBlank(label))
        {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            customView = inflater.inflate(R.layout.action_bar_title, null);

            TextView title = (TextView) customView.findViewById(R.id.location);
            title.setText(label);
        }
    }

    public void setScreenBrightness(float brightnessValue)
    {
        // Set Screen brightness
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The value applies to this window only; the framework uses -1 for the system default and
        // 0 to 1 for an override.
        lp.screenBrightness = brightnessValue;
        getWindow().setAttributes(lp);
    }

    /**
     * Creates a default implementation of the progress dialog used for data request
     * processing, login, etc.
     */
    public ProgressDialog createProgressDialog(String message)
    {
        // The caller shows and dismisses the dialog. Because it is not cancelable, the back key
        // does not close it.
        ProgressDialog dialog = new ProgressDialog(this);

        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);

        return dialog;
    }

    public NavigationController getNavigator()
    {
        return navigator;
    }

    public LocationManager2 getNotificationManager()
    {
        return notificationManager;
    }

    public AnalyticsManager getDeepLinkTracker()
    {
        return deepLinkTracker;
    }

    public SessionProvider getSessionProvider()
    {
        return sessionProvider;
    }

    public CacheManager getDataStore()
    {
        return dataStore;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewByIdTyped(int id)
    {
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // caller assigns the result.
        return (T) findViewById(id);
    }

    public String getTitleText()
    {
        // The default title; getPageTitle returns it unchanged, because it matches no case in
        // toPageLabel.
        return "Brabelio";
    }

    /** The page's name for the analytics: its title as a page label. */
    public String getPageTitle()
    {
        return toPageLabel(getTitleText());
    }

    public boolean isHeaderEnabled()
    {
        // These three hooks return false by default; subclasses override them to change what
        // setupViews and hideSearchBarViews show.
        return false;
    }

    public boolean isBottomBarEnabled()
    {
        return false;
    }

    public boolean isFooterEnabled()
    {
        return false;
    }

    public SearchTab getSearchTab()
    {
        return SearchTab.MOVIES;
    }

    public void setNavigationDirection(TransitionDirection direction)
    {
        // Unlike setNavigationState, this leaves the drawer and the pills untouched.
        this.navigationState = direction;
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Lets helper classes pass results into the protected onActivityResult.
        this.onActivityResult(requestCode, resultCode, data);
    }

    public void setPendingView(View pendingView)
    {
        this.pendingView = pendingView;
    }

    // theaterslist
    /** Where the screen's location comes from: the account's (the location the app is set to). */
    public InboxManager getLocationSource()
    {
        return accountManager;
    }

    public InboxManager getAccountManager()
    {
        return accountManager;
    }

    /**
     * Each screen supplies its layout name.
     */
    public abstract String getLayoutName();

    /**
     * These self-returning getters back the static accessors accessContext and accessActivity.
     */
    private Context getContextSelf()
    {
        return this;
    }

    private Activity getActivitySelf()
    {
        return this;
    }

    public static final String robotoCondensedRegularFont = "RobotoCondensed-Regular.ttf";
    public static final String robotoCondensedBoldFont = "RobotoCondensed-Bold.ttf";

    protected static final String robotoMediumFont = "Roboto-Medium.ttf";
    protected static final String robotoThinFont = "Roboto-Thin.ttf";
    protected static final String robotoLightFont = "Roboto-Light.ttf";

    /**
     * Registered in onCreate; the body is empty, so dismissing a search has no effect here.
     */
    @Override
    public void onDismiss()
    {

    }

    public void showKeyboardFor(final View view)
    {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (imm != null)
        {
            if (view != null)
            {
                // The keyboard request is posted to the view to run 100 ms later; a null view is
                // ignored and not logged.
                view.postDelayed(new ShowKeyboardRunnable(this, imm, view), 100);
            }
        }
        else
        {
            Logger.debugMessage("InputMethodManager null, can't show keyboard");
        }
    }

    private void trackEvent(String category, String action)
    {
        if (deepLinkTracker != null)
        {
            deepLinkTracker.trackEvent(category, action);
        }
    }

    private void handleDeepLink(Uri uri)
    {
        // Opaque URIs are skipped because getQueryParameter throws UnsupportedOperationException
        // on them.
        if (uri != null && uri.isHierarchical())
        {
            this.getDeepLinkTracker().trackDeepLink(uri);

            // The value of the query parameter "a" becomes the referrer; for "...?a=123" the
            // referrer is "123", and if it is absent or empty nothing is set.
            String movieId = uri.getQueryParameter("a");
            if (!StringUtils.isNullOrEmpty(movieId))
            {
                this.getNavigator().setReferrer(movieId);
            }
        }
    }

    private boolean canHandleIntent(Context context, Intent intent)
    {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, the ones
        // startActivity can launch for an implicit intent.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public void startIntentIfResolvable(Intent intent)
    {
        // When no activity resolves the intent, nothing happens, and startActivity never gets the
        // chance to throw ActivityNotFoundException.
        if (canHandleIntent(this, intent))
        {
            Logger.info("Activity found for intent, starting");
            this.startActivity(intent);
        }
    }

    @SuppressLint("NewApi")
    private int getScreenHeight()
    {
        int result;
        // API 13 and later read the size into a Point; older versions use the deprecated
        // getHeight.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2)
        {
            Point size = new Point();
            this.getWindowManager().getDefaultDisplay().getSize(size);
            result = size.y;
        }
        else
        {
            result = this.getWindowManager().getDefaultDisplay().getHeight();
        }
        return result;
    }

    public void applyTypefaceToViews(int[] ids, String ttf)
    {
        if (ids != null)
        {
            // One typeface is created per call and shared by all the views; createFromAsset throws
            // RuntimeException if the font asset is missing.
            Typeface tf = Typeface.createFromAsset(getAssets(), ttf);
            for (int id : ids)
            {
                // An id that is not a TextView is logged and skipped, and the loop goes on.
                try
                {
                    TextView textView = (TextView) findViewById(id);
                    if (textView != null)
                    {
                        textView.setTypeface(tf);
                    }
                }
                catch (ClassCastException ce)
                {
                    Logger.error(ce.getMessage());
                }
            }
        }
    }

    public void applyTypefaceToChildViews(View view, int[] ids, String ttf)
    {
        if (ids != null)
        {
            Typeface tf = Typeface.createFromAsset(getAssets(), ttf);
            for (int id : ids)
            {
                try
                {
                    // view must not be null when ids is non-null, because the lookup is made on
                    // it.
                    TextView textView = (TextView) view.findViewById(id);
                    if (textView != null)
                    {
                        textView.setTypeface(tf);
                    }
                }
                catch (ClassCastException ce)
                {
                    Logger.error(ce.getMessage());
                }
            }
        }
    }

    public void showToast(CharSequence text)
    {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The toast is cancelled after 1500 ms. new Handler() binds to the calling thread's
        // looper, so this must be called on a looper thread such as the main thread.
        new Handler().postDelayed(new CancelToastRunnable(this, toast), 1500);
    }

    public static void applyTypeface(AssetManager assets, String ttf, TextView... textViews)
    {
        if (textViews != null)
        {
            // One typeface is shared by all the views given, and null entries are skipped.
            Typeface tf = Typeface.createFromAsset(assets, ttf);
            for (TextView view : textViews)
            {
                if (view != null)
                {
                    view.setTypeface(tf);
                }
            }
        }
    }

    /**
     * Works depth-first, releasing children before their parent empties itself.
     */
    private void releaseViewTree(View view)
    {
        if (view.getBackground() != null)
        {
            // Clearing the callback removes the drawable's reference back to the view.
            view.getBackground().setCallback(null);
            Logger.info("CLEANUP: releasing callback");
        }

        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                releaseViewTree(((ViewGroup) view).getChildAt(i));
            }

            // AdapterView is excluded because its removeAllViews throws
            // UnsupportedOperationException.
            if (!(view instanceof AdapterView))
            {
                ((ViewGroup) view).removeAllViews();
                Logger.info("CLEANUP: removing views");
            }
        }

    }

    /**
     * Handles a session result. A session with a token is refreshed or has its data loaded;
     * a session without one is signed in through its provider when that provider is connected.
     *
     * @param session a session result passed from the request factory or another
     *                available source.
     */
    public void handleSession(LegacySession session)
    {
        if (session != null && session.isValid(this, requestFactory))
        {
            // The provider is fetched before the branch but used only when the session has no
            // token.
            SocialProvider brabelioProvider = session.getProvider(SocialNetwork.Brabelio);

            if (!StringUtils.isBlank(session.getSessionToken()))
            {
                if (StringUtils.isBlank(session.getUserId()))
                {
                    // A session with a token but no user id is refreshed first, and
                    // SessionRefreshCallback receives the result.
                    requestFactory.createRefreshRequest(session, this).executeAsync(new SessionRefreshCallback(this, session));
                }
                else
                {
                    // In this order: the session action request, then the async account data load
                    // with import enabled, then the settings, then the async details request.
                    requestSessionAction(session);
                    loadSessionData(session, true);
                    applySessionSettings(session);
                    fetchSessionDetails(session);
                }
            }
            else
            {
                // No token: sign in through the Brabelio provider, but only when it reports itself
                // connected. A null provider here would throw.
                if (brabelioProvider.isConnected(this, requestFactory))
                {
                    brabelioProvider.signIn(this, getAccountManager(), requestFactory, new ProviderSignInCallback(this));
                }
            }
        }
    }

    /**
     * Requests a session action based on the contents of the provided session
     *
     * @param session a valid session to request against.
     */
    private void requestSessionAction(LegacySession session)
    {
        // Called directly and, through accessRequestSessionAction, by the listener classes.
        requestFactory.createSessionActionRequest(session, getAccountManager()).execute();
    }

    /**
     * Loads the account data for the session, if it has a token.
     *
     * @param session the session to be used in the request(s)
     */
    public void loadSessionData(LegacySession session, boolean importDataStores)
    {
        // Does nothing for a null session or an empty token; importDataStores is passed on to
        // AccountDataCallback.
        if (session != null && !StringUtils.isNullOrEmpty(session.getSessionToken()))
        {
            requestFactory.createAccountRequest(session).executeAsync(new AccountDataCallback(this, session, importDataStores));
        }
    }

    /**
     * This method will apply the values returned by the session to the user preferences.
     *
     * @param session the user's session
     */
    public void applySessionSettings(LegacySession session)
    {
        // session must not be null. Each flag is stored first and then read back from the account
        // manager, so the preferences follow the stored value.
        accountManager.setPushEnabled(session.isPushEnabled());
        accountManager.setNeedsSync(session.needsSync());
        accountManager.setEmailOptIn(session.isEmailOptIn());

        if (accountManager.isPushEnabled())
        {
            preferences.enablePush();
        }
        else
        {
            preferences.disablePush();
        }

        if (accountManager.needsSync())
        {
            preferences.enableSync();
        }
        else
        {
            preferences.disableSync();
        }

        if (accountManager.isEmailOptIn())
        {
            preferences.enableEmail();
        }
        else
        {
            preferences.disableEmail();
        }
    }

    /**
     * Requests an updated set of lists for the session.
     *
     * @param session a valid session to request against.
     * @param lists   the lists to request.
     */
    private void requestSessionList(LegacySession session, List<AccountList> lists)
    {
        // Reached from listener classes through accessRequestSessionList.
        requestFactory.createListsRequest(session, lists).executeAsync(new SessionListCallback(this));
    }

    /**
     * Requests additional session details.
     *
     * @param session the session to base the request on
     */
    private void fetchSessionDetails(LegacySession session)
    {
        // Builds the same refresh request as the path with no user id in handleSession, but sends
        // the result to a different callback.
        requestFactory.createRefreshRequest(session, this).executeAsync(new SessionDetailsCallback(this, session));
    }

    /**
     * Loads the stored session, syncs favorites, refreshes each connected provider and
     * initializes the authenticator.
     *
     * @param context the context passed to the session provider and the providers.
     */
    public void onContextReady(Context context)
    {
        // The loaded session and its Brabelio provider are used without a null check, while the
        // Facebook and Google providers are checked.
        LegacySession session = sessionProvider.loadSession(context);
        SocialProvider brabelioSessionProvider = session.getProvider(SocialNetwork.Brabelio);
        SocialProvider facebookSessionProvider = session.getProvider(SocialNetwork.Facebook);
        SocialProvider googleSessionProvider = session.getProvider(SocialNetwork.Google);

        // prepare for sync-ing favorites
        if (!StringUtils.isNullOrEmpty(session.getUserId()))
        {
            // The favorites tasks run only when the session has a user id.
            TaskRunner.run(dataStore.createFavoritesTask(session.getUserId()));
            TaskRunner.run(dataStore.createTheaterFavoritesTask(session.getUserId()));
        }

        // The sync flag is cleared even when syncManager is null and no sync ran.
        if (accountManager.needsSync())
        {
            if (syncManager != null)
            {
                syncManager.sync();
            }

            // update shared pref
            accountManager.setNeedsSync(false);
        }

        brabelioSessionProvider.refresh(context, accountManager, (AuthCallback) null);

        session.syncFavorites();

        // On a fresh authentication the cart and the theater favorites cache are cleared, after
        // the favorites sync above.
        if (accountManager.isNewlyAuthenticated())
        {
            accountManager.clearCart();

            dataStore.clear(CacheType.TheaterFavorites);
        }

        // Runs after every account manager change made above.
        accountManager.commit();

        if (facebookSessionProvider != null)
        {
            if (facebookSessionProvider.isConnected(this, requestFactory))
            {
                facebookSessionProvider.refresh(context, accountManager, (AuthCallback) null);
            }
        }

        if (googleSessionProvider != null)
        {
            if (googleSessionProvider.isConnected(this, requestFactory))
            {
                googleSessionProvider.refresh(context, accountManager, (AuthCallback) null);
            }
        }

        // The authenticator is initialised last, after the session and provider refreshes.
        appInitializer.initialize(accountManager, context);
    }

    private void registerNotifications()
    {
        // The logged class name comes from a fixed depth of the current stack and is used only for
        // debug output.
        Logger.debug("Notification", "Register Activity=" + Thread.currentThread().getStackTrace()[3].getClassName());
        AppEventBus.register(AppNotification.class, notificationListener);
    }

    private void unregisterNotifications()
    {
        Logger.debug("Notification", "Unregister Activity=" + Thread.currentThread().getStackTrace()[3].getClassName());
        AppEventBus.unregister(AppNotification.class, notificationListener);
    }

    /**
     * The argument becomes the dialog message, parsed as HTML.
     */
    private void showSignInDialog(String ticketTypeDescription)
    {
        this.isSigningIn = true;

        final BaseBrabelioActivity activity = this;

        if (dialog != null)
        {
            dialog.dismiss();
        }

        dialog = new AlertDialog.Builder(activity).create();
        dialog.setMessage(Html.fromHtml(ticketTypeDescription));
        // Each listener goes with its label: the positive slot holds Cancel and the negative slot
        // holds Sign In.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                "Cancel", new SignInCancelClickListener(activity));

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
                "Sign In", new SignInClickListener(activity));

        dialog.setOnKeyListener(new SignInDialogKeyListener(activity));

        dialog.show();
    }

    /**
     * Restart the activity once the user has signed-in
     */
    public void restartActivity()
    {
        // The flag is reset, then the same launch intent is started again after finish.
        this.isSigningIn = false;

        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    public String getOriginPage()
    {
        return originPage;
    }

    public void setOriginPage(String originPage)
    {
        this.originPage = originPage;
    }

    // legacyC
    /** Hides the view with that id from the layout (it takes no room). */
    public void hideViewById(int id)
    {
        // Unlike hideView, which uses INVISIBLE, GONE also removes the view's space.
        View view = findViewById(id);
        if (view != null)
        {
            view.setVisibility(View.GONE);
        }
    }

    // the older sign-in's end
    /** The user signed in: the screen that asked for the sign-in gets OK, the sign-in closes. */
    public void completeSignIn()
    {
        isSigningIn = false;
        // RESULT_OK goes to whichever activity started this one for a result.
        setResult(RESULT_OK);
        finish();
    }

    /** The signed-in session becomes the user's session, its settings applied. */
    public void updateUser(LegacySession session)
    {
        // The session is saved first, then its settings are applied to the account manager and the
        // preferences.
        sessionProvider.saveSession(session);
        applySessionSettings(session);
    }

    // the keyboard of a screen's focused view
    /** Hides the keyboard of the view focused on this screen, if any. */
    public void hideKeyboard(Context context)
    {
        // The context argument is unused; with no focused view, getCurrentFocus returns null and
        // nothing is hidden.
        hideKeyboard(getCurrentFocus());
    }

    // the session as the older rewards screens name it
    /** The user's session (the session provider's). */
    public LegacySession getSession()
    {
        // The session provider looks up the session with this activity as context.
        return sessionProvider.getSession(this);
    }
}
