package com.brabelio;

import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.brabelio.initializers.NotificationCleanupInitializer;
import com.brabelio.receivers.BrabelioNotificationReceiver;
import com.brabelio.receivers.TimeChangeReceiver;
import com.brabelio.services.BrabelioNotificationService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import unnamed.AccountPushSyncUseCase;
import unnamed.AccountRepository;
import unnamed.AccountSyncUseCase;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityRetainedBuilder;
import unnamed.AmenityManager;
import unnamed.AnalyticsReporter;
import unnamed.AnalyticsTracker;
import unnamed.AppConfigs;
import unnamed.AppContextModule;
import unnamed.AppContexts;
import unnamed.AppEventDispatcher;
import unnamed.AppInfoProvider;
import unnamed.AppsFlyerTracker;
import unnamed.AuthCodeSwitch;
import unnamed.AuthCoordinator;
import unnamed.AuthTokenRepository;
import unnamed.BlueKaiTracker;
import unnamed.CacheCleaner;
import unnamed.CacheManager;
import unnamed.CastRepository;
import unnamed.CheckoutCoordinator;
import unnamed.CheckoutRepository;
import unnamed.CheckoutService;
import unnamed.Checks;
import unnamed.ComscoreTracker;
import unnamed.ConfigInitHelper;
import unnamed.ConfigMap;
import unnamed.ConfigurationRepository;
import unnamed.ConsentRepository;
import unnamed.ContentRepository;
import unnamed.ContextSettings;
import unnamed.ContextStore;
import unnamed.CustomerController;
import unnamed.CustomerStateReader;
import unnamed.DatabaseManager;
import unnamed.DebugSettings;
import unnamed.DeviceInfo;
import unnamed.FanAlertController;
import unnamed.FanDBAdapter;
import unnamed.FanStoreCache;
import unnamed.FanStoreRepository;
import unnamed.FanStoreService;
import unnamed.FavoriteTheatersSyncUseCase;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.FeatureFlagReader;
import unnamed.FirebaseTracker;
import unnamed.FragmentContextFixModule;
import unnamed.FrdiService;
import unnamed.GeneratedCode;
import unnamed.GiftCardRepository;
import unnamed.HomeFeedProvider;
import unnamed.ImageLoader;
import unnamed.InAppUpdateController;
import unnamed.LaunchHandler;
import unnamed.LifecycleLauncher;
import unnamed.LocalCache;
import unnamed.LocalStore;
import unnamed.LocaleSettings;
import unnamed.LocationRepository;
import unnamed.LogoutHandler;
import unnamed.LoyaltyRepository;
import unnamed.MarketingPreferences;
import unnamed.MarketingRepo;
import unnamed.MovieAdController;
import unnamed.MovieLookup;
import unnamed.MovieRepository;
import unnamed.MovieReviewRepository;
import unnamed.MovieSorter;
import unnamed.NotificationHelper;
import unnamed.NotificationServiceInjector;
import unnamed.OfferRepository;
import unnamed.OneTrustController;
import unnamed.OrderRepository;
import unnamed.PaymentRepository;
import unnamed.PerformanceHelper;
import unnamed.PlatformServicesHelper;
import unnamed.PosterCache;
import unnamed.PreferenceReader;
import unnamed.ProfileCoordinator;
import unnamed.PromotionRepository;
import unnamed.PromotionSyncUseCase;
import unnamed.Provider;
import unnamed.PurchaseValidator;
import unnamed.PurchasesHelper;
import unnamed.PushNotificationController;
import unnamed.RatingRepository;
import unnamed.RecommendationRepository;
import unnamed.ReservationService;
import unnamed.RetainedLifecycle;
import unnamed.RetainedLifecycles;
import unnamed.RewardsRepository;
import unnamed.SailthruSyncUseCase;
import unnamed.SailthruWrapper;
import unnamed.ScheduleRepository;
import unnamed.ScopedProviders;
import unnamed.SearchService;
import unnamed.SeatRepository;
import unnamed.SessionConfig;
import unnamed.SessionValidator;
import unnamed.SettingsRepository;
import unnamed.SharedPrefsManager;
import unnamed.ShowtimeRepository;
import unnamed.SpecialOffersController;
import unnamed.StreamingRepository;
import unnamed.StreamingService;
import unnamed.TheaterHelper;
import unnamed.TheaterManager;
import unnamed.TheaterRepository;
import unnamed.TicketCache;
import unnamed.TicketRepository;
import unnamed.TimeSource;
import unnamed.TokenCleaner;
import unnamed.TokenRefresher;
import unnamed.TokenStore;
import unnamed.TrailerRepository;
import unnamed.UrlConfig;
import unnamed.UrlResolver;
import unnamed.UserPreferencesStore;
import unnamed.UserProfileRepository;
import unnamed.ValueConfigs;
import unnamed.VideoAdController;
import unnamed.VideoRepository;
import unnamed.VoucherRepository;
import unnamed.WalletRepository;
import unnamed.WatchlistRepository;

