package com.brabelio;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.brabelio.compose.home.HomeViewModel;
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel;
import com.brabelio.domain.viewmodels.CastInfoViewModel;
import com.brabelio.domain.viewmodels.SignInViewModel;
import com.brabelio.domain.viewmodels.TicketInfoViewModel;
import com.brabelio.domain.viewmodels.WebPurchaseViewModel;
import com.brabelio.material.viewmodel.AccountViewModel;
import com.brabelio.material.viewmodel.BuildingVprViewModel;
import com.brabelio.material.viewmodel.ChangeEmailViewModel;
import com.brabelio.material.viewmodel.ChangePasswordViewModel;
import com.brabelio.material.viewmodel.CreateAccountViewModel;
import com.brabelio.material.viewmodel.CreditCardViewModel;
import com.brabelio.material.viewmodel.GiftCardsViewModel;
import com.brabelio.material.viewmodel.GoNowViewModel;
import com.brabelio.material.viewmodel.InboxListViewModel;
import com.brabelio.material.viewmodel.PartnerRewardViewModel;
import com.brabelio.material.viewmodel.PartnerRewardsViewModel;
import com.brabelio.material.viewmodel.PasswordConfirmationViewModel;
import com.brabelio.material.viewmodel.PerformerDetailsViewModel;
import com.brabelio.material.viewmodel.PurchaseDetailsViewModel;
import com.brabelio.material.viewmodel.PurchasesViewModel;
import com.brabelio.material.viewmodel.ReviewsViewModel;
import com.brabelio.material.viewmodel.SearchViewModel;
import com.brabelio.material.viewmodel.SettingsViewModel;
import com.brabelio.material.viewmodel.SubmitReviewViewModel;
import com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel;
import com.brabelio.material.viewmodel.TheaterDetailsViewModel;
import com.brabelio.material.viewmodel.TheatersViewModel;
import com.brabelio.material.viewmodel.TrailersTabViewModel;
import com.brabelio.material.viewmodel.VideoListViewModel;
import com.brabelio.services.BrabelioNotificationService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import unnamed.AmenityManager;
import unnamed.AnalyticsTracker;
import unnamed.ApiErrorHandler;
import unnamed.ApiResponseParser;
import unnamed.AppConfigs;
import unnamed.AppContextModule;
import unnamed.AppContexts;
import unnamed.AuthCoordinator;
import unnamed.BaseActivityComponentBuilder;
import unnamed.BlueKaiTracker;
import unnamed.BuildConfigSource;
import unnamed.BuilderChecks;
import unnamed.CacheManager;
import unnamed.ComscoreTracker;
import unnamed.ConfigMap;
import unnamed.ConfigurationCache;
import unnamed.ConfigurationManager;
import unnamed.ConfigurationRepository;
import unnamed.ConfigurationService;
import unnamed.ConnectivityMonitor;
import unnamed.CustomerController;
import unnamed.DatabaseManager;
import unnamed.DebugSettings;
import unnamed.EmailValidator;
import unnamed.ErrorReporter;
import unnamed.FanAlertController;
import unnamed.FanDBAdapter;
import unnamed.FanDbSchema;
import unnamed.BrabelioAccountRepository;
import unnamed.BrabelioApiClient;
import unnamed.BrabelioUrlConfig;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.FilmInfoRepository;
import unnamed.FilterState;
import unnamed.FirebaseTracker;
import unnamed.FrdiResponseMapper;
import unnamed.FrdiService;
import unnamed.GeneratedComponent;
import unnamed.GiftCardRepository;
import unnamed.InAppUpdateController;
import unnamed.JsonConverter;
import unnamed.LifecycleLauncher;
import unnamed.LocationServiceHelper;
import unnamed.MarketingRepo;
import unnamed.MovieAdController;
import unnamed.MovieController;
import unnamed.MovieRepository;
import unnamed.MovieSorter;
import unnamed.MovieTypeRegistry;
import unnamed.NotificationHelper;
import unnamed.NotificationServiceInjector;
import unnamed.OfferPreferences;
import unnamed.OneTrustController;
import unnamed.OrderCache;
import unnamed.OrderHistoryRepository;
import unnamed.OrderMapper;
import unnamed.PlatformServicesHelper;
import unnamed.ProductDetailsMapper;
import unnamed.ProductMapper;
import unnamed.ProductRepository;
import unnamed.PromoCodeRepository;
import unnamed.Provider;
import unnamed.PurchaseDetailsPresenter;
import unnamed.PurchaseRepository;
import unnamed.PurchaseSession;
import unnamed.PurchaseSummaryRepository;
import unnamed.PushRegistrationManager;
import unnamed.RequestHeaders;
import unnamed.ResourceProvider;
import unnamed.RetainedLifecycle;
import unnamed.RetainedLifecycleFactory;
import unnamed.ReviewsRepository;
import unnamed.RewardsMapper;
import unnamed.RewardsService;
import unnamed.SailthruWrapper;
import unnamed.ScopedProviders;
import unnamed.SearchHistory;
import unnamed.SessionConfig;
import unnamed.SessionStateStore;
import unnamed.ShareLauncher;
import unnamed.SharedPrefsManager;
import unnamed.ShortcutHelper;
import unnamed.ShowtimeMapper;
import unnamed.ShowtimesRepository;
import unnamed.SpecialOffersController;
import unnamed.TaskScheduler;
import unnamed.TheaterHelper;
import unnamed.TheaterManager;
import unnamed.TheaterOrdersRepository;
import unnamed.ThreadChecker;
import unnamed.TicketMapper;
import unnamed.TicketPurchaseController;
import unnamed.TicketingRepository;
import unnamed.UiPreferences;
import unnamed.UserProfileRepository;
import unnamed.ValueConfigs;
import unnamed.VideoAdController;
import unnamed.VideoPlaybackState;
import unnamed.VideoSessionTracker;

