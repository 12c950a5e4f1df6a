/*
 * Fills the dependency fields of a LoyaltyLandingWebViewActivity from twenty-five stored
 * providers. The constructor and the static create method only store the providers, and nothing is
 * resolved until injectMembers runs. injectMembers calls get on every provider once and hands each
 * result to a static inject method. The first fourteen go through BaseMaterialActivityInjector and
 * the next eight through MaterialActivityInjector. The last three go through this class's own
 * methods, which assign the activity's fields directly.
 */
package unnamed;

import com.brabelio.material.activity.LoyaltyLandingWebViewActivity;

@cz4
@dbi
public final class LoyaltyLandingWebViewActivityMembersInjector implements v7e<LoyaltyLandingWebViewActivity> {
    /**
     * Field names follow the inject methods they feed rather than the provided type, so
     * locationManager holds a LocationController provider and webViewHelper holds a WebViewPoster
     * provider.
     */
    public final z4i<InAppUpdateController> inAppUpdateController;
    public final z4i<AppsFlyerController> appsFlyerController;
    public final z4i<ActivityBehavior> activityBehavior;
    public final z4i<FeatureFlags2> featureFlags;
    public final z4i<SessionConfig> sessionConfig;
    public final z4i<LocationController> locationManager;
    public final z4i<ValueConfigs> values;
    public final z4i<PurchasesHelper> purchasesHelper;
    public final z4i<NavigationHelper> navHelper;
    public final z4i<LocationHelper> locationHelper;
    public final z4i<SharedPrefsManager> sharedPrefsManager;
    public final z4i<SailthruWrapper> sailthruWrapper;
    public final z4i<ImageDownloader> imageDownloader;
    public final z4i<AnalyticsTracker> analyticsTracker;
    public final z4i<UrlProvider> urls;
    public final z4i<CustomerController> customerController;
    public final z4i<OneTrustController> oneTrust;
    public final z4i<WebViewPoster> webViewHelper;
    public final z4i<AuthenticationHelper> authHelper;
    public final z4i<AuthSwitch> authSwitch;
    public final z4i<Navigator> navigator;
    public final z4i<SyncConcessionsForTicketOrder> syncConcessionsForTicketOrder;
    public final z4i<ConfigurationRepository> configurationRepo;
    public final z4i<RegexHelper> regexHelper;
    public final z4i<IdentityController> identityController;

    /**
     * Every parameter has a distinct type, so passing providers in the wrong order fails to
     * compile rather than wiring the wrong dependency. The constructor does not check for null, so
     * a null provider only shows up as a NullPointerException when injectMembers calls get on it.
     */
    public LoyaltyLandingWebViewActivityMembersInjector(z4i<InAppUpdateController> inAppUpdateControllerProvider, z4i<AppsFlyerController> appsFlyerControllerProvider, z4i<ActivityBehavior> activityBehaviorProvider, z4i<FeatureFlags2> featureFlagsProvider, z4i<SessionConfig> sessionConfigProvider, z4i<LocationController> locationManagerProvider, z4i<ValueConfigs> valuesProvider, z4i<PurchasesHelper> purchasesHelperProvider, z4i<NavigationHelper> navHelperProvider, z4i<LocationHelper> locationHelperProvider, z4i<SharedPrefsManager> sharedPrefsManagerProvider, z4i<SailthruWrapper> sailthruWrapperProvider, z4i<ImageDownloader> imageDownloaderProvider, z4i<AnalyticsTracker> analyticsTrackerProvider, z4i<UrlProvider> urlsProvider, z4i<CustomerController> customerControllerProvider, z4i<OneTrustController> oneTrustProvider, z4i<WebViewPoster> webViewHelperProvider, z4i<AuthenticationHelper> authHelperProvider, z4i<AuthSwitch> authSwitchProvider, z4i<Navigator> navigatorProvider, z4i<SyncConcessionsForTicketOrder> syncConcessionsForTicketOrderProvider, z4i<ConfigurationRepository> configurationRepoProvider, z4i<RegexHelper> regexHelperProvider, z4i<IdentityController> identityControllerProvider) {
        this.inAppUpdateController = inAppUpdateControllerProvider;
        this.appsFlyerController = appsFlyerControllerProvider;
        this.activityBehavior = activityBehaviorProvider;
        this.featureFlags = featureFlagsProvider;
        this.sessionConfig = sessionConfigProvider;
        this.locationManager = locationManagerProvider;
        this.values = valuesProvider;
        this.purchasesHelper = purchasesHelperProvider;
        this.navHelper = navHelperProvider;
        this.locationHelper = locationHelperProvider;
        this.sharedPrefsManager = sharedPrefsManagerProvider;
        this.sailthruWrapper = sailthruWrapperProvider;
        this.imageDownloader = imageDownloaderProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.urls = urlsProvider;
        this.customerController = customerControllerProvider;
        this.oneTrust = oneTrustProvider;
        this.webViewHelper = webViewHelperProvider;
        this.authHelper = authHelperProvider;
        this.authSwitch = authSwitchProvider;
        this.navigator = navigatorProvider;
        this.syncConcessionsForTicketOrder = syncConcessionsForTicketOrderProvider;
        this.configurationRepo = configurationRepoProvider;
        this.regexHelper = regexHelperProvider;
        this.identityController = identityControllerProvider;
    }

