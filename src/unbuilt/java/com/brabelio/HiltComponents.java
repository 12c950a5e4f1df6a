/*
 * Builds the app's object graph by hand. A root singleton component exposes provider fields and
 * factory methods, and child components for services, view models, activities and fragment views
 * reach back into it for every value they hand out. Provider fields hold the shared bindings,
 * while most factory methods call new on each use, so whether two consumers share an object
 * depends on which route a call site takes. Two switching providers map an integer id to one
 * constructor each and throw AssertionError on any id without a case. Member-injection methods set
 * fields through static injector calls, base-class sets first, and return the same instance.
 */
package com.brabelio;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.brabelio.AppComponents.ActivityComponent;
import com.brabelio.AppComponents.ActivityRetainedComponent;
import com.brabelio.AppComponents.FragmentViewComponent;
import com.brabelio.AppComponents.ServiceComponent;
import com.brabelio.AppComponents.SingletonComponent;
import com.brabelio.AppComponents.ViewComponent;
import com.brabelio.AppComponents.ViewModelComponent;
import com.brabelio.compose.home.HomeViewModel;
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel;
import com.brabelio.domain.viewmodels.CastInfoViewModel;
import com.brabelio.domain.viewmodels.MovieDetailsViewModel;
import com.brabelio.domain.viewmodels.MovieVideosViewModel;
import com.brabelio.domain.viewmodels.SignInViewModel;
import com.brabelio.domain.viewmodels.TicketInfoViewModel;
import com.brabelio.domain.viewmodels.WebPurchaseViewModel;
import com.brabelio.initializers.NotificationCleanupInitializer;
import com.brabelio.material.activity.AccountActivity;
import com.brabelio.material.activity.AdDeepLinkActivity;
import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.BaseTopLevelActivity;
import com.brabelio.material.activity.BaseWebViewActivity;
import com.brabelio.material.activity.CityCircleTestActivity;
import com.brabelio.material.activity.ConcessionsWebViewActivity;
import com.brabelio.material.activity.CreateAccountActivity;
import com.brabelio.material.activity.CreditCardActivity;
import com.brabelio.material.activity.DeepLinkActivity;
import com.brabelio.material.activity.DisneyMovieRewardsUnlinkActivity;
import com.brabelio.material.activity.FeedBackWebViewActivity;
import com.brabelio.material.activity.GenericWebViewActivity;
import com.brabelio.material.activity.GiftCardLinksWebViewActivity;
import com.brabelio.material.activity.GiftCardsActivity;
import com.brabelio.material.activity.GoNowActivity;
import com.brabelio.material.activity.HomeActivity;
import com.brabelio.material.activity.InboxDetailsActivity;
import com.brabelio.material.activity.InboxListActivity;
import com.brabelio.material.activity.LaunchAdActivity;
import com.brabelio.material.activity.LocationActivity;
import com.brabelio.material.activity.LongClickActivity;
import com.brabelio.material.activity.LoyaltyLandingWebViewActivity;
import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity;
import com.brabelio.material.activity.MovieMatcherActivity;
import com.brabelio.material.activity.MoviesActivity;
import com.brabelio.material.activity.MyMoviesActivity;
import com.brabelio.material.activity.NotificationsActivity;
import com.brabelio.material.activity.OnBoardingActivity;
import com.brabelio.material.activity.OneBoxDeepLinkActivity;
import com.brabelio.material.activity.PartnerRewardsActivity;
import com.brabelio.material.activity.PasswordConfirmationActivity;
import com.brabelio.material.activity.PerformerDetailsActivity;
import com.brabelio.material.activity.PhotoGalleryActivity;
import com.brabelio.material.activity.PurchaseDetailsActivity;
import com.brabelio.material.activity.PurchasesActivity;
import com.brabelio.material.activity.ReviewsActivity;
import com.brabelio.material.activity.SearchActivity;
import com.brabelio.material.activity.SettingsActivity;
import com.brabelio.material.activity.SignInActivity;
import com.brabelio.material.activity.StyleShowcaseActivity;
import com.brabelio.material.activity.SubmitReviewActivity;
import com.brabelio.material.activity.TheaterDetailsActivity;
import com.brabelio.material.activity.TheatersActivity;
import com.brabelio.material.activity.TicketInfoActivity;
import com.brabelio.material.activity.TrailersTabActivity;
import com.brabelio.material.activity.UpdatePasswordActivity;
import com.brabelio.material.activity.VideoListActivity;
import com.brabelio.material.activity.VprTicketActivity;
import com.brabelio.material.activity.WebPurchaseActivity;
import com.brabelio.material.activity.WebRefundActivity;
import com.brabelio.material.viewmodel.AccountViewModel;
import com.brabelio.material.viewmodel.BuildingVprViewModel;
import com.brabelio.material.viewmodel.ChangeEmailViewModel;
import com.brabelio.material.viewmodel.ChangePasswordViewModel;
import com.brabelio.material.viewmodel.CreateAccountViewModel;
import com.brabelio.material.viewmodel.CreditCardViewModel;
import com.brabelio.material.viewmodel.GiftCardsViewModel;
import com.brabelio.material.viewmodel.GoNowViewModel;
import com.brabelio.material.viewmodel.InboxListViewModel;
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
import com.brabelio.material.viewmodel.ReviewsViewModel;
import com.brabelio.material.viewmodel.SearchViewModel;
import com.brabelio.material.viewmodel.SettingsViewModel;
import com.brabelio.material.viewmodel.SubmitReviewViewModel;
import com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel;
import com.brabelio.material.viewmodel.TheaterDetailsViewModel;
import com.brabelio.material.viewmodel.TheatersViewModel;
import com.brabelio.material.viewmodel.TrailersTabViewModel;
import com.brabelio.material.viewmodel.VideoListViewModel;
import com.brabelio.receivers.BrabelioNotificationReceiver;
import com.brabelio.services.BrabelioNotificationService;
import com.brabelio.ui.activities.MovieCastAndInfoActivity;
import com.brabelio.ui.activities.MovieDetailsActivity;
import com.brabelio.ui.activities.MovieVideosActivity;
import com.brabelio.wallet.BraintreeActivity;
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
import java.util.Set;
import javax.inject.Provider;
import unnamed.AccountActivityInjector;
import unnamed.AccountManager;
import unnamed.AccountPushSyncUseCase;
import unnamed.AccountRepository;
import unnamed.AccountSyncUseCase;
import unnamed.ActivityBehavior;
import unnamed.ActivityBuilder;
import unnamed.ActivityComponentBuilderBase;
import unnamed.ActivityRetainedBuilder;
import unnamed.ActivityRetainedCBuilderAccess;
import unnamed.ActivityRetainedCBuilderAccessMarker;
import unnamed.ActivityRetainedCImplAccess;
import unnamed.ActivityRetainedCImplAccessMarker;
import unnamed.ActivityRetainedComponentBuilderAccess;
import unnamed.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import unnamed.ActivityRetainedLifecycleModule;
import unnamed.ActivityTracker;
import unnamed.AmenityManager;
import unnamed.AnalyticsReporter;
import unnamed.AnalyticsTracker;
import unnamed.ApiErrorHandler;
import unnamed.ApiResponseParser;
import unnamed.AppConfigs;
import unnamed.AppEventDispatcher;
import unnamed.AppInfoProvider;
import unnamed.ApplicationComponentBuilderAccess;
import unnamed.AppsFlyerTracker;
import unnamed.AuthCodeSwitch;
import unnamed.AuthCoordinator;
import unnamed.AuthTokenRepository;
import unnamed.AuthenticationHelper;
import unnamed.BaseActivityComponentBuilder;
import unnamed.BaseActivityInjector;
import unnamed.BaseHomeActivityInjector;
import unnamed.BaseMaterialActivityInjector;
import unnamed.BaseTopLevelActivityInjector;
import unnamed.BaseWebViewActivityInjector;
import unnamed.BlueKaiTracker;
import unnamed.BrabelioAccountRepository;
import unnamed.BrabelioApiClient;
import unnamed.BrabelioNotificationServiceInjector;
import unnamed.BrabelioUrlConfig;
import unnamed.BraintreeActivityInjector;
import unnamed.BuildConfigSource;
import unnamed.BuilderAccess;
import unnamed.BuilderAccessMarker;
import unnamed.CacheCleaner;
import unnamed.CacheManager;
import unnamed.CastRepository;
import unnamed.CheckoutCoordinator;
import unnamed.CheckoutRepository;
import unnamed.CheckoutService;
import unnamed.CityCircleController;
import unnamed.CityCircleRepository;
import unnamed.CityCircleTestActivityInjector;
import unnamed.ComscoreTracker;
import unnamed.ConfigInitHelper;
import unnamed.ConfigMap;
import unnamed.ConfigRepository;
import unnamed.ConfigSessionHelper;
import unnamed.ConfigurationCache;
import unnamed.ConfigurationManager;
import unnamed.ConfigurationRepository;
import unnamed.ConfigurationService;
import unnamed.ConnectivityMonitor;
import unnamed.ConsentHelper;
import unnamed.ConsentRepository;
import unnamed.ContentRepository;
import unnamed.ContextSettings;
import unnamed.ContextStore;
import unnamed.CoroutineDispatchers;
import unnamed.CreateAccountActivityInjector;
import unnamed.CreditCardActivityInjector;
import unnamed.CustomerController;
import unnamed.CustomerRepository;
import unnamed.CustomerStateReader;
import unnamed.DatabaseManager;
import unnamed.DebugSettings;
import unnamed.DeepLinkActivityInjector;
import unnamed.DeepLinkHandler;
import unnamed.DeviceInfo;
import unnamed.DialogPresenter;
import unnamed.EmailValidator;
import unnamed.ErrorReporter;
import unnamed.FanAlertController;
import unnamed.FanAlertUseCase;
import unnamed.FanDBAdapter;
import unnamed.FanDbSchema;
import unnamed.FanStoreCache;
import unnamed.FanStoreRepository;
import unnamed.FanStoreService;
import unnamed.FavoriteTheatersSyncUseCase;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.FeatureFlagReader;
import unnamed.FilmInfoRepository;
import unnamed.FilterState;
import unnamed.FirebaseTracker;
import unnamed.FragmentComponentBuilderBase;
import unnamed.FrdiResponseMapper;
import unnamed.FrdiService;
import unnamed.GeneratedComponent;
import unnamed.GiftCardRepository;
import unnamed.GiftCardsActivityInjector;
import unnamed.GoNowActivityInjector;
import unnamed.HomeActivityInjector;
import unnamed.HomeFeedProvider;
import unnamed.IdentityController;
import unnamed.ImageLoader;
import unnamed.InAppUpdateController;
import unnamed.InboxListActivityInjector;
import unnamed.JsonConverter;
import unnamed.LaunchAdRepository;
import unnamed.LaunchHandler;
import unnamed.LifecycleLauncher;
import unnamed.LocalCache;
import unnamed.LocalStore;
import unnamed.LocaleSettings;
import unnamed.LocationPreferences;
import unnamed.LocationRepository;
import unnamed.LocationServiceHelper;
import unnamed.LoginManager;
import unnamed.LogoutHandler;
import unnamed.LongClickActivityInjector;
import unnamed.LoyaltyRepository;
import unnamed.LoyaltyWebViewActivityInjector;
import unnamed.MarketingPreferences;
import unnamed.MarketingRepo;
import unnamed.MovieAdController;
import unnamed.MovieController;
import unnamed.MovieLookup;
import unnamed.MovieRepository;
import unnamed.MovieReviewRepository;
import unnamed.MovieSorter;
import unnamed.MovieTypeRegistry;
import unnamed.MoviesActivityInjector;
import unnamed.MoviesRepository;
import unnamed.NavigationHelper;
import unnamed.NotificationHelper;
import unnamed.NotificationServiceInjector;
import unnamed.OfferPreferences;
import unnamed.OfferRepository;
import unnamed.OnBoardingActivityInjector;
import unnamed.OneBoxDeepLinkActivityInjector;
import unnamed.OneTrustController;
import unnamed.OrderCache;
import unnamed.OrderHistoryRepository;
import unnamed.OrderMapper;
import unnamed.OrderRepository;
import unnamed.PartnerRewardsActivityInjector;
import unnamed.PasswordConfirmationInjector;
import unnamed.PaymentController;
import unnamed.PaymentMethodRepository;
import unnamed.PaymentRepository;
import unnamed.PerformanceHelper;
import unnamed.PerformerRepository;
import unnamed.PlatformServicesHelper;
import unnamed.PosterCache;
import unnamed.PreferenceReader;
import unnamed.PrivacyConsentStore;
import unnamed.ProductDetailsMapper;
import unnamed.ProductMapper;
import unnamed.ProductRepository;
import unnamed.ProfileCoordinator;
import unnamed.PromoCodeRepository;
import unnamed.PromoManager;
import unnamed.PromotionRepository;
import unnamed.PromotionSyncUseCase;
import unnamed.PurchaseDetailsInjector;
import unnamed.PurchaseDetailsPresenter;
import unnamed.PurchaseHistoryRepository;
import unnamed.PurchaseHistoryUseCase;
import unnamed.PurchaseMapper;
import unnamed.PurchaseRepository;
import unnamed.PurchaseSession;
import unnamed.PurchaseSummaryRepository;
import unnamed.PurchaseValidator;
import unnamed.PurchaseWebViewActivityInjector;
import unnamed.PurchasesBaseInjector;
import unnamed.PurchasesHelper;
import unnamed.PurchasesInjector;
import unnamed.PushNotificationController;
import unnamed.PushRegistrationManager;
import unnamed.RatingRepository;
import unnamed.RecommendationRepository;
import unnamed.RegionPrefs;
import unnamed.RequestHeaders;
import unnamed.ReservationService;
import unnamed.ResourceProvider;
import unnamed.RetainedLifecycleFactory;
import unnamed.ReviewsRepository;
import unnamed.RewardsActivityInjector;
import unnamed.RewardsMapper;
import unnamed.RewardsRepository;
import unnamed.RewardsService;
import unnamed.RewardsUseCase;
import unnamed.SafeBrowsingInteractor;
import unnamed.SailthruSyncUseCase;
import unnamed.SailthruWrapper;
import unnamed.ScheduleRepository;
import unnamed.ScreenNavigator;
import unnamed.SearchHistory;
import unnamed.SearchInjector;
import unnamed.SearchRepository;
import unnamed.SearchService;
import unnamed.SeatRepository;
import unnamed.ServiceCBuilderAccess;
import unnamed.ServiceCBuilderAccessMarker;
import unnamed.ServiceCImplAccess;
import unnamed.ServiceCImplAccessMarker;
import unnamed.SessionConfig;
import unnamed.SessionStateStore;
import unnamed.SessionValidator;
import unnamed.SettingsInjector;
import unnamed.SettingsRepository;
import unnamed.ShareLauncher;
import unnamed.SharedPrefsManager;
import unnamed.ShortcutHelper;
import unnamed.ShowtimeApi;
import unnamed.ShowtimeMapper;
import unnamed.ShowtimeRepository;
import unnamed.ShowtimesRepository;
import unnamed.SignInInjector;
import unnamed.SignInRepository;
import unnamed.SpecialOffersController;
import unnamed.StartupController;
import unnamed.StreamingRepository;
import unnamed.StreamingService;
import unnamed.SubmitReviewInjector;
import unnamed.TaskScheduler;
import unnamed.TheaterDetailsInjector;
import unnamed.TheaterHelper;
import unnamed.TheaterListRepository;
import unnamed.TheaterManager;
import unnamed.TheaterOrdersRepository;
import unnamed.TheaterRepository;
import unnamed.TheaterSearchUseCase;
import unnamed.ThreadChecker;
import unnamed.TicketApi;
import unnamed.TicketCache;
import unnamed.TicketManager;
import unnamed.TicketMapper;
import unnamed.TicketPurchaseController;
import unnamed.TicketRepository;
import unnamed.TicketingRepository;
import unnamed.TimeProvider;
import unnamed.TimeSource;
import unnamed.TokenCleaner;
import unnamed.TokenRefresher;
import unnamed.TokenStore;
import unnamed.TopLevelNavigator;
import unnamed.Tracker;
import unnamed.TrailerRepository;
import unnamed.TryActionInteractor;
import unnamed.UiPreferences;
import unnamed.UpcomingPurchasesRepository;
import unnamed.UpcomingPurchasesUseCase;
import unnamed.UrlConfig;
import unnamed.UrlProvider;
import unnamed.UrlResolver;
import unnamed.UserApi;
import unnamed.UserPreferencesRepository;
import unnamed.UserPreferencesStore;
import unnamed.UserPreferencesUseCase;
import unnamed.UserProfileCoordinator;
import unnamed.UserProfileRepository;
import unnamed.UserProfileStore;
import unnamed.UserProfileUseCase;
import unnamed.UserRepository;
import unnamed.UserRewardsRepository;
import unnamed.UserRewardsUseCase;
import unnamed.ValueConfigs;
import unnamed.VideoAdController;
import unnamed.VideoApi;
import unnamed.VideoPlaybackState;
import unnamed.VideoPresenter;
import unnamed.VideoRepository;
import unnamed.VideoSessionTracker;
import unnamed.ViewCBuilderAccess;
import unnamed.ViewCBuilderAccessMarker;
import unnamed.ViewModelCBuilderAccess;
import unnamed.ViewModelCBuilderAccessMarker;
import unnamed.ViewModelComponentBuilderAccess;
import unnamed.ViewModelComponentBuilderBase;
import unnamed.ViewModelKeyModule01;
import unnamed.ViewModelKeyModule02;
import unnamed.ViewModelKeyModule03;
import unnamed.ViewModelKeyModule04;
import unnamed.ViewModelKeyModule05;
import unnamed.ViewModelKeyModule06;
import unnamed.ViewModelKeyModule07;
import unnamed.ViewModelKeyModule08;
import unnamed.ViewModelKeyModule09;
import unnamed.ViewModelKeyModule10;
import unnamed.ViewModelKeyModule11;
import unnamed.ViewModelKeyModule12;
import unnamed.ViewModelKeyModule13;
import unnamed.ViewModelKeyModule14;
import unnamed.ViewModelKeyModule15;
import unnamed.ViewModelKeyModule16;
import unnamed.ViewModelKeyModule17;
import unnamed.ViewModelKeyModule18;
import unnamed.ViewModelKeyModule19;
import unnamed.ViewModelKeyModule20;
import unnamed.ViewModelKeyModule21;
import unnamed.ViewModelKeyModule22;
import unnamed.ViewModelKeyModule23;
import unnamed.ViewModelKeyModule24;
import unnamed.ViewModelKeyModule25;
import unnamed.ViewModelKeyModule26;
import unnamed.ViewModelKeyModule27;
import unnamed.ViewModelKeyModule28;
import unnamed.ViewModelKeyModule29;
import unnamed.ViewModelKeyModule30;
import unnamed.ViewModelKeyModule31;
import unnamed.ViewModelKeyModule32;
import unnamed.ViewModelKeyModule33;
import unnamed.ViewModelKeyModule34;
import unnamed.ViewModelKeyModule35;
import unnamed.ViewModelKeyModule36;
import unnamed.ViewModelKeyModule37;
import unnamed.ViewModelKeyModule38;
import unnamed.ViewModelKeyModule39;
import unnamed.ViewModelKeyModule40;
import unnamed.ViewModelKeyModule41;
import unnamed.ViewModelKeyModule42;
import unnamed.ViewWithFragmentCImplAccess;
import unnamed.ViewWithFragmentCImplAccessMarker;
import unnamed.VoucherRepository;
import unnamed.VprTicketActivityInjector;
import unnamed.WalletRepository;
import unnamed.WatchlistRepository;
import unnamed.WebPurchaseRepository;
import unnamed.WebSession;
import unnamed.WebViewActivityInjector;
import unnamed.WebViewPoster;
import unnamed.WebViewSettingsProvider;
/**
 * Dependency graph: component implementations, their builders and the singleton-scoped providers.
 *
 * WAITING REST of src/main/java/com/brabelio/HiltComponents.java: the members that bind, inject
 * or construct classes not yet in the build. The component classes, their builders and the
 * bindings of the built classes have moved there; each member here moves there with its class.
 * The pieces HiltComponents.2-.7 are merged in here: what each added (SingletonCImpl's and the
 * view models' bindings, the activity injections, the service and view injections); their
 * repeats (builders, the retained component, members a piece shares with another) are dropped,
 * the first rendering kept. The switching providers' ids are each piece's own: they are
 * renumbered into the built switch as their bindings move.
 */