/**
 * Dependency graph: component implementations, their builders and the singleton-scoped providers.
 *
 * WAITING REST of src/main/java/com/brabelio/HiltComponents.java: the members that bind, inject
 * or construct classes not yet in the build. The component classes, their builders and the
 * bindings of the built classes have moved there; each member here moves there with its class.
 */
@GeneratedCode
public final class HiltComponents {

  /**
   * Service-scoped component. It holds no scoped providers of its own, so every injected value
   * comes from the singleton component. The Service argument is required by the builder but is not
   * stored.
   */
  public static final class ServiceCImpl extends AppComponents.ServiceComponent {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    /**
     * serviceParam is accepted only to match the builder's call and is not kept. Nothing in this
     * component reads the Service instance.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(BrabelioNotificationService brabelioNotificationService) {
      injectBrabelioNotificationService(brabelioNotificationService);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result. inject() does
     * exactly that.
     */
    @CanIgnoreReturnValue
    public final BrabelioNotificationService injectBrabelioNotificationService(
        BrabelioNotificationService instance) {
      // The field setters run in this order: analytics, then helper, then session config. Each
      // value is built or fetched from the singleton graph at injection time, so a service
      // injected twice gets fresh unscoped objects but the same scoped NotificationHelper.
      NotificationServiceInjector.injectAppsFlyerTracker(instance, singletonCImpl.notificationAnalytics());
      NotificationServiceInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelperProvider.get());
      // The session config slot is filled with a new AuthCodeSwitch rather than
      // sessionConfigProvider. Each injection therefore builds a separate AuthCodeSwitch over the
      // shared scoped dependencies.
      NotificationServiceInjector.injectSessionConfig(instance, singletonCImpl.authCodeSwitch());
      return instance;
    }
  }

  /**
   * Root component. Fields named ...Provider hold the scoped bindings shared by all children.
   * Methods that call new build a fresh object on every call.
   */
  public static final class SingletonCImpl extends AppComponents.SingletonComponent {
    public Provider<OrderRepository> orderRepositoryProvider;
    public Provider<RecommendationRepository> recommendationRepositoryProvider;
    public Provider<CheckoutService> checkoutServiceProvider;
    public Provider<ShowtimeRepository> showtimeRepositoryProvider;
    public Provider<CheckoutRepository> checkoutRepositoryProvider;
    public Provider<VideoAdController> videoAdControllerProvider;
    public Provider<SearchService> searchServiceProvider;
    public Provider<LocationRepository> locationRepositoryProvider;
    public Provider<SeatRepository> seatRepositoryProvider;
    public Provider<TicketRepository> ticketRepositoryProvider;
    public Provider<StreamingService> streamingServiceProvider;
    public Provider<AppEventDispatcher> appEventDispatcherProvider;
    public Provider<AmenityManager> amenityManagerProvider;
    public Provider<TheaterManager> theaterManagerProvider;
    public Provider<MovieSorter> movieSorterProvider;
    public Provider<GiftCardRepository> giftCardRepositoryProvider;
    public Provider<FrdiService> frdiServiceProvider;
    public Provider<UserPreferencesStore> userPreferencesStoreProvider;
    public Provider<MovieReviewRepository> movieReviewRepositoryProvider;
    public Provider<MovieRepository> movieRepositoryProvider;
    public Provider<ReservationService> reservationServiceProvider;
    public Provider<FanAlertController> fanAlertControllerProvider;
    public Provider<RewardsRepository> rewardsRepositoryProvider;
    public Provider<PaymentRepository> paymentRepositoryProvider;
    public Provider<MarketingRepo> marketingRepoProvider;
    public Provider<SpecialOffersController> specialOffersControllerProvider;
    public Provider<LoyaltyRepository> loyaltyRepositoryProvider;
    public Provider<LocaleSettings> localeSettingsProvider;
    public Provider<FavoritesRepository> favoritesRepositoryProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<FavoritesController> favoritesControllerProvider;
    public Provider<VideoRepository> videoRepositoryProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<AppConfigs> appConfigsProvider;
    public Provider<PromotionRepository> promotionRepositoryProvider;
    public Provider<AuthCoordinator> authCoordinatorProvider;
    public Provider<SharedPrefsManager> sharedPrefsManagerProvider;
    public Provider<OfferRepository> offerRepositoryProvider;
    public Provider<InAppUpdateController> inAppUpdateControllerProvider;
    public Provider<PlatformServicesHelper> platformServicesHelperProvider;
    public Provider<MarketingPreferences> marketingPreferencesProvider;
    public Provider<CastRepository> castRepositoryProvider;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<PosterCache> posterCacheProvider;
    public Provider<CustomerController> customerControllerProvider;
    public Provider<TrailerRepository> trailerRepositoryProvider;
    public Provider<SailthruWrapper> sailthruWrapperProvider;
    public Provider<TheaterRepository> theaterRepositoryProvider;
    public Provider<WatchlistRepository> watchlistRepositoryProvider;
    public Provider<OneTrustController> oneTrustControllerProvider;
    public Provider<FanStoreRepository> fanStoreRepositoryProvider;
    public Provider<BlueKaiTracker> blueKaiTrackerProvider;
    public Provider<FanStoreService> fanStoreServiceProvider;
    public Provider<ComscoreTracker> comscoreTrackerProvider;
    public Provider<FanStoreCache> fanStoreCacheProvider;
    public Provider<WalletRepository> walletRepositoryProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<TheaterHelper> theaterHelperProvider;
    public Provider<ConfigurationRepository> configurationRepositoryProvider;
    public Provider<TicketCache> ticketCacheProvider;
    public Provider<VoucherRepository> voucherRepositoryProvider;
    public Provider<DebugSettings> debugSettingsProvider;
    public Provider<ScheduleRepository> scheduleRepositoryProvider;
    public Provider<ConsentRepository> consentRepositoryProvider;
    public Provider<MovieAdController> movieAdControllerProvider;
    public Provider<FanDBAdapter> fanDBAdapterProvider;
    public Provider<TokenStore> tokenStoreProvider;
    public Provider<AuthTokenRepository> authTokenRepositoryProvider;
    public Provider<StreamingRepository> streamingRepositoryProvider;
    public Provider<DatabaseManager> databaseManagerProvider;
    public Provider<RatingRepository> ratingRepositoryProvider;
    public final SingletonCImpl singletonCImpl = this;
    public final AppContextModule applicationContextModule;

    /**
     * The module field is assigned before initialize(), which may read it. All provider fields
     * stay null until initialize() returns.
     */
    public SingletonCImpl(AppContextModule applicationContextModuleParam) {
      applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    @Override
    public void inject(BrabelioNotificationReceiver brabelioNotificationReceiver) {
      injectBrabelioNotificationReceiver(brabelioNotificationReceiver);
    }

    /**
     * Unscoped: each call creates a new FeatureFlagReader over featureFlags().
     */
    public final FeatureFlagReader featureFlagReader() {
      return new FeatureFlagReader(featureFlags());
    }

    @Override
    public CustomerController customerController() {
      return customerControllerProvider.get();
    }

    /**
     * Unscoped, and it builds its own PerformanceHelper. Two validators therefore never share a
     * helper, although they do share the scoped configs and database.
     */
    public final PurchaseValidator purchaseValidator() {
      return new PurchaseValidator(performanceHelper(), valueConfigsProvider.get(), databaseManagerProvider.get());
    }

    public final PerformanceHelper performanceHelper() {
      return new PerformanceHelper(valueConfigsProvider.get());
    }

    @Override
    public HomeFeedProvider homeFeedProvider() {
      // Every call assembles a new feed provider plus new instances of its unscoped dependencies.
      // Only the movie sorter and value configs are shared.
      return new HomeFeedProvider(movieSorterProvider.get(), homeConfig(), valueConfigsProvider.get(), accountManager(), performanceHelper(), homeLayoutProvider(), homeAnalytics());
    }

    public final PurchasesHelper purchasesHelper() {
      // The purchase validator is built through purchaseValidator(), so it carries a second
      // PerformanceHelper separate from the one passed here.
      return new PurchasesHelper(deviceInfoProvider.get(), databaseManagerProvider.get(), performanceHelper(), purchaseValidator());
    }

    @Override
    public AuthCodeSwitch authCodeSwitch() {
      // Built anew on each call, and unlike sessionConfig() it is not cached. Its scoped
      // collaborators are shared with the rest of the graph.
      return new AuthCodeSwitch(accountManager(), sessionConfigProvider.get(), authCoordinatorProvider.get(), customerControllerProvider.get(), accountRepositoryProvider.get(), movieRepositoryProvider.get(), analyticsTrackerProvider.get());
    }

    public final PushNotificationController pushNotificationController() {
      return new PushNotificationController(sailthruWrapperProvider.get(), accountManager());
    }

    @Override
    public CacheCleaner cacheCleaner() {
      return new CacheCleaner(valueConfigsProvider.get(), cacheManagerProvider.get());
    }

    public final ProfileCoordinator profileCoordinator() {
      // userProfileRepository() also calls profileRepository(), so each coordinator is given two
      // separately created profile repositories.
      return new ProfileCoordinator(userProfileRepository(), profileRepository(), accountManager(), sessionValidator());
    }

    @Override
    public void inject(TimeChangeReceiver timeChangeReceiver) {
      injectTimeChangeReceiver(timeChangeReceiver);
    }

    public final ContextStore contextStore() {
      // Context-backed helpers all read the application context from the module, so they never
      // hold an Activity context.
      return new ContextStore(AppContexts.context(applicationContextModule));
    }

    public final LocalCache.Factory localCacheFactory() {
      return new LocalCache.Factory(AppContexts.context(applicationContextModule));
    }

    @Override
    public OneTrustController oneTrustController() {
      return oneTrustControllerProvider.get();
    }

    public final LocalStore.Factory localStoreFactory() {
      return new LocalStore.Factory(AppContexts.context(applicationContextModule));
    }

    @Override
    public LaunchHandler launchHandler() {
      return new LaunchHandler(launchConfig());
    }

    public final ContextSettings contextSettings() {
      return new ContextSettings(AppContexts.context(applicationContextModule));
    }

    @Override
    public void inject(BrabelioApplication brabelioApplication) {
      injectBrabelioApplication(brabelioApplication);
    }

    public final UserProfileRepository userProfileRepository() {
      // Creates new AppInfoProvider, CustomerStateReader and profile repository instances on each
      // call. Only SharedPrefsManager is shared.
      return new UserProfileRepository(appInfoProvider(), customerStateReader(), profileRepository(), sharedPrefsManagerProvider.get());
    }

    @Override
    public MovieLookup movieLookup() {
      return new MovieLookup(movieRepositoryProvider.get());
    }

    public final SettingsRepository settingsRepository() {
      return new SettingsRepository(contextSettings(), contextStore());
    }

    @Override
    public MarketingRepo marketingRepo() {
      return marketingRepoProvider.get();
    }

    public final TokenRefresher tokenRefresher() {
      return new TokenRefresher(authTokenRepositoryProvider.get(), accountManager(), sharedPrefsManagerProvider.get());
    }

    @Override
    public void inject(NotificationCleanupInitializer initializer) {
      injectNotificationCleanupInitializer(initializer);
    }

    public final CustomerStateReader customerStateReader() {
      return new CustomerStateReader(customerControllerProvider.get());
    }

    public final TokenCleaner tokenCleaner() {
      return new TokenCleaner(AppContexts.context(applicationContextModule), authTokenRepositoryProvider.get());
    }

    public final SessionValidator sessionValidator() {
      // A new TimeSource is created per validator instead of a shared one.
      return new SessionValidator(new TimeSource(), sessionConfigProvider.get());
    }

    public final LogoutHandler logoutHandler() {
      // Builds its own TokenCleaner, and so shares the token repository with it but not the
      // cleaner object.
      return new LogoutHandler(AppContexts.context(applicationContextModule), fanDBAdapterProvider.get(), tokenCleaner(), accountManager());
    }

    public final AccountSyncUseCase accountSyncUseCase() {
      return new AccountSyncUseCase(accountRepositoryProvider.get(), customerControllerProvider.get(), databaseManagerProvider.get());
    }

    public final FavoriteTheatersSyncUseCase favoriteTheatersSyncUseCase() {
      // Each call also creates a new PushNotificationController. The same applies to the account
      // push and Sailthru sync use cases.
      return new FavoriteTheatersSyncUseCase(favoritesRepositoryProvider.get(), pushNotificationController(), customerControllerProvider.get());
    }

    public final PreferenceReader preferenceReader() {
      return new PreferenceReader(AppContexts.context(applicationContextModule), sharedPrefsManagerProvider.get());
    }

    public final AccountPushSyncUseCase accountPushSyncUseCase() {
      return new AccountPushSyncUseCase(accountRepositoryProvider.get(), customerControllerProvider.get(), pushNotificationController());
    }

    public final AppInfoProvider appInfoProvider() {
      return new AppInfoProvider(AppContexts.context(applicationContextModule), localKeyStore());
    }

    public final PromotionSyncUseCase promotionSyncUseCase() {
      return new PromotionSyncUseCase(valueConfigsProvider.get(), promotionRepositoryProvider.get(), customerControllerProvider.get(), sharedPrefsManagerProvider.get());
    }

    public final AppsFlyerTracker appsFlyerTracker() {
      return new AppsFlyerTracker(AppContexts.context(applicationContextModule));
    }

    public final SailthruSyncUseCase sailthruSyncUseCase() {
      return new SailthruSyncUseCase(sailthruWrapperProvider.get(), customerControllerProvider.get(), pushNotificationController());
    }

    public final CheckoutCoordinator checkoutCoordinator() {
      // Building a coordinator also builds a ProfileCoordinator and the profile and session chain
      // beneath it, so this call is comparatively heavy.
      return new CheckoutCoordinator(valueConfigsProvider.get(), orderRepositoryProvider.get(), seatRepositoryProvider.get(), sessionConfigProvider.get(), profileCoordinator());
    }

    public final AnalyticsReporter analyticsReporter() {
      return new AnalyticsReporter(analyticsTrackerProvider.get());
    }

    public final ConfigInitHelper configInitHelper() {
      return new ConfigInitHelper(appConfigsProvider.get());
    }

    public final UrlResolver urlResolver() {
      return new UrlResolver(urlConfigProvider.get(), valueConfigsProvider.get());
    }
  }
}