    /**
     * Each provider's get is called exactly once per call. Injecting the same activity again asks
     * every provider again and overwrites the fields with whatever it returns this time; whether
     * that is the same object depends on the provider.
     */
    @Override
    public void injectMembers(LoyaltyLandingWebViewActivity instance) {
        // Calls run in group order: base injector first, then the material injector, then this
        // class's own methods. If any get or inject call throws, every field after it stays unset.
        BaseMaterialActivityInjector.injectInAppUpdateController(instance, this.inAppUpdateController.get());
        BaseMaterialActivityInjector.injectAppsFlyerController(instance, this.appsFlyerController.get());
        BaseMaterialActivityInjector.injectActivityBehavior(instance, this.activityBehavior.get());
        BaseMaterialActivityInjector.injectFeatureFlags(instance, this.featureFlags.get());
        BaseMaterialActivityInjector.injectSessionConfig(instance, this.sessionConfig.get());
        BaseMaterialActivityInjector.injectLocationManager(instance, this.locationManager.get());
        BaseMaterialActivityInjector.injectValues(instance, this.values.get());
        BaseMaterialActivityInjector.injectPurchasesHelper(instance, this.purchasesHelper.get());
        BaseMaterialActivityInjector.injectNavHelper(instance, this.navHelper.get());
        BaseMaterialActivityInjector.injectLocationHelper(instance, this.locationHelper.get());
        BaseMaterialActivityInjector.injectSharedPrefsManager(instance, this.sharedPrefsManager.get());
        BaseMaterialActivityInjector.injectSailthruWrapper(instance, this.sailthruWrapper.get());
        BaseMaterialActivityInjector.injectImageDownloader(instance, this.imageDownloader.get());
        BaseMaterialActivityInjector.injectAnalyticsTracker(instance, this.analyticsTracker.get());
        MaterialActivityInjector.injectUrls(instance, this.urls.get());
        MaterialActivityInjector.injectCustomerController(instance, this.customerController.get());
        MaterialActivityInjector.injectOneTrust(instance, this.oneTrust.get());
        MaterialActivityInjector.injectWebViewHelper(instance, this.webViewHelper.get());
        MaterialActivityInjector.injectAuthHelper(instance, this.authHelper.get());
        MaterialActivityInjector.injectAuthSwitch(instance, this.authSwitch.get());
        MaterialActivityInjector.injectNavigator(instance, this.navigator.get());
        MaterialActivityInjector.injectSyncConcessionsForTicketOrder(instance, this.syncConcessionsForTicketOrder.get());
        // These three fields are the only ones this class writes itself rather than through a
        // shared injector.
        injectConfigurationRepo(instance, this.configurationRepo.get());
        injectRegexHelper(instance, this.regexHelper.get());
        injectIdentityController(instance, this.identityController.get());
    }

