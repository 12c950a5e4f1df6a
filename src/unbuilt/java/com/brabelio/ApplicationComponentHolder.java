/*
 * Wires the app's objects as a tree of components. A root singleton component is built from an
 * application context module, and a retained component sits beneath it. Activity, fragment, view,
 * service and view-model components hang below those, and a fragment-view component sits under the
 * fragment level. Each child comes from a builder that receives its parents' component objects
 * and, where needed, an Android object (Activity, Fragment, View or Service) that must be set
 * before build(). Shared objects live in the root's double-checked providers, created on first
 * get() and reused after; most other factory methods build a fresh object on every call from those
 * shared pieces. Injection methods copy graph objects into framework-created instances, and the
 * view-model component returns its 42 providers in a map keyed by class name.
 */
package com.brabelio;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.brabelio.AppComponents.ActivityRetainedComponent;
import com.brabelio.AppComponents.FragmentComponent;
import com.brabelio.AppComponents.FragmentComponentBase;
import com.brabelio.AppComponents.ServiceComponent;
import com.brabelio.AppComponents.SingletonComponent;
import com.brabelio.AppComponents.ViewModelComponent;
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel;
import com.brabelio.domain.viewmodels.CastInfoViewModel;
import com.brabelio.domain.viewmodels.MovieDetailsViewModel;
import com.brabelio.domain.viewmodels.MovieVideosViewModel;
import com.brabelio.initializers.ConfigInitializer;
import com.brabelio.initializers.NotificationCleanupInitializer;
import com.brabelio.material.viewmodel.AccountViewModel;
import com.brabelio.material.viewmodel.BuildingVprViewModel;
import com.brabelio.material.viewmodel.ChangeEmailViewModel;
import com.brabelio.material.viewmodel.ChangePasswordViewModel;
import com.brabelio.material.viewmodel.GoNowViewModel;
import com.brabelio.material.viewmodel.LaunchAdViewModel;
import com.brabelio.material.viewmodel.LocationViewModel;
import com.brabelio.material.viewmodel.MovieAtHomeViewModel;
import com.brabelio.material.viewmodel.MovieMatcherViewModel;
import com.brabelio.material.viewmodel.MoviesComingSoonViewModel;
import com.brabelio.material.viewmodel.MoviesInTheaterViewModel;
import com.brabelio.material.viewmodel.MoviesThisWeekendViewModel;
import com.brabelio.material.viewmodel.MoviesViewModel;
import com.brabelio.material.viewmodel.MyMoviesViewModel;
import com.brabelio.material.viewmodel.NotificationsViewModel;
import com.brabelio.material.viewmodel.PartnerRewardViewModel;
import com.brabelio.material.viewmodel.PartnerRewardsViewModel;
import com.brabelio.material.viewmodel.PasswordConfirmationViewModel;
import com.brabelio.material.viewmodel.PerformerDetailsViewModel;
import com.brabelio.material.viewmodel.PurchaseDetailsViewModel;
import com.brabelio.material.viewmodel.PurchasesViewModel;
import com.brabelio.material.viewmodel.SubmitReviewViewModel;
import com.brabelio.receivers.BrabelioInstallReceiver;
import com.brabelio.receivers.BrabelioNotificationReceiver;
import com.brabelio.receivers.TimeChangeReceiver;
import com.brabelio.services.BrabelioNotificationService;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import unnamed.AccountStatusUseCase;
import unnamed.ActivityBuilder;
import unnamed.ActivityRetainedLifecycleFactory;
import unnamed.AlertsInteractor;
import unnamed.AnalyticsTracker;
import unnamed.AppConfigs;
import unnamed.AppStartupUseCase;
import unnamed.ApplicationContextFactory;
import unnamed.ApplicationContextProvider;
import unnamed.ApplicationInjector;
import unnamed.AuthenticationHelper;
import unnamed.CacheManager;
import unnamed.CarouselStateHolder;
import unnamed.CheckoutUseCase;
import unnamed.ConfigBootstrapper;
import unnamed.ConfigFlagsUseCase;
import unnamed.ConfigInitializerInjector;
import unnamed.ConfigMap;
import unnamed.ConfigRepository;
import unnamed.ConfigValuesUseCase;
import unnamed.CookieStore;
import unnamed.CrossAppHelper;
import unnamed.CrossAppSession;
import unnamed.CustomerController;
import unnamed.CustomerProfileUseCase;
import unnamed.CustomerRepository;
import unnamed.DatabaseManager;
import unnamed.DateFormattingUseCase;
import unnamed.DateRangeUseCase;
import unnamed.DefaultDispatcherProvider;
import unnamed.DefaultLinkFormatter;
import unnamed.DefaultTimeSource;
import unnamed.DeviceInfoProvider;
import unnamed.DeviceSettings;
import unnamed.EmailSettingsStateHolder;
import unnamed.ExperimentEvaluator;
import unnamed.FanAlertController;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.FeatureFlagEvaluator;
import unnamed.FeatureFlags2;
import unnamed.FeatureGate;
import unnamed.FeaturedMoviesSection;
import unnamed.GeoLocator;
import unnamed.GetUpcomingAndPastPurchasesUseCase;
import unnamed.HandleSignInUseCase;
import unnamed.HomeSectionsUseCase;
import unnamed.ImageLoader;
import unnamed.InstallReceiverInjector;
import unnamed.IntentFactory;
import unnamed.LaunchCoordinator;
import unnamed.LegalDisclaimerPresenter;
import unnamed.LegalDisclaimerUseCase;
import unnamed.LinkBuilder;
import unnamed.LinkParser;
import unnamed.LocalSettings;
import unnamed.LocationHelper;
import unnamed.LocationRepository;
import unnamed.LoginTimeoutChecker;
import unnamed.MarketingRepo;
import unnamed.MessageCenter;
import unnamed.MovieAdController;
import unnamed.MovieCarouselSection;
import unnamed.MovieDetailsLoader;
import unnamed.MovieFilterUseCase;
import unnamed.MovieHelper;
import unnamed.MovieListUseCase;
import unnamed.MovieLookup;
import unnamed.MovieRepository;
import unnamed.MovieSortUseCase;
import unnamed.MovieSorter;
import unnamed.NavigationCoordinator;
import unnamed.NavigationHelper;
import unnamed.NavigationResolver;
import unnamed.NavigationRouter;
import unnamed.NearbyTheatersUseCase;
import unnamed.NotificationCleanupInitializerInjector;
import unnamed.NotificationHelper;
import unnamed.NotificationReceiverInjector;
import unnamed.NotificationServiceInjector;
import unnamed.NotificationUseCase;
import unnamed.OfferEligibilityChecker;
import unnamed.OffersStateHolder;
import unnamed.OfflineStore;
import unnamed.OneTrustController;
import unnamed.PurchaseCacheUseCase;
import unnamed.PurchasesRepository;
import unnamed.ResourceProvider;
import unnamed.RetainedLifecycleFactory;
import unnamed.SailthruWrapper;
import unnamed.ServiceComponentBuilder;
import unnamed.SessionConfig;
import unnamed.SharedPrefsManager;
import unnamed.ShowtimeDateUseCase;
import unnamed.ShowtimesUseCase;
import unnamed.SpecialOffersController;
import unnamed.SyncCoordinator;
import unnamed.TheaterHelper;
import unnamed.TheaterLookupUseCase;
import unnamed.TheaterManager;
import unnamed.TheaterOffersSection;
import unnamed.TheaterRepository;
import unnamed.TimeChangeReceiverInjector;
import unnamed.UrlConfig;
import unnamed.UserLocationUseCase;
import unnamed.UserSessionTracker;
import unnamed.ValueConfigEvaluator;
import unnamed.ValueConfigReader;
import unnamed.ValueConfigs;
import unnamed.VideoRepository;
import unnamed.ViewModel;
/**
 * Generated dependency graph of the application and its nested component implementations.
 *
 * Another rendering of the graph that src/main/java/com/brabelio/HiltComponents.java builds (the
 * same components under AppComponents.*C names); it stays out of the build as a repeat. The piece
 * ApplicationComponentHolder.2 is merged in here: what it added (the view-model component with the
 * 42 view models' keys and providers, the view-in-fragment component and its builder, the retained
 * component's other members); its builders under other names are repeats and are dropped.
 */