@DaggerGenerated
public final class HiltComponents {
  /**
   * Service-scoped component. It holds no scoped providers of its own, so every injected value
   * comes from the singleton component. The Service argument is required by the builder but is not
   * stored.
   */
  public static final class ServiceCImpl extends AppComponents.ServiceComponent {
    /**
     * Self-reference fixed at construction, so code that expects a serviceCImpl variable can run
     * inside this class and always reaches this same instance.
     */
    public final ServiceCImpl serviceCImpl = this;
    /**
     * The root every value in this component is read from. It is final and set once, so a service
     * component stays tied to the root it was built with for its whole life.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * serviceParam is accepted only to match the builder's call and is not kept. Nothing in this
     * component reads the Service instance.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      // Only the root is kept. Assigning a null root does not fail here; the NullPointerException
      // comes later, at the first injection that dereferences singletonCImpl.
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Entry point for member injection of the notification service. It delegates to the method
     * below and drops the result, which is the same object it passed in.
     */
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
      // Unlike its neighbours, this line reads the root's notificationHelperProvider field
      // directly. If injection ran before the root's initialize() had assigned that field, get()
      // would be called on null and throw NullPointerException.
      NotificationServiceInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelperProvider.get());
      // The session config slot is filled with a new AuthCodeSwitch rather than
      // sessionConfigProvider. Each injection therefore builds a separate AuthCodeSwitch over the
      // shared scoped dependencies.
      NotificationServiceInjector.injectSessionConfig(instance, singletonCImpl.authCodeSwitch());
      // The caller's own reference comes back after all three setters have run; no copy is made.
      return instance;
    }

        /**
         * A second self-reference, also fixed at construction; like serviceCImpl it always points
         * at this component.
         */
        public final ServiceCImpl self = this;

        /**
         * Injects the router, helper and handler in that order and returns the same instance so
         * callers may chain or ignore it.
         */
        @CanIgnoreReturnValue
        public final BrabelioNotificationService injectBrabelioNotificationService2(BrabelioNotificationService instance) {
            // The router comes from a static accessor that takes the root as its argument. It is
            // called again on every injection, so two injected services each trigger their own
            // call.
            NotificationServiceInjector.injectNotificationRouter(instance, SingletonCImpl.notificationRouter(singletonCImpl));
            // The cast to NotificationHelper is checked only at run time. If the provider returned
            // by the accessor yielded another type, the ClassCastException would be thrown on this
            // line, before the handler is set.
            NotificationServiceInjector.injectNotificationHelper(instance,
                    (NotificationHelper) SingletonCImpl.getNotificationHelperProvider(singletonCImpl).get());
            // The handler comes from an instance method on the root rather than from a provider
            // field, and is fetched anew for each injection.
            NotificationServiceInjector.injectNotificationHandler(instance, singletonCImpl.notificationHandler());
            // Calling this method twice on one service sets the router, helper and handler again
            // with freshly fetched values; nothing here checks whether the fields were already
            // filled.
            return instance;
        }

        /**
         * The marker overload exists only to select this constructor. The marker itself is
         * discarded.
         */
        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, ServiceCImplAccessMarker marker) {
            // Delegates to the two-argument constructor, so the only work done is the single root
            // assignment; the service argument is again dropped along with the marker.
            this(singletonCImpl, service);
        }

    /**
     * Returns the same instance it was given, so the result can be chained or ignored.
     */
    @CanIgnoreReturnValue
    public final BrabelioNotificationService injectBrabelioNotificationServiceMembers(BrabelioNotificationService instance) {
      // Notification settings come from a static accessor and the helper from a singleton
      // provider. The service shares these with other users of the same SingletonCImpl, such as
      // LongClickActivity.
      NotificationServiceInjector.injectNotificationSettings(instance, SingletonCImpl.notificationSettings(singletonCImpl));
      // Same helper binding as injectBrabelioNotificationService uses, but reached through a
      // static accessor on the root instead of the notificationHelperProvider field. The explicit
      // cast means a wrong binding fails here with ClassCastException.
      NotificationServiceInjector.injectNotificationHelper(instance, (NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get());
      // The user manager comes from an instance method on the root and is fetched on every
      // injection. The same method supplies the rewards unlink activity and the web-view
      // activities in ActivityCImpl.
      NotificationServiceInjector.injectUserManager(instance, singletonCImpl.userManager());
      return instance;
    }
  }

  /**
   * Root component. Fields named ...Provider hold the scoped bindings shared by all children.
   * Methods that call new build a fresh object on every call.
   */
  public static final class SingletonCImpl extends AppComponents.SingletonComponent {
    /**
     * Provider fields are public and non-final so initialize() can fill them after the constructor
     * has stored the module. Child components read them directly, so every child sees the same
     * Provider object held here.
     */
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
    public Provider<MovieSorter> movieSorterProvider;
    public Provider<GiftCardRepository> giftCardRepositoryProvider;
    public Provider<FrdiService> frdiServiceProvider;
    public Provider<UserPreferencesStore> userPreferencesStoreProvider;
    public Provider<MovieReviewRepository> movieReviewRepositoryProvider;
    /**
     * Read by many view model cases, by MovieLookup and by several singleton cases (ids 40, 72,
     * 74). Each consumer calls get() at its own construction time, so the Provider held here at
     * that moment is the one each of them uses.
     */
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
    /**
     * Read by ChangeEmailViewModel, CreateAccountViewModel and authCodeSwitch(); every one of them
     * goes through this single field.
     */
    public Provider<AuthCoordinator> authCoordinatorProvider;
    public Provider<SharedPrefsManager> sharedPrefsManagerProvider;
    public Provider<OfferRepository> offerRepositoryProvider;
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
    /**
     * Among the most widely read fields: nearly every activity injection and most view model cases
     * call get() on it, and many singleton cases reach it through the switching provider's
     * accessor.
     */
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
    /**
     * Read by purchaseValidator(), purchasesHelper(), accountSyncUseCase() and many activity and
     * view model injections. The database chain behind it is described at singleton case 20.
     */
    public Provider<DatabaseManager> databaseManagerProvider;
    public Provider<RatingRepository> ratingRepositoryProvider;
    /**
     * Self-reference, so code written against a singletonCImpl variable also compiles and runs
     * inside this class and always points at this root.
     */
    public final SingletonCImpl singletonCImpl = this;
    /**
     * Holds the application context. Every context-backed factory method below unwraps it through
     * ApplicationContextModule_ProvideContextFactory.provideContext, so none of them ever receives
     * an Activity.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * The module field is assigned before initialize(), which may read it. All provider fields
     * stay null until initialize() returns.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      applicationContextModule = applicationContextModuleParam;
      // Both module fields receive the same object, so code reading either one sees the same
      // application context.
      applicationContext = applicationContextModuleParam;
      // Runs last in the constructor. An exception thrown inside initialize() propagates out of
      // new SingletonCImpl(...), so the caller never gets a half-built root.
      initialize(applicationContextModuleParam);
    }

    /**
     * Receiver injection entry point; it delegates and ignores the returned instance, which is the
     * receiver it passed in.
     */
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
      // Returns whatever the provider field yields, unlike the new-per-call methods around it, so
      // callers share what that provider shares.
      return customerControllerProvider.get();
    }

    /**
     * Unscoped, and it builds its own PerformanceHelper. Two validators therefore never share a
     * helper, although they do share the scoped configs and database.
     */
    public final PurchaseValidator purchaseValidator() {
      return new PurchaseValidator(performanceHelper(), valueConfigsProvider.get(), databaseManagerProvider.get());
    }

    /**
     * Unscoped: each call wraps the shared ValueConfigs in a new PerformanceHelper. For example,
     * one homeFeedProvider() call and one purchasesHelper() call together create three helpers,
     * because purchasesHelper() also builds one through purchaseValidator().
     */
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

    /**
     * Each call builds a controller over the wrapper from its provider plus whatever
     * accountManager() returns. favoriteTheatersSyncUseCase(), accountPushSyncUseCase() and
     * sailthruSyncUseCase() each make one call, so three use cases hold three separate
     * controllers.
     */
    public final PushNotificationController pushNotificationController() {
      return new PushNotificationController(sailthruWrapperProvider.get(), accountManager());
    }

    @Override
    public CacheCleaner cacheCleaner() {
      // New per call. All cleaners built here get their cache manager from the same
      // cacheManagerProvider field, and their configs from valueConfigsProvider.
      return new CacheCleaner(valueConfigsProvider.get(), cacheManagerProvider.get());
    }

    /**
     * Worked count for one call: userProfileRepository() creates a UserProfileRepository, an
     * AppInfoProvider and a CustomerStateReader, and sessionValidator() creates a SessionValidator
     * and a TimeSource, so at least five new objects appear besides the coordinator itself.
     */
    public final ProfileCoordinator profileCoordinator() {
      // userProfileRepository() also calls profileRepository(), so each coordinator is given two
      // separately created profile repositories.
      return new ProfileCoordinator(userProfileRepository(), profileRepository(), accountManager(), sessionValidator());
    }

    public final ContextStore contextStore() {
      // Context-backed helpers all read the application context from the module, so they never
      // hold an Activity context.
      return new ContextStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Returns a factory, not a cache: every call wraps the application context in a new
     * LocalCache.Factory, so two callers never share a factory object.
     */
    public final LocalCache.Factory localCacheFactory() {
      return new LocalCache.Factory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public OneTrustController oneTrustController() {
      return oneTrustControllerProvider.get();
    }

    /**
     * Like localCacheFactory(), a new factory per call over the application context.
     */
    public final LocalStore.Factory localStoreFactory() {
      return new LocalStore.Factory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public LaunchHandler launchHandler() {
      // New per call; its only input is launchConfig(), called once for each handler.
      return new LaunchHandler(launchConfig());
    }

    public final ContextSettings contextSettings() {
      // Wraps the application context. settingsRepository() creates one of these on each of its
      // calls.
      return new ContextSettings(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public void inject(BrabelioApplication brabelioApplication) {
      // Application injection entry point; it delegates and drops the returned instance.
      injectBrabelioApplication(brabelioApplication);
    }

    public final UserProfileRepository userProfileRepository() {
      // Creates new AppInfoProvider, CustomerStateReader and profile repository instances on each
      // call. Only SharedPrefsManager is shared.
      return new UserProfileRepository(appInfoProvider(), customerStateReader(), profileRepository(), sharedPrefsManagerProvider.get());
    }

    @Override
    public MovieLookup movieLookup() {
      // New lookup per call over the repository read from movieRepositoryProvider at that moment.
      return new MovieLookup(movieRepositoryProvider.get());
    }

    public final SettingsRepository settingsRepository() {
      // Each repository gets two fresh context-backed helpers, ContextSettings and ContextStore,
      // which share nothing but the application context they both read.
      return new SettingsRepository(contextSettings(), contextStore());
    }

    @Override
    public MarketingRepo marketingRepo() {
      return marketingRepoProvider.get();
    }

    public final TokenRefresher tokenRefresher() {
      // New refresher per call. The token repository comes from its provider, and the account
      // manager from accountManager(), called once per refresher.
      return new TokenRefresher(authTokenRepositoryProvider.get(), accountManager(), sharedPrefsManagerProvider.get());
    }

    @Override
    public void inject(NotificationCleanupInitializer initializer) {
      // Initializer injection entry point; it delegates and drops the returned instance.
      injectNotificationCleanupInitializer(initializer);
    }

    public final CustomerStateReader customerStateReader() {
      // New reader per call over the customer controller from its provider.
      // userProfileRepository() builds one of these each time it runs.
      return new CustomerStateReader(customerControllerProvider.get());
    }

    public final TokenCleaner tokenCleaner() {
      // Pairs the application context with the token repository from its provider. logoutHandler()
      // calls this once per handler.
      return new TokenCleaner(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), authTokenRepositoryProvider.get());
    }

    public final SessionValidator sessionValidator() {
      // A new TimeSource is created per validator instead of a shared one.
      return new SessionValidator(new TimeSource(), sessionConfigProvider.get());
    }

    public final LogoutHandler logoutHandler() {
      // Builds its own TokenCleaner, and so shares the token repository with it but not the
      // cleaner object.
      return new LogoutHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), fanDBAdapterProvider.get(), tokenCleaner(), accountManager());
    }

    public final AccountSyncUseCase accountSyncUseCase() {
      // All three inputs come from provider fields, so two use cases built here differ only in the
      // use case object itself.
      return new AccountSyncUseCase(accountRepositoryProvider.get(), customerControllerProvider.get(), databaseManagerProvider.get());
    }

    public final FavoriteTheatersSyncUseCase favoriteTheatersSyncUseCase() {
      // Each call also creates a new PushNotificationController. The same applies to the account
      // push and Sailthru sync use cases.
      return new FavoriteTheatersSyncUseCase(favoritesRepositoryProvider.get(), pushNotificationController(), customerControllerProvider.get());
    }

    public final PreferenceReader preferenceReader() {
      // New per call; it reads preferences through the application context and the prefs manager
      // from its provider.
      return new PreferenceReader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPrefsManagerProvider.get());
    }

    public final AccountPushSyncUseCase accountPushSyncUseCase() {
      return new AccountPushSyncUseCase(accountRepositoryProvider.get(), customerControllerProvider.get(), pushNotificationController());
    }

    public final AppInfoProvider appInfoProvider() {
      // Calls localKeyStore() once for each AppInfoProvider it builds; userProfileRepository()
      // therefore triggers one such call every time it runs.
      return new AppInfoProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), localKeyStore());
    }

    public final PromotionSyncUseCase promotionSyncUseCase() {
      // Four inputs, all from provider fields. Unlike the other sync use cases around it, it
      // builds no PushNotificationController.
      return new PromotionSyncUseCase(valueConfigsProvider.get(), promotionRepositoryProvider.get(), customerControllerProvider.get(), sharedPrefsManagerProvider.get());
    }

    public final AppsFlyerTracker appsFlyerTracker() {
      // New tracker per call over the application context. The notification service's tracker slot
      // is filled from notificationAnalytics() instead, not from this method.
      return new AppsFlyerTracker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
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
      // New per call; a thin wrapper over the tracker from analyticsTrackerProvider.
      return new AnalyticsReporter(analyticsTrackerProvider.get());
    }

    public final ConfigInitHelper configInitHelper() {
      // New per call over the configs from appConfigsProvider.
      return new ConfigInitHelper(appConfigsProvider.get());
    }

    public final UrlResolver urlResolver() {
      // Reads urlConfigProvider, a separate provider field from brabelioUrlConfigProvider declared
      // below; the loyalty and partner rewards web-view injections read the same
      // urlConfigProvider.
      return new UrlResolver(urlConfigProvider.get(), valueConfigsProvider.get());
    }

        /**
         * Second name for the context module, assigned in the constructor to the same object as
         * applicationContextModule; final, so it cannot be repointed later.
         */
        public final ApplicationContextModule applicationContext;

        /**
         * Provider fields from here on each have a constructor in the switch below, for example id
         * 8 for the URL config, id 25 for the API client and id 53 for RewardsService. Like the
         * fields above they are non-final and start as null.
         */
        public Provider<BrabelioUrlConfig> brabelioUrlConfigProvider;

        public Provider<BrabelioApiClient> brabelioApiClientProvider;

        /**
         * Id 41 builds this repository; FanAlertController (id 40) and TheaterOrdersRepository (id
         * 73) read it through the switching provider's accessor.
         */
        public Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

        public Provider<OfferPreferences> offerPreferencesProvider;

        public Provider<ConnectivityMonitor> connectivityMonitorProvider;

        public Provider<TaskScheduler> taskSchedulerProvider;

        public Provider<RewardsService> rewardsServiceProvider;

        /**
         * Id 52 builds this repository; AuthCoordinator (id 51) reads it, so sign-in wiring
         * depends on it.
         */
        public Provider<BrabelioAccountRepository> brabelioAccountRepositoryProvider;

        public Provider<PurchaseRepository> purchaseRepositoryProvider;

        public Provider<PurchaseSession> purchaseSessionProvider;

        public Provider<ReviewsRepository> reviewsRepositoryProvider;

        public Provider<VideoPlaybackState> videoPlaybackStateProvider;

        public Provider<FilterState> filterStateProvider;

        public Provider<MovieTypeRegistry> movieTypeRegistryProvider;

        public Provider<VideoSessionTracker> videoSessionTrackerProvider;

        public Provider<PurchaseDetailsPresenter> purchaseDetailsPresenterProvider;

        public Provider<TicketPurchaseController> ticketPurchaseControllerProvider;

        /**
         * Id 79, the highest id in the switch; a binding added after it would need id 80 and a
         * matching new case.
         */
        public Provider<ShareLauncher> shareLauncherProvider;

        // Creates the singleton-scoped binding selected by id.
        public static final class SingletonSwitchingProvider<T> implements Provider<T> {
            /**
             * Every case resolves its dependencies through this root's accessors; apart from the
             * id, the provider holds no other state.
             */
            public final SingletonCImpl singletonCImpl;
            /**
             * Fixed at construction, so a provider selects one case for its whole life and always
             * returns that case's type.
             */
            public final int id;

            /**
             * The id is not range-checked here; a bad id is reported only when get() first runs,
             * by the default branch.
             */
            public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * The unchecked warning is suppressed because every case casts a concrete object to T,
             * a pairing the compiler cannot verify; correctness rests on callers creating each
             * provider with the id whose case builds the type they expect.
             */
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
                    // AppConfigs is also read by RequestHeaders (id 9) and DebugSettings (id 18),
                    // so those cases share the AppConfigs dependency with SessionConfig (id 0).
                    case 1:
                        return (T) new AppConfigs((BuildConfigSource) SingletonCImpl.getBuildConfigSourceProvider(singletonCImpl).get());
                    case 2:
                        // No-argument constructor, so BuildConfigSource ends every chain it
                        // appears in; both AppConfigs (id 1) and ConfigMap (id 5) read it.
                        return (T) new BuildConfigSource();
                    case 3:
                        // Built over the application context alone. Many later cases read it
                        // through the same accessor, among them ids 10, 33, 57, 58, 59, 72, 74 and
                        // 78.
                        return (T) new SharedPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 4:
                        // A first ValueConfigs build walks id 4 to ConfigMap (id 5) to
                        // BuildConfigSource (id 2); it is the most widely read value in this
                        // switch.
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
                        // Takes its network client from a static accessor rather than a provider,
                        // and a new JsonConverter; case 6 creates its own converter, so the two
                        // never share one.
                        return (T) new ConfigurationService(
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (RequestHeaders) SingletonCImpl.getRequestHeadersProvider(singletonCImpl).get(),
                                SingletonCImpl.networkClient(singletonCImpl),
                                new JsonConverter());
                    case 8:
                        // Reads ConfigMap directly and also ValueConfigs, whose own case 4 reads
                        // ConfigMap, so one URL config build can ask the ConfigMap provider more
                        // than once.
                        return (T) new BrabelioUrlConfig((ConfigMap) SingletonCImpl.getConfigMapProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
                    case 9:
                        // Request headers derive from AppConfigs alone; ConfigurationService (id
                        // 7) and LifecycleLauncher (id 57) read them.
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
                        // Because CustomerController needs SessionConfig (id 0), every case that
                        // reads it, such as ids 14, 33, 40 and 48, also depends on the session
                        // configuration chain 0, 1, 2.
                        return (T) new CustomerController((SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 12:
                        // No-argument constructor; ids 10 and 11's consumers and many activity
                        // injections read this wrapper.
                        return (T) new SailthruWrapper();
                    case 13:
                        return (T) new FirebaseTracker(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 14:
                        // The tracker at id 14 reads the consent controller (id 15) and
                        // CustomerController (id 11), so its first build also constructs the
                        // consent controller over ValueConfigs.
                        return (T) new BlueKaiTracker(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get(),
                                (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
                    case 15:
                        return (T) new OneTrustController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
                    case 16:
                        return (T) new ComscoreTracker();
                    case 17:
                        // Needs only the application context; the tracker at id 10 and the
                        // notification service injections read this helper.
                        return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 18:
                        // DebugSettings, LocationServiceHelper and LifecycleLauncher likewise have
                        // no provider field here, so they are reached only by their ids.
                        return (T) new DebugSettings(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (AppConfigs) SingletonCImpl.getAppConfigsProvider(singletonCImpl).get(),
                                (CacheManager) SingletonCImpl.getCacheManagerProvider(singletonCImpl).get());
                    case 19:
                        // No inputs; DebugSettings (id 18), FrdiService (id 33) and
                        // LifecycleLauncher (id 57) read it through its provider accessor.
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
                        return (T) new FanDBAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (FanDbSchema) SingletonCImpl.getFanDbSchemaProvider(singletonCImpl).get());
                    case 22:
                        // No-argument schema object; FanDBAdapter (id 21) is its only consumer
                        // among the cases shown.
                        return (T) new FanDbSchema();
                    case 23:
                        // The location and geofencing clients come from static root accessors, not
                        // provider fields, so each construction calls them again.
                        return (T) new LocationServiceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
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
                        // Needs only the context and environment, yet it feeds the API client (id
                        // 25), TicketingRepository (id 32), FrdiService (id 33) and
                        // ProductRepository (id 38).
                        return (T) new PromoCodeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment());
                    case 27:
                        // ApiErrorHandler depends on ConfigurationManager, which depends on
                        // ConfigurationCache, ConfigurationRepository, ConfigurationService and
                        // AnalyticsTracker; a get() here can build that whole chain on first use.
                        return (T) new ApiErrorHandler((ConfigurationManager) SingletonCImpl.getConfigurationManagerProvider(singletonCImpl).get(),
                                (ErrorReporter) SingletonCImpl.getErrorReporterProvider(singletonCImpl).get());
                    case 28:
                        // Needs only the environment and ConfigurationCache (id 29); the cache in
                        // turn reads ConfigurationRepository (id 6).
                        return (T) new ConfigurationManager(singletonCImpl.appEnvironment(),
                                (ConfigurationCache) SingletonCImpl.getConfigurationCacheProvider(singletonCImpl).get());
                    case 29:
                        return (T) new ConfigurationCache((ConfigurationRepository) SingletonCImpl.getConfigurationRepositoryProvider(singletonCImpl).get());
                    case 30:
                        // Needs only the application context; ApiErrorHandler (id 27) reads it.
                        return (T) new ErrorReporter(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 31:
                        // Gets its own new ShowtimeMapper; MovieRepository (id 24) builds a
                        // separate mapper in the same construction, so the two never share one.
                        return (T) new ShowtimesRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                new ShowtimeMapper(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 32:
                        // Each construction builds a new TicketMapper, OrderMapper and
                        // ThreadChecker; apiKeys and dataUtil come from static root accessors
                        // rather than provider fields.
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
                        // No inputs; FrdiService (id 33) reads it.
                        return (T) new AmenityManager();
                    case 35:
                        // Needs only the dispatcher provider; FrdiService (id 33) and
                        // TheaterOrdersRepository (id 73) read it through its provider accessor.
                        return (T) new TheaterManager(singletonCImpl.dispatcherProvider());
                    case 36:
                        // Reads ValueConfigs and the locale provider. FrdiService reads it here,
                        // and homeFeedProvider() reads it through movieSorterProvider.
                        return (T) new MovieSorter((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                singletonCImpl.localeProvider());
                    case 37:
                        // No inputs, yet it is read by ids 24, 33, 41, 49, 52, 54, 62, 75 and 77.
                        return (T) new FrdiResponseMapper();
                    case 38:
                        // Builds a new ProductMapper per construction; its product API comes from
                        // a static root accessor.
                        return (T) new ProductRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                new ProductMapper(),
                                SingletonCImpl.productApi(singletonCImpl),
                                (PromoCodeRepository) SingletonCImpl.getPromoCodeRepositoryProvider(singletonCImpl).get(),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 39:
                        // Reads SessionConfig only; among the cases shown, MovieRepository (id 24)
                        // is its one consumer.
                        return (T) new SessionStateStore((SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
                    case 40:
                        // FanAlertController reaches both MovieRepository and
                        // OrderHistoryRepository, so building it builds most of the data layer.
                        return (T) new FanAlertController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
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
                        // Reads MarketingRepo (id 43) and ValueConfigs. In the view model switch,
                        // cases 8, 9, 11, 14, 20, 35 and 37 read this controller.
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
                        // Built from URL config, value configs, a new JsonConverter, apiKeys and
                        // ApiErrorHandler, a different argument list from the four-argument
                        // userProfileRepository() factory above. Which form a consumer gets
                        // depends on whether it reads the provider or calls that method.
                        return (T) new UserProfileRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                new JsonConverter(),
                                SingletonCImpl.apiKeys(singletonCImpl),
                                (ApiErrorHandler) SingletonCImpl.getApiErrorHandlerProvider(singletonCImpl).get());
                    case 45:
                        // Reads SessionConfig only; MarketingRepo (id 43) is its consumer here.
                        return (T) new OfferPreferences((SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
                    case 46:
                        // Builds a new ApiResponseParser and ThreadChecker each time; the account
                        // manager comes from a static accessor, not a provider.
                        return (T) new GiftCardRepository((BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                SingletonCImpl.accountManager(singletonCImpl),
                                new ThreadChecker(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 47:
                        // Needs only the application context.
                        return (T) new ConnectivityMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 48:
                        // Reads FavoritesRepository (id 49), which reads FrdiService (id 33), so
                        // the first controller build also reaches the database chain of ids 20 to
                        // 22.
                        return (T) new FavoritesController((CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get(),
                                (FavoritesRepository) SingletonCImpl.getFavoritesRepositoryProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                SingletonCImpl.notificationRouter(singletonCImpl));
                    case 49:
                        return (T) new FavoritesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get());
                    case 50:
                        // Needs only the dispatcher provider; PurchaseRepository (id 54) reads it.
                        return (T) new TaskScheduler(singletonCImpl.dispatcherProvider());
                    case 51:
                        // AuthCoordinator takes BrabelioAccountRepository, which depends on
                        // RewardsService and UserProfileRepository, so sign-in wiring builds the
                        // rewards and profile services.
                        return (T) new AuthCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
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
                        // Reads FrdiService and RewardsService (id 53) by provider and the account
                        // manager through a static accessor, and builds a new ApiResponseParser
                        // and JsonConverter each time.
                        return (T) new BrabelioAccountRepository(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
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
                        // Builds a new RewardsMapper per construction; apiKeys and dataUtil come
                        // from static accessors.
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
                        // No-argument constructor, so it pulls nothing else from the graph.
                        return (T) new PurchaseSession();
                    case 56:
                        // Reads SessionConfig. Most activity injections in ActivityCImpl set this
                        // controller as their first field.
                        return (T) new InAppUpdateController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
                    case 57:
                        // LifecycleLauncher pulls PlatformServicesHelper and
                        // PushRegistrationManager, and the latter pulls AnalyticsTracker and
                        // UserProfileRepository.
                        return (T) new LifecycleLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (PlatformServicesHelper) SingletonCImpl.getPlatformServicesHelperProvider(singletonCImpl).get(),
                                (RequestHeaders) SingletonCImpl.getRequestHeadersProvider(singletonCImpl).get(),
                                singletonCImpl.dispatcherProvider(),
                                (PushRegistrationManager) SingletonCImpl.getPushRegistrationManagerProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (CacheManager) SingletonCImpl.getCacheManagerProvider(singletonCImpl).get());
                    case 58:
                        // Reads the context and the prefs manager; LifecycleLauncher (id 57) and
                        // LaunchAdViewModel read it.
                        return (T) new PlatformServicesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
                    case 59:
                        // Reads the context, UserProfileRepository (id 44), prefs,
                        // AnalyticsTracker (id 10) and the environment.
                        return (T) new PushRegistrationManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 60:
                        // Needs only the application context.
                        return (T) new ShortcutHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 61:
                        // Builds a new ApiResponseParser each time over the API client and
                        // tracker.
                        return (T) new PurchaseSummaryRepository((BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 62:
                        // Reads FrdiService and its mapper alongside the API client, so its first
                        // build reaches the database chain through id 33.
                        return (T) new ReviewsRepository((BrabelioApiClient) SingletonCImpl.getBrabelioApiClientProvider(singletonCImpl).get(),
                                new ApiResponseParser(),
                                (FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 63:
                        // Ids 63 to 67, 69, 70 and 76 all construct with no arguments, so they
                        // pull nothing else from the graph.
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
                        // Reads ValueConfigs and the environment; TheatersViewModel,
                        // TicketInfoViewModel and TheaterDetailsActivity read it.
                        return (T) new TheaterHelper((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                singletonCImpl.appEnvironment());
                    case 69:
                        return (T) new OrderCache();
                    case 70:
                        return (T) new UiPreferences();
                    case 71:
                        return (T) new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    case 72:
                        // Reaches MovieRepository (id 24), so its first build constructs most of
                        // the movie data layer; LaunchAdViewModel reads it.
                        return (T) new MovieAdController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (MovieRepository) SingletonCImpl.getMovieRepositoryProvider(singletonCImpl).get(),
                                SingletonCImpl.locationProvider(singletonCImpl),
                                singletonCImpl.dispatcherProvider(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 73:
                        // Reads OrderHistoryRepository (id 41) and TheaterManager (id 35).
                        return (T) new TheaterOrdersRepository((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (OrderHistoryRepository) SingletonCImpl.getOrderHistoryRepositoryProvider(singletonCImpl).get(),
                                (TheaterManager) SingletonCImpl.getTheaterManagerProvider(singletonCImpl).get());
                    case 74:
                        // Reads MovieRepository, SessionConfig, the dispatcher provider and prefs.
                        return (T) new MovieController(singletonCImpl.appEnvironment(),
                                (MovieRepository) SingletonCImpl.getMovieRepositoryProvider(singletonCImpl).get(),
                                (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get(),
                                singletonCImpl.dispatcherProvider(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
                    case 75:
                        // Uses the same three inputs as TicketPurchaseController (id 77):
                        // FrdiService, its mapper and the tracker.
                        return (T) new FilmInfoRepository((FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 76:
                        return (T) new PurchaseDetailsPresenter();
                    case 77:
                        // Same input list as FilmInfoRepository (id 75).
                        return (T) new TicketPurchaseController((FrdiService) SingletonCImpl.getFrdiServiceProvider(singletonCImpl).get(),
                                (FrdiResponseMapper) SingletonCImpl.getFrdiResponseMapperProvider(singletonCImpl).get(),
                                (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
                    case 78:
                        // Reads the consent controller (id 15) and the URL config;
                        // VideoListViewModel reads this controller.
                        return (T) new VideoAdController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)),
                                singletonCImpl.appEnvironment(),
                                (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(),
                                (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get(),
                                (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get(),
                                (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
                    case 79:
                        // The last case; it needs only the application context.
                        return (T) new ShareLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
                    // An id with no case is a wiring error, so it fails loudly at the first get()
                    // instead of returning null into a constructor.
                    default:
                        // The id goes into the error, so the message shows which provider was
                        // created with an unknown id.
                        throw new AssertionError(id);
                }
            }
        }
  }

  /**
   * Component for view models. Its provider fields pair with the numbered cases of
   * ViewModelSwitchingProvider, and several cases call static ViewModelCImpl helpers to build the
   * use cases they pass in.
   */
  public static final class ViewModelCImpl extends AppComponents.ViewModelComponent {
        /**
         * Provider fields are non-final and null until assigned; calling get() through a field
         * that was never assigned throws NullPointerException.
         */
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

    /**
     * Pairs with case 21 of the switch below.
     */
    public Provider<MyMoviesViewModel> myMoviesViewModelProvider;

    /**
     * A single provider class serves every view model in this scope. The id picks which
     * constructor runs, so one class stands in for many per-type provider classes.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Passed to the use case helpers in cases 9, 11, 14, 17, 18, 29, 33, 34, 37 and 38, so those
       * use cases are built from this view model component.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects the single view model type this provider returns.
       */
      public final int id;

      /**
       * All four arguments are stored as given, with no null check; a null root shows up only when
       * a case dereferences it.
       */
      public ViewModelSwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new instance. No caching happens in this method, so any reuse
       * depends on whatever wraps the provider.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case number is fixed to one view model type, and the unchecked cast to T relies on
        // that pairing. The provider field for a type has to be created with the same id used
        // here; reusing or shifting a number makes get() return a different class, which only
        // surfaces as a ClassCastException where the value is used.
        switch (id) {
          // Fifteen arguments, mixing provider fields, static root helpers such as sessionManager
          // and messagingManager, and root instance methods such as userRepository and
          // loginHelper.
          case 0: // com.brabelio.material.viewmodel.AccountViewModel 
          // Arguments are passed in the order of the AccountViewModel constructor's parameters.
          // Several share a type, for example the repositories and managers, so a reordering can
          // still compile while mixing up dependencies.
          return (T) new AccountViewModel(singletonCImpl.appConfig(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), SingletonCImpl.messagingManager(singletonCImpl), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), SingletonCImpl.accountSettings(singletonCImpl), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (SignInRepository) SingletonCImpl.signInRepositoryProvider(singletonCImpl).get(), singletonCImpl.loginHelper());

          case 1: // com.brabelio.material.viewmodel.BuildingVprViewModel 
          // Seven arguments: purchaseSettings comes from a static root helper and the other six
          // from provider fields.
          return (T) new BuildingVprViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), SingletonCImpl.purchaseSettings(singletonCImpl), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());

          case 2: // com.brabelio.domain.viewmodels.CastInfoViewModel 
          // Two arguments: the shared tracker and whatever the root's videoRepository() returns.
          // Case 16 uses the same root method.
          return (T) new CastInfoViewModel((AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.videoRepository());

          case 3: // com.brabelio.material.viewmodel.ChangeEmailViewModel 
          // Of the two account-change view models, only this one takes AuthCoordinator; case 4
          // does not.
          return (T) new ChangeEmailViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (AuthCoordinator) SingletonCImpl.authCoordinatorProvider(singletonCImpl).get());

          case 4: // com.brabelio.material.viewmodel.ChangePasswordViewModel 
          // Here DatabaseManager precedes CustomerController, the reverse of case 3, because each
          // case follows its own constructor's parameter order.
          return (T) new ChangePasswordViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 5: // com.brabelio.material.viewmodel.CreateAccountViewModel 
          // Seven arguments, starting with the URL provider that SignInViewModel in case 33 also
          // reads.
          return (T) new CreateAccountViewModel((UrlProvider) SingletonCImpl.urlProviderProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (AuthCoordinator) SingletonCImpl.authCoordinatorProvider(singletonCImpl).get(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 6: // com.brabelio.material.viewmodel.CreditCardViewModel 
          // Eight arguments. PaymentMethodRepository is read only here and by SettingsViewModel in
          // case 32.
          return (T) new CreditCardViewModel((PaymentMethodRepository) SingletonCImpl.paymentMethodRepositoryProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.appConfig(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 7: // com.brabelio.material.viewmodel.GiftCardsViewModel 
          // Two arguments, both from provider fields.
          return (T) new GiftCardsViewModel((MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());

          case 8: // com.brabelio.material.viewmodel.GoNowViewModel 
          // Eight arguments. The ShowtimeRepository comes from the root's provider field, not from
          // ActivityCImpl.showtimeRepository(), which builds a new one per call.
          return (T) new GoNowViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (ShowtimeRepository) SingletonCImpl.showtimeRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get());

          // Sixteen arguments. homeTheatersUseCase is also requested by TheatersViewModel in case
          // 37, each through its own helper call.
          case 9: // com.brabelio.compose.home.HomeViewModel 
          // This case builds four use cases through ViewModelCImpl helpers. Unlike the singleton
          // getters, these are produced from this view model component. A new HomeViewModel
          // therefore gets its own use case instances, while repositories and controllers come
          // from the shared singleton component.
          return (T) new HomeViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.movieService(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), ViewModelCImpl.homeTheatersUseCase(viewModelCImpl), ViewModelCImpl.homeContentUseCase(viewModelCImpl), singletonCImpl.userRepository(), ViewModelCImpl.purchaseHistoryUseCase(viewModelCImpl), ViewModelCImpl.homeFeedUseCase(viewModelCImpl));

          case 10: // com.brabelio.material.viewmodel.InboxListViewModel 
          // Three arguments, all from provider fields.
          return (T) new InboxListViewModel((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          // Twenty arguments. launchAdUseCase is the only one built through this view model
          // component; the other nineteen come from the root.
          case 11: // com.brabelio.material.viewmodel.LaunchAdViewModel 
          // LaunchAdViewModel takes the longest argument list in this switch. Each value has to
          // line up with the constructor's parameter at the same position, so any parameter added
          // or moved there needs the same change here.
          return (T) new LaunchAdViewModel(singletonCImpl.appConfig(), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (TheaterListRepository) SingletonCImpl.theaterListRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (PlatformServicesHelper) SingletonCImpl.platformServicesHelperProvider(singletonCImpl).get(), (MovieAdController) SingletonCImpl.movieAdControllerProvider(singletonCImpl).get(), (LaunchAdRepository) SingletonCImpl.launchAdRepositoryProvider(singletonCImpl).get(), singletonCImpl.theaterService(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(), singletonCImpl.movieService(), ViewModelCImpl.launchAdUseCase(viewModelCImpl), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());

          case 12: // com.brabelio.material.viewmodel.LocationViewModel 
          // Five arguments; the location preferences and repository come from provider fields.
          return (T) new LocationViewModel((LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get(), singletonCImpl.movieService(), (LocationPreferences) SingletonCImpl.locationPreferencesProvider(singletonCImpl).get(), (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());

          case 13: // com.brabelio.material.viewmodel.MovieAtHomeViewModel 
          // Two arguments, repository and tracker.
          return (T) new MovieAtHomeViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 14: // com.brabelio.domain.viewmodels.MovieDetailsViewModel 
          // Nine arguments; movieDetailsUseCase is the one built through this component.
          return (T) new MovieDetailsViewModel((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), singletonCImpl.movieService(), ViewModelCImpl.movieDetailsUseCase(viewModelCImpl), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 15: // com.brabelio.material.viewmodel.MovieMatcherViewModel 
          // Two arguments: the repository from its provider and the root's movieService().
          return (T) new MovieMatcherViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService());

          case 16: // com.brabelio.domain.viewmodels.MovieVideosViewModel 
          // Of the view models shown, this is the only one that receives a value derived from the
          // application context module instead of a singleton binding.
          return (T) new MovieVideosViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.videoRepository());

          case 17: // com.brabelio.material.viewmodel.MoviesComingSoonViewModel 
          // Seven arguments. SessionConfig is passed here but not to MoviesInTheaterViewModel in
          // case 18.
          return (T) new MoviesComingSoonViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), singletonCImpl.movieService(), (MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(), ViewModelCImpl.movieListUseCase(viewModelCImpl), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 18: // com.brabelio.material.viewmodel.MoviesInTheaterViewModel 
          // The movie list use case also appears in case 17. Since it is fetched through a helper
          // on each call, the two view models do not share one instance through this code.
          return (T) new MoviesInTheaterViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(), ViewModelCImpl.movieListUseCase(viewModelCImpl), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 19: // com.brabelio.material.viewmodel.MoviesThisWeekendViewModel 
          // Only prefs and tracker; no repository is passed.
          return (T) new MoviesThisWeekendViewModel((SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 20: // com.brabelio.material.viewmodel.MoviesViewModel 
          // Five arguments, all shared values except movieService().
          return (T) new MoviesViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get());

          case 21: // com.brabelio.material.viewmodel.MyMoviesViewModel 
          // Four arguments, including the root's userRepository().
          return (T) new MyMoviesViewModel((CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 22: // com.brabelio.material.viewmodel.NotificationsViewModel 
          // A single dependency, the tracker.
          return (T) new NotificationsViewModel((AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 23: // com.brabelio.material.viewmodel.PartnerRewardViewModel 
          // Three arguments; PartnerRewardsViewModel in case 24 takes the same three types among
          // its seven.
          return (T) new PartnerRewardViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 24: // com.brabelio.material.viewmodel.PartnerRewardsViewModel 
          // Seven arguments, including the cache manager from its provider.
          return (T) new PartnerRewardsViewModel(singletonCImpl.appConfig(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 25: // com.brabelio.material.viewmodel.PasswordConfirmationViewModel 
          // Four arguments: customer repository, controller, tracker and user repository.
          return (T) new PasswordConfirmationViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 26: // com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel 
          // Takes MovieRepository alongside the PerformerRepository that case 27 receives alone.
          return (T) new PerformerDetailsComposeViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (PerformerRepository) SingletonCImpl.performerRepositoryProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 27: // com.brabelio.material.viewmodel.PerformerDetailsViewModel 
          // A single dependency from its provider.
          return (T) new PerformerDetailsViewModel((PerformerRepository) SingletonCImpl.performerRepositoryProvider(singletonCImpl).get());

          case 28: // com.brabelio.material.viewmodel.PurchaseDetailsViewModel 
          // Six arguments; purchaseService() and movieService() are root instance methods, called
          // once per construction.
          return (T) new PurchaseDetailsViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.purchaseService(), singletonCImpl.movieService(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 29: // com.brabelio.material.viewmodel.PurchasesViewModel 
          // The purchase history use case is also used by HomeViewModel in case 9, and each
          // construction makes its own call to the helper.
          return (T) new PurchasesViewModel((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), ViewModelCImpl.purchaseHistoryUseCase(viewModelCImpl), singletonCImpl.userRepository(), ViewModelCImpl.purchasesUseCase(viewModelCImpl));

          // Four arguments, ending with the root's userRepository().
          case 30: // com.brabelio.material.viewmodel.ReviewsViewModel 
          return (T) new ReviewsViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 31: // com.brabelio.material.viewmodel.SearchViewModel 
          // Five arguments; like several other cases it gets neither the tracker nor the prefs
          // manager.
          return (T) new SearchViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (SearchRepository) SingletonCImpl.searchRepositoryProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(), (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get());

          case 32: // com.brabelio.material.viewmodel.SettingsViewModel 
          // Five arguments, including PaymentMethodRepository, which case 6 also reads.
          return (T) new SettingsViewModel((PaymentMethodRepository) SingletonCImpl.paymentMethodRepositoryProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 33: // com.brabelio.domain.viewmodels.SignInViewModel 
          // The sign-in review use case is shared in type with SubmitReviewViewModel in case 34.
          // Both get it from the same ViewModelCImpl helper, called once per construction.
          return (T) new SignInViewModel((UrlProvider) SingletonCImpl.urlProviderProvider(singletonCImpl).get(), singletonCImpl.authService(), (SignInRepository) SingletonCImpl.signInRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), ViewModelCImpl.signInReviewUseCase(viewModelCImpl), singletonCImpl.userRepository(), ViewModelCImpl.signInUseCase(viewModelCImpl), singletonCImpl.loginHelper());

          case 34: // com.brabelio.material.viewmodel.SubmitReviewViewModel 
          // Seven arguments, including the same review use case helper that case 33 calls.
          return (T) new SubmitReviewViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), ViewModelCImpl.signInReviewUseCase(viewModelCImpl), singletonCImpl.userRepository());

          case 35: // com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel 
          // Nine arguments; the theater and movie services are root instance methods.
          return (T) new TheaterDetailsShowtimesViewModel(singletonCImpl.theaterService(), singletonCImpl.movieService(), (MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(), (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 36: // com.brabelio.material.viewmodel.TheaterDetailsViewModel 
          // Ten arguments; it takes both FavoritesController and FavoritesRepository.
          return (T) new TheaterDetailsViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (ShowtimeRepository) SingletonCImpl.showtimeRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), singletonCImpl.theaterService(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 37: // com.brabelio.material.viewmodel.TheatersViewModel 
          // Sixteen arguments, the last built through homeTheatersUseCase on this component.
          return (T) new TheatersViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (TheaterListRepository) SingletonCImpl.theaterListRepositoryProvider(singletonCImpl).get(), (ShowtimeRepository) SingletonCImpl.showtimeRepositoryProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.theaterService(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(), (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), singletonCImpl.userRepository(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), ViewModelCImpl.homeTheatersUseCase(viewModelCImpl));

          case 38: // com.brabelio.domain.viewmodels.TicketInfoViewModel 
          // This case pulls three separate settings getters plus two use cases. The purchase and
          // ticket settings come from SingletonCImpl static helpers, not through a provider's
          // get().
          return (T) new TicketInfoViewModel((SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), SingletonCImpl.purchaseSettings(singletonCImpl), (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(), SingletonCImpl.ticketSettings(singletonCImpl), ViewModelCImpl.ticketInfoUseCase(viewModelCImpl), ViewModelCImpl.ticketTheaterUseCase(viewModelCImpl));

          case 39: // com.brabelio.material.viewmodel.TrailersTabViewModel 
          // Seven arguments, including FanAlertController and DeepLinkHandler from provider
          // fields.
          return (T) new TrailersTabViewModel((SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.appConfig(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (TrailerRepository) SingletonCImpl.trailerRepositoryProvider(singletonCImpl).get(), (FanAlertController) SingletonCImpl.fanAlertControllerProvider(singletonCImpl).get(), (DeepLinkHandler) SingletonCImpl.deepLinkHandlerProvider(singletonCImpl).get());

          case 40: // com.brabelio.material.viewmodel.VideoListViewModel 
          // Nine arguments, ending with VideoAdController from its provider.
          return (T) new VideoListViewModel((PerformerRepository) SingletonCImpl.performerRepositoryProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), singletonCImpl.appConfig(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.movieService(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (VideoAdController) SingletonCImpl.videoAdControllerProvider(singletonCImpl).get());

          case 41: // com.brabelio.domain.viewmodels.WebPurchaseViewModel 
          // WebPurchaseViewModel mixes provider lookups, static singleton helpers and instance
          // getters. Each argument's source has to match how that binding is exposed on
          // SingletonCImpl.
          return (T) new WebPurchaseViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.appConfig(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (WebPurchaseRepository) SingletonCImpl.webPurchaseRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), SingletonCImpl.purchaseSettings(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), SingletonCImpl.messagingManager(singletonCImpl), (DeepLinkHandler) SingletonCImpl.deepLinkHandlerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          // An id outside 0 to 41 has no binding here and fails at once with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scoped component. It keeps only the root, and every inject method sets an activity's
   * fields in a fixed order, a base injector set first and the subclass injector's fields after.
   */
  public static final class ActivityCImpl extends AppComponents.ActivityComponent {
    /**
     * Self-reference fixed at construction.
     */
    public final ActivityCImpl self = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Neither the retained component nor the Activity is stored; only the root survives
      // construction.
      this.singletonCImpl = singletonCImpl;
    }

    // Static accessors for activity scoped bindings.
    public static ScreenNavigator screenNavigatorOf(ActivityCImpl activityCImpl) {
      // Each static accessor delegates to an instance method on the component it is given; passing
      // null throws NullPointerException at the call.
      return activityCImpl.screenNavigator();
    }

    public static DialogPresenter dialogPresenterOf(ActivityCImpl activityCImpl) {
      return activityCImpl.dialogPresenter();
    }

    public static IdentityController identityControllerOf(ActivityCImpl activityCImpl) {
      return activityCImpl.identityController();
    }

    public static WebViewPoster webViewPosterOf(ActivityCImpl activityCImpl) {
      // Delegates to webViewPoster(), which builds a new poster per call, so two calls return two
      // different posters.
      return activityCImpl.webViewPoster();
    }

    public static VideoPresenter videoPresenterOf(ActivityCImpl activityCImpl) {
      return activityCImpl.videoPresenter();
    }

    public static Tracker trackerOf(ActivityCImpl activityCImpl) {
      // Delegates to tracker(), which calls new each time, so this never returns the same Tracker
      // twice.
      return activityCImpl.tracker();
    }

    /**
     * Only PhotoGalleryActivity has an inject override here. AccountActivity is injected through
     * injectAccountActivity.
     */
    @Override
    public void inject(PhotoGalleryActivity photoGalleryActivity) {
      // Delegates and drops the returned instance, which is the activity passed in.
      injectPhotoGalleryActivity(photoGalleryActivity);
    }

    @CanIgnoreReturnValue
    public final AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      // The snackbar helper, permission helper and account navigator come from activity component
      // methods rather than the singleton, so they are built per activity component.
      BaseActivityInjector.injectSnackbarHelper(instance, snackbarHelper());
      BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
      // The app config comes from a root instance method, called again on each injection.
      BaseActivityInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectAccountSettings(instance, SingletonCImpl.accountSettings(singletonCImpl));
      // The auth and movie services come from root instance methods rather than provider fields.
      BaseActivityInjector.injectAuthService(instance, singletonCImpl.authService());
      BaseActivityInjector.injectMovieService(instance, singletonCImpl.movieService());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectDeepLinkHandler(instance, (DeepLinkHandler) SingletonCImpl.deepLinkHandlerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The AccountActivityInjector fields are set only after all fourteen base fields, keeping
      // the base-first order used throughout.
      AccountActivityInjector.injectAccountManager(instance, (AccountManager) SingletonCImpl.accountManagerProvider(singletonCImpl).get());
      AccountActivityInjector.injectSessionManager(instance, SingletonCImpl.sessionManager(singletonCImpl));
      AccountActivityInjector.injectUrlProvider(instance, (UrlProvider) SingletonCImpl.urlProviderProvider(singletonCImpl).get());
      AccountActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      AccountActivityInjector.injectAccountNavigator(instance, accountNavigator());
      // This is the root's userRepository(), not the userRepository() method further down in this
      // class; the two are separate methods on different components.
      AccountActivityInjector.injectUserRepository(instance, singletonCImpl.userRepository());
      // The instance is returned only for chaining and may be ignored.
      return instance;
    }

        @CanIgnoreReturnValue
        public final VprTicketActivity injectVprTicketActivity(VprTicketActivity instance) {
            // These fourteen base lines, read through get-prefixed root accessors, open eleven
            // other inject methods in this group, so any change to the base set must be copied
            // into each of them.
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            // createActivityHelper() and createActivityController() are methods of this component,
            // called again for every injection.
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            // The rotation interactor comes from a root instance method rather than a provider
            // field.
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // Fields specific to this screen follow the base set; the marketing repo and URL
            // config come from provider accessors.
            VprTicketActivityInjector.injectMarketingRepo(instance, (MarketingRepo) SingletonCImpl.getMarketingRepoProvider(singletonCImpl).get());
            VprTicketActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get());
            // The ticketing repository comes from a root instance method, not from a provider
            // accessor like the marketing repo above.
            VprTicketActivityInjector.injectTicketingRepository(instance, singletonCImpl.getTicketingRepository());
            // Last field set before return; the database manager comes from its provider.
            VprTicketActivityInjector.injectDatabaseManager(instance, (DatabaseManager) SingletonCImpl.getDatabaseManagerProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Injects only the BaseMaterialActivity fields. AdDeepLinkActivity receives no
         * dependencies of its own.
         */
        @CanIgnoreReturnValue
        public final AdDeepLinkActivity injectAdDeepLinkActivity(AdDeepLinkActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebPurchaseActivity injectWebPurchaseActivity(WebPurchaseActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // The eight BaseWebViewActivityInjector fields come next, then three purchase fields;
            // injectWebRefundActivity repeats exactly this sequence.
            BaseWebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get());
            // The navigation handler, bridge and settings provider are built by methods of this
            // component for this injection; createWebViewSettingsProvider() calls new each time.
            BaseWebViewActivityInjector.injectWebViewNavigationHandler(instance, createWebViewNavigationHandler());
            BaseWebViewActivityInjector.injectWebViewBridge(instance, createWebViewBridge());
            BaseWebViewActivityInjector.injectAnalyticsCorrelationIDInteractor(instance, singletonCImpl.getAnalyticsCorrelationIDInteractor());
            BaseWebViewActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewSettingsProvider(instance, createWebViewSettingsProvider());
            // The purchase fields come last: the payment controller from its provider, the
            // ticketing repository from a root method, and a router from createDeepLinkRouter().
            PurchaseWebViewActivityInjector.injectPaymentController(instance, (PaymentController) SingletonCImpl.getPaymentControllerProvider(singletonCImpl).get());
            PurchaseWebViewActivityInjector.injectTicketingRepository(instance, singletonCImpl.getTicketingRepository());
            PurchaseWebViewActivityInjector.injectDeepLinkRouter(instance, createDeepLinkRouter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BaseMaterialActivity injectBaseMaterialActivity(BaseMaterialActivity instance) {
            // Only the fourteen base fields, the same values that AdDeepLinkActivity receives.
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebRefundActivity injectWebRefundActivity(WebRefundActivity instance) {
            // Same lines as injectWebPurchaseActivity apart from the target type, including the
            // three closing purchase fields.
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewNavigationHandler(instance, createWebViewNavigationHandler());
            BaseWebViewActivityInjector.injectWebViewBridge(instance, createWebViewBridge());
            BaseWebViewActivityInjector.injectAnalyticsCorrelationIDInteractor(instance, singletonCImpl.getAnalyticsCorrelationIDInteractor());
            BaseWebViewActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewSettingsProvider(instance, createWebViewSettingsProvider());
            PurchaseWebViewActivityInjector.injectPaymentController(instance, (PaymentController) SingletonCImpl.getPaymentControllerProvider(singletonCImpl).get());
            PurchaseWebViewActivityInjector.injectTicketingRepository(instance, singletonCImpl.getTicketingRepository());
            PurchaseWebViewActivityInjector.injectDeepLinkRouter(instance, createDeepLinkRouter());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BaseTopLevelActivity injectBaseTopLevelActivity(BaseTopLevelActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // The only member beyond the base set, the top-level navigator from its provider.
            BaseTopLevelActivityInjector.injectTopLevelNavigator(instance, (TopLevelNavigator) SingletonCImpl.getTopLevelNavigatorProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Builds a new use case on every call. The repository and session provider inside it are
         * also created fresh rather than shared.
         */
        public final TheaterSearchUseCase createTheaterSearchUseCase() {
            return new TheaterSearchUseCase(createTheaterRepository(), createSessionProvider(), singletonCImpl.getLocationProvider());
        }

        @CanIgnoreReturnValue
        public final BaseWebViewActivity injectBaseWebViewActivity(BaseWebViewActivity instance) {
            // The base set plus the eight web-view fields, without the purchase fields that the
            // purchase and refund activities add.
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewNavigationHandler(instance, createWebViewNavigationHandler());
            BaseWebViewActivityInjector.injectWebViewBridge(instance, createWebViewBridge());
            BaseWebViewActivityInjector.injectAnalyticsCorrelationIDInteractor(instance, singletonCImpl.getAnalyticsCorrelationIDInteractor());
            BaseWebViewActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewSettingsProvider(instance, createWebViewSettingsProvider());
            return instance;
        }

        /**
         * The controller and dispatchers come from singleton providers. The repository is created
         * new for each use case.
         */
        public final FanAlertUseCase createFanAlertUseCase() {
            return new FanAlertUseCase((FanAlertController) SingletonCImpl.getFanAlertControllerProvider(singletonCImpl).get(), createFanAlertRepository(), (CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get());
        }

        @CanIgnoreReturnValue
        public final BraintreeActivity injectBraintreeActivity(BraintreeActivity instance) {
            // This payment activity gets none of the base injector setters; only these three
            // fields are set, the payment controller first.
            BraintreeActivityInjector.injectPaymentController(instance, (PaymentController) SingletonCImpl.getPaymentControllerProvider(singletonCImpl).get());
            BraintreeActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BraintreeActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            return instance;
        }

        /**
         * A new settings provider is created each time. Every web-view activity injection gets its
         * own instance, built over the shared config, consent store and prefs.
         */
        public final WebViewSettingsProvider createWebViewSettingsProvider() {
            return new WebViewSettingsProvider((ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get(), (PrivacyConsentStore) SingletonCImpl.getPrivacyConsentStoreProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
        }

        @CanIgnoreReturnValue
        public final CityCircleTestActivity injectCityCircleTestActivity(CityCircleTestActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // Three fields for this test screen after the base set; the config comes from a root
            // method, and the repository and controller from providers.
            CityCircleTestActivityInjector.injectCityCircleRepository(instance, (CityCircleRepository) SingletonCImpl.getCityCircleRepositoryProvider(singletonCImpl).get());
            CityCircleTestActivityInjector.injectCityCircleConfig(instance, singletonCImpl.getCityCircleConfig());
            CityCircleTestActivityInjector.injectCityCircleController(instance, (CityCircleController) SingletonCImpl.getCityCircleControllerProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Receives the application context from the context module, plus a new TimeProvider and a
         * new session provider for each coordinator.
         */
        public final UserProfileCoordinator createUserProfileCoordinator() {
            return new UserProfileCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(), singletonCImpl.getAppConfig(), singletonCImpl.getLocationProvider(), createSessionProvider(), singletonCImpl.getErrorReporter(), new TimeProvider());
        }

        @CanIgnoreReturnValue
        public final ConcessionsWebViewActivity injectConcessionsWebViewActivity(ConcessionsWebViewActivity instance) {
            // Same base and web-view fields as injectBaseWebViewActivity, with no purchase fields.
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.getOneTrustControllerProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewNavigationHandler(instance, createWebViewNavigationHandler());
            BaseWebViewActivityInjector.injectWebViewBridge(instance, createWebViewBridge());
            BaseWebViewActivityInjector.injectAnalyticsCorrelationIDInteractor(instance, singletonCImpl.getAnalyticsCorrelationIDInteractor());
            BaseWebViewActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            BaseWebViewActivityInjector.injectWebViewSettingsProvider(instance, createWebViewSettingsProvider());
            return instance;
        }

        public final UserProfileUseCase createUserProfileUseCase() {
            // New per call over shared dispatchers and the profile repository; the preferences and
            // rewards use cases below have the same three-argument shape.
            return new UserProfileUseCase((CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get(), (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(), singletonCImpl.getErrorReporter());
        }

        @CanIgnoreReturnValue
        public final CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // Three fields follow the base set: customer controller, safe-browsing interactor and
            // form validator.
            CreateAccountActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            CreateAccountActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            // The form validator comes from a root instance method, called once per injection.
            CreateAccountActivityInjector.injectAccountFormValidator(instance, singletonCImpl.getAccountFormValidator());
            return instance;
        }

        public final UserPreferencesUseCase createUserPreferencesUseCase() {
            return new UserPreferencesUseCase((CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get(), (UserPreferencesRepository) SingletonCImpl.getUserPreferencesRepositoryProvider(singletonCImpl).get(), singletonCImpl.getErrorReporter());
        }

        @CanIgnoreReturnValue
        public final CreditCardActivity injectCreditCardActivity(CreditCardActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // The only field beyond the base set.
            CreditCardActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            return instance;
        }

        public final UserRewardsUseCase createUserRewardsUseCase() {
            return new UserRewardsUseCase((CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get(), (UserRewardsRepository) SingletonCImpl.getUserRewardsRepositoryProvider(singletonCImpl).get(), singletonCImpl.getErrorReporter());
        }

        @CanIgnoreReturnValue
        public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.getInAppUpdateControllerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectActivityHelper(instance, createActivityHelper());
            BaseMaterialActivityInjector.injectActivityController(instance, createActivityController());
            BaseMaterialActivityInjector.injectFinishOnDeviceRotationInteractor(instance, singletonCImpl.getFinishOnDeviceRotationInteractor());
            BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.getSessionConfigProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.getLifecycleLauncherProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.getValueConfigsProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectMaterialActivityDelegate(instance, SingletonCImpl.getMaterialActivityDelegate(singletonCImpl));
            BaseMaterialActivityInjector.injectFanAlertFlow(instance, singletonCImpl.getFanAlertFlow());
            BaseMaterialActivityInjector.injectMaterialFanAlertFlow(instance, singletonCImpl.getMaterialFanAlertFlow());
            BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.getSharedPrefsManagerProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.getSailthruWrapperProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectTryActionInteractor(instance, (TryActionInteractor) SingletonCImpl.getTryActionInteractorProvider(singletonCImpl).get());
            BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.getAnalyticsTrackerProvider(singletonCImpl).get());
            // Fields after the base set: a router from createDeepLinkRouter(), as in the purchase
            // activities, and the safe-browsing interactor.
            DeepLinkActivityInjector.injectDeepLinkRouter(instance, createDeepLinkRouter());
            DeepLinkActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            return instance;
        }

    /**
     * A new ShowtimeRepository is built on every call; it is not cached in this component. Two
     * callers get two repositories that share the same ShowtimeApi and CoroutineDispatchers from
     * the singleton providers.
     */
    public final ShowtimeRepository showtimeRepository() {
      return new ShowtimeRepository((ShowtimeApi) SingletonCImpl.showtimeApiProvider(singletonCImpl).get(), (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
    }

    /**
     * The fourteen BaseMaterialActivityInjector fields are set first, then the
     * RewardsActivityInjector ones. Base fields are already filled when the subclass fields are
     * written.
     */
    @CanIgnoreReturnValue
    public final DisneyMovieRewardsUnlinkActivity injectDisneyMovieRewardsUnlinkActivityMembers(DisneyMovieRewardsUnlinkActivity instance) {
      // Opens the base set used by every ...Members method from here to
      // injectLongClickActivityMembers; it differs from the get-prefixed set above in six members.
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      // The activity delegate, account store, network monitor, location and permission managers
      // and config repository take the places of the controller, rotation interactor, delegates,
      // alert flows and try-action interactor of the set above.
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      // networkMonitor is a static root accessor while locationManager and permissionManager are
      // instance methods; all three are called again on each injection.
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // Five rewards fields follow the base set, from the URL config to the user manager.
      RewardsActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      RewardsActivityInjector.injectCustomerRepository(instance, (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get());
      RewardsActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      RewardsActivityInjector.injectCacheManager(instance, (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get());
      // The same root user manager method that the notification service's member injection reads.
      RewardsActivityInjector.injectUserManager(instance, singletonCImpl.userManager());
      return instance;
    }

    /**
     * Like showtimeRepository(), this builds a fresh TicketRepository per call over the singleton
     * TicketApi and dispatchers.
     */
    public final TicketRepository ticketRepository() {
      return new TicketRepository((TicketApi) SingletonCImpl.ticketApiProvider(singletonCImpl).get(), (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
    }

    @Override
    public void injectVideoListActivity(VideoListActivity videoListActivity) {
      // Delegates and drops the returned instance.
      injectVideoListActivityMembers(videoListActivity);
    }

    /**
     * Base activity fields first, then the WebViewActivityInjector set. webViewPoster(),
     * webViewHelper() and webViewClientFactory() give this activity its own objects rather than
     * shared ones.
     */
    @CanIgnoreReturnValue
    public final FeedBackWebViewActivity injectFeedBackWebViewActivityMembers(FeedBackWebViewActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The web-view fields go through WebViewActivityInjector here, not
      // BaseWebViewActivityInjector, with a different member list: poster, helper, user and login
      // managers and a client factory.
      WebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      WebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
      // A new poster per injection, so this activity does not share a poster with other web-view
      // activities.
      WebViewActivityInjector.injectWebViewPoster(instance, webViewPoster());
      WebViewActivityInjector.injectWebViewHelper(instance, webViewHelper());
      WebViewActivityInjector.injectUserManager(instance, singletonCImpl.userManager());
      // The login manager comes from its provider, the only web-view field read that way besides
      // the URL config and the two controllers.
      WebViewActivityInjector.injectLoginManager(instance, (LoginManager) SingletonCImpl.loginManagerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectWebViewClientFactory(instance, webViewClientFactory());
      return instance;
    }

    /**
     * A fresh UserRepository is built per call; only its UserApi and dispatchers come from
     * singleton providers.
     */
    public final UserRepository userRepository() {
      return new UserRepository((UserApi) SingletonCImpl.userApiProvider(singletonCImpl).get(), (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
    }

    @Override
    public void injectMovieDetailsActivity(MovieDetailsActivity movieDetailsActivity) {
      // Delegates and drops the returned instance.
      injectMovieDetailsActivity2(movieDetailsActivity);
    }

    /**
     * Same member set and order as the feedback web view: base fields, then the nine web-view
     * fields.
     */
    @CanIgnoreReturnValue
    public final GenericWebViewActivity injectGenericWebViewActivityMembers(GenericWebViewActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      WebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectWebViewPoster(instance, webViewPoster());
      WebViewActivityInjector.injectWebViewHelper(instance, webViewHelper());
      WebViewActivityInjector.injectUserManager(instance, singletonCImpl.userManager());
      WebViewActivityInjector.injectLoginManager(instance, (LoginManager) SingletonCImpl.loginManagerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectWebViewClientFactory(instance, webViewClientFactory());
      return instance;
    }

    /**
     * Each call builds a new TicketManager with a new TicketMapper. The context, TicketApi, ticket
     * store and remote config are taken from the singleton component.
     */
    public final TicketManager ticketManager() {
      return new TicketManager(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.appContextModule(singletonCImpl)), (TicketApi) SingletonCImpl.ticketApiProvider(singletonCImpl).get(), singletonCImpl.ticketStore(), new TicketMapper(), singletonCImpl.remoteConfig());
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
      // Delegates and drops the returned instance.
      injectNotificationsActivity2(notificationsActivity);
    }

    /**
     * Same member set and order as the other web-view activities. Any change to
     * WebViewActivityInjector fields has to be repeated in all three methods.
     */
    @CanIgnoreReturnValue
    public final GiftCardLinksWebViewActivity injectGiftCardLinksWebViewActivityMembers(GiftCardLinksWebViewActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      WebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectWebViewPoster(instance, webViewPoster());
      WebViewActivityInjector.injectWebViewHelper(instance, webViewHelper());
      WebViewActivityInjector.injectUserManager(instance, singletonCImpl.userManager());
      WebViewActivityInjector.injectLoginManager(instance, (LoginManager) SingletonCImpl.loginManagerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectWebViewClientFactory(instance, webViewClientFactory());
      return instance;
    }

    /**
     * Every call returns a new WebViewPoster. Each web-view activity injected below gets its own
     * poster over the shared account store.
     */
    public final WebViewPoster webViewPoster() {
      return new WebViewPoster(singletonCImpl.accountStore());
    }

    @Override
    public void injectPurchasesActivity(PurchasesActivity purchasesActivity) {
      // Delegates and drops the returned instance.
      injectPurchasesActivityMembers(purchasesActivity);
    }

    /**
     * Base fields first; the only extra member is a gift card manager from giftCardManager().
     */
    @CanIgnoreReturnValue
    public final GiftCardsActivity injectGiftCardsActivityMembers(GiftCardsActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The gift card manager comes from a method of this component and is fetched once per
      // injection.
      GiftCardsActivityInjector.injectGiftCardManager(instance, giftCardManager());
      return instance;
    }

    /**
     * A fresh VideoRepository is built per call around the singleton VideoApi. Unlike the other
     * repositories here, it takes no dispatchers.
     */
    public final VideoRepository videoRepository() {
      return new VideoRepository((VideoApi) SingletonCImpl.videoApiProvider(singletonCImpl).get());
    }

    @Override
    public void injectTheatersActivity(TheatersActivity theatersActivity) {
      // Delegates and drops the returned instance.
      injectTheatersActivityMembers(theatersActivity);
    }

    /**
     * Base fields, then the remote config from the singleton component as the only
     * GoNowActivity-specific member.
     */
    @CanIgnoreReturnValue
    public final GoNowActivity injectGoNowActivityMembers(GoNowActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The root's remote config is also passed to ticketManager() in this component.
      GoNowActivityInjector.injectRemoteConfig(instance, singletonCImpl.remoteConfig());
      return instance;
    }

    /**
     * A new Tracker is built per call. It pairs the singleton AnalyticsTracker with the tracking
     * config from the singleton component.
     */
    public final Tracker tracker() {
      return new Tracker((AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), SingletonCImpl.trackingConfig(singletonCImpl));
    }

    /**
     * Base fields, then the startup controller through BaseHomeActivityInjector, then the
     * HomeActivityInjector members. The location manager is injected twice: once as a base field
     * and once as a home field, both from singletonCImpl.locationManager().
     */
    @CanIgnoreReturnValue
    public final HomeActivity injectHomeActivityMembers(HomeActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The startup controller is set through BaseHomeActivityInjector between the base and home
      // sets, so the home base class's field is filled before HomeActivity's own fields.
      BaseHomeActivityInjector.injectStartupController(instance, (StartupController) SingletonCImpl.startupControllerProvider(singletonCImpl).get());
      // The feed loader comes from a static root accessor; the router and ad manager below come
      // from root instance methods.
      HomeActivityInjector.injectHomeFeedLoader(instance, SingletonCImpl.homeFeedLoader(singletonCImpl));
      HomeActivityInjector.injectHomeRouter(instance, singletonCImpl.homeRouter());
      HomeActivityInjector.injectAdManager(instance, singletonCImpl.adManager());
      // Here the promo manager comes from a static root accessor; the BaseActivityInjector set in
      // injectPerformerDetailsActivity reads promoManagerProvider instead.
      HomeActivityInjector.injectPromoManager(instance, SingletonCImpl.promoManager(singletonCImpl));
      HomeActivityInjector.injectFavoritesController(instance, (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get());
      HomeActivityInjector.injectTheaterManager(instance, (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get());
      HomeActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      // The tabs adapter comes from a method of this component.
      HomeActivityInjector.injectHomeTabsAdapter(instance, homeTabsAdapter());
      // This is the second location manager injection for this activity; the first is the base
      // field set above.
      HomeActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      return instance;
    }

    @Override
    public void injectPasswordConfirmationActivity(PasswordConfirmationActivity passwordConfirmationActivity) {
      // Delegates and drops the returned instance.
      injectPasswordConfirmationActivityMembers(passwordConfirmationActivity);
    }

    /**
     * Only the base members are injected; this activity has no extra fields from this component.
     */
    @CanIgnoreReturnValue
    public final InboxDetailsActivity injectInboxDetailsActivityMembers(InboxDetailsActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base fields plus the singleton DatabaseManager.
     */
    @CanIgnoreReturnValue
    public final InboxListActivity injectInboxListActivityMembers(InboxListActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The only field beyond the base set.
      InboxListActivityInjector.injectDatabaseManager(instance, (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectLoyaltyLedgerWebViewActivity(LoyaltyLedgerWebViewActivity loyaltyLedgerWebViewActivity) {
      // Delegates to the numbered variant and drops its result.
      injectLoyaltyLedgerWebViewActivity2(loyaltyLedgerWebViewActivity);
    }

    /**
     * Only the base members are injected.
     */
    @CanIgnoreReturnValue
    public final LaunchAdActivity injectLaunchAdActivityMembers(LaunchAdActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectPurchaseDetailsActivity(PurchaseDetailsActivity purchaseDetailsActivity) {
      // Delegates and drops the returned instance.
      injectPurchaseDetailsActivityMembers(purchaseDetailsActivity);
    }

    /**
     * Only the base members are injected.
     */
    @CanIgnoreReturnValue
    public final LocationActivity injectLocationActivityMembers(LocationActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Base fields, then DebugSettings and notification settings. The notification settings come
     * from the same static accessor the notification service uses.
     */
    @CanIgnoreReturnValue
    public final LongClickActivity injectLongClickActivityMembers(LongClickActivity instance) {
      BaseMaterialActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectActivityHelper(instance, activityHelper());
      BaseMaterialActivityInjector.injectActivityDelegate(instance, activityDelegate());
      BaseMaterialActivityInjector.injectAccountStore(instance, singletonCImpl.accountStore());
      BaseMaterialActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectNetworkMonitor(instance, SingletonCImpl.networkMonitor(singletonCImpl));
      BaseMaterialActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      BaseMaterialActivityInjector.injectPermissionManager(instance, singletonCImpl.permissionManager());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectConfigRepository(instance, (ConfigRepository) SingletonCImpl.configRepositoryProvider(singletonCImpl).get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The DebugSettings provider corresponds to singleton id 18, which builds it from the
      // context, URL config, app configs and cache manager.
      LongClickActivityInjector.injectDebugSettings(instance, (DebugSettings) SingletonCImpl.debugSettingsProvider(singletonCImpl).get());
      LongClickActivityInjector.injectNotificationSettings(instance, SingletonCImpl.notificationSettings(singletonCImpl));
      return instance;
    }

    /**
     * Forwards to injectGoNowActivityMembers; the returned instance is not needed because fields
     * are set in place.
     */
    @Override
    public void injectGoNowActivity(GoNowActivity goNowActivity) {
      injectGoNowActivityMembers(goNowActivity);
    }

    /**
     * Fills the base activity fields first, then the web view fields, then the loyalty fields; the
     * same three groups and order are used for the ledger activity below.
     */
    @CanIgnoreReturnValue
    public final LoyaltyLandingWebViewActivity injectLoyaltyLandingWebViewActivity2(LoyaltyLandingWebViewActivity instance) {
      // This BaseActivityInjector set, with navigator, dialog helper, device info, feature flags
      // and activity tracker, is shared by the numbered methods from here to
      // injectPartnerRewardsActivity2 and differs from the set in injectAccountActivity.
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // Reads urlConfigProvider, the field urlResolver() also reads, rather than the provider the
      // ...Members web-view methods use.
      BaseWebViewActivityInjector.injectUrlConfig(instance, (UrlConfig) SingletonCImpl.urlConfigProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectWebViewClientFactory(instance, webViewClientFactory());
      BaseWebViewActivityInjector.injectCookieManager(instance, cookieManager());
      BaseWebViewActivityInjector.injectErrorReporter(instance, singletonCImpl.errorReporter());
      // The web session comes from its provider; the cookie manager and user agent provider around
      // it come from methods of this component.
      BaseWebViewActivityInjector.injectWebSession(instance, (WebSession) SingletonCImpl.webSessionProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectUserAgentProvider(instance, userAgentProvider());
      // Loyalty-specific dependencies are set last, after all base and web view fields are in
      // place.
      LoyaltyWebViewActivityInjector.injectConfigurationRepository(instance, (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get());
      // The loyalty URL builder and identity controller are methods of this component;
      // identityControllerOf exposes the latter statically.
      LoyaltyWebViewActivityInjector.injectLoyaltyUrlBuilder(instance, loyaltyUrlBuilder());
      LoyaltyWebViewActivityInjector.injectIdentityController(instance, identityController());
      return instance;
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      // Delegates to the numbered variant and drops its result.
      injectOnBoardingActivity2(onBoardingActivity);
    }

    /**
     * Same injection set and order as the landing web view activity; a field added to one loyalty
     * screen must be added here as well.
     */
    @CanIgnoreReturnValue
    public final LoyaltyLedgerWebViewActivity injectLoyaltyLedgerWebViewActivity2(LoyaltyLedgerWebViewActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectUrlConfig(instance, (UrlConfig) SingletonCImpl.urlConfigProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectWebViewClientFactory(instance, webViewClientFactory());
      BaseWebViewActivityInjector.injectCookieManager(instance, cookieManager());
      BaseWebViewActivityInjector.injectErrorReporter(instance, singletonCImpl.errorReporter());
      BaseWebViewActivityInjector.injectWebSession(instance, (WebSession) SingletonCImpl.webSessionProvider(singletonCImpl).get());
      BaseWebViewActivityInjector.injectUserAgentProvider(instance, userAgentProvider());
      LoyaltyWebViewActivityInjector.injectConfigurationRepository(instance, (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get());
      LoyaltyWebViewActivityInjector.injectLoyaltyUrlBuilder(instance, loyaltyUrlBuilder());
      LoyaltyWebViewActivityInjector.injectIdentityController(instance, identityController());
      return instance;
    }

    @Override
    public void injectSubmitReviewActivity(SubmitReviewActivity submitReviewActivity) {
      // Delegates to the numbered variant and drops its result.
      injectSubmitReviewActivity2(submitReviewActivity);
    }

    /**
     * Receives only the base activity fields; no screen-specific dependency is injected.
     */
    @CanIgnoreReturnValue
    public final MovieCastAndInfoActivity injectMovieCastAndInfoActivity2(MovieCastAndInfoActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      // Delegates to the numbered variant and drops its result.
      injectSearchActivity2(searchActivity);
    }

    /**
     * Only the fourteen base fields, the same as the cast-and-info, matcher, videos, my movies and
     * notifications methods.
     */
    @CanIgnoreReturnValue
    public final MovieDetailsActivity injectMovieDetailsActivity2(MovieDetailsActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity) {
      // Delegates to the ...Members method and drops its result.
      injectGenericWebViewActivityMembers(genericWebViewActivity);
    }

    @CanIgnoreReturnValue
    public final MovieMatcherActivity injectMovieMatcherActivity2(MovieMatcherActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
      // Delegates to the numbered variant and drops its result.
      injectSignInActivity2(signInActivity);
    }

    @CanIgnoreReturnValue
    public final MovieVideosActivity injectMovieVideosActivity2(MovieVideosActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectMovieCastAndInfoActivity(MovieCastAndInfoActivity movieCastAndInfoActivity) {
      // Delegates to the numbered variant and drops its result.
      injectMovieCastAndInfoActivity2(movieCastAndInfoActivity);
    }

    @Override
    public void injectLoyaltyLandingWebViewActivity(LoyaltyLandingWebViewActivity loyaltyLandingWebViewActivity) {
      // Delegates to the numbered variant and drops its result.
      injectLoyaltyLandingWebViewActivity2(loyaltyLandingWebViewActivity);
    }

    /**
     * Base activity fields first, then the movies repository, which only this activity receives.
     */
    @CanIgnoreReturnValue
    public final MoviesActivity injectMoviesActivity2(MoviesActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The movies repository comes from moviesRepositoryProvider, a different field from
      // movieRepositoryProvider.
      MoviesActivityInjector.injectMoviesRepository(instance, (MoviesRepository) SingletonCImpl.moviesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectLaunchAdActivity(LaunchAdActivity launchAdActivity) {
      // Delegates and drops the returned instance.
      injectLaunchAdActivityMembers(launchAdActivity);
    }

    @CanIgnoreReturnValue
    public final MyMoviesActivity injectMyMoviesActivity2(MyMoviesActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectLocationActivity(LocationActivity locationActivity) {
      // Delegates and drops the returned instance.
      injectLocationActivityMembers(locationActivity);
    }

    @CanIgnoreReturnValue
    public final NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectInboxDetailsActivity(InboxDetailsActivity inboxDetailsActivity) {
      // Delegates and drops the returned instance.
      injectInboxDetailsActivityMembers(inboxDetailsActivity);
    }

    /**
     * This activity does not get the base activity set: only these six dependencies are injected,
     * and the in-app update controller, dialog helper and trackers are left unset.
     */
    @CanIgnoreReturnValue
    public final OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      OnBoardingActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      OnBoardingActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      // The navigator comes from this component's navigator(), the same method the base sets above
      // use.
      OnBoardingActivityInjector.injectNavigator(instance, navigator());
      OnBoardingActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      OnBoardingActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      OnBoardingActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectPartnerRewardsActivity(PartnerRewardsActivity partnerRewardsActivity) {
      // Delegates to the numbered variant and drops its result.
      injectPartnerRewardsActivity2(partnerRewardsActivity);
    }

    /**
     * Base activity fields first, then the deep link resolver used only by this activity.
     */
    @CanIgnoreReturnValue
    public final OneBoxDeepLinkActivity injectOneBoxDeepLinkActivity2(OneBoxDeepLinkActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The resolver comes from a static root accessor, called once per injection.
      OneBoxDeepLinkActivityInjector.injectDeepLinkResolver(instance, SingletonCImpl.deepLinkResolver(singletonCImpl));
      return instance;
    }

    // Keys of every view model that the factory may create.
    @Override
    public Set<String> getViewModelKeys() {
      // The first six keys go as separate arguments and the rest in the trailing array, matching
      // the ImmutableSet.of overload that takes six elements plus varargs.
      return ImmutableSet.of(ViewModelKeyModule01.provide(), ViewModelKeyModule02.provide(), ViewModelKeyModule03.provide(),
          ViewModelKeyModule04.provide(), ViewModelKeyModule05.provide(), ViewModelKeyModule06.provide(),
          new String[]{ViewModelKeyModule07.provide(), ViewModelKeyModule08.provide(), ViewModelKeyModule09.provide(),
          ViewModelKeyModule10.provide(), ViewModelKeyModule11.provide(), ViewModelKeyModule12.provide(),
          ViewModelKeyModule13.provide(), ViewModelKeyModule14.provide(), ViewModelKeyModule15.provide(),
          ViewModelKeyModule16.provide(), ViewModelKeyModule17.provide(), ViewModelKeyModule18.provide(),
          ViewModelKeyModule19.provide(), ViewModelKeyModule20.provide(), ViewModelKeyModule21.provide(),
          ViewModelKeyModule22.provide(), ViewModelKeyModule23.provide(), ViewModelKeyModule24.provide(),
          ViewModelKeyModule25.provide(), ViewModelKeyModule26.provide(), ViewModelKeyModule27.provide(),
          ViewModelKeyModule28.provide(), ViewModelKeyModule29.provide(), ViewModelKeyModule30.provide(),
          ViewModelKeyModule31.provide(), ViewModelKeyModule32.provide(), ViewModelKeyModule33.provide(),
          ViewModelKeyModule34.provide(), ViewModelKeyModule35.provide(), ViewModelKeyModule36.provide(),
          ViewModelKeyModule37.provide(), ViewModelKeyModule38.provide(), ViewModelKeyModule39.provide(),
          ViewModelKeyModule40.provide(), ViewModelKeyModule41.provide(), ViewModelKeyModule42.provide()});
    }

    /**
     * Base activity fields first, then the URL config, the one extra dependency of this activity.
     */
    @CanIgnoreReturnValue
    public final PartnerRewardsActivity injectPartnerRewardsActivity2(PartnerRewardsActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectNavigator(instance, navigator());
      BaseActivityInjector.injectDialogHelper(instance, dialogHelper());
      BaseActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectPermissionManager(instance, SingletonCImpl.permissionManager(singletonCImpl));
      BaseActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      BaseActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlags());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectActivityTracker(instance, (ActivityTracker) SingletonCImpl.activityTrackerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // Reads urlConfigProvider, the field the loyalty web views also read.
      PartnerRewardsActivityInjector.injectUrlConfig(instance, (UrlConfig) SingletonCImpl.urlConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Takes only the base set of fields; adding a screen-specific dependency means another
     * injector call after the last base line.
     */
    @CanIgnoreReturnValue
    public final PerformerDetailsActivity injectPerformerDetailsActivity(
        PerformerDetailsActivity instance) {
      // This fourth BaseActivityInjector set, shared by the photo gallery, reviews, settings,
      // style showcase and theater details methods, builds a consent helper and an activity
      // behavior for every injection.
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectConsentHelper(instance, consentHelper());
      // consentHelper() runs first, then activityBehavior(), which itself calls
      // authenticationHelper(), so each injection creates at least three new helper objects.
      BaseActivityInjector.injectActivityBehavior(instance, activityBehavior());
      BaseActivityInjector.injectAppConfiguration(instance, singletonCImpl.appConfiguration());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      // The theater manager comes from a static root accessor, not theaterManagerProvider as in
      // the view model cases.
      BaseActivityInjector.injectTheaterManager(instance, SingletonCImpl.theaterManager(singletonCImpl));
      BaseActivityInjector.injectTagManager(instance, singletonCImpl.tagManager());
      BaseActivityInjector.injectCustomDimensions(instance, singletonCImpl.customDimensions());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      // The promo manager comes from promoManagerProvider here, unlike the static accessor in
      // injectHomeActivityMembers.
      BaseActivityInjector.injectPromoManager(instance, (PromoManager) SingletonCImpl.promoManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The same fourteen base fields as the performer details method, nothing more.
     */
    @CanIgnoreReturnValue
    public final PhotoGalleryActivity injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectConsentHelper(instance, consentHelper());
      BaseActivityInjector.injectActivityBehavior(instance, activityBehavior());
      BaseActivityInjector.injectAppConfiguration(instance, singletonCImpl.appConfiguration());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectTheaterManager(instance, SingletonCImpl.theaterManager(singletonCImpl));
      BaseActivityInjector.injectTagManager(instance, singletonCImpl.tagManager());
      BaseActivityInjector.injectCustomDimensions(instance, singletonCImpl.customDimensions());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectPromoManager(instance, (PromoManager) SingletonCImpl.promoManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Builds a new behavior object per call from sixteen dependencies; it is the heaviest helper
     * here and is rebuilt for every activity injection.
     */
    public final ActivityBehavior activityBehavior() {
      // The context comes from the application-context module through xo0.c, so it is the
      // application context, not the activity being injected.
      return new ActivityBehavior(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
          (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get(),
          (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(),
          (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get(),
          (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
          (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
          SingletonCImpl.screenRouter(singletonCImpl), SingletonCImpl.theaterManager(singletonCImpl),
          screenLifecycleDelegate(), singletonCImpl.customDimensions(),
          (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
          (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
          (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
          authenticationHelper(), singletonCImpl.permissionHelper(),
          (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
    }

    /**
     * Base fields only, like the photo gallery and style showcase methods.
     */
    @CanIgnoreReturnValue
    public final ReviewsActivity injectReviewsActivity(ReviewsActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectConsentHelper(instance, consentHelper());
      BaseActivityInjector.injectActivityBehavior(instance, activityBehavior());
      BaseActivityInjector.injectAppConfiguration(instance, singletonCImpl.appConfiguration());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectTheaterManager(instance, SingletonCImpl.theaterManager(singletonCImpl));
      BaseActivityInjector.injectTagManager(instance, singletonCImpl.tagManager());
      BaseActivityInjector.injectCustomDimensions(instance, singletonCImpl.customDimensions());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectPromoManager(instance, (PromoManager) SingletonCImpl.promoManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * New per call; combines the app context, configuration, session config and the consent
     * controller.
     */
    public final ConsentHelper consentHelper() {
      return new ConsentHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
          singletonCImpl.appConfiguration(),
          (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
          (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
    }

    /**
     * New per call, with fourteen dependencies; it is built only as an argument to
     * activityBehavior().
     */
    public final AuthenticationHelper authenticationHelper() {
      // Fourteen inputs: the application context, three static root accessors, and ten values from
      // provider fields.
      return new AuthenticationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
          SingletonCImpl.userSession(singletonCImpl),
          SingletonCImpl.notificationChannelManager(singletonCImpl),
          SingletonCImpl.accountManager(singletonCImpl),
          (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(),
          (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(),
          (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(),
          (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(),
          (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(),
          (BrabelioAccountRepository) SingletonCImpl.accountRepositoryProvider(singletonCImpl).get(),
          (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(),
          (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(),
          (UserProfileStore) SingletonCImpl.userProfileStoreProvider(singletonCImpl).get(),
          (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
    }

    /**
     * Besides the base set, this screen gets the user session, customer controller and URL config.
     */
    @CanIgnoreReturnValue
    public final SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectConsentHelper(instance, consentHelper());
      BaseActivityInjector.injectActivityBehavior(instance, activityBehavior());
      BaseActivityInjector.injectAppConfiguration(instance, singletonCImpl.appConfiguration());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectTheaterManager(instance, SingletonCImpl.theaterManager(singletonCImpl));
      BaseActivityInjector.injectTagManager(instance, singletonCImpl.tagManager());
      BaseActivityInjector.injectCustomDimensions(instance, singletonCImpl.customDimensions());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectPromoManager(instance, (PromoManager) SingletonCImpl.promoManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      // The user session comes from the same static accessor authenticationHelper() reads.
      SettingsInjector.injectUserSession(instance, SingletonCImpl.userSession(singletonCImpl));
      SettingsInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      SettingsInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * New per call from the value configs and session config.
     */
    public final ConfigSessionHelper configSessionHelper() {
      // New per call from the value configs and session config providers.
      return new ConfigSessionHelper(
          (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
          (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
    }

    /**
     * Wraps the singleton upcoming-purchases repository; a new use case each call, the repository
     * shared.
     */
    public final UpcomingPurchasesUseCase upcomingPurchasesUseCase() {
      return new UpcomingPurchasesUseCase(
          (UpcomingPurchasesRepository) SingletonCImpl.upcomingPurchasesRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Base fields only; nothing specific to this screen.
     */
    @CanIgnoreReturnValue
    public final StyleShowcaseActivity injectStyleShowcaseActivity(StyleShowcaseActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectConsentHelper(instance, consentHelper());
      BaseActivityInjector.injectActivityBehavior(instance, activityBehavior());
      BaseActivityInjector.injectAppConfiguration(instance, singletonCImpl.appConfiguration());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectTheaterManager(instance, SingletonCImpl.theaterManager(singletonCImpl));
      BaseActivityInjector.injectTagManager(instance, singletonCImpl.tagManager());
      BaseActivityInjector.injectCustomDimensions(instance, singletonCImpl.customDimensions());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectPromoManager(instance, (PromoManager) SingletonCImpl.promoManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The mapper is created inline with new, so each use case gets its own PurchaseMapper while
     * the repository and other inputs come from the singleton graph.
     */
    public final PurchaseHistoryUseCase purchaseHistoryUseCase() {
      return new PurchaseHistoryUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),
          (FanAlertController) SingletonCImpl.fanAlertControllerProvider(singletonCImpl).get(),
          singletonCImpl.dateProvider(), new PurchaseMapper(),
          (PurchaseHistoryRepository) SingletonCImpl.purchaseHistoryRepositoryProvider(singletonCImpl).get(),
          singletonCImpl.dispatchers());
    }

    /**
     * Wraps the singleton rewards repository; a new use case each call, the repository shared.
     */
    public final RewardsUseCase rewardsUseCase() {
      return new RewardsUseCase(
          (RewardsRepository) SingletonCImpl.rewardsRepositoryProvider(singletonCImpl).get());
    }

    /**
     * Besides the base set, theater details gets the URL config, a details repository, a location
     * provider and the theater helper.
     */
    @CanIgnoreReturnValue
    public final TheaterDetailsActivity injectTheaterDetailsActivity(TheaterDetailsActivity instance) {
      // The theater details fields follow the fourteen base fields.
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      BaseActivityInjector.injectConsentHelper(instance, consentHelper());
      BaseActivityInjector.injectActivityBehavior(instance, activityBehavior());
      BaseActivityInjector.injectAppConfiguration(instance, singletonCImpl.appConfiguration());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectTheaterManager(instance, SingletonCImpl.theaterManager(singletonCImpl));
      BaseActivityInjector.injectTagManager(instance, singletonCImpl.tagManager());
      BaseActivityInjector.injectCustomDimensions(instance, singletonCImpl.customDimensions());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectPromoManager(instance, (PromoManager) SingletonCImpl.promoManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      TheaterDetailsInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      // The details repository comes from a root instance method and the location provider from
      // another, both called once per injection.
      TheaterDetailsInjector.injectTheaterDetailsRepository(instance, singletonCImpl.theaterDetailsRepository());
      TheaterDetailsInjector.injectLocationProvider(instance, singletonCImpl.locationProvider());
      TheaterDetailsInjector.injectTheaterHelper(instance, (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Fragment-view component that keeps references to every ancestor component; the View it is
   * built for is not stored.
   */
  public static final class FragmentViewCImpl extends AppComponents.FragmentViewComponent {
        public final FragmentViewCImpl viewWithFragmentCImpl = this;

        public final SingletonCImpl singletonCImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl;

        /**
         * The marker overload only selects this constructor and delegates, so both paths store the
         * same four references.
         */
        public FragmentViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view, ViewWithFragmentCImplAccessMarker marker) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        public FragmentViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            // The fragment component is the last reference stored; the view argument is dropped.
            this.fragmentCImpl = fragmentCImpl;
        }
  }
}