    /**
     * Returns the new injector typed as v7e, passing every argument to the constructor in the same
     * order.
     */
    public static v7e<LoyaltyLandingWebViewActivity> create(z4i<InAppUpdateController> inAppUpdateControllerProvider, z4i<AppsFlyerController> appsFlyerControllerProvider, z4i<ActivityBehavior> activityBehaviorProvider, z4i<FeatureFlags2> featureFlagsProvider, z4i<SessionConfig> sessionConfigProvider, z4i<LocationController> locationManagerProvider, z4i<ValueConfigs> valuesProvider, z4i<PurchasesHelper> purchasesHelperProvider, z4i<NavigationHelper> navHelperProvider, z4i<LocationHelper> locationHelperProvider, z4i<SharedPrefsManager> sharedPrefsManagerProvider, z4i<SailthruWrapper> sailthruWrapperProvider, z4i<ImageDownloader> imageDownloaderProvider, z4i<AnalyticsTracker> analyticsTrackerProvider, z4i<UrlProvider> urlsProvider, z4i<CustomerController> customerControllerProvider, z4i<OneTrustController> oneTrustProvider, z4i<WebViewPoster> webViewHelperProvider, z4i<AuthenticationHelper> authHelperProvider, z4i<AuthSwitch> authSwitchProvider, z4i<Navigator> navigatorProvider, z4i<SyncConcessionsForTicketOrder> syncConcessionsForTicketOrderProvider, z4i<ConfigurationRepository> configurationRepoProvider, z4i<RegexHelper> regexHelperProvider, z4i<IdentityController> identityControllerProvider) {
        return new LoyaltyLandingWebViewActivityMembersInjector(inAppUpdateControllerProvider, appsFlyerControllerProvider, activityBehaviorProvider, featureFlagsProvider, sessionConfigProvider, locationManagerProvider, valuesProvider, purchasesHelperProvider, navHelperProvider, locationHelperProvider, sharedPrefsManagerProvider, sailthruWrapperProvider, imageDownloaderProvider, analyticsTrackerProvider, urlsProvider, customerControllerProvider, oneTrustProvider, webViewHelperProvider, authHelperProvider, authSwitchProvider, navigatorProvider, syncConcessionsForTicketOrderProvider, configurationRepoProvider, regexHelperProvider, identityControllerProvider);
    }

    /**
     * The annotation string names the exact activity field this method assigns. instance must be
     * non-null, and the value is stored without checks, so a null value is kept as is.
     */
    @e1b("com.brabelio.material.activity.LoyaltyLandingWebViewActivity.configurationRepo")
    public static void injectConfigurationRepo(LoyaltyLandingWebViewActivity instance, ConfigurationRepository configurationRepo) {
        // A direct field write, so the activity field must be accessible from this package for
        // this to compile.
        instance.configurationRepo = configurationRepo;
    }

    /**
     * Same pattern as injectConfigurationRepo, writing regexHelper; injectMembers calls it second
     * to last.
     */
    @e1b("com.brabelio.material.activity.LoyaltyLandingWebViewActivity.regexHelper")
    public static void injectRegexHelper(LoyaltyLandingWebViewActivity instance, RegexHelper regexHelper) {
        instance.regexHelper = regexHelper;
    }

    /**
     * Same pattern, writing identityController. injectMembers calls it last, so this field is set
     * only if every earlier get and inject call succeeded.
     */
    @e1b("com.brabelio.material.activity.LoyaltyLandingWebViewActivity.identityController")
    public static void injectIdentityController(LoyaltyLandingWebViewActivity instance, IdentityController identityController) {
        instance.identityController = identityController;
    }
}
