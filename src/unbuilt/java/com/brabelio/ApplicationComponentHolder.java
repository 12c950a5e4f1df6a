package com.brabelio;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.brabelio.initializers.ConfigInitializer;
import com.brabelio.initializers.NotificationCleanupInitializer;
import com.brabelio.receivers.BrabelioInstallReceiver;
import com.brabelio.receivers.BrabelioNotificationReceiver;
import com.brabelio.receivers.TimeChangeReceiver;
import com.brabelio.services.BrabelioNotificationService;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.util.Set;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityRetainedLifecycle;
import unnamed.ActivityRetainedLifecycleFactory;
import unnamed.AlertsInteractor;
import unnamed.AnalyticsTracker;
import unnamed.AppConfigs;
import unnamed.ApplicationContextModule;
import unnamed.ApplicationContextProvider;
import unnamed.ApplicationInjector;
import unnamed.ConfigBootstrapper;
import unnamed.ConfigInitializerInjector;
import unnamed.ConfigMap;
import unnamed.ConfigRepository;
import unnamed.CookieStore;
import unnamed.CrossAppHelper;
import unnamed.CrossAppSession;
import unnamed.CustomerController;
import unnamed.DaggerGenerated;
import unnamed.DatabaseManager;
import unnamed.DefaultDispatcherProvider;
import unnamed.DefaultLinkFormatter;
import unnamed.DefaultTimeSource;
import unnamed.DeviceInfoProvider;
import unnamed.DeviceSettings;
import unnamed.ExperimentEvaluator;
import unnamed.FanAlertController;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.FeatureFlagEvaluator;
import unnamed.FeatureFlags2;
import unnamed.FeatureGate;
import unnamed.GeoLocator;
import unnamed.HandleSignInUseCase;
import unnamed.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import unnamed.ImageLoader;
import unnamed.InjectionChecks;
import unnamed.InstallReceiverInjector;
import unnamed.IntentFactory;
import unnamed.LaunchCoordinator;
import unnamed.LegalDisclaimerPresenter;
import unnamed.LegalDisclaimerUseCase;
import unnamed.LinkBuilder;
import unnamed.LinkParser;
import unnamed.LocalSettings;
import unnamed.LocationHelper;
import unnamed.LoginTimeoutChecker;
import unnamed.MessageCenter;
import unnamed.MovieDetailsLoader;
import unnamed.MovieHelper;
import unnamed.MovieLookup;
import unnamed.MovieRepository;
import unnamed.NavigationCoordinator;
import unnamed.NavigationHelper;
import unnamed.NavigationResolver;
import unnamed.NavigationRouter;
import unnamed.NotificationCleanupInitializerInjector;
import unnamed.NotificationHelper;
import unnamed.NotificationReceiverInjector;
import unnamed.NotificationServiceInjector;
import unnamed.OfferEligibilityChecker;
import unnamed.OfflineStore;
import unnamed.Provider;
import unnamed.ResourceProvider;
import unnamed.SailthruWrapper;
import unnamed.ScopedProvider;
import unnamed.ServiceComponentBuilder;
import unnamed.SessionConfig;
import unnamed.SharedPrefsManager;
import unnamed.SpecialOffersController;
import unnamed.SyncCoordinator;
import unnamed.TimeChangeReceiverInjector;
import unnamed.UrlConfig;
import unnamed.UserSessionTracker;
import unnamed.ValueConfigEvaluator;
import unnamed.ValueConfigReader;
import unnamed.ValueConfigs;

/** Generated dependency graph of the application and its nested component implementations. */
@DaggerGenerated
public final class ApplicationComponentHolder {

