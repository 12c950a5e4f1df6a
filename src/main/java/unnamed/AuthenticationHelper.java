/*
 * Runs the customer sign-in, silent re-sign-in and sign-out flows, and reports progress and
 * outcome to a SignInListener. signIn and refreshSession store the PurchaseSyncSettings and
 * listener in shared fields. lookupAccount then resolves a GUID from the credentials, and
 * lookupCustomerDetails fetches the profile and hands the response to the single
 * CustomerLookupCallback. That callback saves the customer, starts the favorites sync and an
 * optional purchase load through one BothResultsCallback, and its combined handler runs
 * handleCustomerLoaded to finish the flow. Because options and listener are fields read when each
 * callback runs, a flow started before an earlier one completes sends the earlier callbacks to the
 * newer listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.NotificationManagerCompat;

import com.brabelio.R;

import com.brabelio.material.activity.BaseMaterialActivity;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.time.LocalDate;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AuthenticationHelper {
    public final Context appContext;
    public final AnalyticsTracker analyticsTracker;
    public final CustomerController customerController;
    /**
     * Single shared handler for every profile lookup response; it reads listener and options when
     * it runs, not when it is created.
     */
    public CustomerLookupCallback customerLookupCallback;
    public final CustomerRepository customerRepo;
    public final DatabaseManager databaseManager;
    public final NotificationManager brabelioNotificationManager;
    public final FavoritesController favoritesController;
    public final FavoritesRepository favoritesRepository;
    /**
     * Receives progress and outcome events for the current flow; every sign-in, refresh or
     * clearSession call replaces it, and it may be null, so each use checks it first.
     */
    public SignInListener listener;
    /**
     * Settings of the current flow, null until setOptionsAndListener first runs; a null value
     * skips the purchase load and never finishes the activity.
     */
    public PurchaseSyncSettings options;
    public final PerformanceHelper performanceHelper;
    public final PushNotificationController pushNotificationController;
    public final PurchaseRepository purchaseRepository;
    public final NotificationManagerCompat notificationManagerCompat;
    public final SharedPrefsManager sharedPrefsManager;
    public final SailthruWrapper sailthruWrapper;
    public final ValueConfigs valueStore;
    public static final int stableVersion = 8;

    /**
     * Hilt supplies each dependency and each is null-checked, so a missing binding fails here
     * rather than midway through a sign-in; the notification compat wrapper is built once from the
     * application context for the check in clearSession.
     */
    @Inject
    public AuthenticationHelper(@ApplicationContext Context appContext, PushNotificationController pushNotificationController, NotificationManager brabelioNotificationManager, PerformanceHelper performanceHelper, FavoritesController favoritesController, FavoritesRepository favoritesRepository, DatabaseManager databaseManager, SailthruWrapper sailthruWrapper, CustomerController customerController, CustomerRepository customerRepo, SharedPrefsManager sharedPrefsManager, AnalyticsTracker analyticsTracker, PurchaseRepository purchaseRepository, ValueConfigs values) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(pushNotificationController, "pushNotificationController");
        Intrinsics.checkNotNullParameter(brabelioNotificationManager, "brabelioNotificationManager");
        Intrinsics.checkNotNullParameter(performanceHelper, "performanceHelper");
        Intrinsics.checkNotNullParameter(favoritesController, "favoritesController");
        Intrinsics.checkNotNullParameter(favoritesRepository, "favoritesRepository");
        Intrinsics.checkNotNullParameter(databaseManager, "databaseManager");
        Intrinsics.checkNotNullParameter(sailthruWrapper, "sailthruWrapper");
        Intrinsics.checkNotNullParameter(customerController, "customerController");
        Intrinsics.checkNotNullParameter(customerRepo, "customerRepo");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        Intrinsics.checkNotNullParameter(values, "values");
        this.appContext = appContext;
        this.pushNotificationController = pushNotificationController;
        this.brabelioNotificationManager = brabelioNotificationManager;
        this.performanceHelper = performanceHelper;
        this.favoritesController = favoritesController;
        this.favoritesRepository = favoritesRepository;
        this.databaseManager = databaseManager;
        this.sailthruWrapper = sailthruWrapper;
        this.customerController = customerController;
        this.customerRepo = customerRepo;
        this.sharedPrefsManager = sharedPrefsManager;
        this.analyticsTracker = analyticsTracker;
        this.purchaseRepository = purchaseRepository;
        this.valueStore = values;
        // Created before any flow starts, so lookupCustomerDetails always has a handler to pass
        // results to.
        this.customerLookupCallback = new CustomerLookupCallback();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this.appContext);
        Intrinsics.checkNotNullExpressionValue(notificationManagerCompat, "from(...)");
        this.notificationManagerCompat = notificationManagerCompat;
    }

    /**
     * Must run before any lookup starts, because the asynchronous callbacks read these fields
     * instead of captured copies.
     */
    public final void setOptionsAndListener(PurchaseSyncSettings options, SignInListener listener) {
        this.listener = listener;
        this.options = options;
    }

    /**
     * Starts a credential sign-in for the customer the controller currently holds; signInSource
     * and signInOnly only choose the attribution event fired when details arrive: sign-in when
     * signInOnly is true, registration when false, none when the source is null.
     */
    public final void signIn(@NotNull PurchaseSyncSettings options, @NotNull SignInListener listener, @Nullable NavigationHelper.SourcePage signInSource, boolean signInOnly) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(listener, "listener");
        setOptionsAndListener(options, listener);
        lookupAccount(this.customerController.getCustomer(), signInSource, signInOnly);
    }

    /**
     * Stores the callback first so the onHide at the end reaches it; notifications are removed
     * using the GUID read before clearCustomerData empties it, and user tables are cleared before
     * the database is closed and clearAll runs.
     */
    public final void clearSession(SignInListener callback) {
        this.listener = callback;
        if (this.notificationManagerCompat.areNotificationsEnabled()) {
            this.brabelioNotificationManager.removeNotifications(this.customerController.getGuid());
        }
        this.databaseManager.clearUserTables();
        this.favoritesRepository.clear();
        this.databaseManager.closeDatabase();
        this.databaseManager.clearAll();
        this.sharedPrefsManager.clearCustomerAuthProvider();
        this.customerController.clearCustomerData();
        this.pushNotificationController.clearUserData();
        this.favoritesController.clearFavorites();
        SignInListener signInListener = this.listener;
        if (signInListener != null) {
            signInListener.onHide();
        }
    }

    /**
     * Signs out, and an ActivitySignInListener bound to the activity receives the final onHide.
     */
    public final void logoutActivity(@NotNull BaseMaterialActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        clearSession(new ActivitySignInListener(activity, this));
    }

    /**
     * Interactive sign-in from a screen with screen tracking turned off, which the success path
     * checks before finishing the activity.
     */
    public final void signInFromActivity(@NotNull BaseMaterialActivity activity, @Nullable NavigationHelper.SourcePage signInSource, boolean signInOnly) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        signIn(new PurchaseSyncSettings().setTrackScreens(false), new ActivitySignInListener(activity, this), signInSource, signInOnly);
    }

    /**
     * Skipped when no GUID is stored; a null or empty result leaves the customer's cards as they
     * were, otherwise the list is set on the captured customer and passed to push notifications.
     */
    public final void loadRewardCards(final Customer customer) {
        if (StringExtensionKt.isNotEmpty(this.customerController.getGuid())) {
            this.customerRepo.loyaltyCardSearch(this.customerController.getGuid(), new Callback2(new Function1<List<? extends RewardCard>, Unit>() {
                public final void handleRewardCards(List<RewardCard> list) {
                    if (list != null && CollectionUtils.isNotEmpty(list)) {
                        customer.setRewardCards(list);
                        AuthenticationHelper.this.pushNotificationController.setPartnerRewards(list);
                    }
                }

                @Override
                public Unit invoke(List<? extends RewardCard> list) {
                    handleRewardCards((List<RewardCard>) list);
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * When the AppEnvironment instance is enabled, this always answers false, which sends
     * handleProfileResult to onRetry instead of the finish path; otherwise it tests the field's
     * value for the given password.
     */
    public final boolean isFieldEmpty(FormField field, String password) {
        return AppEnvironment.Companion.getInstance().isEnabled() ? false : StringExtensionKt.isEmpty(field.getFieldValue(password));
    }

    /**
     * Null or error responses end the flow with onError and a tracked error code; any other
     * response is merged into the controller's customer, which is saved before the data syncs
     * start.
     */
    public final class CustomerLookupCallback implements ResultCallback<FrdiCustomerResponse> {
        public CustomerLookupCallback() {
        }

        @Override
        public void onResult(FrdiCustomerResponse result) {
            // With no response at all, code 1019 is tracked even when no listener is set.
            if (result == null) {
                AuthenticationHelper.this.analyticsTracker.trackSignInError(1019);
                if (AuthenticationHelper.this.listener != null) {
                    AuthenticationHelper.this.listener.onError(AuthenticationHelper.this.appContext.getString(R.string.signin_error));
                    return;
                }
                return;
            }
            // For an error response, the listener hears the generic message before the error is
            // logged at debug level and code 1021 is tracked.
            if (result.hasError()) {
                if (AuthenticationHelper.this.listener != null) {
                    AuthenticationHelper.this.listener.onError(AuthenticationHelper.this.appContext.getString(R.string.signin_error));
                }
                AppLogger.Companion.getInstance().d("AuthenticationHelperLog", String.valueOf(result.getError()));
                AuthenticationHelper.this.analyticsTracker.trackSignInError(1021);
                return;
            }
            final Customer customer = AuthenticationHelper.this.customerController.getCustomer();
            // The explicit email copy and the SailthruWrapper update happen only when the response
            // carries a non-empty email.
            result.applyTo(customer, AuthenticationHelper.this.customerController, true);
            if (StringExtensionKt.isNotEmpty(result.getEmailAddress())) {
                customer.setEmail(result.getEmailAddress());
                AuthenticationHelper.this.sailthruWrapper.updateEmail(customer.getEmail());
            }
            // The user id is taken from the GUID that lookupAccount stored, or that was already
            // held on a refresh.
            customer.setUserId(AuthenticationHelper.this.customerController.getGuid());
            AuthenticationHelper.this.databaseManager.saveCustomer(customer);
            if (AuthenticationHelper.this.listener != null) {
                // Tells the listener that the syncs are running.
                AuthenticationHelper.this.listener.onLoading();
            }
            // Runs once favorites (and purchases, when requested) have been synced
            BothResultsCallback bothResults = new BothResultsCallback(new Function2<Boolean, OrderHistoryModel, Unit>() {
                public final void handleSaveResult(Boolean bool, OrderHistoryModel orderHistoryModel) {
                    CustomerLookupCallback.this.handleCustomerLoaded(customer, result);
                }

                @Override
                public Unit invoke(Boolean bool, OrderHistoryModel orderHistoryModel) {
                    handleSaveResult(bool, orderHistoryModel);
                    return Unit.INSTANCE;
                }
            });
            // The favorites sync always runs, using the combined callback's first entry point.
            AuthenticationHelper.this.favoritesRepository.syncFavorites(AuthenticationHelper.this.customerController.getGuid(), AuthenticationHelper.this.pushNotificationController, bothResults.getCallback());
            PurchaseSyncSettings purchaseSyncSettings = AuthenticationHelper.this.options;
            PurchaseSyncSettings.PurchaseSyncOptions purchaseSyncOptions;
            // Purchases load only when options, their PurchaseSyncOptions and the sync flag are
            // all present and true; otherwise the purchase side receives a null result at once in
            // place of a load.
            if (purchaseSyncSettings == null || (purchaseSyncOptions = purchaseSyncSettings.getPurchaseSyncOptions()) == null || !purchaseSyncOptions.getShouldSyncPurchases()) {
                bothResults.getResultCallback().onResult(null);
                return;
            }
            PurchaseSyncSettings purchaseSyncSettings2 = AuthenticationHelper.this.options;
            Intrinsics.checkNotNull(purchaseSyncSettings2);
            Pair<Integer, Integer> screenSize = purchaseSyncSettings2.getPurchaseSyncOptions().getScreenDimensions();
            int intValue = ((Number) screenSize.getFirst()).intValue();
            // The purchase load gets the GUID, the current customer, the first screen dimension,
            // the configured barcode size, the device model and a value that DeviceHelper reads
            // from shared preferences.
            AuthenticationHelper.this.purchaseRepository.loadPurchases(AuthenticationHelper.this.customerController.getGuid(), true, AuthenticationHelper.this.customerController.getCustomer(), intValue, intValue, AuthenticationHelper.this.valueStore.getMobileBarcodeSize(), Build.MODEL, DeviceHelper.INSTANCE.readStoredValue(AuthenticationHelper.this.sharedPrefsManager), bothResults.getResultCallback());
        }

        /**
         * Reward cards load in the background without holding up this method. The birth date goes
         * to push notifications as day and month only (a date of 1990-03-14 sends 14 and 3), and
         * genres go only when the list is non-empty. onHide fires before the outcome is chosen.
         */
        public final void handleCustomerLoaded(Customer customer, FrdiCustomerResponse result) {
            AuthenticationHelper.this.loadRewardCards(customer);
            LocalDate birthDateValue = customer.getBirthDate();
            if (birthDateValue != null) {
                AuthenticationHelper.this.pushNotificationController.setBirthDate(birthDateValue.getDayOfMonth(), birthDateValue.getMonthValue());
            }
            if (!CollectionUtils.isEmpty(customer.getFavoriteGenres())) {
                AuthenticationHelper.this.pushNotificationController.setUserGenres(customer.getFavoriteGenres());
            }
            if (AuthenticationHelper.this.listener != null) {
                AuthenticationHelper.this.listener.onHide();
            }
            // When the response asks for a password update, the outcome waits for loadSimpleData
            // and this method returns without calling onSuccess.
            if (result.isPasswordUpdateRequired()) {
                AuthenticationHelper.this.customerRepo.loadSimpleData(new Callback2(new Function1<SimpleDataResponse, Unit>() {
                    public final void handleProfileResult(SimpleDataResponse profileResult) {
                        Customer currentCustomer = AuthenticationHelper.this.customerController.getCustomer();
                        // With no field in the profile result, a tracked-screens flow closes the
                        // activity with RESULT_OK, and nothing else is reported, not even
                        // onSuccess.
                        if ((profileResult != null ? profileResult.getField() : null) == null) {
                            if (AuthenticationHelper.this.options != null) {
                                if (AuthenticationHelper.this.options.isTrackScreens()) {
                                    if (AuthenticationHelper.this.listener != null) {
                                        Activity activity = AuthenticationHelper.this.listener.getActivity();
                                        if (activity != null) {
                                            activity.setResult(Activity.RESULT_OK);
                                        }
                                    }
                                    if (AuthenticationHelper.this.listener != null) {
                                        Activity activity = AuthenticationHelper.this.listener.getActivity();
                                        if (activity != null) {
                                            activity.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // When the field is empty for the current password, a centred welcome
                        // toast with the preferred name appears unless event logging is on, and a
                        // tracked-screens flow then closes the activity.
                        if (AuthenticationHelper.this.isFieldEmpty(profileResult.getField(), currentCustomer.getPassword())) {
                            if (AuthenticationHelper.this.options != null) {
                                if (!AuthenticationHelper.this.options.isLogEvents()) {
                                    String name = DefaultValues.preferredName(currentCustomer);
                                    Toast toastCreate = Toast.makeText(AuthenticationHelper.this.appContext, "Welcome " + name, Toast.LENGTH_LONG);
                                    toastCreate.setGravity(Gravity.CENTER, 0, 0);
                                    toastCreate.show();
                                }
                            }
                            if (AuthenticationHelper.this.options != null) {
                                if (AuthenticationHelper.this.options.isTrackScreens()) {
                                    if (AuthenticationHelper.this.listener != null) {
                                        Activity activity = AuthenticationHelper.this.listener.getActivity();
                                        if (activity != null) {
                                            activity.setResult(Activity.RESULT_OK);
                                        }
                                    }
                                    if (AuthenticationHelper.this.listener != null) {
                                        Activity activity = AuthenticationHelper.this.listener.getActivity();
                                        if (activity != null) {
                                            activity.finish();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // When the field has a value, the listener is asked to retry; the listener
                        // built in requireLogin reacts by enabling auto sign-in.
                        if (AuthenticationHelper.this.listener != null) {
                            AuthenticationHelper.this.listener.onRetry();
                        }
                    }

                    @Override
                    public Unit invoke(SimpleDataResponse profileResult) {
                        handleProfileResult(profileResult);
                        return Unit.INSTANCE;
                    }
                }));
                return;
            } else if (AuthenticationHelper.this.options != null) {
                if (AuthenticationHelper.this.options.isTrackScreens()) {
                    // Close the calling screen with RESULT_OK
                    if (AuthenticationHelper.this.listener != null) {
                        Activity activity = AuthenticationHelper.this.listener.getActivity();
                        if (activity != null) {
                            activity.setResult(Activity.RESULT_OK);
                        }
                    }
                    if (AuthenticationHelper.this.listener != null) {
                        Activity activity = AuthenticationHelper.this.listener.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
            }
            // Reached only when no password update was asked for, whether or not the activity was
            // finished above.
            if (AuthenticationHelper.this.listener != null) {
                AuthenticationHelper.this.listener.onSuccess();
            }
        }
    }

    /**
     * Picks a path from the stored state. A known GUID skips the credential lookup and goes
     * straight to details. Without one, email and password together run a full lookup. If only one
     * of the two is present, code 1009 is tracked, the customer is reset and onError is sent. With
     * neither and no GUID, nothing happens and the listener is never called.
     */
    public final void refreshSession(PurchaseSyncSettings settings, SignInListener callback) {
        setOptionsAndListener(settings, callback);
        Customer customer = this.customerController.getCustomer();
        if (StringExtensionKt.isNotEmpty(this.customerController.getGuid())) {
            lookupCustomerDetails(customer, null, false, false);
        } else if (StringExtensionKt.isNotEmpty(customer.getEmail()) && StringExtensionKt.isNotEmpty(customer.getPassword())) {
            lookupAccount(customer, null, false);
        } else if (StringExtensionKt.isNotEmpty(customer.getEmail()) || StringExtensionKt.isNotEmpty(customer.getPassword())) {
            this.analyticsTracker.trackSignInError(1009);
            customer.reset();
            if (this.listener != null) {
                this.listener.onError(this.appContext.getString(R.string.signin_error));
            }
        }
    }

    /**
     * Failures map to tracked codes: a null response gives 1013, a PasswordInvalid or EmailInvalid
     * error code (compared ignoring case) gives 1011 with the bad-credentials message, any other
     * error gives 1015, and a success without a GUID gives 1017. On success the GUID is stored in
     * the controller before lookupCustomerDetails runs, since that method reads it from there.
     */
    public final void lookupAccount(Customer customer, NavigationHelper.SourcePage source, boolean isSignin) {
        this.customerRepo.loadFrdiCustomer(customer, new Callback2(new Function1<FrdiCustomerResponse, Unit>() {
            public final void handleAccountLookup(FrdiCustomerResponse result) {
                if (result == null) {
                    AppLogger.Companion.getInstance().e("AuthenticationHelperLog", "Marquee Account lookup: results null.");
                    if (AuthenticationHelper.this.listener != null) {
                        AuthenticationHelper.this.listener.onError(AuthenticationHelper.this.appContext.getString(R.string.signin_error));
                    }
                    AuthenticationHelper.this.analyticsTracker.trackSignInError(1013);
                    return;
                }
                if (result.hasError() || StringExtensionKt.isEmpty(result.getGuid())) {
                    if (result.hasError()) {
                        AppLogger.Companion companion = AppLogger.Companion;
                        AppLogger companion2 = companion.getInstance();
                        ValidationError error = result.getError();
                        companion2.e("AuthenticationHelperLog", "Marquee Account lookup: " + (error != null ? error.message() : null));
                        ValidationError error2 = result.getError();
                        // Only a code matching neither name takes the generic path; a match falls
                        // through to the bad-credentials branch below.
                        if (!kotlin.text.StringsKt.equals(error2 != null ? error2.code() : null, "PasswordInvalid", true)) {
                            ValidationError error3 = result.getError();
                            if (!kotlin.text.StringsKt.equals(error3 != null ? error3.code() : null, "EmailInvalid", true)) {
                                if (AuthenticationHelper.this.listener != null) {
                                    AuthenticationHelper.this.listener.onError(AuthenticationHelper.this.appContext.getString(R.string.signin_error));
                                }
                                AuthenticationHelper.this.analyticsTracker.trackSignInError(1015);
                                return;
                            }
                        }
                        companion.getInstance().e("AuthenticationHelperLog", "Customer lookup failed, bad email or password.");
                        if (AuthenticationHelper.this.listener != null) {
                            AuthenticationHelper.this.listener.onError(AuthenticationHelper.this.appContext.getString(R.string.error_bad_credentials));
                        }
                        AuthenticationHelper.this.analyticsTracker.trackSignInError(1011);
                        return;
                    }
                    AppLogger.Companion.getInstance().e("AuthenticationHelperLog", "Marquee Account lookup: GUID or Auth token missing.");
                    if (AuthenticationHelper.this.listener != null) {
                        AuthenticationHelper.this.listener.onError(AuthenticationHelper.this.appContext.getString(R.string.signin_error));
                    }
                    AuthenticationHelper.this.analyticsTracker.trackSignInError(1017);
                    return;
                }
                Customer currentCustomer = AuthenticationHelper.this.customerController.getCustomer();
                AuthenticationHelper.this.customerController.setGuid(result.getGuid());
                AuthenticationHelper.this.lookupCustomerDetails(currentCustomer, source, isSignin, result.isPasswordUpdateRequired());
            }

            @Override
            public Unit invoke(FrdiCustomerResponse accountLookupResult) {
                handleAccountLookup(accountLookupResult);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Looks up full details for the GUID stored in the controller and forwards them to the shared
     * CustomerLookupCallback after firing any attribution event. The updatePassword flag is set
     * only on a non-null response; a null response passes through unchanged, so the callback's
     * null handling applies.
     */
    public final void lookupCustomerDetails(Customer customerData, NavigationHelper.SourcePage source, boolean isSignin, boolean updatePassword) {
        CustomerRepository customerRepository = this.customerRepo;
        String guid = this.customerController.getGuid();
        customerRepository.lookupBrabelio(guid, customerData, new Callback2(new Function1<FrdiCustomerResponse, Unit>() {
            public final void handleCustomerDetails(FrdiCustomerResponse result) {
                if (source != null) {
                    if (isSignin) {
                        AuthenticationHelper.this.analyticsTracker.trackSignInAppsFlyer(source);
                    } else {
                        AuthenticationHelper.this.analyticsTracker.trackRegistrationAppsFlyer(source);
                    }
                }
                CustomerLookupCallback lookupCallback = AuthenticationHelper.this.customerLookupCallback;
                if (result != null) {
                    result.setUpdatePassword(updatePassword);
                } else {
                    result = null;
                }
                lookupCallback.onResult(result);
            }

            @Override
            public Unit invoke(FrdiCustomerResponse accountLookupResult) {
                handleCustomerDetails(accountLookupResult);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Silent refresh of the stored session for the given listener, with screen tracking off and
     * the dialog flag on.
     */
    public final void startSilentSignIn(@NotNull SignInListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        refreshSession(new PurchaseSyncSettings().setTrackScreens(false).setShowDialog(true), listener);
    }

    /**
     * Refreshes the session with purchase sync on, sized to this activity's screen. Success runs
     * onComplete when one is given; any error signs the user out through logoutActivity, and a
     * retry request enables auto sign-in on sessionConfig. Loading, hide, finish and dismiss
     * events are ignored.
     */
    public final void requireLogin(BaseMaterialActivity activity, final SessionConfig sessionConfig, final Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sessionConfig, "sessionConfig");
        final BaseMaterialActivity baseMaterialActivity = activity;
        requireLoginWithOptions(true, FrameworkExtensionKt.computeScreenSize(baseMaterialActivity), new SignInListener() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess() {
                Function0<Unit> function0 = onComplete;
                if (function0 != null) {
                    function0.invoke();
                }
            }

            @Override
            public void onError(String message) {
                AuthenticationHelper.this.logoutActivity(baseMaterialActivity);
            }

            @Override
            public void onHide() {
            }

            @Override
            public void onRetry() {
                sessionConfig.setAutoSignInEnabled(true);
            }

            @Override
            public void onFinish() {
            }

            @Override
            @NotNull
            public BaseMaterialActivity getActivity() {
                return baseMaterialActivity;
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Same silent refresh as startSilentSignIn, but adds purchase sync options that carry
     * syncPurchases and the screen size; the lookup callback reads these to decide whether to load
     * purchases and what size to pass.
     */
    public final void requireLoginWithOptions(boolean syncPurchases, Pair<Integer, Integer> screenSize, SignInListener callback) {
        refreshSession(new PurchaseSyncSettings().setTrackScreens(false).setShowDialog(true).setPurchaseSyncOptions(new PurchaseSyncSettings.PurchaseSyncOptions(syncPurchases, screenSize)), callback);
    }
}