@GeneratedComponent
public final class HiltComponents {

    /**
     * Builder for a per-service component. service() must be called with a non-null Service before
     * build().
     */
    public static final class ServiceComponentBuilder implements ComponentDefinitions.ServiceComponent.ServiceComponentBuilder {
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Rejects null here, so build() can only fail if service() was never called.
            this.service = BuilderChecks.checkNotNull(service);
            return this;
        }

        @Override
        public ComponentDefinitions.ServiceComponent build() {
            // Fails fast if service() was skipped instead of building a component with no service.
            BuilderChecks.checkSet(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Builder for a per-fragment component; it carries the singleton, retained and activity
     * components so the fragment component can reach all three scopes.
     */
    public static final class FragmentComponentBuilder implements ComponentDefinitions.FragmentComponent.FragmentComponentBuilder {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = BuilderChecks.checkNotNull(fragment);
            return this;
        }

        @Override
        public ComponentDefinitions.FragmentComponent build() {
            // build() refuses to run until fragment() has been given a non-null Fragment.
            BuilderChecks.checkSet(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builder for a per-activity component; it needs the retained component so activities share
     * state that outlives recreation.
     */
    public static final class ActivityComponentBuilder implements ComponentDefinitions.ActivityComponent.ActivityComponentBuilder {
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = BuilderChecks.checkNotNull(activity);
            return this;
        }

        @Override
        public ComponentDefinitions.ActivityComponent build() {
            // build() refuses to run until activity() has been given a non-null Activity.
            BuilderChecks.checkSet(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Needs no platform object, so build() has no precondition beyond the singleton component.
     */
    public static final class ActivityRetainedComponentBuilder implements ComponentDefinitions.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ComponentDefinitions.ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Root component. Every other component holds a reference to it and fetches shared bindings
     * through its provider fields.
     */
    public static final class SingletonCImpl extends ComponentDefinitions.SingletonComponent {
        public final AppContextModule applicationContext;
        /**
         * Self reference passed to nested providers and builders so they can reach the shared
         * providers.
         */
        public final SingletonCImpl singletonCImpl = this;
        public Provider<BuildConfigSource> buildConfigSourceProvider;
        public Provider<AppConfigs> appConfigsProvider;
        public Provider<SharedPrefsManager> sharedPrefsManagerProvider;
        public Provider<ValueConfigs> valueConfigsProvider;
        public Provider<BrabelioUrlConfig> brabelioUrlConfigProvider;
        public Provider<BrabelioApiClient> brabelioApiClientProvider;
        public Provider<MovieRepository> movieRepositoryProvider;
        public Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;
        public Provider<OfferPreferences> offerPreferencesProvider;
        public Provider<MarketingRepo> marketingRepoProvider;
        public Provider<SpecialOffersController> specialOffersControllerProvider;
        public Provider<GiftCardRepository> giftCardRepositoryProvider;
        public Provider<ConnectivityMonitor> connectivityMonitorProvider;
        public Provider<FavoritesRepository> favoritesRepositoryProvider;
        public Provider<TaskScheduler> taskSchedulerProvider;
        public Provider<FavoritesController> favoritesControllerProvider;
        public Provider<RewardsService> rewardsServiceProvider;
        public Provider<BrabelioAccountRepository> brabelioAccountRepositoryProvider;
        public Provider<PurchaseRepository> purchaseRepositoryProvider;
        public Provider<AuthCoordinator> authCoordinatorProvider;
        public Provider<PurchaseSession> purchaseSessionProvider;
        public Provider<InAppUpdateController> inAppUpdateControllerProvider;
        public Provider<ReviewsRepository> reviewsRepositoryProvider;
        public Provider<VideoPlaybackState> videoPlaybackStateProvider;
        public Provider<FilterState> filterStateProvider;
        public Provider<MovieTypeRegistry> movieTypeRegistryProvider;
        public Provider<VideoSessionTracker> videoSessionTrackerProvider;
        public Provider<TheaterHelper> theaterHelperProvider;
        public Provider<MovieAdController> movieAdControllerProvider;
        public Provider<PurchaseDetailsPresenter> purchaseDetailsPresenterProvider;
        public Provider<TicketPurchaseController> ticketPurchaseControllerProvider;
        public Provider<VideoAdController> videoAdControllerProvider;
        public Provider<ShareLauncher> shareLauncherProvider;
        public Provider<FanAlertController> fanAlertControllerProvider;

        // Creates the singleton-scoped binding selected by id.
        public static final class SingletonSwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final int id;

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Ids are only lookup keys into this switch, so renumbering a case without
                // changing every place that creates a provider with that id would hand out an
                // object of the wrong type, and the unchecked cast would fail only where the value
                // is used.
                switch (id) {
                    // Each id builds a fresh instance on every get(); sharing one instance per
                    // component relies on the field holding this provider wrapping it in a cache,
                    // which is not done here.
                    case 0:
                        // SessionConfig needs AppConfigs, which in turn needs BuildConfigSource,
                        // so asking for id 0 also resolves ids 1 and 2 through their providers.
                        return (T) new SessionConfig((AppConfigs) SingletonCImpl.getAppConfigsProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 1:
                        return (T) new AppConfigs((BuildConfigSource) SingletonCImpl.getBuildConfigSourceProvider(singletonCImpl).get());
                    case 2:
                        return (T) new BuildConfigSource();
                    case 3:
                        return (T) new SharedPrefsManager(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 4:
                        return (T) new ValueConfigs((ConfigMap) SingletonCImpl.getConfigMapProvider(singletonCImpl).get());
                    case 5:
                        return (T) new ConfigMap((BuildConfigSource) SingletonCImpl.getBuildConfigSourceProvider(singletonCImpl).get());
                    case 6:
                        // The repository reads configuration through ConfigurationService and
                        // reports through AnalyticsTracker; both come from providers so that
                        // repeated lookups can share whatever instance those providers keep.
                        return (T) new ConfigurationRepository(
                                (ConfigurationService) SingletonCImpl.getConfigurationServiceProvider(singletonCImpl).get(),
                                new JsonConverter(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 7:
                        return (T) new ConfigurationService(
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (RequestHeaders) SingletonCImpl.getRequestHeadersProvider(singletonCImpl).get(),
                                SingletonCImpl.networkClient(singletonCImpl),
                                new JsonConverter());
                    case 8:
                        return (T) new BrabelioUrlConfig((ConfigMap) SingletonCImpl.getConfigMapProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
                    case 9:
                        return (T) new RequestHeaders((AppConfigs) SingletonCImpl.getAppConfigsProvider(singletonCImpl).get());
                    case 10:
                        // AnalyticsTracker pulls in CustomerController, which needs SessionConfig,
                        // so building the tracker first resolves the session configuration chain.
                        return (T) new AnalyticsTracker(SingletonCImpl.analyticsConfiguration(singletonCImpl),
                                singletonCImpl.appEnvironment(),
                                (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get(),
                                SingletonCImpl.crashReporter(singletonCImpl),
                                (FirebaseTracker) SingletonCImpl.getFirebaseTrackerProvider(singletonCImpl).get(),
                                (BlueKaiTracker) SingletonCImpl.getBlueKaiTrackerProvider(singletonCImpl).get(),
                                (ComscoreTracker) SingletonCImpl.getComscoreTrackerProvider(singletonCImpl).get(),
                                SingletonCImpl.adTracker(singletonCImpl),
                                (NotificationHelper) SingletonCImpl.getNotificationHelperProvider(singletonCImpl).get());
                    case 11:
                        return (T) new CustomerController((SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 12:
                        return (T) new SailthruWrapper();
                    case 13:
                        return (T) new FirebaseTracker(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 14:
                        return (T) new BlueKaiTracker(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get(),
                                (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
                    case 15:
                        return (T) new OneTrustController(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
                    case 16:
                        return (T) new ComscoreTracker();
                    case 17:
                        return (T) new NotificationHelper(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 18:
                        // DebugSettings, LocationServiceHelper and LifecycleLauncher likewise have
                        // no provider field here, so they are reached only by their ids.
                        return (T) new DebugSettings(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (AppConfigs) SingletonCImpl.getAppConfigsProvider(singletonCImpl).get(),
                                (CacheManager) SingletonCImpl.getCacheManagerProvider(singletonCImpl).get());
                    case 19:
                        return (T) new CacheManager();
                    case 20:
                        // DatabaseManager gets FanDBAdapter from its provider but the favorites
                        // and second adapter straight from helper methods, so those two are not
                        // shared through a provider field.
                        return (T) new DatabaseManager((FanDBAdapter) SingletonCImpl.getFanDbAdapterProvider(singletonCImpl).get(),
                                SingletonCImpl.favoritesAdapter(singletonCImpl),
                                SingletonCImpl.myDbAdapter(singletonCImpl),
                                singletonCImpl.appEnvironment());
                    case 21:
                        // The adapter receives its schema from the schema provider; replacing that
                        // binding changes the tables every DatabaseManager sees.
                        return (T) new FanDBAdapter(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (FanDbSchema) SingletonCImpl.getFanDbSchemaProvider(singletonCImpl).get());
                    case 22:
                        return (T) new FanDbSchema();
                    case 23:
                        return (T) new LocationServiceHelper(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                SingletonCImpl.locationClient(singletonCImpl),
                                SingletonCImpl.geofencingClient(singletonCImpl));
                    case 24:
                        // MovieRepository has the widest dependency list in this switch: it
                        // reaches ShowtimesRepository, TicketingRepository, FrdiService and
                        // ProductRepository, each of which reaches ApiErrorHandler.
                        return (T) new MovieRepository(singletonCImpl.appEnvironment(),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                (BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (ShowtimesRepository) SingletonCImpl.getShowtimesRepositoryProvider(singletonCImpl).get(),
                                new ShowtimeMapper(),
                                (TicketingRepository) SingletonCImpl.getTicketingRepositoryProvider(singletonCImpl).get(),
                                new ThreadChecker(),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (ProductRepository) SingletonCImpl.getProductRepositoryProvider(singletonCImpl).get(),
                                new ProductDetailsMapper(),
                                (SessionStateStore) SingletonCImpl.getSessionStateStoreProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 25:
                        // Many repositories below take BrabelioApiClient, so its own dependencies
                        // (PromoCodeRepository and ApiErrorHandler) are resolved the first time
                        // any of them is built.
                        return (T) new BrabelioApiClient((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 26:
                        return (T) new PromoCodeRepository(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment());
                    case 27:
                        // ApiErrorHandler depends on ConfigurationManager, which depends on
                        // ConfigurationCache, ConfigurationRepository, ConfigurationService and
                        // AnalyticsTracker; a get() here can build that whole chain on first use.
                        return (T) new ApiErrorHandler((ConfigurationManager) SingletonCImpl.getConfigurationManagerProvider(singletonCImpl).get(),
                                (ErrorReporter) SingletonCImpl.getErrorReporterProvider(singletonCImpl).get());
                    case 28:
                        return (T) new ConfigurationManager(singletonCImpl.appEnvironment(),
                                (ConfigurationCache) SingletonCImpl.getConfigurationCacheProvider(singletonCImpl).get());
                    case 29:
                        return (T) new ConfigurationCache((ConfigurationRepository) SingletonCImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
                    case 30:
                        return (T) new ErrorReporter(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 31:
                        return (T) new ShowtimesRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                new ShowtimeMapper(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 32:
                        return (T) new TicketingRepository(new TicketMapper(), new OrderMapper(),
                                SingletonCImpl.apiKeys(singletonCImpl),
                                SingletonCImpl.dataUtil(singletonCImpl),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get(),
                                new ThreadChecker());
                    case 33:
                        // FrdiService takes DatabaseManager, TheaterManager and MovieSorter, so
                        // the first FrdiService lookup also opens the database adapter chain from
                        // ids 20 to 22.
                        return (T) new FrdiService(singletonCImpl.appEnvironment(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (AmenityManager) SingletonCImpl.getAmenityManagerProvider(singletonCImpl).get(),
                                SingletonCImpl.apiKeys(singletonCImpl),
                                singletonCImpl.dispatcherProvider(),
                                SingletonCImpl.xmlParser(singletonCImpl),
                                (TheaterManager) SingletonCImpl.getTheaterManagerProvider(singletonCImpl).get(),
                                (DatabaseManager) SingletonCImpl.getDatabaseManagerProvider(singletonCImpl).get(),
                                (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (CacheManager) SingletonCImpl.getCacheManagerProvider(singletonCImpl).get(),
                                singletonCImpl.localeProvider(),
                                (MovieSorter) SingletonCImpl.getMovieSorterProvider(singletonCImpl).get(),
                                (PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get(),
                                SingletonCImpl.dataUtil(singletonCImpl),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get());
                    case 34:
                        return (T) new AmenityManager();
                    case 35:
                        return (T) new TheaterManager(singletonCImpl.dispatcherProvider());
                    case 36:
                        return (T) new MovieSorter((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                singletonCImpl.localeProvider());
                    case 37:
                        return (T) new FrdiResponseMapper();
                    case 38:
                        return (T) new ProductRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                new ProductMapper(),
                                SingletonCImpl.productApi(singletonCImpl),
                                (PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 39:
                        return (T) new SessionStateStore((SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
                    case 40:
                        // FanAlertController reaches both MovieRepository and
                        // OrderHistoryRepository, so building it builds most of the data layer.
                        return (T) new FanAlertController(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                SingletonCImpl.alertsApi(singletonCImpl),
                                singletonCImpl.fanAlertHandler(),
                                (MovieRepository) SingletonCImpl.getMovieRepositoryProvider(singletonCImpl).get(),
                                (OrderHistoryRepository) SingletonCImpl.getOrderHistoryRepositoryProvider(singletonCImpl).get(),
                                singletonCImpl.dispatcherProvider(),
                                (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get(),
                                SingletonCImpl.alertScheduler(singletonCImpl),
                                SingletonCImpl.alertFormatter(singletonCImpl));
                    case 41:
                        // OrderHistoryRepository needs both TicketingRepository and FrdiService;
                        // it is itself a dependency of FanAlertController and
                        // TheaterOrdersRepository.
                        return (T) new OrderHistoryRepository((TicketingRepository) SingletonCImpl.getTicketingRepositoryProvider(singletonCImpl).get(),
                                new ThreadChecker(),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
                    case 42:
                        return (T) new SpecialOffersController((MarketingRepo) SingletonCImpl.getMarketingRepoProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
                    case 43:
                        // MarketingRepo reaches UserProfileRepository, TicketingRepository and
                        // FrdiService, and SpecialOffersController (id 42) reaches all of them
                        // through it.
                        return (T) new MarketingRepo((BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(),
                                (TicketingRepository) SingletonCImpl.getTicketingRepositoryProvider(singletonCImpl).get(),
                                SingletonCImpl.accountManager(singletonCImpl),
                                new ThreadChecker(),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (OfferPreferences) SingletonCImpl.getOfferPreferencesProvider(singletonCImpl).get(),
                                SingletonCImpl.marketingApi(singletonCImpl),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 44:
                        return (T) new UserProfileRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                new JsonConverter(),
                                SingletonCImpl.apiKeys(singletonCImpl),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 45:
                        return (T) new OfferPreferences((SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
                    case 46:
                        return (T) new GiftCardRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                SingletonCImpl.accountManager(singletonCImpl),
                                new ThreadChecker(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 47:
                        return (T) new ConnectivityMonitor(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 48:
                        return (T) new FavoritesController((CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get(),
                                (FavoritesRepository) SingletonCImpl.getFavoritesRepositoryProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                SingletonCImpl.notificationRouter(singletonCImpl));
                    case 49:
                        return (T) new FavoritesRepository(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get());
                    case 50:
                        return (T) new TaskScheduler(singletonCImpl.dispatcherProvider());
                    case 51:
                        // AuthCoordinator takes BrabelioAccountRepository, which depends on
                        // RewardsService and UserProfileRepository, so sign-in wiring builds the
                        // rewards and profile services.
                        return (T) new AuthCoordinator(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                SingletonCImpl.authApi(singletonCImpl),
                                SingletonCImpl.signInHandler(singletonCImpl),
                                SingletonCImpl.signOutHandler(singletonCImpl),
                                SingletonCImpl.tokenRefresher(singletonCImpl),
                                SingletonCImpl.sessionValidator(singletonCImpl),
                                (BrabelioAccountRepository) SingletonCImpl.getBrabelioAccountRepositoryProvider(singletonCImpl).get(),
                                new EmailValidator(),
                                SingletonCImpl.authEventLogger(singletonCImpl));
                    case 52:
                        return (T) new BrabelioAccountRepository(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(),
                                new JsonConverter(),
                                SingletonCImpl.accountManager(singletonCImpl),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (RewardsService) SingletonCImpl.getRewardsServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 53:
                        return (T) new RewardsService(SingletonCImpl.apiKeys(singletonCImpl),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                new RewardsMapper(),
                                SingletonCImpl.dataUtil(singletonCImpl));
                    case 54:
                        // PurchaseRepository uses TaskScheduler from its provider, so it shares
                        // that scheduler only to the extent the provider field caches it.
                        return (T) new PurchaseRepository(SingletonCImpl.accountManager(singletonCImpl),
                                (TicketingRepository) SingletonCImpl.getTicketingRepositoryProvider(singletonCImpl).get(),
                                (BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (TaskScheduler) SingletonCImpl.getTaskSchedulerProvider(singletonCImpl).get(),
                                SingletonCImpl.purchaseApi(singletonCImpl),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                SingletonCImpl.locationProvider(singletonCImpl),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                new ThreadChecker(),
                                new ApiResponseParser());
                    case 55:
                        return (T) new PurchaseSession();
                    case 56:
                        return (T) new InAppUpdateController(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
                    case 57:
                        // LifecycleLauncher pulls PlatformServicesHelper and
                        // PushRegistrationManager, and the latter pulls AnalyticsTracker and
                        // UserProfileRepository.
                        return (T) new LifecycleLauncher(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (PlatformServicesHelper) SingletonCImpl.getPlatformServicesHelperProvider(singletonCImpl).get(),
                                (RequestHeaders) SingletonCImpl.getRequestHeadersProvider(singletonCImpl).get(),
                                singletonCImpl.dispatcherProvider(),
                                (PushRegistrationManager) SingletonCImpl.getPushRegistrationManagerProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (CacheManager) SingletonCImpl.getCacheManagerProvider(singletonCImpl).get());
                    case 58:
                        return (T) new PlatformServicesHelper(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
                    case 59:
                        return (T) new PushRegistrationManager(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 60:
                        return (T) new ShortcutHelper(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 61:
                        return (T) new PurchaseSummaryRepository((BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 62:
                        return (T) new ReviewsRepository((BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 63:
                        return (T) new VideoPlaybackState();
                    case 64:
                        // Ids 64, 69, 70 and 71 build types with no matching provider field in
                        // this class, so they are reached only through whatever creates a provider
                        // with those ids.
                        return (T) new SearchHistory();
                    case 65:
                        return (T) new FilterState();
                    case 66:
                        return (T) new MovieTypeRegistry();
                    case 67:
                        return (T) new VideoSessionTracker();
                    case 68:
                        return (T) new TheaterHelper((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 69:
                        return (T) new OrderCache();
                    case 70:
                        return (T) new UiPreferences();
                    case 71:
                        return (T) new ResourceProvider(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 72:
                        return (T) new MovieAdController(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (MovieRepository) SingletonCImpl.getMovieRepositoryProvider(singletonCImpl).get(),
                                SingletonCImpl.locationProvider(singletonCImpl),
                                singletonCImpl.dispatcherProvider(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 73:
                        return (T) new TheaterOrdersRepository((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (OrderHistoryRepository) SingletonCImpl.getOrderHistoryRepositoryProvider(singletonCImpl).get(),
                                (TheaterManager) SingletonCImpl.getTheaterManagerProvider(singletonCImpl).get());
                    case 74:
                        return (T) new MovieController(singletonCImpl.appEnvironment(),
                                (MovieRepository) SingletonCImpl.getMovieRepositoryProvider(singletonCImpl).get(),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                singletonCImpl.dispatcherProvider(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
                    case 75:
                        return (T) new FilmInfoRepository((FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 76:
                        return (T) new PurchaseDetailsPresenter();
                    case 77:
                        return (T) new TicketPurchaseController((FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 78:
                        return (T) new VideoAdController(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
                    case 79:
                        return (T) new ShareLauncher(AppContexts.fromModule(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // An id with no case is a wiring error, so it fails loudly at the first get()
                    // instead of returning null into a constructor.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for Android services. It only injects members into BrabelioNotificationService.
     */
    public static final class ServiceCImpl extends ComponentDefinitions.ServiceComponent {
        public final ServiceCImpl self = this;
        public final SingletonCImpl singletonCImpl;

        /**
         * The Service argument is accepted but not stored; injection here uses only singleton
         * bindings.
         */
        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void injectBrabelioNotificationService(BrabelioNotificationService brabelioNotificationService) {
            // Delegates to the method that returns the instance, so both call forms share one
            // injection path.
            injectBrabelioNotificationService2(brabelioNotificationService);
        }

        /**
         * Injects the router, helper and handler in that order and returns the same instance so
         * callers may chain or ignore it.
         */
        @CanIgnoreReturnValue
        public final BrabelioNotificationService injectBrabelioNotificationService2(BrabelioNotificationService instance) {
            NotificationServiceInjector.injectNotificationRouter(instance, SingletonCImpl.notificationRouter(singletonCImpl));
            NotificationServiceInjector.injectNotificationHelper(instance,
                    (NotificationHelper) SingletonCImpl.getNotificationHelperProvider(singletonCImpl).get());
            NotificationServiceInjector.injectNotificationHandler(instance, singletonCImpl.notificationHandler());
            return instance;
        }
    }

    /**
     * Component tied to a retained activity lifecycle; its lifecycle object is created once per
     * component.
     */
    public static final class ActivityRetainedCImpl extends ComponentDefinitions.ActivityRetainedComponent {
        public Provider<RetainedLifecycle> activityRetainedLifecycleProvider;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl self = this;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            // Providers must exist before activityRetainedLifecycle() can be called, so
            // initialize() runs in the constructor.
            initialize();
        }

        public final void initialize() {
            // The switching provider is wrapped in a cache so every call to
            // activityRetainedLifecycle() returns the same lifecycle for this component.
            this.activityRetainedLifecycleProvider = ScopedProviders.cached(new ActivityRetainedSwitchingProvider<>(singletonCImpl, self, 0));
        }

        @Override
        public BaseActivityComponentBuilder activityComponentBuilder() {
            // Each call gives a new builder tied to this retained component, so activities built
            // from it share its lifecycle.
            return new ActivityComponentBuilder(singletonCImpl, self);
        }

        @Override
        public RetainedLifecycle activityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Provider for bindings scoped to the retained component; only id 0, the lifecycle,
         * exists.
         */
        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public ActivityRetainedSwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch(id) {
                    case 0:
                    return (T) RetainedLifecycleFactory.create();

                    // Any other id is a wiring error and fails at the first get().
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Holds one provider per ViewModel type; it reaches shared state through the retained
     * component it keeps.
     */
    public static final class ViewModelCImpl extends ComponentDefinitions.ViewModelComponent {
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public Provider<AccountViewModel> accountViewModelProvider;
        public Provider<BuildingVprViewModel> buildingVprViewModelProvider;
        public Provider<CastInfoViewModel> castInfoViewModelProvider;
        public Provider<ChangeEmailViewModel> changeEmailViewModelProvider;
        public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
        public Provider<CreateAccountViewModel> createAccountViewModelProvider;
        public Provider<CreditCardViewModel> creditCardViewModelProvider;
        public Provider<GiftCardsViewModel> giftCardsViewModelProvider;
        public Provider<GoNowViewModel> goNowViewModelProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<InboxListViewModel> inboxListViewModelProvider;
        public Provider<PartnerRewardViewModel> partnerRewardViewModelProvider;
        public Provider<PartnerRewardsViewModel> partnerRewardsViewModelProvider;
        public Provider<PasswordConfirmationViewModel> passwordConfirmationViewModelProvider;
        public Provider<PerformerDetailsComposeViewModel> performerDetailsComposeViewModelProvider;
        public Provider<PerformerDetailsViewModel> performerDetailsViewModelProvider;
        public Provider<PurchaseDetailsViewModel> purchaseDetailsViewModelProvider;
        public Provider<PurchasesViewModel> purchasesViewModelProvider;
        public Provider<ReviewsViewModel> reviewsViewModelProvider;
        public Provider<SearchViewModel> searchViewModelProvider;
        public Provider<SettingsViewModel> settingsViewModelProvider;
        public Provider<SignInViewModel> signInViewModelProvider;
        public Provider<SubmitReviewViewModel> submitReviewViewModelProvider;
        public Provider<TheaterDetailsShowtimesViewModel> theaterDetailsShowtimesViewModelProvider;
        public Provider<TheaterDetailsViewModel> theaterDetailsViewModelProvider;
        public Provider<TheatersViewModel> theatersViewModelProvider;
        public Provider<TicketInfoViewModel> ticketInfoViewModelProvider;
        public Provider<TrailersTabViewModel> trailersTabViewModelProvider;
        public Provider<VideoListViewModel> videoListViewModelProvider;
        public Provider<WebPurchaseViewModel> webPurchaseViewModelProvider;
    }
}
