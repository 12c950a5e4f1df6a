/*
 * Dagger members injector that fills the injectable fields of a CityCircleTestActivity from
 * seventeen Providers. The constructor, or create, only stores the providers. injectMembers then
 * calls get() on each provider in a fixed order and writes the value into the activity. The
 * fourteen inherited fields are set first through BaseMaterialActivity_MembersInjector, then the
 * three fields the activity declares itself through the static inject methods here, which can also
 * be called alone to set a single field.
 */
package unnamed;

import com.brabelio.material.activity.CityCircleTestActivity;

@QualifierMetadata
@DaggerGenerated
public final class CityCircleTestActivity_MembersInjector implements MembersInjector<CityCircleTestActivity> {
   /**
    * One provider per injected field; get() is called on every injectMembers call, so whether an
    * instance is reused or new depends on how its Dagger binding is scoped.
    */
   public final Provider<InAppUpdateController> inAppUpdateController;
   public final Provider<AppsFlyerController> appsFlyerController;
   public final Provider<ActivityBehavior> activityBehavior;
   public final Provider<FeatureFlags> featureFlags;
   public final Provider<SessionConfig> sessionConfig;
   public final Provider<LocationController> locationManager;
   public final Provider<ValueConfigs> values;
   public final Provider<PurchasesHelper> purchasesHelper;
   public final Provider<NavigationHelper> navHelper;
   public final Provider<LocationHelper> locationHelper;
   public final Provider<SharedPrefsManager> sharedPrefsManager;
   public final Provider<SailthruWrapper> sailthruWrapper;
   public final Provider<ImageDownloader> imageDownloader;
   public final Provider<AnalyticsTracker> analyticsTracker;
   /**
    * These last three providers feed fields declared on the activity itself; the fields above feed
    * fields of its base activity.
    */
   public final Provider<TheaterRepo> theaterRepo;
   public final Provider<BusinessDateController> businessDateController;
   public final Provider<CityCircleStore> cityCircleController;

   /**
    * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
    * fails surfaces then, not here.
    */
   public CityCircleTestActivity_MembersInjector(Provider<InAppUpdateController> inAppUpdateControllerProvider, Provider<AppsFlyerController> appsFlyerControllerProvider, Provider<ActivityBehavior> activityBehaviorProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SessionConfig> sessionConfigProvider, Provider<LocationController> locationManagerProvider, Provider<ValueConfigs> valuesProvider, Provider<PurchasesHelper> purchasesHelperProvider, Provider<NavigationHelper> navHelperProvider, Provider<LocationHelper> locationHelperProvider, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<SailthruWrapper> sailthruWrapperProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<TheaterRepo> theaterRepoProvider, Provider<BusinessDateController> businessDateControllerProvider, Provider<CityCircleStore> cityCircleControllerProvider) {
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
      this.theaterRepo = theaterRepoProvider;
      this.businessDateController = businessDateControllerProvider;
      this.cityCircleController = cityCircleControllerProvider;
   }

   /**
    * Static factory with the same parameter order as the constructor, returning the injector
    * behind the MembersInjector interface.
    */
   public static MembersInjector<CityCircleTestActivity> create(Provider<InAppUpdateController> inAppUpdateControllerProvider, Provider<AppsFlyerController> appsFlyerControllerProvider, Provider<ActivityBehavior> activityBehaviorProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<SessionConfig> sessionConfigProvider, Provider<LocationController> locationManagerProvider, Provider<ValueConfigs> valuesProvider, Provider<PurchasesHelper> purchasesHelperProvider, Provider<NavigationHelper> navHelperProvider, Provider<LocationHelper> locationHelperProvider, Provider<SharedPrefsManager> sharedPrefsManagerProvider, Provider<SailthruWrapper> sailthruWrapperProvider, Provider<ImageDownloader> imageDownloaderProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<TheaterRepo> theaterRepoProvider, Provider<BusinessDateController> businessDateControllerProvider, Provider<CityCircleStore> cityCircleControllerProvider) {
      return new CityCircleTestActivity_MembersInjector(inAppUpdateControllerProvider, appsFlyerControllerProvider, activityBehaviorProvider, featureFlagsProvider, sessionConfigProvider, locationManagerProvider, valuesProvider, purchasesHelperProvider, navHelperProvider, locationHelperProvider, sharedPrefsManagerProvider, sailthruWrapperProvider, imageDownloaderProvider, analyticsTrackerProvider, theaterRepoProvider, businessDateControllerProvider, cityCircleControllerProvider);
   }