@DaggerGenerated
public final class ApplicationComponentHolder {
    /**
     * Entry point for the root component. The context module is its one required input: the setter
     * stores it after a null check, and build() refuses to run until it is set, so callers must
     * call applicationContextModule(...) first. Each build() passes the current module to a new
     * SingletonCImpl, so calling it twice gives two independent roots whose scoped objects are not
     * shared.
     */
    public static final class Builder {
        /**
         * Held only until build(); it stays null until the setter runs, and that null is exactly
         * the case build() rejects.
         */
        public ApplicationContextModule applicationContextModule;

        public Builder() {}

        /**
         * checkNotNull rejects a null module at once, so a bad argument fails here rather than
         * later inside build(). Returns this for chaining.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when the module field is still
         * null; otherwise the module becomes the root's one source of the application Context for
         * every factory method that needs a Context.
         */
        public AppComponents.SingletonComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }

        /**
         * Accepts the module only to check that it is non-null; nothing is stored, so calling this
         * method or not leaves the built component the same.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }
    }

    /**
     * Per-service component. It keeps only the root component, and the Service handed to the
     * constructor is not stored, so every member it injects comes from the root and is shared with
     * the rest of the app.
     */
    public static final class ServiceCImpl extends AppComponents.ServiceComponent {
        /**
         * Self reference, the same shape the retained, root, fragment-view and view-model
         * components also carry.
         */
        public final ServiceCImpl serviceCImpl = this;
        public final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Interface entry point for the notification service; it forwards to the returning variant
         * and drops the result, because the caller already holds the instance.
         */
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
     * Component that parents every activity component made through activityComponentBuilder(). Its
     * one binding, the retained lifecycle, is set up by initialize() from the constructor and
     * cached, so all activities built under one retained component see the same lifecycle object.
     */
    public static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedComponent {
        /**
         * Assigned in initialize() and null before the constructor finishes, so no getter may run
         * earlier. DoubleCheck creates the lifecycle on the first get() and returns that same
         * object on every later call.
         */
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;

        /**
         * Calling initialize() here makes the provider non-null before anyone can reach the
         * lifecycle getters; without it both getters would throw NullPointerException.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        /**
         * Each call returns a new builder, but every builder carries this retained component, so
         * activities built under it share its cached lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ApplicationComponentHolder.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        /**
         * Backed by the same field as activityRetainedLifecycle(); both return one cached object,
         * and whichever is called first creates it.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        public final void initialize() {
            // Id 0 is the only id SwitchingProvider accepts; any other id would throw
            // AssertionError on the first get(), not here.
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Picks the binding to build by an integer id. Only id 0 is bound, to
         * provideActivityRetainedLifecycle(); the two component references are stored, but the
         * id-0 branch does not read them.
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
                // Guards against a wrong id: the AssertionError carries the id, so an id of 3
                // fails with message "3", and only when get() is first called.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // The unchecked cast to T holds only because initialize() pairs id 0 with a
                // Provider<ActivityRetainedLifecycle>. Any caching comes from the DoubleCheck
                // wrapper around this provider, not from this method.
                return (T) ActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }

        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * Same single-id contract as SwitchingProvider, but id 0 builds the lifecycle through
         * RetainedLifecycleFactory.create(). The class adds no caching of its own, so a caller
         * that wants one shared lifecycle has to wrap it in DoubleCheck, as initialize() does.
         */
        public static final class ActivityRetainedSwitchingProvider<T>
                implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final int id;

            public ActivityRetainedSwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            // Only id 0, the retained lifecycle, is bound here.
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // The unchecked cast holds only while id 0 stands for an
                        // ActivityRetainedLifecycle; giving this id to a provider of another type
                        // would fail at the caller's use site, not here.
                        return (T) RetainedLifecycleFactory.create();
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builds the per-service component. service(...) must be called before build(); the root's
     * serviceComponentBuilder() hands out a new builder on each call.
     */
    public static final class ServiceCBuilder implements AppComponents.ServiceComponent.Builder {
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppComponents.ServiceComponent build() {
            // Throws IllegalStateException when service(...) was never called. The check runs even
            // though ServiceCImpl does not keep the Service: the requirement belongs to the
            // builder contract, not to the component's state.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // checkNotNull rejects a null service immediately, so build() can fail only when the
            // setter was never called.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builds a view component below an activity. The three parent components are fixed at
     * construction and only the View varies; view(...) must be set before build().
     */
    public static final class ViewCBuilder implements AppComponents.ViewComponent.Builder {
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
        public AppComponents.ViewComponent build() {
            // Throws IllegalStateException if view(...) was not called. Every ViewCImpl from this
            // builder gets the same three parents and the last View set.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Builds a fragment component under an activity; the Fragment is the one required input, and
     * the parents come from the constructor.
     */
    public static final class FragmentCBuilder implements AppComponents.FragmentComponent.Builder {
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
        public AppComponents.FragmentComponent build() {
            // Fails with IllegalStateException when fragment(...) was skipped; otherwise each
            // build() makes a new FragmentCImpl that holds the last fragment set.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Builds an activity component under a given retained component. activity(...) must be called
     * before build().
     */
    public static final class ActivityCBuilder implements AppComponents.ActivityComponent.ActivityComponentBuilder {
        /**
         * Holds the activity between activity(...) and build(). The builder can be reused, and a
         * later activity(...) replaces the earlier one for the next build().
         */
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public AppComponents.ActivityComponent build() {
            // Fails if activity(...) was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }
    }

    /**
     * Needs no input beyond the root. Every build() makes a new ActivityRetainedCImpl, and with it
     * a new cached lifecycle, so two calls give components that share singletons but not
     * lifecycles.
     */
    public static final class ActivityRetainedCBuilder implements AppComponents.ActivityRetainedComponent.Builder {
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AppComponents.ActivityRetainedComponent build() {
            return new ActivityRetainedCImpl(singletonCImpl);
        }
    }

    /**
     * Root component. Long-lived objects sit in double-checked provider fields that initialize()
     * sets up, and each is created lazily on its first get(). The many factory methods that use
     * new instead build a fresh object per call, usually from those shared pieces. Child builders
     * receive this component, so children read singletons through it rather than holding their own
     * copies.
     */
    public static final class SingletonCImpl extends AppComponents.SingletonComponent {
        /**
         * Provider fields stay null until initialize() runs from the constructor; any method that
         * reads one earlier would throw NullPointerException.
         */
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
        /**
         * Each factory that needs a Context passes this module through
         * ApplicationContextProvider.provideContext, so all of them draw on one module.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * The module is stored before initialize(). initialize() only creates lazy providers, so
         * no binding is built during construction.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            initialize(applicationContextModuleParam);
        }

        /**
         * Unscoped: each call builds a new bootstrapper. Its local settings and shared-preferences
         * manager are the root's single instances; only the FeatureFlags2 wrapper is fresh.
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

        /**
         * Scoped accessor: repeated calls return the same tracker because the provider is
         * double-checked. Compare featureFlags(), which makes a new object every time.
         */
        @Override
        public AnalyticsTracker analyticsTracker() {
            return analyticsTrackerProvider.get();
        }

        /**
         * Builds two separate FeatureFlagEvaluator objects. Traced for one call:
         * valueConfigEvaluator() calls featureFlagEvaluator(), which calls featureFlags(); then
         * featureFlagEvaluator() runs again directly, calling featureFlags() again. One gate
         * therefore holds two evaluators and two FeatureFlags2 wrappers, all reading the single
         * scoped ConfigMap.
         */
        public final FeatureGate featureGate() {
            return new FeatureGate(valueConfigEvaluator(), featureFlagEvaluator());
        }

        /**
         * A new lookup per call over the shared movie repository.
         */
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

        /**
         * The scheduler, like syncNotifier(), is rebuilt on every syncCoordinator() call; both
         * take only the application Context.
         */
        public final SyncCoordinator.Scheduler syncScheduler() {
            return new SyncCoordinator.Scheduler(ApplicationContextProvider.provideContext(applicationContextModule));
        }

        /**
         * Unscoped: each call wraps the single scoped ConfigMap in a new FeatureFlags2, so every
         * wrapper built anywhere in this component reads the same ConfigMap object.
         */
        @Override
        public FeatureFlags2 featureFlags() {
            return new FeatureFlags2(configMapProvider.get());
        }

        /**
         * Seven inputs. The favorites repository, customer controller and notification helper come
         * from scoped providers, while the notifier and scheduler are built for this call. A
         * second call therefore shares the first three but gets its own notifier and scheduler.
         */
        public final SyncCoordinator syncCoordinator() {
            return new SyncCoordinator(sessionManager(), accountStore(), favoritesRepositoryProvider.get(), customerControllerProvider.get(), syncNotifier(), syncScheduler(), notificationHelperProvider.get());
        }

        @Override
        public MovieRepository movieRepository() {
            return movieRepositoryProvider.get();
        }

        /**
         * A fresh evaluator per call, and the FeatureFlags2 it wraps is fresh too.
         */
        public final FeatureFlagEvaluator featureFlagEvaluator() {
            return new FeatureFlagEvaluator(featureFlags());
        }

        @Override
        public MovieHelper movieHelper() {
            return new MovieHelper(offlineStoreProvider.get());
        }

        /**
         * Same shape as featureGate(): each call builds two evaluators, each with its own
         * FeatureFlags2 over the shared ConfigMap.
         */
        public final ExperimentEvaluator experimentEvaluator() {
            return new ExperimentEvaluator(valueConfigEvaluator(), featureFlagEvaluator());
        }

        @Override
        public HandleSignInUseCase handleSignInUseCase() {
            // Pairs session handling with a LocationHelper that locationHelper() builds anew on
            // each call.
            return new HandleSignInUseCase(sessionManager(), locationHelper());
        }

        public final ValueConfigEvaluator valueConfigEvaluator() {
            return new ValueConfigEvaluator(valueConfigsProvider.get(), featureFlagEvaluator());
        }

        /**
         * Unscoped: a new helper on each call, built from the application Context, the shared
         * cookie store and the shared preferences manager.
         */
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

        /**
         * resourceProvider() builds a new ResourceProvider from the Context for each link builder.
         */
        public final LinkBuilder linkBuilder() {
            return new LinkBuilder(resourceProvider(), deepLinkConfig(), linkBuilderFactory());
        }

        @Override
        public FavoritesController favoritesController() {
            return favoritesControllerProvider.get();
        }

        public final LinkParser linkParser() {
            return new LinkParser(deepLinkConfig(), new DefaultLinkFormatter(), linkParserFactory());
        }

        /**
         * Built fresh on each call, as are its MovieHelper and LoginTimeoutChecker; the value
         * configs, customer controller and preferences manager are the root's shared instances.
         */
        @Override
        public OfferEligibilityChecker offerEligibilityChecker() {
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
            return new NavigationHelper(ticketRepository(), moviesDestination(), homeDestination(), offersDestination(), accountDestination(), theatersDestination(), searchDestination());
        }

        /**
         * Hands out a new service builder on each call; every service component it builds reads
         * from this root.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl);
        }

        public final NavigationCoordinator navigationCoordinator() {
            // Nine inputs. syncCoordinator() is called here, so each navigation coordinator gets
            // its own SyncCoordinator, with that coordinator's own notifier and scheduler.
            return new NavigationCoordinator(ApplicationContextProvider.provideContext(applicationContextModule), databaseManagerProvider.get(), sessionManager(), favoritesControllerProvider.get(), favoritesRepositoryProvider.get(), routeTable(), customerControllerProvider.get(), syncCoordinator(), sharedPrefsManagerProvider.get());
        }

        @Override
        public DeviceInfoProvider deviceInfoProvider() {
            // Chains two per-call objects: a new DeviceSettings, which itself wraps a new
            // FeatureFlags2.
            return new DeviceInfoProvider(deviceSettings());
        }

        public final NavigationRouter navigationRouter() {
            return new NavigationRouter(searchDestination(), customerControllerProvider.get(), databaseManagerProvider.get(), userAccountProvider(), ticketRepository());
        }

        @Override
        public AlertsInteractor alertsInteractor() {
            // Reads the scoped alerts repository; the interactor itself is new each time.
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
            // featureFlags() adds a fresh wrapper here, while the preferences and local settings
            // are shared.
            return new DeviceSettings(sharedPrefsManagerProvider.get(), localSettingsProvider.get(), featureFlags());
        }

        @Override
        public MovieDetailsLoader movieDetailsLoader() {
            return new MovieDetailsLoader(movieRepositoryProvider.get());
        }

        /** Creates the scoped providers; each id selects the binding built by the switching provider. */
        public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // Ids are given out of order (this line takes 2, the next 1, then 0). That is
            // harmless, because DoubleCheck.provider is lazy and nothing is built in this method.
            // The id alone decides which binding a field yields, so renumbering a line changes
            // what that field returns.
            geoLocatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            appConfigsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            crossAppHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            sharedPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            configMapProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            valueConfigsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            urlConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            cookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            customerControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            sailthruWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            networkClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
            httpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            userAgentProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
            analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            configLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            clockProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            experimentsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            locationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            localSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            databaseManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            appStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            apiClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
            launchTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            sessionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            imageCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
            deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
            moviesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            theatersApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
            showtimesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            reviewsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            catalogServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
            ticketsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
            offersApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
            // Assigned late in this method, but since every provider is lazy, any binding that
            // needs the movie repository finds this field set by the time its get() runs after
            // construction.
            movieRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            alertsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            fanAlertControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
            promotionsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
            rewardsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
            offersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            specialOffersControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            offlineStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
            favoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
            favoritesApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
            favoritesControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
            purchaseApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            purchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
            paymentGatewayProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
            purchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
            messageCenterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
            walletServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
            giftCardApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            rewardsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
            loyaltyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            trailerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            videoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
            castRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            ratingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            watchlistRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
            newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
            homeFeedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
            bannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
            consentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            privacySettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
            accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
            signInRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
            profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
            concessionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
            seatMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
            orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
            checkoutRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
            // After this last assignment the constructor returns with every provider assigned in
            // this method in place.
            remoteLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
        }

        /**
         * Interface entry for the install receiver; it forwards to the returning variant, which
         * injects only the preferences manager.
         */
        @Override
        public void injectBrabelioInstallReceiver(BrabelioInstallReceiver brabelioInstallReceiver) {
            injectBrabelioInstallReceiver2(brabelioInstallReceiver);
        }

        /**
         * Sets ten members in order. Two of them, the FeatureFlags2 and the SessionConfig, are
         * built fresh for this initializer; the other eight come from seven scoped providers and
         * crashReporter(). Injecting two initializers therefore gives them separate flag wrappers
         * but the same value configs, database manager and customer controller.
         */
        @CanIgnoreReturnValue
        public final ConfigInitializer injectConfigInitializer2(ConfigInitializer instance) {
            ConfigInitializerInjector.injectFeatureFlags(instance, featureFlags());
            ConfigInitializerInjector.injectValueConfigs(instance, valueConfigsProvider.get());
            ConfigInitializerInjector.injectConfigLoader(instance, configLoaderProvider.get());
            ConfigInitializerInjector.injectExperiments(instance, experimentsProvider.get());
            ConfigInitializerInjector.injectSharedPrefsManager(instance, sharedPrefsManagerProvider.get());
            ConfigInitializerInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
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

        /**
         * The application gets two shared members, the cross-app helper and the preferences
         * manager; the get() here creates each one if nothing has asked for it earlier.
         */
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

        /**
         * Interface entry for the config initializer; it delegates and drops the returned
         * instance.
         */
        @Override
        public void injectConfigInitializer(ConfigInitializer initializer) {
            injectConfigInitializer2(initializer);
        }

        /**
         * The notification receiver needs only the cross-app helper, the same scoped instance the
         * application gets.
         */
        @CanIgnoreReturnValue
        public final BrabelioNotificationReceiver injectBrabelioNotificationReceiver2(BrabelioNotificationReceiver instance) {
            NotificationReceiverInjector.injectCrossAppHelper(instance, crossAppHelperProvider.get());
            return instance;
        }

        /**
         * No flags are contributed, so an empty ImmutableSet is returned on every call.
         */
        @Override
        public Set<Boolean> fragmentGetContextFixFlags() {
            return ImmutableSet.of();
        }

        /**
         * The cleanup initializer receives the shared database manager, the same object handed to
         * ConfigInitializer.
         */
        @CanIgnoreReturnValue
        public final NotificationCleanupInitializer injectNotificationCleanupInitializer2(NotificationCleanupInitializer instance) {
            NotificationCleanupInitializerInjector.injectDatabaseManager(instance, databaseManagerProvider.get());
            return instance;
        }

        @Override
        public CookieStore cookieStore() {
            return cookieStoreProvider.get();
        }

        /**
         * The time-change receiver gets the scoped clock, the provider with id 19.
         */
        @CanIgnoreReturnValue
        public final TimeChangeReceiver injectTimeChangeReceiver2(TimeChangeReceiver instance) {
            TimeChangeReceiverInjector.injectClock(instance, clockProvider.get());
            return instance;
        }

        @Override
        public SharedPrefsManager preferencesManager() {
            return sharedPrefsManagerProvider.get();
        }

        /**
         * Nine inputs. The dispatcher provider and time source are created with new on every call,
         * so each coordinator has its own. The URL config, value configs, app state and launch
         * tracker are scoped and shared.
         */
        public final LaunchCoordinator launchCoordinator() {
            return new LaunchCoordinator(new DefaultDispatcherProvider(), new DefaultTimeSource(), walletRepository(), crossAppHelperProvider.get(), channelRegistry(), urlConfigProvider.get(), valueConfigsProvider.get(), appStateProvider.get(), launchTrackerProvider.get());
        }

        /**
         * A new checker per call, reading the shared preferences manager and value configs.
         */
        @Override
        public LoginTimeoutChecker loginTimeoutChecker() {
            return new LoginTimeoutChecker(sharedPrefsManagerProvider.get(), valueConfigsProvider.get());
        }

        /**
         * Built on every call with a fresh FeatureFlags2, so every SessionConfig, including the
         * one injected into ConfigInitializer, holds its own flag wrapper over the shared
         * ConfigMap.
         */
        public final SessionConfig sessionConfig() {
            return new SessionConfig(featureFlags(), sharedPrefsManagerProvider.get(), databaseManagerProvider.get());
        }

        /**
         * Chains to legalDisclaimerUseCase(), so each presenter owns a new use case.
         */
        @Override
        public LegalDisclaimerPresenter legalDisclaimerPresenter() {
            return new LegalDisclaimerPresenter(legalDisclaimerUseCase());
        }

        /**
         * A new notifier per call, built only from the application Context.
         */
        public final SyncCoordinator.Notifier syncNotifier() {
            return new SyncCoordinator.Notifier(ApplicationContextProvider.provideContext(applicationContextModule));
        }

        /**
         * Holds the root and an id. initialize() creates one per provider field, each with its own
         * id, and wraps it in DoubleCheck, which keeps the first result of get().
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

    /**
     * Builds the component for a view inside a fragment. The four ancestors are fixed by the
     * constructor, and view(...) must be called with a non-null View before build().
     */
    public static final class FragmentViewComponentBuilder
            implements FragmentComponentBase.FragmentViewComponentBuilder {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public View view;

        public FragmentViewComponentBuilder(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentComponentImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public FragmentViewComponentBuilder view(View view) {
            // checkNotNull rejects a null view here, so build() only has to deal with a view that
            // was never set.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public FragmentComponentBase build() {
            // The requirement check on the view field runs before the new component is built;
            // after it, the four ancestors and the view go to a new FragmentViewCImpl.
            BuilderChecks.checkRequirement(view, View.class);
            return new FragmentViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, view);
        }
    }

    /**
     * Stores the four ancestor components; the View passed in is not kept in a field.
     */
    public static final class FragmentViewCImpl extends FragmentComponentBase {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public final FragmentViewCImpl fragmentViewCImpl = this;

        public FragmentViewCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl,
                FragmentComponentImpl fragmentCImpl,
                View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Per-view-model component. The constructor fills 42 provider fields through initialize(), one
     * for each id from 0 to 41, and getViewModelFactoryMap() returns them keyed by class name.
     * Nothing is cached here: every new* method builds its use case, and any nested use cases,
     * afresh, taking long-lived objects from the root.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {
        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * All 42 provider fields are assigned in initialize() and never reassigned. None is
         * wrapped in DoubleCheck, so this component adds no caching of view models.
         */
        public Provider<AccountViewModel> accountViewModelProvider;

        public Provider<BuildingVprViewModel> buildingVprViewModelProvider;

        public Provider<CastInfoViewModel> castInfoViewModelProvider;

        public Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

        public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.CreateAccountViewModel> createAccountViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.CreditCardViewModel> creditCardViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.GiftCardsViewModel> giftCardsViewModelProvider;

        public Provider<GoNowViewModel> goNowViewModelProvider;

        public Provider<com.brabelio.compose.home.HomeViewModel> homeViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.InboxListViewModel> inboxListViewModelProvider;

        public Provider<LaunchAdViewModel> launchAdViewModelProvider;

        public Provider<LocationViewModel> locationViewModelProvider;

        public Provider<MovieAtHomeViewModel> movieAtHomeViewModelProvider;

        public Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

        public Provider<MovieMatcherViewModel> movieMatcherViewModelProvider;

        public Provider<MovieVideosViewModel> movieVideosViewModelProvider;

        public Provider<MoviesComingSoonViewModel> moviesComingSoonViewModelProvider;

        public Provider<MoviesInTheaterViewModel> moviesInTheaterViewModelProvider;

        public Provider<MoviesThisWeekendViewModel> moviesThisWeekendViewModelProvider;

        public Provider<MoviesViewModel> moviesViewModelProvider;

        public Provider<MyMoviesViewModel> myMoviesViewModel;

        public Provider<NotificationsViewModel> notificationsViewModelProvider;

        public Provider<PartnerRewardViewModel> partnerRewardViewModelProvider;

        public Provider<PartnerRewardsViewModel> partnerRewardsViewModelProvider;

        public Provider<PasswordConfirmationViewModel> passwordConfirmationViewModelProvider;

        public Provider<PerformerDetailsComposeViewModel> performerDetailsComposeViewModelProvider;

        public Provider<PerformerDetailsViewModel> performerDetailsViewModelProvider;

        public Provider<PurchaseDetailsViewModel> purchaseDetailsViewModelProvider;

        public Provider<PurchasesViewModel> purchasesViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.ReviewsViewModel> reviewsViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.SearchViewModel> searchViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.SettingsViewModel> settingsViewModelProvider;

        public Provider<com.brabelio.domain.viewmodels.SignInViewModel> signInViewModelProvider;

        public Provider<SubmitReviewViewModel> submitReviewViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel> theaterDetailsShowtimesViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.TheaterDetailsViewModel> theaterDetailsViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.TheatersViewModel> theatersViewModelProvider;

        public Provider<com.brabelio.domain.viewmodels.TicketInfoViewModel> ticketInfoViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.TrailersTabViewModel> trailersTabViewModelProvider;

        public Provider<com.brabelio.material.viewmodel.VideoListViewModel> videoListViewModelProvider;

        public Provider<com.brabelio.domain.viewmodels.WebPurchaseViewModel> webPurchaseViewModelProvider;

        /**
         * Both parent components are stored before initialize() runs, because every provider made
         * there captures them.
         */
        public ViewModelCImpl(
                SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Private factories like this one run anew on each call; calls share nothing but the root
         * objects they fetch.
         */
        private UserLocationUseCase newUserLocationUseCase() {
            return new UserLocationUseCase((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
        }

        private MovieFilterUseCase newMovieFilterUseCase() {
            return new MovieFilterUseCase((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Builds two nested use cases per call, a new DateRangeUseCase and a new
         * ConfigValuesUseCase.
         */
        private ShowtimeDateUseCase newShowtimeDateUseCase() {
            return new ShowtimeDateUseCase(newDateRangeUseCase(), newConfigValuesUseCase());
        }

        private TheaterLookupUseCase newTheaterLookupUseCase() {
            return new TheaterLookupUseCase((TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get());
        }

        private ConfigFlagsUseCase newConfigFlagsUseCase() {
            return new ConfigFlagsUseCase((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
        }

        private ConfigValuesUseCase newConfigValuesUseCase() {
            return new ConfigValuesUseCase((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
        }

        /**
         * Static entry point that takes the component explicitly. It returns a new use case on
         * every call, like the other static accessors below.
         */
        public static AppStartupUseCase appStartupUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newAppStartupUseCase();
        }

        public static AuthenticationHelper authenticationHelper(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newAuthenticationHelper();
        }

        public static CheckoutUseCase checkoutUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newCheckoutUseCase();
        }

        public static MovieSortUseCase movieSortUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newMovieSortUseCase();
        }

        public static ShowtimesUseCase showtimesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newShowtimesUseCase();
        }

        public static NearbyTheatersUseCase nearbyTheatersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newNearbyTheatersUseCase();
        }

        public static GetUpcomingAndPastPurchasesUseCase getUpcomingAndPastPurchasesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newGetUpcomingAndPastPurchasesUseCase();
        }

        public static HomeSectionsUseCase homeSectionsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newHomeSectionsUseCase();
        }

        public static ConfigFlagsUseCase configFlagsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newConfigFlagsUseCase();
        }

        public static AccountStatusUseCase accountStatusUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newAccountStatusUseCase();
        }

        public static CustomerProfileUseCase customerProfileUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newCustomerProfileUseCase();
        }

        public static UserLocationUseCase userLocationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.newUserLocationUseCase();
        }

        /**
         * Four inputs: the Context, the app repository, and the session config and OneTrust
         * controller read from root providers.
         */
        private AppStartupUseCase newAppStartupUseCase() {
            return new AppStartupUseCase(
                    ApplicationContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    singletonCImpl.appRepository(),
                    (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
                    (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
        }

        /**
         * Fourteen constructor arguments. Ten come from root providers through get(); the other
         * four (the Context, device identifier, version info and feature toggles) come from static
         * accessors on SingletonCImpl.
         */
        private AuthenticationHelper newAuthenticationHelper() {
            return new AuthenticationHelper(
                    ApplicationContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    SingletonCImpl.deviceIdentifier(singletonCImpl), SingletonCImpl.appVersionInfo(singletonCImpl),
                    SingletonCImpl.featureToggles(singletonCImpl),
                    (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(),
                    (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(),
                    (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(),
                    (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
        }

        /**
         * DateRangeUseCase is rebuilt wherever it is asked for, so ShowtimeDateUseCase and
         * GetUpcomingAndPastPurchasesUseCase each get their own.
         */
        private DateRangeUseCase newDateRangeUseCase() {
            return new DateRangeUseCase(singletonCImpl.appRepository(), SingletonCImpl.dateProvider(singletonCImpl));
        }

        /**
         * Each call also creates a new TheaterLookupUseCase.
         */
        private NearbyTheatersUseCase newNearbyTheatersUseCase() {
            return new NearbyTheatersUseCase(
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    newTheaterLookupUseCase());
        }

        /**
         * Thirteen arguments. Three are use cases built fresh here (purchase cache, date range and
         * notification), so one purchases use case never shares them with another.
         */
        public final GetUpcomingAndPastPurchasesUseCase newGetUpcomingAndPastPurchasesUseCase() {
            return new GetUpcomingAndPastPurchasesUseCase(newPurchaseCacheUseCase(), newDateRangeUseCase(),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    SingletonCImpl.timeZoneHelper(singletonCImpl),
                    (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
                    (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(),
                    newNotificationUseCase(),
                    (PurchasesRepository) SingletonCImpl.purchasesRepositoryProvider(singletonCImpl).get(),
                    (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(),
                    singletonCImpl.configHelper(), singletonCImpl.userLocationHelper());
        }

        /**
         * Assembles five section objects, each new per call. Three of them create their own state
         * holders (OffersStateHolder, CarouselStateHolder and EmailSettingsStateHolder), so two
         * HomeSectionsUseCase instances never share those holders.
         */
        public final HomeSectionsUseCase newHomeSectionsUseCase() {
            return new HomeSectionsUseCase(newFeaturedMoviesSection(), newHomeTheatersSection(),
                    newHomeMarketingSection(), newTheaterOffersSection(), newMovieCarouselSection());
        }

        /**
         * Assigns one ViewModelSwitchingProvider per field, with ids 0 through 41 in field order.
         * The providers differ only by id, so each id must stay unique to keep the fields apart.
         */
        public final void initialize(final SavedStateHandle savedStateHandle,
                                     final ViewModelLifecycle viewModelLifecycle) {
            this.accountViewModelProvider =
                    new ViewModelSwitchingProvider<AccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.buildingVprViewModelProvider =
                    new ViewModelSwitchingProvider<BuildingVprViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.castInfoViewModelProvider =
                    new ViewModelSwitchingProvider<CastInfoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.changeEmailViewModelProvider =
                    new ViewModelSwitchingProvider<ChangeEmailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.changePasswordViewModelProvider =
                    new ViewModelSwitchingProvider<ChangePasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            // Diamond form: the type argument is inferred from the field's declared Provider type,
            // here the fully qualified CreateAccountViewModel.
            this.createAccountViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.creditCardViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.giftCardsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.goNowViewModelProvider =
                    new ViewModelSwitchingProvider<GoNowViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.homeViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.inboxListViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.launchAdViewModelProvider =
                    new ViewModelSwitchingProvider<LaunchAdViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.locationViewModelProvider =
                    new ViewModelSwitchingProvider<LocationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.movieAtHomeViewModelProvider =
                    new ViewModelSwitchingProvider<MovieAtHomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.movieDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<MovieDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.movieMatcherViewModelProvider =
                    new ViewModelSwitchingProvider<MovieMatcherViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.movieVideosViewModelProvider =
                    new ViewModelSwitchingProvider<MovieVideosViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.moviesComingSoonViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesComingSoonViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.moviesInTheaterViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesInTheaterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            this.moviesThisWeekendViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesThisWeekendViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            this.moviesViewModelProvider =
                    new ViewModelSwitchingProvider<MoviesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            // Id 21; the map below registers this field under the MyMoviesViewModel key.
            this.myMoviesViewModel =
                    new ViewModelSwitchingProvider<MyMoviesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            this.notificationsViewModelProvider =
                    new ViewModelSwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            this.partnerRewardViewModelProvider =
                    new ViewModelSwitchingProvider<PartnerRewardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            this.partnerRewardsViewModelProvider =
                    new ViewModelSwitchingProvider<PartnerRewardsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
            this.passwordConfirmationViewModelProvider =
                    new ViewModelSwitchingProvider<PasswordConfirmationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.performerDetailsComposeViewModelProvider =
                    new ViewModelSwitchingProvider<PerformerDetailsComposeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.performerDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<PerformerDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.purchaseDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<PurchaseDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.purchasesViewModelProvider =
                    new ViewModelSwitchingProvider<PurchasesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.reviewsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.searchViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.settingsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.signInViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.submitReviewViewModelProvider =
                    new ViewModelSwitchingProvider<SubmitReviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.theaterDetailsShowtimesViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.theaterDetailsViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.theatersViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.ticketInfoViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.trailersTabViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.videoListViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            // Id 41 is the last, giving 42 providers in all, the expected size passed to the map
            // builder.
            this.webPurchaseViewModelProvider =
                    new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
        }

        public final AccountStatusUseCase newAccountStatusUseCase() {
            return new AccountStatusUseCase(singletonCImpl.accountRepository());
        }

        /**
         * New per call, built from the scoped marketing repository and analytics tracker.
         */
        public final com.brabelio.compose.home.HomeMarketingSection newHomeMarketingSection() {
            return new com.brabelio.compose.home.HomeMarketingSection(
                    (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        /**
         * Seven inputs. The OffersStateHolder is created here, so each section starts with its own
         * holder.
         */
        public final TheaterOffersSection newTheaterOffersSection() {
            return new TheaterOffersSection((TheaterRepository) SingletonCImpl.theaterRepositoryProvider(singletonCImpl).get(),
                    singletonCImpl.accountRepository(), singletonCImpl.offersRepository(),
                    (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get(),
                    (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    new OffersStateHolder());
        }

        /**
         * Three inputs: the application Context, the shared customer controller and the ticketing
         * config from a root accessor.
         */
        public final CustomerProfileUseCase newCustomerProfileUseCase() {
            return new CustomerProfileUseCase(
                    ApplicationContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    SingletonCImpl.ticketingConfig(singletonCImpl));
        }

        /**
         * Pairs the shared NotificationHelper with version info; the use case is new on each call.
         */
        public final NotificationUseCase newNotificationUseCase() {
            return new NotificationUseCase((NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get(),
                    SingletonCImpl.appVersionInfo(singletonCImpl));
        }

        /**
         * Seven inputs, all from the root; only the section object itself is new.
         */
        public final com.brabelio.compose.home.HomeTheatersSection newHomeTheatersSection() {
            return new com.brabelio.compose.home.HomeTheatersSection(singletonCImpl.appRepository(),
                    (VideoRepository) SingletonCImpl.videoRepositoryProvider(singletonCImpl).get(),
                    (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(),
                    (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(),
                    singletonCImpl.accountRepository(),
                    (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
        }

        /**
         * Returns a new immutable map on each call, holding 42 entries keyed by each view model's
         * fully qualified class name, in insertion order. The raw Provider casts are needed
         * because Provider<AccountViewModel> is not a subtype of Provider<ViewModel> in Java
         * generics. For example, the key com.brabelio.material.viewmodel.AccountViewModel maps to
         * accountViewModelProvider, id 0. Guava's build() throws IllegalArgumentException on a
         * repeated key.
         */
        @Override
        public Map<String, Provider<ViewModel>> getViewModelFactoryMap() {
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(42).put("com.brabelio.material.viewmodel.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.brabelio.material.viewmodel.BuildingVprViewModel", ((Provider) buildingVprViewModelProvider)).put("com.brabelio.domain.viewmodels.CastInfoViewModel", ((Provider) castInfoViewModelProvider)).put("com.brabelio.material.viewmodel.ChangeEmailViewModel", ((Provider) changeEmailViewModelProvider)).put("com.brabelio.material.viewmodel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.brabelio.material.viewmodel.CreateAccountViewModel", ((Provider) createAccountViewModelProvider)).put("com.brabelio.material.viewmodel.CreditCardViewModel", ((Provider) creditCardViewModelProvider)).put("com.brabelio.material.viewmodel.GiftCardsViewModel", ((Provider) giftCardsViewModelProvider)).put("com.brabelio.material.viewmodel.GoNowViewModel", ((Provider) goNowViewModelProvider)).put("com.brabelio.compose.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.brabelio.material.viewmodel.InboxListViewModel", ((Provider) inboxListViewModelProvider)).put("com.brabelio.material.viewmodel.LaunchAdViewModel", ((Provider) launchAdViewModelProvider)).put("com.brabelio.material.viewmodel.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.brabelio.material.viewmodel.MovieAtHomeViewModel", ((Provider) movieAtHomeViewModelProvider)).put("com.brabelio.domain.viewmodels.MovieDetailsViewModel", ((Provider) movieDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.MovieMatcherViewModel", ((Provider) movieMatcherViewModelProvider)).put("com.brabelio.domain.viewmodels.MovieVideosViewModel", ((Provider) movieVideosViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesComingSoonViewModel", ((Provider) moviesComingSoonViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesInTheaterViewModel", ((Provider) moviesInTheaterViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesThisWeekendViewModel", ((Provider) moviesThisWeekendViewModelProvider)).put("com.brabelio.material.viewmodel.MoviesViewModel", ((Provider) moviesViewModelProvider)).put("com.brabelio.material.viewmodel.MyMoviesViewModel", ((Provider) myMoviesViewModel)).put("com.brabelio.material.viewmodel.NotificationsViewModel", ((Provider) notificationsViewModelProvider)).put("com.brabelio.material.viewmodel.PartnerRewardViewModel", ((Provider) partnerRewardViewModelProvider)).put("com.brabelio.material.viewmodel.PartnerRewardsViewModel", ((Provider) partnerRewardsViewModelProvider)).put("com.brabelio.material.viewmodel.PasswordConfirmationViewModel", ((Provider) passwordConfirmationViewModelProvider)).put("com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel", ((Provider) performerDetailsComposeViewModelProvider)).put("com.brabelio.material.viewmodel.PerformerDetailsViewModel", ((Provider) performerDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.PurchaseDetailsViewModel", ((Provider) purchaseDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.PurchasesViewModel", ((Provider) purchasesViewModelProvider)).put("com.brabelio.material.viewmodel.ReviewsViewModel", ((Provider) reviewsViewModelProvider)).put("com.brabelio.material.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.brabelio.material.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.brabelio.domain.viewmodels.SignInViewModel", ((Provider) signInViewModelProvider)).put("com.brabelio.material.viewmodel.SubmitReviewViewModel", ((Provider) submitReviewViewModelProvider)).put("com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel", ((Provider) theaterDetailsShowtimesViewModelProvider)).put("com.brabelio.material.viewmodel.TheaterDetailsViewModel", ((Provider) theaterDetailsViewModelProvider)).put("com.brabelio.material.viewmodel.TheatersViewModel", ((Provider) theatersViewModelProvider)).put("com.brabelio.domain.viewmodels.TicketInfoViewModel", ((Provider) ticketInfoViewModelProvider)).put("com.brabelio.material.viewmodel.TrailersTabViewModel", ((Provider) trailersTabViewModelProvider)).put("com.brabelio.material.viewmodel.VideoListViewModel", ((Provider) videoListViewModelProvider)).put("com.brabelio.domain.viewmodels.WebPurchaseViewModel", ((Provider) webPurchaseViewModelProvider)).build();
        }

        /**
         * Creates a new CarouselStateHolder and a new MovieListUseCase per call; the offers
         * controller and tracker are shared.
         */
        public final MovieCarouselSection newMovieCarouselSection() {
            return new MovieCarouselSection(new CarouselStateHolder(),
                    (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    singletonCImpl.imageHelper(), newMovieListUseCase());
        }

        /**
         * Eight arguments. The ShowtimesUseCase built here makes its own DateFormattingUseCase,
         * and this method also passes a second one directly, so one checkout holds two distinct
         * formatter objects.
         */
        public final CheckoutUseCase newCheckoutUseCase() {
            return new CheckoutUseCase(singletonCImpl.appRepository(),
                    (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
                    (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
                    (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
                    singletonCImpl.paymentHelper(),
                    (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
                    newShowtimesUseCase(), newDateFormattingUseCase());
        }

        public final MovieSortUseCase newMovieSortUseCase() {
            // A new use case over the root's movie sorter, config helper and cache manager.
            return new MovieSortUseCase((MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(),
                    singletonCImpl.configHelper(),
                    (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get());
        }

        /**
         * Creates a new EmailSettingsStateHolder and a new MovieFilterUseCase per call; the
         * offers, analytics and ad controllers are shared.
         */
        public final FeaturedMoviesSection newFeaturedMoviesSection() {
            return new FeaturedMoviesSection(new EmailSettingsStateHolder(),
                    (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(),
                    (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
                    (MovieAdController) SingletonCImpl.movieAdControllerProvider(singletonCImpl).get(),
                    singletonCImpl.imageHelper(), newMovieFilterUseCase());
        }

        /**
         * One call builds a DateFormattingUseCase, a NearbyTheatersUseCase with its
         * TheaterLookupUseCase, and a ShowtimeDateUseCase with its DateRangeUseCase and
         * ConfigValuesUseCase: six new use cases in all.
         */
        public final ShowtimesUseCase newShowtimesUseCase() {
            return new ShowtimesUseCase((LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(),
                    newDateFormattingUseCase(), SingletonCImpl.featureToggles(singletonCImpl),
                    SingletonCImpl.timeZoneHelper(singletonCImpl), newNearbyTheatersUseCase(), newShowtimeDateUseCase());
        }

        public final PurchaseCacheUseCase newPurchaseCacheUseCase() {
            // A new cache use case per call over the shared database manager.
            return new PurchaseCacheUseCase((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get());
        }

        public final MovieListUseCase newMovieListUseCase() {
            // A new list use case per call over the shared movie repository.
            return new MovieListUseCase((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get());
        }

        public final DateFormattingUseCase newDateFormattingUseCase() {
            // A new formatter per call from two root accessors, the date provider and the
            // time-zone helper.
            return new DateFormattingUseCase(SingletonCImpl.dateProvider(singletonCImpl),
                    SingletonCImpl.timeZoneHelper(singletonCImpl));
        }

        /**
         * Provider for one view model. It holds references to all three component levels and the
         * id set in initialize(); the id is the only field that tells two of these providers
         * apart.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            public final int id;

            public ViewModelSwitchingProvider(
                    SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl,
                    int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }
}
