/*
 * Holds the lifecycle logic that activities hand off to. In onCreate it reads deep links, restores
 * or creates a session id and, for a signed-in user, fetches configuration and then observes the
 * auth session. In startActivityFlow it may show a launch ad, starts analytics and checks
 * configuration for required or optional updates. saveInstanceState and restoreTabState, together
 * with onCreate, carry tab, dialog and session-id state through the Bundle. The only mutable state
 * is sessionId and deepLink. The callback classes reach the collaborators through the static
 * accessors, so sign-in outcomes come back here.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Slide;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brabelio.R;
import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.LaunchAdActivity;
import com.brabelio.material.activity.UpdatePasswordActivity;
import com.brabelio.material.fragment.BaseStateFragment;
import com.brabelio.model.core.BrabelioLocation;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nActivityBehavior.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityBehavior.kt\ncom/brabelio/behavior/ActivityBehavior\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,372:1\n1#2:373\n1855#3,2:374\n*S KotlinDebug\n*F\n+ 1 ActivityBehavior.kt\ncom/brabelio/behavior/ActivityBehavior\n*L\n311#1:374,2\n*E\n"})
public class ActivityBehavior {

    @NotNull
    public final AnalyticsTracker analyticsTracker;

    @NotNull
    public final AuthCodeSwitch authSwitch;

    @NotNull
    public final AuthenticationHelper authHelper;

    @NotNull
    public final ConfigInitHelper configInitHelper;

    @NotNull
    public final ConfigurationRepository configurationRepo;

    @NotNull
    public final Context context;

    @NotNull
    public final CustomerController customerController;

    // Set from the intent's data URI by handleDeepLinkIntent. An intent with no data leaves the
    // previous value in place.
    @Nullable
    public Uri deepLink;

    @NotNull
    public final InAppUpdateController inAppUpdateController;

    @NotNull
    public final IdentityController identityController;

    @NotNull
    public final LifecycleLauncher locationManager;

    @NotNull
    public final LocationHelper locationHelper;

    @NotNull
    public final PurchasesHelper purchasesHelper;

    @NotNull
    public final SailthruWrapper sailthruWrapper;

    @NotNull
    public final SessionConfig sessionConfig;

    @NotNull
    public final SharedPrefsManager sharedPrefsManager;

    // Empty until onCreate assigns it. saveInstanceState writes it under ACTIVITY_IDENTIFIER and
    // onCreate reads it back, so a recreated activity keeps the same id.
    @NotNull
    public String sessionId;

    // Supplies the preroll session length that showLaunchAd compares against.
    @NotNull
    public final ValueConfigs values;
    public static final int $stable = 8;

    // Every dependency is null-checked and stored. The constructor starts no work; that begins in
    // onCreate or startActivityFlow.
    @Inject
    public ActivityBehavior(@ApplicationContext @NotNull Context appContext, @NotNull InAppUpdateController inAppUpdateController, @NotNull ConfigurationRepository configurationRepo, @NotNull LifecycleLauncher locationManager, @NotNull SessionConfig sessionConfig, @NotNull ValueConfigs values, @NotNull ConfigInitHelper configInitHelper, @NotNull PurchasesHelper purchasesHelper, @NotNull IdentityController identityController, @NotNull LocationHelper locationHelper, @NotNull CustomerController customerController, @NotNull AnalyticsTracker analyticsTracker, @NotNull SharedPrefsManager sharedPrefsManager, @NotNull AuthenticationHelper authHelper, @NotNull AuthCodeSwitch authSwitch, @NotNull SailthruWrapper sailthruWrapper) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(inAppUpdateController, "inAppUpdateController");
        Intrinsics.checkNotNullParameter(configurationRepo, "configurationRepo");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(sessionConfig, "sessionConfig");
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(configInitHelper, "configInitHelper");
        Intrinsics.checkNotNullParameter(purchasesHelper, "purchasesHelper");
        Intrinsics.checkNotNullParameter(identityController, "identityController");
        Intrinsics.checkNotNullParameter(locationHelper, "locationHelper");
        Intrinsics.checkNotNullParameter(customerController, "customerController");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(authHelper, "authHelper");
        Intrinsics.checkNotNullParameter(authSwitch, "authSwitch");
        Intrinsics.checkNotNullParameter(sailthruWrapper, "sailthruWrapper");
        this.context = appContext;
        this.inAppUpdateController = inAppUpdateController;
        this.configurationRepo = configurationRepo;
        this.locationManager = locationManager;
        this.sessionConfig = sessionConfig;
        this.values = values;
        this.configInitHelper = configInitHelper;
        this.purchasesHelper = purchasesHelper;
        this.identityController = identityController;
        this.locationHelper = locationHelper;
        this.customerController = customerController;
        this.analyticsTracker = analyticsTracker;
        this.sharedPrefsManager = sharedPrefsManager;
        this.authHelper = authHelper;
        this.authSwitch = authSwitch;
        this.sailthruWrapper = sailthruWrapper;
        this.sessionId = "";
    }

    // Static accessors used by the callback and lambda classes.
    public static final void invokeAttemptMigrateUser(ActivityBehavior behavior, BaseMaterialActivity activity, Customer customer, LoginOptions loginOptions, Function0 onSuccessAction) {
        behavior.attemptMigrateUser(activity, customer, loginOptions, onSuccessAction);
    }

    public static final Context getContext(ActivityBehavior behavior) {
        return behavior.context;
    }

    public static final AuthenticationHelper getAuthHelper(ActivityBehavior behavior) {
        return behavior.authHelper;
    }

    public static final AuthCodeSwitch getAuthSwitch(ActivityBehavior behavior) {
        return behavior.authSwitch;
    }

    public static final CustomerController getCustomerController(ActivityBehavior behavior) {
        return behavior.customerController;
    }

    public static final SailthruWrapper getSailthruWrapper(ActivityBehavior behavior) {
        return behavior.sailthruWrapper;
    }

    public static final SessionConfig getSessionConfig(ActivityBehavior behavior) {
        return behavior.sessionConfig;
    }

    public static final void invokeHandleUpdateRequirement(ActivityBehavior behavior, UpdateInfo updateInfo, BaseMaterialActivity activity) {
        behavior.handleUpdateRequirement(updateInfo, activity);
    }

    // Bit 8 of the mask selects the default success action.
    public static void attemptMigrateUserWithDefaults(ActivityBehavior behavior, BaseMaterialActivity activity, Customer customer, LoginOptions loginOptions, Function0 onSuccessAction, int mask, Object marker) {
        // A non-null marker aborts with UnsupportedOperationException before any sign-in is
        // attempted.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: attemptMigrateUser");
        }
        // Worked example: mask 8 or 12 replaces onSuccessAction with the no-op DefaultStartAction,
        // even when a real action was passed. Mask 0 or 7 passes the caller's action through,
        // because only bit 8 is tested.
        behavior.attemptMigrateUser(activity, customer, loginOptions, (mask & 8) != 0 ? DefaultStartAction.INSTANCE : onSuccessAction);
    }

    // Bit 4 of the mask selects the default session-started action.
    public static void onCreateWithDefaults(ActivityBehavior behavior, Bundle savedInstanceState, BaseMaterialActivity activity, Function0 onSessionStarted, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onCreate");
        }
        // Worked example: mask 4 or 5 swaps in DefaultCreateAction. Mask 8 keeps the caller's
        // onSessionStarted, because only bit 4 is tested.
        behavior.onCreate(savedInstanceState, activity, (mask & 4) != 0 ? DefaultCreateAction.INSTANCE : onSessionStarted);
    }

    // Fetches configuration. The callback applies any update requirement for this activity, then
    // initialises in-app messaging with the application context.
    public final void setupSpotlight(BaseMaterialActivity activity) {
        @SourceDebugExtension({"SMAP\nActivityBehavior.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityBehavior.kt\ncom/brabelio/behavior/ActivityBehavior$setupSpotlight$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,372:1\n1#2:373\n*E\n"})
        final class SpotlightLambda extends Lambda implements Function1 {
            final BaseMaterialActivity activity;

            public SpotlightLambda(BaseMaterialActivity activity) {
                super(1);
                this.activity = activity;
            }

            public final void handleResult(@Nullable UpdateResult updateResult) {
                if (updateResult != null) {
                    UpdateInfo updateInfo = updateResult.getUpdateInfo();
                    if (updateInfo != null) {
                        // Reached only when both the result and its update info are non-null.
                        ActivityBehavior.invokeHandleUpdateRequirement(ActivityBehavior.this, updateInfo, this.activity);
                    }
                }
                // Runs after any update handling and also when the result is null, so in-app
                // messaging is initialised on every callback.
                InAppMessaging.INSTANCE.init(ActivityBehavior.getContext(ActivityBehavior.this));
            }

            @Override
            public Object invoke(Object updateResult) {
                handleResult((UpdateResult) updateResult);
                return Unit.INSTANCE;
            }
        }
        this.configurationRepo.fetch(new Callback2<>(new SpotlightLambda(activity)));
    }

    // Uses one 200 ms Slide for both the enter and the return transition.
    public void setupTransitions(@NotNull Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        try {
            Slide slide = new Slide(5);
            slide.setPropagation(null);
            slide.setDuration(200L);
            window.requestFeature(13);
            window.setEnterTransition(slide);
            window.setReturnTransition(slide);
        } catch (Exception e) {
            AnalyticsTracker.Companion.logException(e);
        }
    }

    // Signs in through authSwitch with the customer's stored email and password, tied to the
    // activity's lifecycle scope. MigrationCallback runs onSuccessAction on success, or logs
    // SignedOutOnLaunch on error.
    public final void attemptMigrateUser(BaseMaterialActivity activity, Customer customer, LoginOptions loginOptions, Function0<Unit> onSuccessAction) {
        Logger2.Companion.getLogger().info("ActivityBehaviorLog+Cognito", "Attempting Migration");
        this.authSwitch.signIn(customer.getEmail(), customer.getPassword(), new SignInInfo(), new MigrationCallback(onSuccessAction, this), LifecycleOwnerKt.getLifecycleScope(activity), DefaultFinishAction.INSTANCE);
    }

    public final void showLaunchAd(BaseMaterialActivity activity) {
        // Worked example: with a preroll length of 600000 and a gap of 600001 since the stored
        // interstitial time, the ad launches. A gap of exactly 600000 does not, because the
        // comparison is strict.
        long prerollSessionLength = this.values.getPrerollSessionLength();
        long sinceInterstitial = DateTimeUtils.toEpochMillisInDefaultZone$default(AppSettings.Companion.getInstance().getCurrentDateTime(), null, 1, null) - this.sharedPrefsManager.getInterstitialTime();
        if (sinceInterstitial > prerollSessionLength) {
            activity.startActivity(new Intent(activity, LaunchAdActivity.class));
        }
    }

    public final void handleUpdateRequirement(UpdateInfo updateInfo, BaseMaterialActivity activity) {
        // The requirement is looked up for the running app version. Null means no update applies
        // and the method does nothing.
        UpdateRequirement requirement = updateInfo.getRequirement(AdConfig.Companion.getConfig().getAppVersion());
        if (requirement != null) {
            AdConfig.Companion companion = AdConfig.Companion;
            // Update flows run only for the googlePlay, release and debug build variants, compared
            // case-insensitively. Any other variant ignores the requirement.
            if (StringExtensionKt.equalsIgnoreCaseNonNull(companion.getConfig().getBuildVariant(), "googlePlay") || StringExtensionKt.equalsIgnoreCaseNonNull(companion.getConfig().getBuildVariant(), "release") || StringExtensionKt.equalsIgnoreCaseNonNull(companion.getConfig().getBuildVariant(), "debug")) {
                switch (requirement.getUpdateType()) {
                    case Required:
                        // A required update is never started while LaunchAdActivity is the calling
                        // activity.
                        if (activity instanceof LaunchAdActivity) {
                            return;
                        }
                        this.inAppUpdateController.startImmediateUpdate();
                        return;
                    case Optional:
                        // The flexible prompt needs all three conditions: Wi-Fi is connected,
                        // prompts are enabled in session config, and the purchase list is null or
                        // empty. A user with any purchase never gets it.
                        if (DeviceHelper.INSTANCE.isWifiConnected(activity) && this.sessionConfig.isUpdatePromptEnabled() && CollectionUtils.isNullOrEmpty(PurchasesHelper.getPurchases(this.purchasesHelper, false, 1, null))) {
                            this.inAppUpdateController.startFlexibleUpdate();
                            return;
                        }
                        return;
                    // Any other update type does nothing.
                    default:
                        return;
                }
            }
        }
    }

    // Always stores the intent's data URI. Query parsing into configInitHelper happens only when
    // the config's debug flag is on and the query is non-empty.
    public final void handleDeepLinkIntent(Intent intent) {
        Uri data;
        if (intent == null || (data = intent.getData()) == null) {
            return;
        }
        setDeepLink(data);
        if (!AdConfig.Companion.getConfig().isDebugEnabled() || getDeepLink() == null) {
            return;
        }
        Uri deepLink = getDeepLink();
        if (StringExtensionKt.isEmpty(deepLink != null ? deepLink.getQuery() : null)) {
            return;
        }
        Uri deepLink2 = getDeepLink();
        String query = deepLink2 != null ? deepLink2.getQuery() : null;
        if (query != null) {
            // Worked example: the query is split on & and then on =. Keys stay raw, values are
            // URL-decoded, and a null decode becomes "". So "x=1&flag&y=a%20b" yields {x=1, y=a
            // b}: "flag" has no = and is dropped. In "k=v=w" only v is kept. A repeated key keeps
            // its last value.
            List pairs = StringsKt.split(query, new String[]{"&"}, false, 0);
            if (pairs != null) {
                HashMap parameters = new HashMap();
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    List keyValue = StringsKt.split((String) iterator.next(), new String[]{"="}, false, 0);
                    if (keyValue.size() > 1) {
                        Object key = keyValue.get(0);
                        String value = StringExtensionKt.urlDecode((String) keyValue.get(1));
                        if (value == null) {
                            value = "";
                        }
                        parameters.put(key, value);
                    }
                }
                this.configInitHelper.applyParameters(parameters);
            }
        }
    }

    // Opaque URIs are skipped because query lookups only work on hierarchical URIs.
    public final void handleDeepLinkUri(Uri deepLink) {
        if (deepLink != null && deepLink.isHierarchical()) {
            // Affiliate parameters are captured for analytics before "a" is checked, so capture
            // happens even when "a" is missing.
            this.analyticsTracker.captureAffiliateParams(deepLink);
            String affiliateId = deepLink.getQueryParameter("a");
            // An empty or absent "a" leaves any affiliate id already in ReservationSession
            // unchanged.
            if (StringExtensionKt.isEmpty(affiliateId)) {
                return;
            }
            ReservationSession.INSTANCE.setAffiliateId(affiliateId);
        }
    }

    @NotNull
    public String getSessionId() {
        return this.sessionId;
    }

    @Nullable
    public Uri getDeepLink() {
        return this.deepLink;
    }

    public void setDeepLink(@Nullable Uri uri) {
        this.deepLink = uri;
    }

    public void setSessionId(@NotNull String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public void onActivityResult(int requestCode, int resultCode, @NotNull BaseMaterialActivity activity) {
        String message;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only request code 3 combined with result code -1 produces the location snackbar.
        if (requestCode == 3 && resultCode == -1) {
            BrabelioLocation location = this.locationHelper.getLocation();
            View calendarContainer = activity.findViewById(R.id.calendar_container);
            // No message is shown if the location is null, default or zero, or if the activity has
            // no calendar_container view to anchor the snackbar.
            if (LocationDefaults.isNullOrDefaultOrZero(location) || calendarContainer == null) {
                return;
            }
            // An unknown location gets the fixed distance_unknown text. Otherwise the set_to_zip
            // template is filled with the current zip code.
            if (location.isUnknown()) {
                message = activity.getResources().getString(R.string.distance_unknown);
            } else {
                String template = activity.getResources().getString(R.string.set_to_zip);
                Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                message = String.format(template, Arrays.copyOf(new Object[]{this.locationHelper.getZipCode()}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(...)");
            }
            Intrinsics.checkNotNull(message);
            Snackbar.make(calendarContainer, message, 0).show();
        }
        // Results that get past the snackbar branch are also handed to the update controller.
        this.inAppUpdateController.onActivityResult(requestCode, resultCode);
    }

    // The order is deliberate. Deep link data is stored first, then the session id is fixed, and
    // only then may the signed-in session start.
    public void onCreate(@Nullable Bundle savedInstanceState, @NotNull BaseMaterialActivity activity, @NotNull Function0<Unit> onSessionStarted) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onSessionStarted, "onSessionStarted");
        handleDeepLinkIntent(activity.getIntent());
        // When the activity is recreated, reuses the id that saveInstanceState wrote. A missing or
        // non-String value gets a fresh random UUID.
        Object savedId = savedInstanceState != null ? savedInstanceState.get("ACTIVITY_IDENTIFIER") : null;
        String sessionId = savedId instanceof String ? (String) savedId : null;
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(sessionId, "toString(...)");
        }
        setSessionId(sessionId);
        // The same intent data goes through two paths. handleDeepLinkIntent stores it and applies
        // debug parameters, and handleDeepLinkUri records affiliate data.
        if ((activity.getIntent() != null ? activity.getIntent().getData() : null) != null) {
            handleDeepLinkUri(activity.getIntent().getData());
        }
        // Supplies the customer controller's logged-in state to authSwitch.isSignedIn; the
        // controller is read only when invoked.
        final class LoggedInCheck extends Lambda<Boolean> implements Function0<Boolean> {
            public LoggedInCheck() {
                super(0);
            }

            @Override
            @NotNull
            public final Boolean invoke() {
                return ActivityBehavior.getCustomerController(ActivityBehavior.this).isLoggedIn();
            }
        }
        // Configuration is fetched only for a signed-in user. Its callback, SessionStartLambda,
        // then observes the auth session, so a signed-out user never gets onSessionStarted from
        // this path.
        if (this.authSwitch.isSignedIn(new LoggedInCheck())) {
            this.configurationRepo.fetch(new Callback2<>(new SessionStartLambda(activity, this, onSessionStarted)));
        }
        // Update registration and identity initialisation run whether or not the user is signed
        // in.
        this.inAppUpdateController.register(activity);
        this.identityController.initialize();
    }

    // Records the last app interaction, then ends the analytics session. It stores
    // ReservationSession's interaction time as the last logged-in interaction and resets the
    // location launcher. In-app messages are cleared only when requested.
    public void resetSession(boolean isClearInAppMessaging) {
        this.sharedPrefsManager.updateLastAppInteractionTime();
        this.analyticsTracker.endSession();
        this.sharedPrefsManager.setLastLoggedInInteractionTime(ReservationSession.INSTANCE.getInteractionTime());
        this.locationManager.reset();
        if (isClearInAppMessaging) {
            InAppMessaging.INSTANCE.getManager().clear();
        }
    }

    public void restoreTabState(@NotNull Bundle savedInstanceState, @Nullable TabLayout tabLayout, @NotNull Function1<? super PermissionDialogFragment.PermissionDialogData, Unit> showLocationDialog) {
        PermissionDialogFragment.PermissionDialogData dialogType;
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        Intrinsics.checkNotNullParameter(showLocationDialog, "showLocationDialog");
        // tab_index is written by saveInstanceState. A missing key or a null tabLayout skips tab
        // selection.
        if (tabLayout != null && savedInstanceState.containsKey("tab_index")) {
            // An out-of-range index returns no tab, and selection is then skipped.
            TabLayout.Tab tabAt = tabLayout.getTabAt(savedInstanceState.getInt("tab_index"));
            if (tabAt != null) {
                tabAt.select();
            }
        }
        Serializable serializable = savedInstanceState.getSerializable("SHOW_DIALOG");
        if (serializable instanceof PermissionDialogFragment.PermissionDialogData) {
            dialogType = (PermissionDialogFragment.PermissionDialogData) serializable;
        } else {
            dialogType = null;
        }
        // Always invoked, passing null when no dialog was saved or the stored value has another
        // type, so the callback must handle null.
        showLocationDialog.invoke(dialogType);
    }

    public void startActivityFlow(@NotNull BaseMaterialActivity activity, @NotNull Function0<Unit> handleLocation) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(handleLocation, "handleLocation");
        // A pending exit request finishes the activity and skips the rest of the flow.
        if (ReservationSession.INSTANCE.isExitRequested()) {
            activity.finish();
            return;
        }
        // The launch ad is considered only for intents with no action.
        if (activity.getIntent().getAction() == null) {
            showLaunchAd(activity);
        }
        // Location handling runs before the analytics session starts and before setupSpotlight's
        // configuration fetch.
        handleLocation.invoke();
        this.analyticsTracker.startSession(activity);
        setupSpotlight(activity);
        AppStateHelper appStateHelper = AppStateHelper.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Launch tracking and preference sync both run against the application context, not the
        // activity.
        appStateHelper.trackLaunch(applicationContext, this.sharedPrefsManager);
        Context applicationContext2 = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        appStateHelper.syncPreferences(applicationContext2, this.sharedPrefsManager);
    }

    public void saveInstanceState(@NotNull Bundle outState, @Nullable TabLayout tabLayout, @Nullable ViewPager2 viewPager2, @Nullable PermissionDialogFragment locationDialog) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(outState, "outState");
        if (tabLayout != null) {
            // Read back by restoreTabState.
            outState.putInt("tab_index", tabLayout.getSelectedTabPosition());
        }
        RecyclerView.Adapter adapter = null;
        // Only a MoviesPagerAdapter contributes page state. Any other adapter gives a count of 0,
        // so the loop never runs.
        if ((viewPager2 != null ? viewPager2.getAdapter() : null) != null) {
            if (viewPager2 != null) {
                adapter = viewPager2.getAdapter();
            }
            MoviesPagerAdapter moviesPagerAdapter = adapter instanceof MoviesPagerAdapter ? (MoviesPagerAdapter) adapter : null;
            int count = moviesPagerAdapter != null ? moviesPagerAdapter.getPageCount() : 0;
            for (int i = 0; i < count; i++) {
                if (moviesPagerAdapter != null) {
                    fragment = moviesPagerAdapter.getFragment(i);
                } else {
                    fragment = null;
                }
                BaseStateFragment baseStateFragment = fragment instanceof BaseStateFragment ? (BaseStateFragment) fragment : null;
                if (baseStateFragment != null) {
                    // Every page fragment writes into the same outState. If two pages use the same
                    // key, the later page's value wins.
                    baseStateFragment.onSaveInstanceState(outState);
                }
            }
        }
        if ((locationDialog != null ? locationDialog.getDialog() : null) != null) {
            Dialog dialog = locationDialog.getDialog();
            // The dialog type is kept only while the dialog is showing, so a dismissed dialog is
            // not reopened on restore.
            if (dialog != null && dialog.isShowing()) {
                PermissionDialogFragment.PermissionDialogData type = locationDialog.getDialogType();
                if (type != null) {
                    outState.putSerializable("SHOW_DIALOG", type);
                }
            }
        }
        Logger2.Companion.getLogger().debug("ActivityBehaviorLog", "onSaveInstanceState Enter");
        // Read back by onCreate so the session id survives recreation.
        outState.putString("ACTIVITY_IDENTIFIER", getSessionId());
        Logger2.Companion.getLogger().debug("ActivityBehaviorLog", "onSaveInstanceState Exit");
    }

    public void handlePostLogin(@NotNull BaseMaterialActivity activity, boolean showInAppMessage, @NotNull Function0<Unit> handleInAppMessage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(handleInAppMessage, "handleInAppMessage");
        if (this.sessionConfig.isPasswordUpdateRequired()) {
            // The flag is cleared before UpdatePasswordActivity starts, so the screen opens once
            // per time the flag is set.
            this.sessionConfig.setPasswordUpdateRequired(false);
            UpdatePasswordActivity.Companion.start(activity);
        }
        if (showInAppMessage) {
            // The in-app message handler is installed only when requested. Otherwise any handler
            // already set stays in place.
            InAppMessaging.INSTANCE.getManager().setMessageHandler(new InAppMessageHandlerAction(handleInAppMessage));
        }
    }

    // Levels 10, 15 and 60 are tracked as "Running low", "Running Critical" and "Running
    // Moderate". Any other level returns without tracking.
    public void onTrimMemory(int level) {
        if (level != 10) {
            if (level == 15) {
                this.analyticsTracker.trackMemoryState("Running Critical");
                return;
            } else if (level != 60) {
                return;
            } else {
                this.analyticsTracker.trackMemoryState("Running Moderate");
            }
        } else {
            this.analyticsTracker.trackMemoryState("Running low");
        }
    }
}