    /**
     * Entry point for building the application graph. applicationContextModule must be set before
     * build(), or build() fails in checkBuilderRequirement.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        public Builder() {}

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Null is rejected here, when it is set, so a missing context fails at this call and
            // not later inside a provider.
            this.applicationContextModule = InjectionChecks.checkNotNull(applicationContextModule);
            return this;
        }

        public AppComponents.SingletonC build() {
            // This fails if applicationContextModule(...) was never called. Every context-based
            // binding below reads this module.
            InjectionChecks.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }

        /**
         * Kept so older setup code still compiles. The argument is null-checked and then dropped,
         * so calling this changes nothing in the graph.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            InjectionChecks.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }
    }

    /**
     * Per-service component. It only forwards to singleton-scoped bindings and keeps no state of
     * its own.
     */
    public static final class ServiceCImpl extends AppComponents.ServiceC {
        public final ServiceCImpl serviceCImpl = this;
        public final SingletonCImpl singletonCImpl;

        /**
         * serviceParam is not stored. No binding in this component reads the Service instance
         * itself.
         */
        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void injectBrabelioNotificationService(BrabelioNotificationService brabelioNotificationService) {
            injectBrabelioNotificationService2(brabelioNotificationService);
        }

        @CanIgnoreReturnValue
        public final BrabelioNotificationService injectBrabelioNotificationService2(BrabelioNotificationService instance) {
            NotificationServiceInjector.injectHandler(instance, SingletonCImpl.notificationHandlerOf(singletonCImpl));
            NotificationServiceInjector.injectNotificationHelper(instance, (NotificationHelper) SingletonCImpl.notificationHelperProviderOf(singletonCImpl).get());
            NotificationServiceInjector.injectCrashReporter(instance, singletonCImpl.crashReporter());
            return instance;
        }
    }