   /**
    * Writes straight to the activity's field, which must therefore be public because the injector
    * lives in a different package; the annotation names the field being filled.
    */
   @InjectedFieldSignature("com.brabelio.material.activity.CityCircleTestActivity.cityCircleController")
   public static void injectCityCircleController(CityCircleTestActivity instance, CityCircleStore cityCircleController) {
      instance.cityCircleController = cityCircleController;
   }

   /**
    * Same direct field write as the other static inject methods; there is no null check, so a null
    * value is stored as is.
    */
   @InjectedFieldSignature("com.brabelio.material.activity.CityCircleTestActivity.theaterRepo")
   public static void injectTheaterRepo(CityCircleTestActivity instance, TheaterRepo theaterRepo) {
      instance.theaterRepo = theaterRepo;
   }

   /**
    * Same direct field write as the other static inject methods; it can be called on its own to
    * set just this field.
    */
   @InjectedFieldSignature("com.brabelio.material.activity.CityCircleTestActivity.businessDateController")
   public static void injectBusinessDateController(CityCircleTestActivity instance, BusinessDateController businessDateController) {
      instance.businessDateController = businessDateController;
   }

   /**
    * Fields are set one at a time in the order below; if any provider's get() throws, the fields
    * after it stay unset and the exception propagates to the caller.
    */
   @Override
   public void injectMembers(CityCircleTestActivity instance) {
      // Base-class fields are written first, through the base activity's injector, before any of
      // the subclass's own fields.
      BaseMaterialActivity_MembersInjector.injectInAppUpdateController(instance, this.inAppUpdateController.get());
      BaseMaterialActivity_MembersInjector.injectAppsFlyerController(instance, this.appsFlyerController.get());
      BaseMaterialActivity_MembersInjector.injectActivityBehavior(instance, this.activityBehavior.get());
      BaseMaterialActivity_MembersInjector.injectFeatureFlags(instance, this.featureFlags.get());
      BaseMaterialActivity_MembersInjector.injectSessionConfig(instance, this.sessionConfig.get());
      BaseMaterialActivity_MembersInjector.injectLocationManager(instance, this.locationManager.get());
      BaseMaterialActivity_MembersInjector.injectValues(instance, this.values.get());
      BaseMaterialActivity_MembersInjector.injectPurchasesHelper(instance, this.purchasesHelper.get());
      BaseMaterialActivity_MembersInjector.injectNavHelper(instance, this.navHelper.get());
      BaseMaterialActivity_MembersInjector.injectLocationHelper(instance, this.locationHelper.get());
      BaseMaterialActivity_MembersInjector.injectSharedPrefsManager(instance, this.sharedPrefsManager.get());
      BaseMaterialActivity_MembersInjector.injectSailthruWrapper(instance, this.sailthruWrapper.get());
      BaseMaterialActivity_MembersInjector.injectImageDownloader(instance, this.imageDownloader.get());
      BaseMaterialActivity_MembersInjector.injectAnalyticsTracker(instance, this.analyticsTracker.get());
      // The activity's own fields come last, through the static methods of this class.
      injectTheaterRepo(instance, this.theaterRepo.get());
      injectBusinessDateController(instance, this.businessDateController.get());
      injectCityCircleController(instance, this.cityCircleController.get());
   }
}