    /**
     * Component that lives across configuration changes of one activity. It is the parent of
     * ActivityCBuilder and the components built from it.
     */
    public static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedC {
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder that is tied to this retained component, so
            // activities under it share its lifecycle binding.
            return new ApplicationComponentHolder.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Scoped in initialize(), so every call on this component returns the same lifecycle
            // object.
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * This must run from the constructor before any getter is used. Otherwise
         * activityRetainedLifecycleProvider is still null.
         */
        public final void initialize() {
            // ScopedProvider caches the first result, so there is one lifecycle object per
            // ActivityRetainedCImpl, not one per call.
            activityRetainedLifecycleProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Resolves a binding by numeric id, so there is no need for one Provider class per
         * binding. This component defines only id 0.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Any id other than 0 is a wiring error. It fails fast with the id so a bad
                // registration shows up on the first get().
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Unchecked cast. It is sound only because id 0 is registered solely for
                // Provider<ActivityRetainedLifecycle>.
                return (T) ActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Builds a ServiceCImpl for one Service. service(...) must be called before build().
     */
    public static final class ServiceCBuilder implements AppComponents.ServiceC.Builder {
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppComponents.ServiceC build() {
            // Fails if service(...) was never called, even though ServiceCImpl does not keep the
            // value.
            InjectionChecks.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Null is rejected when it is set, so build() never sees a null that was set on
            // purpose.
            this.service = InjectionChecks.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builds a view component under a given activity. view(...) must be called before build().
     */
    public static final class ViewCBuilder implements AppComponents.ViewC.Builder {
        public View view;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AppComponents.ViewC build() {
            // Fails if view(...) was never called.
            InjectionChecks.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            // Null is rejected at set time, not at build time.
            this.view = InjectionChecks.checkNotNull(view);
            return this;
        }
    }

    /**
     * Builds a fragment component under a given activity. fragment(...) must be called before
     * build().
     */
    public static final class FragmentCBuilder implements AppComponents.FragmentC.Builder {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AppComponents.FragmentC build() {
            // Fails if fragment(...) was never called.
            InjectionChecks.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            // Null is rejected at set time, not at build time.
            this.fragment = InjectionChecks.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Needs no extra input. Each build() makes a separate retained component with its own cached
     * lifecycle.
     */
    public static final class ActivityRetainedCBuilder implements AppComponents.ActivityRetainedC.Builder {
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppComponents.ActivityRetainedC build() {
            // A new instance every call. Two retained components never share their scoped
            // lifecycle.
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Root component. Fields named *Provider are singletons that initialize() creates. Methods
     * that call "new" build a fresh, unscoped object on every call.
     */
    public static final class SingletonCImpl extends AppComponents.SingletonC {
        public Provider<MovieRepository> movieRepositoryProvider;
        public Provider<SpecialOffersController> specialOffersControllerProvider;
        public Provider<ImageLoader> imageLoaderProvider;
        public Provider<OfflineStore> offlineStoreProvider;
        public Provider<FavoritesRepository> favoritesRepositoryProvider;
        public Provider<FavoritesController> favoritesControllerProvider;
        public Provider<GeoLocator> geoLocatorProvider;
        public Provider<AppConfigs> appConfigsProvider;
        public Provider<CrossAppHelper> crossAppHelperProvider;
        public Provider<SharedPrefsManager> sharedPrefsManagerProvider;
        public Provider<ConfigMap> configMapProvider;
        public Provider<ValueConfigs> valueConfigsProvider;
        public Provider<UrlConfig> urlConfigProvider;
        public Provider<CookieStore> cookieStoreProvider;
        public Provider<ConfigRepository> configRepositoryProvider;
        public Provider<CustomerController> customerControllerProvider;
        public Provider<SailthruWrapper> sailthruWrapperProvider;
        public Provider<NotificationHelper> notificationHelperProvider;
        public Provider<AnalyticsTracker> analyticsTrackerProvider;
        public Provider<LocalSettings> localSettingsProvider;
        public Provider<DatabaseManager> databaseManagerProvider;
        public final SingletonCImpl singletonCImpl = this;
        public final ApplicationContextModule applicationContextModule;

        /**
         * Unscoped. featureFlags() is itself rebuilt on each call, while localSettings and
         * sharedPrefs are shared singletons.
         */
        public final ConfigBootstrapper configBootstrapper() {
            return new ConfigBootstrapper(localSettingsProvider.get(), featureFlags(), sharedPrefsManagerProvider.get());
        }

        public final UserSessionTracker userSessionTracker() {
            return new UserSessionTracker(walletRepository());
        }

        public final ResourceProvider resourceProvider() {
            return new ResourceProvider(ApplicationContextProvider.provideContext(applicationContextModule));
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            return analyticsTrackerProvider.get();
        }

        /**
         * Each call builds new evaluators. Only the value-config and flag data underneath them are
         * shared.
         */
        public final FeatureGate featureGate() {
            return new FeatureGate(valueConfigEvaluator(), featureFlagEvaluator());
        }

        @Override
        public MovieLookup movieLookup() {
            return new MovieLookup(movieRepositoryProvider.get());
        }

        public final CrossAppSession crossAppSession() {
            return new CrossAppSession(crossAppHelperProvider.get(), customerControllerProvider.get());
        }

        @Override
        public ValueConfigs valueConfigs() {
            return valueConfigsProvider.get();
        }

        public final SyncCoordinator.Scheduler syncScheduler() {
            return new SyncCoordinator.Scheduler(ApplicationContextProvider.provideContext(applicationContextModule));
        }

        @Override
        public FeatureFlags2 featureFlags() {
            // A new wrapper per call around the single shared ConfigMap, so all FeatureFlags2
            // instances read the same map.
            return new FeatureFlags2(configMapProvider.get());
        }

        public final SyncCoordinator syncCoordinator() {
            // Builds a new coordinator per call, along with a new scheduler and notifier. Callers
            // that need one shared coordinator must keep the instance themselves.
            return new SyncCoordinator(sessionManager(), accountStore(), favoritesRepositoryProvider.get(), customerControllerProvider.get(), syncNotifier(), syncScheduler(), notificationHelperProvider.get());
        }

        @Override
        public MovieRepository movieRepository() {
            return movieRepositoryProvider.get();
        }

        public final FeatureFlagEvaluator featureFlagEvaluator() {
            // A new evaluator per call, which also means a new FeatureFlags2 per call.
            return new FeatureFlagEvaluator(featureFlags());
        }

        @Override
        public MovieHelper movieHelper() {
            return new MovieHelper(offlineStoreProvider.get());
        }

        public final ExperimentEvaluator experimentEvaluator() {
            // Built from the same two evaluators as featureGate(), but as separate instances.
            return new ExperimentEvaluator(valueConfigEvaluator(), featureFlagEvaluator());
        }

        @Override
        public HandleSignInUseCase handleSignInUseCase() {
            return new HandleSignInUseCase(sessionManager(), locationHelper());
        }

        public final ValueConfigEvaluator valueConfigEvaluator() {
            // This also builds its own FeatureFlagEvaluator, so one call here creates two
            // evaluator objects.
            return new ValueConfigEvaluator(valueConfigsProvider.get(), featureFlagEvaluator());
        }

        @Override
        public LocationHelper locationHelper() {
            return new LocationHelper(ApplicationContextProvider.provideContext(applicationContextModule), cookieStoreProvider.get(), sharedPrefsManagerProvider.get());
        }

        public final ValueConfigReader valueConfigReader() {
            return new ValueConfigReader(valueConfigsProvider.get());
        }

        @Override
        public SpecialOffersController specialOffersController() {
            return specialOffersControllerProvider.get();
        }

        public final LinkBuilder linkBuilder() {
            // Both the link builder and linkParser() read deepLinkConfig(), so changing it affects
            // building and parsing links together.
            return new LinkBuilder(resourceProvider(), deepLinkConfig(), linkBuilderFactory());
        }

        @Override
        public FavoritesController favoritesController() {
            return favoritesControllerProvider.get();
        }

        public final LinkParser linkParser() {
            // The formatter is created inline and is not taken from the graph, so it cannot be
            // replaced through injection.
            return new LinkParser(deepLinkConfig(), new DefaultLinkFormatter(), linkParserFactory());
        }

        @Override
        public OfferEligibilityChecker offerEligibilityChecker() {
            // Combines shared config, prefs and customer state with a new MovieHelper and
            // LoginTimeoutChecker for each call.
            return new OfferEligibilityChecker(valueConfigsProvider.get(), movieHelper(), customerControllerProvider.get(), loginTimeoutChecker(), sharedPrefsManagerProvider.get());
        }

        public final IntentFactory intentFactory() {
            return new IntentFactory(ApplicationContextProvider.provideContext(applicationContextModule));
        }

        @Override
        public LegalDisclaimerUseCase legalDisclaimerUseCase() {
            return new LegalDisclaimerUseCase(ApplicationContextProvider.provideContext(applicationContextModule), imageLoaderProvider.get(), urlConfigProvider.get());
        }

        public final NavigationHelper navigationHelper() {
            // The destination order must match NavigationHelper's constructor parameters. Several
            // have the same shape, so a swap can still compile.
            return new NavigationHelper(ticketRepository(), moviesDestination(), homeDestination(), offersDestination(), accountDestination(), theatersDestination(), searchDestination());
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // A new builder per call. Each service gets its own ServiceCImpl over this same
            // singleton.
            return new ServiceCBuilder(singletonCImpl);
        }

        public final NavigationCoordinator navigationCoordinator() {
            // Heavy to build: this call also builds a fresh syncCoordinator() with its own
            // scheduler and notifier.
            return new NavigationCoordinator(ApplicationContextProvider.provideContext(applicationContextModule), databaseManagerProvider.get(), sessionManager(), favoritesControllerProvider.get(), favoritesRepositoryProvider.get(), routeTable(), customerControllerProvider.get(), syncCoordinator(), sharedPrefsManagerProvider.get());
        }

        @Override
        public DeviceInfoProvider deviceInfoProvider() {
            return new DeviceInfoProvider(deviceSettings());
        }

        public final NavigationRouter navigationRouter() {
            // Shares the customer, database and ticket sources with navigationResolver(), so both
            // resolve routes against the same state.
            return new NavigationRouter(searchDestination(), customerControllerProvider.get(), databaseManagerProvider.get(), userAccountProvider(), ticketRepository());
        }

        @Override
        public AlertsInteractor alertsInteractor() {
            return new AlertsInteractor(alertsRepositoryProvider.get());
        }

        public final NavigationResolver navigationResolver() {
            return new NavigationResolver(customerControllerProvider.get(), databaseManagerProvider.get(), userAccountProvider(), ticketRepository());
        }

        @Override
        public SharedPrefsManager sharedPrefsManager() {
            return sharedPrefsManagerProvider.get();
        }

        public final DeviceSettings deviceSettings() {
            // featureFlags() is rebuilt here as well. Only sharedPrefs and localSettings are
            // shared singletons.
            return new DeviceSettings(sharedPrefsManagerProvider.get(), localSettingsProvider.get(), featureFlags());
        }

        @Override
        public MovieDetailsLoader movieDetailsLoader() {
            return new MovieDetailsLoader(movieRepositoryProvider.get());
        }

        /** Creates the scoped providers; each id selects the binding built by the switching provider. */
        public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // The order of the assignments does not matter. A SwitchingProvider resolves its id
            // only on the first get(), and by then all fields are assigned.
            geoLocatorProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 2));
            // ScopedProvider.of caches the first created value, which makes each binding here a
            // single instance for this component.
            appConfigsProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 1));
            crossAppHelperProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 0));
            sharedPrefsManagerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 3));
            configMapProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 5));
            valueConfigsProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 4));
            urlConfigProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 8));
            cookieStoreProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 9));
            configRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 7));
            customerControllerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 11));
            sailthruWrapperProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 12));
            networkClientProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 13));
            remoteConfigProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 15));
            httpClientProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 14));
            userAgentProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 16));
            notificationHelperProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 17));
            analyticsTrackerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 10));
            configLoaderProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 6));
            clockProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 19));
            experimentsProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 18));
            locationServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 22));
            permissionCheckerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 21));
            localSettingsProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 23));
            databaseManagerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 20));
            appStateProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 26));
            apiServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 29));
            apiClientProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 28));
            authInterceptorProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 30));
            launchTrackerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 27));
            sessionServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 25));
            imageCacheProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 31));
            deepLinkHandlerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 32));
            moviesApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 34));
            theatersApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 35));
            showtimesApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 36));
            reviewsApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 37));
            catalogServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 33));
            ticketsApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 38));
            offersApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 39));
            // The movie repository keeps id 24 while it is assigned after ids 33 to 39. Ids say
            // which binding to build, not when to build it.
            movieRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 24));
            alertsRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 41));
            fanAlertControllerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 40));
            promotionsApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 44));
            rewardsApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 45));
            offersRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 43));
            specialOffersControllerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 42));
            imageLoaderProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 46));
            offlineStoreProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 47));
            favoritesRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 49));
            favoritesApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 50));
            favoritesControllerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 48));
            purchaseApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 53));
            purchaseServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 52));
            paymentGatewayProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 54));
            purchaseRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 51));
            messageCenterProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 55));
            walletServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 56));
            giftCardApiProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 58));
            rewardsServiceProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 59));
            loyaltyRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 57));
            searchRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 60));
            trailerRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 61));
            videoPlayerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 62));
            castRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 63));
            ratingsRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 64));
            watchlistRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 65));
            newsRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 66));
            homeFeedRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 67));
            bannerRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 68));
            preferencesRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 69));
            consentManagerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 70));
            privacySettingsProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 71));
            accountRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 72));
            signInRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 73));
            profileRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 74));
            concessionsRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 75));
            seatMapRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 76));
            orderRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 77));
            checkoutRepositoryProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 78));
            remoteLoggerProvider = ScopedProvider.of(new SwitchingProvider<>(singletonCImpl, 79));
        }

        @Override
        public void injectBrabelioInstallReceiver(BrabelioInstallReceiver brabelioInstallReceiver) {
            injectBrabelioInstallReceiver2(brabelioInstallReceiver);
        }

        @CanIgnoreReturnValue
        public final ConfigInitializer injectConfigInitializer2(ConfigInitializer instance) {
            ConfigInitializerInjector.injectFeatureFlags(instance, featureFlags());
            ConfigInitializerInjector.injectValueConfigs(instance, valueConfigsProvider.get());
            ConfigInitializerInjector.injectConfigLoader(instance, configLoaderProvider.get());
            ConfigInitializerInjector.injectExperiments(instance, experimentsProvider.get());
            ConfigInitializerInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
            ConfigInitializerInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
            // sessionConfig() builds a new object with its own FeatureFlags2 for each injection.
            ConfigInitializerInjector.injectSessionConfig(instance, sessionConfig());
            ConfigInitializerInjector.injectCrashReporter(instance, crashReporter());
            ConfigInitializerInjector.injectDatabaseManager(instance, databaseManagerProvider.get());
            ConfigInitializerInjector.injectCustomerController(instance, customerControllerProvider.get());
            return instance;
        }

        @Override
        public FanAlertController fanAlertController() {
            return fanAlertControllerProvider.get();
        }

        @CanIgnoreReturnValue
        public final BrabelioApplication injectBrabelioApplication2(BrabelioApplication instance) {
            ApplicationInjector.injectCrossAppHelper(instance, crossAppHelperProvider.get());
            ApplicationInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
            return instance;
        }

        @Override
        public MessageCenter messageCenter() {
            return messageCenterProvider.get();
        }

        @CanIgnoreReturnValue
        public final BrabelioInstallReceiver injectBrabelioInstallReceiver2(BrabelioInstallReceiver instance) {
            InstallReceiverInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
            return instance;
        }

        @Override
        public void injectConfigInitializer(ConfigInitializer initializer) {
            injectConfigInitializer2(initializer);
        }

        @CanIgnoreReturnValue
        public final BrabelioNotificationReceiver injectBrabelioNotificationReceiver2(BrabelioNotificationReceiver instance) {
            NotificationReceiverInjector.injectCrossAppHelper(instance, crossAppHelperProvider.get());
            return instance;
        }

        @Override
        public Set<Boolean> fragmentGetContextFixFlags() {
            return ImmutableSet.of();
        }

        @CanIgnoreReturnValue
        public final NotificationCleanupInitializer injectNotificationCleanupInitializer2(NotificationCleanupInitializer instance) {
            NotificationCleanupInitializerInjector.injectDatabaseManager(instance, databaseManagerProvider.get());
            return instance;
        }

        @Override
        public CookieStore cookieStore() {
            return cookieStoreProvider.get();
        }

        @CanIgnoreReturnValue
        public final TimeChangeReceiver injectTimeChangeReceiver2(TimeChangeReceiver instance) {
            TimeChangeReceiverInjector.injectClock(instance, clockProvider.get());
            return instance;
        }

        @Override
        public SharedPrefsManager preferencesManager() {
            return sharedPrefsManagerProvider.get();
        }

        public final LaunchCoordinator launchCoordinator() {
            // The dispatcher and time source are created inline and are not taken from the graph,
            // so they cannot be swapped through injection.
            return new LaunchCoordinator(new DefaultDispatcherProvider(), new DefaultTimeSource(), walletRepository(), crossAppHelperProvider.get(), channelRegistry(), urlConfigProvider.get(), valueConfigsProvider.get(), appStateProvider.get(), launchTrackerProvider.get());
        }

        @Override
        public LoginTimeoutChecker loginTimeoutChecker() {
            // A new checker per call over the shared prefs and value configs. It caches nothing
            // between calls.
            return new LoginTimeoutChecker(sharedPrefsManagerProvider.get(), valueConfigsProvider.get());
        }

        public final SessionConfig sessionConfig() {
            // A new instance per call. Only the prefs and database manager inside it are shared.
            return new SessionConfig(featureFlags(), sharedPrefsManagerProvider.get(), databaseManagerProvider.get());
        }

        @Override
        public LegalDisclaimerPresenter legalDisclaimerPresenter() {
            // A new presenter and a new use case per call.
            return new LegalDisclaimerPresenter(legalDisclaimerUseCase());
        }

        public final SyncCoordinator.Notifier syncNotifier() {
            return new SyncCoordinator.Notifier(ApplicationContextProvider.provideContext(applicationContextModule));
        }

        /**
         * Resolves singleton bindings by numeric id, paired with the ids that initialize()
         * assigns.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
