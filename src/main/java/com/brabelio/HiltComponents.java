/*
 * Builds the app's dependency graph as nested components. A root SingletonCImpl is made through
 * Builder, with child components for services, retained activity state, activities, view models,
 * fragments and views, and each child keeps references to its parents. Scoped bindings are
 * DoubleCheck-wrapped switching providers: each is created on its first get() and then reused.
 * Unscoped bindings come from factory methods that build a new object on every call. Inject
 * methods fill activities, fragments, views, receivers and the service from the root graph,
 * base-class fields first. ViewModelCImpl's switching provider builds view models, found by class
 * name through a key set and a map that must list the same names.
 */
package com.brabelio;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import com.brabelio.compose.home.HomeViewModel;
import com.brabelio.domain.viewmodels.MovieDetailsViewModel;
import com.brabelio.domain.viewmodels.SignInViewModel;
import com.brabelio.domain.viewmodels.TicketInfoViewModel;
import com.brabelio.domain.viewmodels.WebPurchaseViewModel;
import com.brabelio.material.activity.AccountActivity;
import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.BaseTopLevelActivity;
import com.brabelio.material.activity.BaseWebViewActivity;
import com.brabelio.material.activity.BuildingVprActivity;
import com.brabelio.material.activity.ConcessionsWebViewActivity;
import com.brabelio.material.activity.CreateAccountActivity;
// deep link, feedback and legal info screens
import com.brabelio.material.activity.AdDeepLinkActivity;
import com.brabelio.material.activity.DeepLinkActivity;
import com.brabelio.material.activity.FeedBackWebViewActivity;
import com.brabelio.material.activity.LegalInfoActivity;
// the join steps and the biometric setting
import com.brabelio.material.activity.BiometricSettingActivity;
import com.brabelio.material.activity.JoinActivity;
import com.brabelio.material.viewmodel.JoinEmailViewModel;
import com.brabelio.material.viewmodel.JoinNameViewModel;
import com.brabelio.material.viewmodel.JoinPasswordViewModel;
import unnamed.BiometricViewModel;
import unnamed.FingerprintAuthSettings;
import com.brabelio.material.activity.CreditCardActivity;
import com.brabelio.material.activity.DisneyMovieRewardsUnlinkActivity;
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
import com.brabelio.material.activity.CityCircleTestActivity;
import com.brabelio.material.activity.OfferActivity;
import com.brabelio.material.activity.LoyaltyLandingWebViewActivity;
import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity;
import com.brabelio.material.activity.MoviesActivity;
import com.brabelio.material.activity.MyMoviesActivity;
import com.brabelio.material.activity.NotificationsActivity;
import com.brabelio.material.activity.PartnerRewardsActivity;
import com.brabelio.material.activity.PasswordConfirmationActivity;
import com.brabelio.material.activity.PurchaseDetailsActivity;
import com.brabelio.material.activity.PurchasesActivity;
import com.brabelio.material.activity.ReviewsActivity;
import com.brabelio.material.activity.SearchActivity;
import com.brabelio.material.activity.SettingsActivity;
import com.brabelio.material.activity.SignInActivity;
import com.brabelio.material.activity.SplashScreenActivity;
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
import com.brabelio.material.activity.WebRefundActivity_GeneratedInjector;
import com.brabelio.material.customview.LoyaltyBanner;
import com.brabelio.material.customview.NavigationBar;
import com.brabelio.material.customview.StudioBanner;
import com.brabelio.material.customview.vpr.VprTicketOverlay;
import com.brabelio.material.fragment.AudienceReviewsFragment;
import com.brabelio.material.fragment.CriticReviewsFragment;
import com.brabelio.material.fragment.MovieAtHomeFragment;
import com.brabelio.material.fragment.MoviesComingSoonFragment;
import com.brabelio.material.fragment.MoviesInTheaterFragment;
import com.brabelio.material.fragment.MoviesThisWeekendFragment;
import com.brabelio.material.fragment.MyMoviesFragment;
import com.brabelio.material.fragment.PartnerRewardFragment;
import com.brabelio.material.fragment.ReviewsFragment;
import com.brabelio.material.fragment.TheaterDetailsShowtimesFragment;
import com.brabelio.material.viewmodel.AccountViewModel;
import com.brabelio.material.viewmodel.BuildingVprViewModel;
import com.brabelio.material.viewmodel.ChangeEmailViewModel;
import com.brabelio.material.viewmodel.ChangePasswordViewModel;
import com.brabelio.material.viewmodel.CreditCardViewModel;
import com.brabelio.material.viewmodel.GiftCardsViewModel;
import com.brabelio.material.viewmodel.GoNowViewModel;
import com.brabelio.material.viewmodel.TheatersViewModel;
import com.brabelio.material.viewmodel.CreateAccountViewModel;
import com.brabelio.material.viewmodel.InboxListViewModel;
import com.brabelio.material.viewmodel.LaunchAdViewModel;
import com.brabelio.material.viewmodel.LocationViewModel;
import com.brabelio.material.viewmodel.MovieAtHomeViewModel;
import com.brabelio.material.viewmodel.MoviesComingSoonViewModel;
import com.brabelio.material.viewmodel.MoviesInTheaterViewModel;
import com.brabelio.material.viewmodel.MoviesThisWeekendViewModel;
import com.brabelio.material.viewmodel.MoviesViewModel;
import com.brabelio.material.viewmodel.MyMoviesViewModel;
import com.brabelio.material.viewmodel.PartnerRewardViewModel;
import com.brabelio.material.viewmodel.PartnerRewardsViewModel;
import com.brabelio.material.viewmodel.PasswordConfirmationViewModel;
import com.brabelio.material.viewmodel.PurchaseDetailsViewModel;
import com.brabelio.material.viewmodel.PurchasesViewModel;
import com.brabelio.material.viewmodel.ReviewsViewModel;
import com.brabelio.material.viewmodel.SearchViewModel;
import com.brabelio.material.viewmodel.SettingsViewModel;
import com.brabelio.material.viewmodel.SubmitReviewViewModel;
import com.brabelio.material.viewmodel.MovieMatcherViewModel;
import com.brabelio.material.activity.MovieMatcherActivity;
import com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel;
import com.brabelio.material.viewmodel.TheaterDetailsViewModel;
import com.brabelio.material.viewmodel.TrailersTabViewModel;
import com.brabelio.receivers.TimeChangeReceiver;
// the receivers and the notification service
import com.brabelio.receivers.BrabelioInstallReceiver;
import com.brabelio.receivers.BrabelioNotificationReceiver;
import com.brabelio.services.BrabelioNotificationService;
import unnamed.BrabelioInstallReceiver_GeneratedInjector;
import unnamed.BrabelioNotificationReceiver_GeneratedInjector;
import unnamed.BrabelioNotificationService_GeneratedInjector;
import com.brabelio.slice.BrabelioSliceProvider;
import unnamed.AppServicesEntryPoint;
import unnamed.MovieSearchRepository;
import com.brabelio.ui.activities.MovieDetailsActivity;
// the cast/info, videos, photo gallery, style showcase and performer screens and view models
import com.brabelio.domain.viewmodels.CastInfoViewModel;
import com.brabelio.domain.viewmodels.MovieVideosViewModel;
import com.brabelio.material.activity.PhotoGalleryActivity;
import com.brabelio.material.activity.StyleShowcaseActivity;
import com.brabelio.ui.activities.MovieCastAndInfoActivity;
import com.brabelio.ui.activities.MovieVideosActivity;
import unnamed.GetMovieDetailsUseCase;
import unnamed.MovieCastAndInfoActivity_GeneratedInjector;
import unnamed.MovieVideosActivity_GeneratedInjector;
import unnamed.PhotoGalleryActivityInjector;
import unnamed.StyleShowcaseActivityInjector;
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel;
import com.brabelio.material.activity.PerformerDetailsActivity;
import unnamed.PerformerDetailsActivityInjector;
import unnamed.PerformerRepository;
import unnamed.AccountActivityInjector;
import unnamed.ActivityBehavior;
import unnamed.AdobeTracker;
import unnamed.AmenityManager;
import unnamed.AmplifyWrapper;
import unnamed.AnalyticsTracker;
import unnamed.AppEnvironment;
import unnamed.AppSettings;
import unnamed.AppValues;
import unnamed.AppsFlyerController;
import unnamed.AppsFlyerTracker;
import unnamed.AudienceReviewsFragment_GeneratedInjector;
import unnamed.AuthCodeSwitch;
import unnamed.AuthCoordinator;
import unnamed.AuthenticationHelper;
import unnamed.BaseMaterialActivityInjector;
import unnamed.BaseTopLevelActivityInjector;
import unnamed.BaseWebViewActivityInjector;
import unnamed.BlueKaiTracker;
import unnamed.BrabelioApiCacheKeys;
import unnamed.BrabelioApiService;
import unnamed.BrabelioUrlConfig;
import unnamed.BuildConfigSource;
import unnamed.BuildingVprActivityInjector;
import unnamed.BusinessDateController;
import unnamed.CacheKeys;
import unnamed.CacheManager;
import unnamed.CertPinningServiceProvider;
import unnamed.CityCircleController;
import unnamed.CognitoCallTask;
import unnamed.ComponentFactory;
import unnamed.ComscoreTracker;
import unnamed.ConcessionSettingsUseCase;
import unnamed.ConcessionsWebViewActivityInjector;
import unnamed.ConfigInitHelper;
import unnamed.ConfigMap;
import unnamed.ConfigurationRepository;
import unnamed.ConsolidationFilter;
import unnamed.CreateAccountActivityInjector;
// acta
import unnamed.AdDeepLinkActivityInjector;
import unnamed.DeepLinkActivityInjector;
import unnamed.FeedBackWebViewActivityInjector;
import unnamed.LegalInfoActivityInjector;
import unnamed.CreditCardActivityInjector;
import unnamed.ChangeEmailFragment;
import unnamed.ChangeEmailFragment_GeneratedInjector;
import unnamed.ChangePasswordDialog;
import unnamed.ChangePasswordDialog_GeneratedInjector;
import unnamed.CriticReviewsFragment_GeneratedInjector;
import unnamed.CrossAppHelper;
import unnamed.CustomerController;
import unnamed.CustomerRepository;
import unnamed.CutOffCheck;
import unnamed.DatabaseManager;
import unnamed.DebugSettings;
import unnamed.DefaultFanAlertEmailUseCases;
import unnamed.DisneyMovieRewardsUnlinkActivityInjector;
import unnamed.ExtractIdTokenValues;
import unnamed.FanAlertController;
import unnamed.FanAlertEvents;
import unnamed.FanAlertForm;
import unnamed.FanAlertInfoDialog;
import unnamed.FanAlertUiEventHandler;
import unnamed.FanAlertUiStateChange;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.FeatureFlags;
import unnamed.FilterOrdersConsideringConcessions;
import unnamed.FirebaseTracker;
import unnamed.FrdiCacheKeys;
import unnamed.FrdiResponseMapper;
import unnamed.FrdiService;
import unnamed.GenericWebViewActivityInjector;
import unnamed.GetAllPurchasesUseCase;
import unnamed.GetClientIdUseCase;
import unnamed.GetConcessionsForTicketOrderUseCase;
import unnamed.GetUpcomingAndPastPurchasesUseCase;
import unnamed.GiftCardLinksWebViewActivityInjector;
import unnamed.GiftCardsActivityInjector;
import unnamed.GoNowActivityInjector;
import unnamed.HandleFanAlertUiEvents;
import unnamed.HandleSignInUseCase;
import unnamed.HandleSignOutUseCase;
import unnamed.HandleSignUpUseCase;
import unnamed.HandleUserUpdatedUseCase;
import unnamed.HomeActivityInjector;
import unnamed.HomeUseCaseGroup;
import unnamed.IdentityController;
import unnamed.ImageDownloader;
import unnamed.InAppReviewController;
import unnamed.InAppUpdateController;
import unnamed.InboxDetailsActivityInjector;
import unnamed.InboxListActivityInjector;
import unnamed.LaunchAdActivityInjector;
import unnamed.LegacyApiService;
import unnamed.LegalPrivacyRepository;
import unnamed.LifecycleLauncher;
import unnamed.LocationActivityInjector;
import unnamed.LocationHelper;
import unnamed.LocationRepository;
import unnamed.LocationStateHolder;
import unnamed.LoginTimeoutChecker;
import unnamed.LongClickActivityInjector;
import unnamed.LoyaltyBannerInjector;
import unnamed.LoyaltyLandingWebViewActivityInjector;
import unnamed.LoyaltyLedgerWebViewActivityInjector;
import unnamed.MarketingRepo;
import unnamed.MobileSponsorshipSource;
import unnamed.MovieAdController;
import unnamed.MovieAtHomeFragment_GeneratedInjector;
import unnamed.MovieDetailsActivity_GeneratedInjector;
import unnamed.MovieEventTracker;
import unnamed.MovieHelper;
import unnamed.MovieRepository;
import unnamed.MovieSorter;
import unnamed.MoviesActivityInjector;
import unnamed.MoviesComingSoonFragment_GeneratedInjector;
import unnamed.MoviesInTheaterFragment_GeneratedInjector;
import unnamed.MoviesThisWeekendFragment_GeneratedInjector;
import unnamed.MyMoviesActivityInjector;
import unnamed.MyMoviesFragment_GeneratedInjector;
import unnamed.NavigationBarInjector;
import unnamed.NavigationHelper;
import unnamed.Navigator;
import unnamed.NotificationHelper;
import unnamed.NotificationManager;
import unnamed.NotificationsActivityInjector;
import unnamed.NotificationsManager;
import unnamed.OfflineStore;
import unnamed.OneTrustController;
import unnamed.OrderHelper;
import unnamed.PartnerRewardComponent;
import unnamed.PartnerRewardsActivityInjector;
import unnamed.PasswordConfirmationActivityInjector;
import unnamed.PerformanceHelper;
import unnamed.PermissionBehavior;
import unnamed.PlatformServicesHelper;
import unnamed.PostBuilder;
import unnamed.PurchaseDetailsActivityInjector;
import unnamed.PurchaseRepository;
import unnamed.PurchasesActivityInjector;
import unnamed.PurchasesHelper;
import unnamed.PurchasesStateHolder;
import unnamed.PushNotificationController;
import unnamed.RefreshTokensUseCase;
import unnamed.ResumeSessionUseCase;
import unnamed.ReviewsActivityInjector;
import unnamed.ReviewsFragment_GeneratedInjector;
import unnamed.SailthruWrapper;
import unnamed.SaveMovieFanAlertUseCase;
import unnamed.SearchActivityInjector;
import unnamed.SearchRepository;
import unnamed.SessionConfig;
import unnamed.SettingsActivityInjector;
import unnamed.ShapeController;
import unnamed.SharedPrefsManager;
import unnamed.ShouldRefreshToken;
import unnamed.ShowtimeRepository;
import unnamed.SignInActivityInjector;
import unnamed.SimpleCacheKeys;
import unnamed.SimpleService;
import unnamed.SpecialOffersController;
import unnamed.SplashScreenActivity_GeneratedInjector;
import unnamed.StreamingCacheKeys;
import unnamed.StreamingService;
import unnamed.StudioBannerInjector;
import unnamed.SubmitReviewActivityInjector;
import unnamed.SyncConcessionsForTicketOrder;
import unnamed.SyncCustomerInfoUseCase;
import unnamed.SyncFavoriteTheatersUseCase;
import unnamed.SyncLoyaltyCardsUseCase;
import unnamed.SyncNotifications;
import unnamed.SyncPurchaseHistoryUseCase;
import unnamed.TagCustomerInfoUseCase;
import unnamed.TargetController;
import unnamed.TarsCacheKeys;
import unnamed.TarsService;
import unnamed.TheaterDetailsActivityInjector;
import unnamed.TheaterDetailsShowtimesComponent;
import unnamed.TheaterHelper;
import unnamed.TheaterListRepository;
import unnamed.TheaterListFilterInjector;
import unnamed.FanAlertButton_GeneratedInjector;
import unnamed.FanAlertDialog;
import com.brabelio.material.customview.FanAlertButton;
import unnamed.TheaterRepository;
import com.brabelio.material.customview.TheaterListFilter;
import unnamed.TheaterManager;
import unnamed.TheatersActivityInjector;
import unnamed.TicketInfoActivityInjector;
import unnamed.TimeChangeReceiverInjector;
import unnamed.TrackLoginUseCase;
import unnamed.Tracker;
import unnamed.TrailersRepository;
import unnamed.TrailersTabActivityInjector;
import unnamed.TrailersUseCases;
import unnamed.UpdateFanAlertComplete;
import unnamed.UpdatePasswordActivityInjector;
import unnamed.UrlConfig;
import unnamed.UrlHelper;
import unnamed.ValueConfigs;
import unnamed.SeatMapHelper;
import unnamed.SeatMapRenderView_GeneratedInjector;
import unnamed.SeatMapView_GeneratedInjector;
import com.brabelio.material.customview.seatmap.SeatMapRenderView;
import com.brabelio.material.customview.seatmap.SeatMapView;
import unnamed.VeneerCacheKeys;
import unnamed.VeneerService;
import unnamed.VideoListActivityInjector;
import unnamed.VprTicketActivityInjector;
import unnamed.VprTicketOverlay_GeneratedInjector;
import unnamed.WacsService;
import unnamed.WebPurchaseActivityInjector;
import unnamed.WebViewPoster;
import unnamed.WelcomeMessage;
import unnamed.WhatsNextEvents;
import unnamed.WhatsNextTracking;

/**
 * Dependency graph: component implementations, their builders and the singleton-scoped providers.
 *
 * The activity, fragment and view components implement the injectors of the Hilt_* screens,
 * fragments and views (each injection sets the fields of the class and of its bases, base first),
 * the view-model component creates the Hilt view models, and the singleton component binds every
 * class those need, each built with its own constructor (singleton-scoped where the class is
 * @Singleton, else a new one per use).
 */
@DaggerGenerated
public final class HiltComponents {

  /**
   * Service-scoped component for the notification service, built by ServiceCBuilder from the root
   * graph. Its one injection reads two scoped providers, so every service instance receives the
   * same notification manager and helper. authCodeSwitch() is unscoped, so each injection gets its
   * own switch.
   */
  public static final class ServiceCImpl extends AppComponents.ServiceComponent
      implements BrabelioNotificationService_GeneratedInjector {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    // the notification service (the notification facade, the helper that says whether
    // notifications are allowed, and the customer token for the push provider)
    @Override
    public void injectBrabelioNotificationService(BrabelioNotificationService instance) {
      instance.notificationManager = singletonCImpl.notificationManagerProvider.get();
      instance.notificationHelper = singletonCImpl.notificationHelperProvider.get();
      // authCodeSwitch() constructs a new AuthCodeSwitch on each call, and with it a new
      // AnalyticsTracker and PerformanceHelper. Its scoped arguments are the app-wide instances:
      // feature flags, session config, auth coordinator, customer controller and repository, and
      // movie repository.
      instance.authCodeSwitch = singletonCImpl.authCodeSwitch();
    }

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component kept across an activity's configuration changes. It owns one retained lifecycle and
   * creates activity component builders that carry both itself and the root graph. Every activity
   * component and view-model builder made from it therefore shares that lifecycle and the same
   * singletons.
   */
  public static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedComponent {
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // initialize() runs inside the constructor, so the lifecycle provider field is set before
      // any caller can reach getActivityRetainedLifecycle(). If it ran later, that getter would
      // read a null field and throw NullPointerException.
      initialize();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. The activity is supplied afterwards through
      // activity(...) and must be non-null before build().
      return new HiltComponents.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the memoized provider, so repeated calls on one retained component return the
      // same lifecycle object. Every other retained component memoizes its own.
      return activityRetainedLifecycleProvider.get();
    }

    public final void initialize() {
      // Wrapping in DoubleCheck makes every activityRetainedLifecycle() call on this
      // component return one shared RetainedLifecycle instead of creating a new one each time.
      activityRetainedLifecycleProvider = DoubleCheck.provider(
          new ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Switching provider for the retained component. It carries both components, but the lifecycle
     * factory its get() calls takes no argument from either. Reuse comes from the DoubleCheck
     * wrapper, not from this class.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final int providerId;

      public ActivityRetainedSwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.providerId = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0, the retained lifecycle, is bound here.
        if (providerId != 0) {
          // An id with no case fails at once with an AssertionError that names the id. A wiring
          // mistake therefore shows at the first get() instead of as a missing value later on.
          throw new AssertionError(providerId);
        }
        // Each raw get() calls the library's lifecycle factory and so yields a new lifecycle. The
        // unchecked cast holds because initialize() creates id 0 with T inferred as
        // ActivityRetainedLifecycle.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component for a view inside a fragment, built by FragmentViewCBuilder. It keeps the whole
   * parent chain but implements no injector interface, so it fills no view fields. Views injected
   * under their activity go through ViewComponentImpl instead.
   */
  public static final class FragmentViewCImpl extends AppComponents.FragmentViewComponent {
    public final FragmentViewCImpl fragmentViewCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentComponentImpl fragmentCImpl;

    public FragmentViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder used for each service. service(...) must be called with a non-null service before
   * build(); otherwise checkBuilderRequirement throws IllegalStateException naming Service.
   */
  public static final class ServiceCBuilder implements AppComponents.ServiceComponent.ServiceComponentBuilder {
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppComponents.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here with NullPointerException, before build() runs, so the
      // stack trace points at the setter call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder for a view component directly under an activity, handed out by
   * ActivityCImpl.viewComponentBuilder(). The view is the only input the caller must supply; the
   * parent chain comes from the constructor.
   */
  public static final class ViewComponentBuilderBaseImpl implements AppComponents.ViewComponent.ViewComponentBuilder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewComponentBuilderBaseImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AppComponents.ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new ViewComponentImpl, so two views get two components. Every field
      // they receive still comes from the same root graph and its scoped providers.
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewComponentBuilderBaseImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for a fragment's component, created by ActivityCImpl.fragmentComponentBuilder(). The
   * fragment must be set before build(), and the result keeps the creating activity component as
   * its parent.
   */
  public static final class FragmentComponentBuilder implements AppComponents.FragmentComponent.FragmentComponentBuilder {
    public Fragment fragment;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public AppComponents.FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The built component delegates its view-model factory to this parent activity component. A
      // fragment therefore creates view models from the same key set and retained component as its
      // activity.
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Takes no seed: build() needs only the root graph. Each call yields an independent retained
   * component with its own retained lifecycle, so callers must hold on to the one they want to
   * keep.
   */
  public static final class ActivityRetainedComponentBuilder implements AppComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppComponents.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builder of the activity component; the activity is required and is the component's seed.
   * (From HiltComponents.2-.7: the ActivityComponentBuilder of the pieces.)
   */
  public static final class ActivityCBuilder implements AppComponents.ActivityComponent.ActivityComponentBuilder {
    public Activity activity;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity is checked for null here, and build() later checks that this setter was
      // called at all. Together the two checks guarantee build() never sees a missing activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponents.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build() makes a separate ActivityCImpl. The component holds only its parents, so all
      // of its field injections resolve to the root graph's providers and never to state of its
      // own.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity scoped component: the view-model factory of the activity and the builders of its
   * fragments' and views' components. The Activity parameter is accepted but not kept in any field.
   */
  public static final class ActivityCImpl extends AppComponents.ActivityComponent implements
      AccountActivityInjector,
      BaseMaterialActivityInjector,
      BaseTopLevelActivityInjector,
      BaseWebViewActivityInjector,
      BuildingVprActivityInjector,
      ConcessionsWebViewActivityInjector,
      CreateAccountActivityInjector,
      CreditCardActivityInjector,
      DisneyMovieRewardsUnlinkActivityInjector,
      GenericWebViewActivityInjector,
      GiftCardLinksWebViewActivityInjector,
      GiftCardsActivityInjector,
      GoNowActivityInjector,
      HomeActivityInjector,
      InboxDetailsActivityInjector,
      InboxListActivityInjector,
      LaunchAdActivityInjector,
      LocationActivityInjector,
      LongClickActivityInjector,
      LoyaltyLandingWebViewActivityInjector,
      LoyaltyLedgerWebViewActivityInjector,
      MovieDetailsActivity_GeneratedInjector,
      MoviesActivityInjector,
      MyMoviesActivityInjector,
      NotificationsActivityInjector,
      PartnerRewardsActivityInjector,
      PasswordConfirmationActivityInjector,
      PurchaseDetailsActivityInjector,
      PurchasesActivityInjector,
      ReviewsActivityInjector,
      SearchActivityInjector,
      SettingsActivityInjector,
      SignInActivityInjector,
      SplashScreenActivity_GeneratedInjector,
      SubmitReviewActivityInjector,
      TheaterDetailsActivityInjector,
      TheatersActivityInjector,
      TicketInfoActivityInjector,
      TrailersTabActivityInjector,
      UpdatePasswordActivityInjector,
      VideoListActivityInjector,
      VprTicketActivityInjector,
      WebPurchaseActivityInjector,
      WebRefundActivity_GeneratedInjector,
      // the cast/info, videos, photo gallery, style showcase and performer screens
      MovieCastAndInfoActivity_GeneratedInjector,
      MovieVideosActivity_GeneratedInjector,
      PhotoGalleryActivityInjector,
      StyleShowcaseActivityInjector,
      PerformerDetailsActivityInjector,
      // deep link, feedback and legal info screens
      AdDeepLinkActivityInjector,
      DeepLinkActivityInjector,
      FeedBackWebViewActivityInjector,
      LegalInfoActivityInjector,
      // the payment card screen
      unnamed.BraintreeActivity_GeneratedInjector,
      // the city-circle test, the offer details
      unnamed.CityCircleTestActivityInjector,
      unnamed.OfferActivity_GeneratedInjector,
      // the join steps and the biometric setting
      unnamed.JoinActivityInjector,
      unnamed.BiometricSettingInjector,
      // the movie matcher game
      unnamed.MovieMatcherActivityInjector {
    // Self reference passed as the activity parent to the fragment and view component builders
    // created below.
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the view-model key set and a new ViewModelCBuilder.
      // The builder is bound to the retained component, so view models created through it take the
      // retained component as parent, not this activity component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call. Both savedStateHandle(...) and
      // viewModelLifecycle(...) must be set before its build(), which checks each of them.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    // Keys of every view model that the factory may create (the view models of the build).
    @Override
    public Set<String> getViewModelKeys() {
      // Rebuilt as a new unmodifiable set on every call. To add a view model, put its class name
      // here and, spelled identically, in getHiltViewModelMap(). It also needs a provider field,
      // an initialize() line, and a case in ViewModelSwitchingProvider.get() under an id no other
      // case uses.
      return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
          "com.brabelio.material.viewmodel.AccountViewModel",
          "com.brabelio.material.viewmodel.BuildingVprViewModel",
          "com.brabelio.material.viewmodel.ChangeEmailViewModel",
          "com.brabelio.material.viewmodel.ChangePasswordViewModel",
          "com.brabelio.material.viewmodel.CreditCardViewModel",
          "com.brabelio.material.viewmodel.GiftCardsViewModel",
          "com.brabelio.material.viewmodel.GoNowViewModel",
          "com.brabelio.compose.home.HomeViewModel",
          "com.brabelio.material.viewmodel.InboxListViewModel",
          "com.brabelio.material.viewmodel.LaunchAdViewModel",
          "com.brabelio.material.viewmodel.LocationViewModel",
          "com.brabelio.material.viewmodel.MovieAtHomeViewModel",
          "com.brabelio.domain.viewmodels.MovieDetailsViewModel",
          "com.brabelio.material.viewmodel.MoviesComingSoonViewModel",
          "com.brabelio.material.viewmodel.MoviesInTheaterViewModel",
          "com.brabelio.material.viewmodel.MoviesThisWeekendViewModel",
          "com.brabelio.material.viewmodel.MoviesViewModel",
          "com.brabelio.material.viewmodel.MyMoviesViewModel",
          "com.brabelio.material.viewmodel.PartnerRewardViewModel",
          "com.brabelio.material.viewmodel.PartnerRewardsViewModel",
          "com.brabelio.material.viewmodel.PasswordConfirmationViewModel",
          "com.brabelio.material.viewmodel.PurchaseDetailsViewModel",
          "com.brabelio.material.viewmodel.PurchasesViewModel",
          "com.brabelio.material.viewmodel.ReviewsViewModel",
          "com.brabelio.material.viewmodel.SearchViewModel",
          "com.brabelio.material.viewmodel.SettingsViewModel",
          "com.brabelio.domain.viewmodels.SignInViewModel",
          "com.brabelio.material.viewmodel.SubmitReviewViewModel",
          "com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel",
          "com.brabelio.material.viewmodel.TheaterDetailsViewModel",
          "com.brabelio.domain.viewmodels.TicketInfoViewModel",
          "com.brabelio.material.viewmodel.TrailersTabViewModel",
          "com.brabelio.domain.viewmodels.WebPurchaseViewModel",
          // the theaters tab
          "com.brabelio.material.viewmodel.TheatersViewModel",
          // the cast/info, videos and performer details view models
          "com.brabelio.domain.viewmodels.CastInfoViewModel",
          "com.brabelio.domain.viewmodels.MovieVideosViewModel",
          "com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel",
          // the join form
          "com.brabelio.material.viewmodel.CreateAccountViewModel",
          // the join steps and the biometric setting
          "com.brabelio.material.viewmodel.JoinEmailViewModel",
          "com.brabelio.material.viewmodel.JoinPasswordViewModel",
          "com.brabelio.material.viewmodel.JoinNameViewModel",
          "unnamed.BiometricViewModel",
          // the movie matcher game
          "com.brabelio.material.viewmodel.MovieMatcherViewModel")));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Carries this component as the fragment's parent. That link is what lets
      // FragmentComponentImpl hand its view-model factory request back to activityCImpl.
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from this builder sit directly under the activity, with no fragment parent.
      // Views under a fragment use FragmentComponentImpl.viewWithFragmentComponentBuilder()
      // instead.
      return new ViewComponentBuilderBaseImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    // The screens' injections. Each Hilt_* subclass overrides inject(), so its injection stands
    // for the whole chain: it sets the fields of every class from BaseMaterialActivity (through
    // BaseMaterialActivityInjector's static members) down to the screen, base first.

    @Override
    public void injectAccountActivity(AccountActivity instance) {
      // AccountActivity is passed to injectBaseMaterialActivityFields, which takes a
      // BaseMaterialActivity, so it must extend that class. The screen's own fields are set
      // second, after the shared base ones.
      injectBaseMaterialActivityFields(instance);
      injectAccountActivityFields(instance);
    }

    @Override
    public void injectBaseMaterialActivity(BaseMaterialActivity instance) {
      // Used when an instance is injected through the base-class injector. It covers only the
      // fields that BaseMaterialActivityInjector's setters fill.
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectBaseTopLevelActivity(BaseTopLevelActivity instance) {
      // The top-level base receives only the material base fields here; this component adds no
      // field of its own for it.
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectBaseWebViewActivity(BaseWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Web view screens take two layers in order. First the material base, then the web view base
      // with its URL config, customer controller, web poster, auth helpers, navigator, AppValues
      // and notification manager.
      injectBaseWebViewActivityFields(instance);
    }

    @Override
    public void injectBuildingVprActivity(BuildingVprActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectConcessionsWebViewActivity(ConcessionsWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Passing this screen to injectBaseWebViewActivityFields shows it extends
      // BaseWebViewActivity. It gets the same two-layer chain, base material fields first.
      injectBaseWebViewActivityFields(instance);
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectCreditCardActivity(CreditCardActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped customer controller on top of the base fields; no other field is set for
      // this screen here.
      injectCreditCardActivityFields(instance);
    }

    @Override
    public void injectDisneyMovieRewardsUnlinkActivity(DisneyMovieRewardsUnlinkActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Base fields first, then the unlink screen's scoped customer repository and controller,
      // plus a new AuthCodeSwitch built for this screen alone.
      injectDisneyMovieRewardsUnlinkActivityFields(instance);
    }

    @Override
    public void injectGenericWebViewActivity(GenericWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      // Three layers, base first: the material base, then the web view base, then the generic web
      // view's cross-app helper.
      injectGenericWebViewActivityFields(instance);
    }

    @Override
    public void injectGiftCardLinksWebViewActivity(GiftCardLinksWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      // The gift card links screen runs the generic web view step, which takes a
      // GenericWebViewActivity, so it extends that class. Beyond the three-layer chain it receives
      // no field of its own.
      injectGenericWebViewActivityFields(instance);
    }

    @Override
    public void injectGiftCardsActivity(GiftCardsActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds a new IdentityController, built over the shared prefs manager, after the base fields.
      injectGiftCardsActivityFields(instance);
    }

    @Override
    public void injectGoNowActivity(GoNowActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Base fields, then a new MovieHelper over the shared OfflineStore and the scoped AppValues.
      injectGoNowActivityFields(instance);
    }

    @Override
    public void injectHomeActivity(HomeActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectInboxDetailsActivity(InboxDetailsActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectInboxListActivity(InboxListActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectLaunchAdActivity(LaunchAdActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectLocationActivity(LocationActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectCityCircleTestActivity(CityCircleTestActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Unlike most screens, this one is filled inline rather than through a Fields helper.
      // theaterRepo receives the scoped TheaterListRepository, not the per-call TheaterRepository
      // that theaterRepository() builds.
      instance.theaterRepo = singletonCImpl.theaterListRepositoryProvider.get();
      instance.businessDateController = singletonCImpl.businessDateControllerProvider.get();
      // The city circle controller's first creation also creates the ConfigMap and LocationHelper
      // it is built from, if no other caller has created them yet.
      instance.cityCircleController = singletonCImpl.cityCircleControllerProvider.get();
    }

    @Override
    public void injectOfferActivity(OfferActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectLongClickActivity(LongClickActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped debug settings and a new NotificationsManager built over the application
      // context.
      injectLongClickActivityFields(instance);
    }

    @Override
    public void injectLoyaltyLandingWebViewActivity(LoyaltyLandingWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      injectGenericWebViewActivityFields(instance);
      // Four layers in order: material base, web view base, generic web view, then the loyalty
      // landing screen's customer controller field.
      injectLoyaltyLandingWebViewActivityFields(instance);
    }

    @Override
    public void injectLoyaltyLedgerWebViewActivity(LoyaltyLedgerWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      injectGenericWebViewActivityFields(instance);
      // The ledger screen reuses the landing screen's field setter, which takes a
      // LoyaltyLandingWebViewActivity, so the ledger must be a subclass of it. It receives the
      // same four layers as the landing screen.
      injectLoyaltyLandingWebViewActivityFields(instance);
    }

    @Override
    public void injectMovieDetailsActivity(MovieDetailsActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectMoviesActivity(MoviesActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectMyMoviesActivity(MyMoviesActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped NotificationHelper. It is the same instance the notification service
      // receives in ServiceCImpl.
      injectNotificationsActivityFields(instance);
    }

    @Override
    public void injectPartnerRewardsActivity(PartnerRewardsActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped app URL config at id 12 after the base fields.
      injectPartnerRewardsActivityFields(instance);
    }

    @Override
    public void injectPasswordConfirmationActivity(PasswordConfirmationActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectPurchaseDetailsActivity(PurchaseDetailsActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds a new MovieHelper and the scoped DatabaseManager after the base fields.
      injectPurchaseDetailsActivityFields(instance);
    }

    @Override
    public void injectPurchasesActivity(PurchasesActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // After the base fields, sets the fan alert and what's-next fields; see
      // injectPurchasesActivityFields for which of them are shared.
      injectPurchasesActivityFields(instance);
    }

    @Override
    public void injectReviewsActivity(ReviewsActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectSearchActivity(SearchActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds a new CrossAppHelper after the base fields.
      injectSearchActivityFields(instance);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds three scoped values: the push notification controller, the customer controller and
      // the app URL config.
      injectSettingsActivityFields(instance);
    }

    @Override
    public void injectSignInActivity(SignInActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectSubmitReviewActivity(SubmitReviewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped app URL config and customer controller after the base fields.
      injectSubmitReviewActivityFields(instance);
    }

    @Override
    public void injectTheaterDetailsActivity(TheaterDetailsActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectTheatersActivity(TheatersActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectTicketInfoActivity(TicketInfoActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds a new CrossAppHelper and a new MovieHelper after the base fields.
      injectTicketInfoActivityFields(instance);
    }

    @Override
    public void injectTrailersTabActivity(TrailersTabActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the fan alert fields and the trailer use cases after the base fields; the scoped and
      // per-screen parts are listed in the setter.
      injectTrailersTabActivityFields(instance);
    }

    @Override
    public void injectUpdatePasswordActivity(UpdatePasswordActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectVideoListActivity(VideoListActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped movie repository after the base fields.
      injectVideoListActivityFields(instance);
    }

    @Override
    public void injectVprTicketActivity(VprTicketActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the ticket screen's four fields after the base fields; three of them go through the
      // screen's own static injector.
      injectVprTicketActivityFields(instance);
    }

    @Override
    public void injectWebPurchaseActivity(WebPurchaseActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      // Three layers, base first: the material base, the web view base, then the purchase screen's
      // cross-app helper, legal privacy repository and identity controller.
      injectWebPurchaseActivityFields(instance);
    }

    @Override
    public void injectWebRefundActivity(WebRefundActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      // The refund screen goes through the purchase screen's setter, which takes a
      // WebPurchaseActivity, so it extends that class. It gets exactly the purchase screen's three
      // layers.
      injectWebPurchaseActivityFields(instance);
    }

    // the cast/info and videos screens (ExtendedMovieInfoActivity injects nothing of
    // its own), the photo gallery and the style showcase
    @Override
    public void injectMovieCastAndInfoActivity(MovieCastAndInfoActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectMovieVideosActivity(MovieVideosActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectPhotoGalleryActivity(PhotoGalleryActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectStyleShowcaseActivity(StyleShowcaseActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectPerformerDetailsActivity(PerformerDetailsActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    // deep link, feedback and legal info screens
    @Override
    public void injectAdDeepLinkActivity(AdDeepLinkActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // identityController() is unscoped, so each deep-link injection gets its own controller. All
      // of them read the one shared prefs manager.
      instance.identityController = singletonCImpl.identityController();
      // navigator is the scoped instance, the same one the web view screens and SignInViewModel
      // receive.
      instance.navigator = singletonCImpl.navigatorProvider.get();
    }

    @Override
    public void injectFeedBackWebViewActivity(FeedBackWebViewActivity instance) {
      injectBaseMaterialActivityFields(instance);
      injectBaseWebViewActivityFields(instance);
      // The feedback screen also runs the generic web view step, so it extends
      // GenericWebViewActivity and gets all three layers.
      injectGenericWebViewActivityFields(instance);
    }

    // the join steps (the repository the screen's password rules load from) and the
    // biometric setting
    @Override
    public void injectJoinActivity(JoinActivity instance) {
      injectBaseMaterialActivityFields(instance);
      instance.customerRepo = singletonCImpl.customerRepositoryProvider.get();
    }

    @Override
    public void injectBiometricSettingActivity(BiometricSettingActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    // the movie matcher game
    @Override
    public void injectMovieMatcherActivity(MovieMatcherActivity instance) {
      injectBaseMaterialActivityFields(instance);
    }

    @Override
    public void injectLegalInfoActivity(LegalInfoActivity instance) {
      injectBaseMaterialActivityFields(instance);
      // Adds the scoped app URL config after the base fields.
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
    }

    // the payment card screen sits on AppCompatActivity and injects no fields.
    @Override
    public void injectBraintreeActivity(com.brabelio.wallet.BraintreeActivity instance) {
    }

    // Sets the account screen's own fields. urls is the app URL config at id 12.
    // permissionBehavior(), authenticationHelper() and authCodeSwitch() are built new for this one
    // screen.
    public final void injectAccountActivityFields(AccountActivity instance) {
      instance.customerController = singletonCImpl.customerControllerProvider.get();
      instance.pushNotificationController = singletonCImpl.pushNotificationControllerProvider.get();
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
      instance.permissionBehavior = singletonCImpl.permissionBehavior();
      // authenticationHelper() is a deep call. It builds a PerformanceHelper, a
      // FavoritesController with its own FavoritesRepository, a second FavoritesRepository, and
      // several AnalyticsTracker instances. Each repository also carries a new FrdiService.
      instance.authHelper = singletonCImpl.authenticationHelper();
      instance.authSwitch = singletonCImpl.authCodeSwitch();
    }

    // Sets every field the material base declares, through the injector's static setters. The
    // scoped values are the same objects on every screen, while analyticsTracker(),
    // activityBehavior(), purchasesHelper() and navigationHelper() return new objects for each
    // screen.
    public final void injectBaseMaterialActivityFields(BaseMaterialActivity instance) {
      // This is the same in-app update controller that activityBehavior() receives below, since
      // both read the one scoped provider.
      BaseMaterialActivityInjector.injectInAppUpdateController(instance,
          singletonCImpl.inAppUpdateControllerProvider.get());
      BaseMaterialActivityInjector.injectAnalyticsTracker(instance, singletonCImpl.analyticsTracker());
      BaseMaterialActivityInjector.injectAppsFlyerController(instance,
          singletonCImpl.appsFlyerControllerProvider.get());
      // activityBehavior() is the costliest step here. It builds its own AnalyticsTracker,
      // PurchasesHelper, IdentityController, AuthenticationHelper and AuthCodeSwitch, none of them
      // shared with the tracker and helpers set beside it.
      BaseMaterialActivityInjector.injectActivityBehavior(instance, singletonCImpl.activityBehavior());
      BaseMaterialActivityInjector.injectFeatureFlags(instance, singletonCImpl.featureFlagsProvider.get());
      BaseMaterialActivityInjector.injectSessionConfig(instance, singletonCImpl.sessionConfigProvider.get());
      // The first get() of the lifecycle launcher also builds the shared prefs manager and the
      // location repository it is constructed from, if nothing has built them yet.
      BaseMaterialActivityInjector.injectLocationManager(instance,
          singletonCImpl.lifecycleLauncherProvider.get());
      BaseMaterialActivityInjector.injectValues(instance, singletonCImpl.valueConfigsProvider.get());
      BaseMaterialActivityInjector.injectSailthruWrapper(instance,
          singletonCImpl.sailthruWrapperProvider.get());
      BaseMaterialActivityInjector.injectImageDownloader(instance,
          singletonCImpl.imageDownloaderProvider.get());
      // purchasesHelper() builds a new helper over the scoped DatabaseManager and a new
      // OrderHelper, which in turn gets a new PerformanceHelper.
      BaseMaterialActivityInjector.injectPurchasesHelper(instance, singletonCImpl.purchasesHelper());
      // navigationHelper() creates a new helper together with its own MovieHelper and
      // LoginTimeoutChecker; its prefs, values and customer controller are scoped.
      BaseMaterialActivityInjector.injectNavHelper(instance, singletonCImpl.navigationHelper());
      BaseMaterialActivityInjector.injectLocationHelper(instance,
          singletonCImpl.locationHelperProvider.get());
      BaseMaterialActivityInjector.injectSharedPrefsManager(instance,
          singletonCImpl.sharedPrefsManagerProvider.get());
    }

    // Sets the web view base's fields. It always runs after injectBaseMaterialActivityFields in
    // the web view screens. urls here is the app URL config at id 12, not the UrlConfig at id 4.
    public final void injectBaseWebViewActivityFields(BaseWebViewActivity instance) {
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
      instance.customerController = singletonCImpl.customerControllerProvider.get();
      // A new SyncConcessionsForTicketOrder per screen, built over the scoped purchase repository,
      // database manager and prefs.
      instance.syncConcessionsForTicketOrder = singletonCImpl.syncConcessionsForTicketOrder();
      instance.oneTrust = singletonCImpl.oneTrustControllerProvider.get();
      // webViewPoster() takes no arguments and returns a new WebViewPoster each time; the ad view
      // receives a different one.
      instance.webViewHelper = singletonCImpl.webViewPoster();
      instance.authHelper = singletonCImpl.authenticationHelper();
      instance.authSwitch = singletonCImpl.authCodeSwitch();
      instance.navigator = singletonCImpl.navigatorProvider.get();
      // configuration receives the scoped AppValues. Its first creation needs the application
      // context, ValueConfigs and ConfigMap.
      instance.configuration = singletonCImpl.appValuesProvider.get();
      instance.notificationManager = singletonCImpl.notificationManagerProvider.get();
    }

    public final void injectCreditCardActivityFields(CreditCardActivity instance) {
      instance.customerController = singletonCImpl.customerControllerProvider.get();
    }

    public final void injectDisneyMovieRewardsUnlinkActivityFields(DisneyMovieRewardsUnlinkActivity instance) {
      instance.customerRepository = singletonCImpl.customerRepositoryProvider.get();
      instance.customerController = singletonCImpl.customerControllerProvider.get();
      instance.authCodeSwitch = singletonCImpl.authCodeSwitch();
    }

    public final void injectGenericWebViewActivityFields(GenericWebViewActivity instance) {
      // crossAppHelper() builds a new helper with its own PerformanceHelper over the scoped
      // LocationHelper. The search, ticket info, VPR ticket and web purchase screens and the
      // notification receiver each get separate instances.
      instance.crossAppHelper = singletonCImpl.crossAppHelper();
    }

    public final void injectGiftCardsActivityFields(GiftCardsActivity instance) {
      instance.identityController = singletonCImpl.identityController();
    }

    public final void injectGoNowActivityFields(GoNowActivity instance) {
      // movieHelper() returns a new MovieHelper on each call, but every one wraps the single
      // scoped OfflineStore.
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.appConfig = singletonCImpl.appValuesProvider.get();
    }

    public final void injectLongClickActivityFields(LongClickActivity instance) {
      // debugSettingsManager receives the scoped DebugSettings. Its first creation also needs the
      // application context, UrlConfig, ConfigMap and CacheManager.
      instance.debugSettingsManager = singletonCImpl.debugSettingsProvider.get();
      // notificationsManager() is unscoped and built only from the application context. It is not
      // the scoped NotificationManager that the web view base and the notification service
      // receive.
      instance.notificationsManager = singletonCImpl.notificationsManager();
    }

    public final void injectLoyaltyLandingWebViewActivityFields(LoyaltyLandingWebViewActivity instance) {
      // customerManager is filled with the scoped CustomerController, the same instance other
      // screens get in fields named customerController.
      instance.customerManager = singletonCImpl.customerControllerProvider.get();
    }

    public final void injectNotificationsActivityFields(NotificationsActivity instance) {
      instance.notificationHelper = singletonCImpl.notificationHelperProvider.get();
    }

    public final void injectPartnerRewardsActivityFields(PartnerRewardsActivity instance) {
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
    }

    public final void injectPurchaseDetailsActivityFields(PurchaseDetailsActivity instance) {
      // A new MovieHelper and the scoped DatabaseManager.
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.databaseManager = singletonCImpl.databaseManagerProvider.get();
    }

    public final void injectPurchasesActivityFields(PurchasesActivity instance) {
      // fanAlertForm() wraps the scoped FanAlertEvents. That same instance is set into
      // fanAlertEvents below and is held by the scoped UpdateFanAlertComplete, so form, screen and
      // completion handler share one events object.
      instance.fanAlertForm = singletonCImpl.fanAlertForm();
      instance.fanAlertInfoDialog = singletonCImpl.fanAlertInfoDialog();
      instance.fanAlertEvents = singletonCImpl.fanAlertEventsProvider.get();
      // whatsNextTracking() builds its own MovieEventTracker. It and the handleWhatsNextEvents
      // field below therefore hold two separate tracker chains.
      instance.whatsNextTracking = singletonCImpl.whatsNextTracking();
      // handleFanAlertUiEvents() wraps a new FanAlertUiEventHandler created for this screen.
      instance.handleFanAlertUiEvents = singletonCImpl.handleFanAlertUiEvents();
      instance.updateFanAlertComplete = singletonCImpl.updateFanAlertCompleteProvider.get();
      instance.customerController = singletonCImpl.customerControllerProvider.get();
      instance.fanAlertUiStateChange = singletonCImpl.fanAlertUiStateChange();
      instance.whatsNextEvents = singletonCImpl.whatsNextEventsProvider.get();
      instance.navigationHelper = singletonCImpl.navigationHelper();
      // handleWhatsNextEvents receives a MovieEventTracker from movieEventTracker(), with its own
      // Tracker and AnalyticsTracker inside.
      instance.handleWhatsNextEvents = singletonCImpl.movieEventTracker();
    }

    public final void injectSearchActivityFields(SearchActivity instance) {
      instance.crossAppHelper = singletonCImpl.crossAppHelper();
    }

    public final void injectSettingsActivityFields(SettingsActivity instance) {
      // All three values are scoped and shared with the account screen and SettingsViewModel.
      instance.pushNotificationController = singletonCImpl.pushNotificationControllerProvider.get();
      instance.customerController = singletonCImpl.customerControllerProvider.get();
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
    }

    public final void injectSubmitReviewActivityFields(SubmitReviewActivity instance) {
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
      instance.customerController = singletonCImpl.customerControllerProvider.get();
    }

    public final void injectTicketInfoActivityFields(TicketInfoActivity instance) {
      // Both helpers are new per screen; movieHelper() still wraps the shared OfflineStore.
      instance.crossAppHelper = singletonCImpl.crossAppHelper();
      instance.movieHelper = singletonCImpl.movieHelper();
    }

    public final void injectTrailersTabActivityFields(TrailersTabActivity instance) {
      // updateFanAlertComplete and fanAlertEvents are scoped. The use cases, form, info dialog,
      // event handler and state change are built new for this screen.
      instance.updateFanAlertComplete = singletonCImpl.updateFanAlertCompleteProvider.get();
      // trailersUseCases() takes no arguments and returns a new instance on each call.
      instance.trailersUseCases = singletonCImpl.trailersUseCases();
      instance.fanAlertForm = singletonCImpl.fanAlertForm();
      instance.fanAlertInfoDialog = singletonCImpl.fanAlertInfoDialog();
      instance.fanAlertEvents = singletonCImpl.fanAlertEventsProvider.get();
      // This field gets its own FanAlertUiEventHandler. The purchases screen instead receives one
      // wrapped inside HandleFanAlertUiEvents.
      instance.fanAlertUiEventHandler = singletonCImpl.fanAlertUiEventHandler();
      instance.fanAlertUiStateChange = singletonCImpl.fanAlertUiStateChange();
    }

    public final void injectVideoListActivityFields(VideoListActivity instance) {
      instance.movieRepository = singletonCImpl.movieRepositoryProvider.get();
    }

    public final void injectVprTicketActivityFields(VprTicketActivity instance) {
      // Three fields go through VprTicketActivityInjector's static setters, while crossAppHelper
      // is assigned directly. The values are the scoped app URL config, database manager and
      // marketing repo, plus a new CrossAppHelper.
      VprTicketActivityInjector.injectBrabelioUrlConfig(instance,
          singletonCImpl.brabelioUrlConfigProvider.get());
      instance.crossAppHelper = singletonCImpl.crossAppHelper();
      VprTicketActivityInjector.injectDatabaseManager(instance, singletonCImpl.databaseManagerProvider.get());
      VprTicketActivityInjector.injectMarketingRepo(instance, singletonCImpl.marketingRepoProvider.get());
    }

    public final void injectWebPurchaseActivityFields(WebPurchaseActivity instance) {
      // The purchase screen's own fields, also applied to the refund screen. identityController()
      // builds a new controller over the shared prefs.
      instance.crossAppHelper = singletonCImpl.crossAppHelper();
      instance.legalPrivacyRepo = singletonCImpl.legalPrivacyRepositoryProvider.get();
      instance.identityController = singletonCImpl.identityController();
    }
  }

  /**
   * Builder for one view model's component. Hilt's factory sets the SavedStateHandle and the
   * ViewModelLifecycle and then calls build(), which rejects either one being unset.
   */
  public static final class ViewModelCBuilder implements AppComponents.ViewModelComponent.ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public AppComponents.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a new ViewModelCImpl with its own providers, so no two view models
      // share component state.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle fails here with NullPointerException rather than later in build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * View-model scoped component: the providers of the Hilt view models, by class name. Each
   * provider creates a new view model on each get(); the activity's ViewModelStore keeps it.
   */
  public static final class ViewModelCImpl extends AppComponents.ViewModelComponent {
    /**
     * One provider field per view model, so getHiltViewModelMap() can list each under its class
     * name.
     */
    public Provider<AccountViewModel> accountViewModelProvider;
    public Provider<BuildingVprViewModel> buildingVprViewModelProvider;
    public Provider<ChangeEmailViewModel> changeEmailViewModelProvider;
    public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;
    public Provider<CreditCardViewModel> creditCardViewModelProvider;
    public Provider<GiftCardsViewModel> giftCardsViewModelProvider;
    public Provider<GoNowViewModel> goNowViewModelProvider;
    // the theaters tab
    public Provider<TheatersViewModel> theatersViewModelProvider;
    // the join form
    public Provider<CreateAccountViewModel> createAccountViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<InboxListViewModel> inboxListViewModelProvider;
    public Provider<LaunchAdViewModel> launchAdViewModelProvider;
    public Provider<LocationViewModel> locationViewModelProvider;
    public Provider<MovieAtHomeViewModel> movieAtHomeViewModelProvider;
    public Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;
    public Provider<MoviesComingSoonViewModel> moviesComingSoonViewModelProvider;
    public Provider<MoviesInTheaterViewModel> moviesInTheaterViewModelProvider;
    public Provider<MoviesThisWeekendViewModel> moviesThisWeekendViewModelProvider;
    public Provider<MoviesViewModel> moviesViewModelProvider;
    public Provider<MyMoviesViewModel> myMoviesViewModelProvider;
    public Provider<PartnerRewardViewModel> partnerRewardViewModelProvider;
    public Provider<PartnerRewardsViewModel> partnerRewardsViewModelProvider;
    public Provider<PasswordConfirmationViewModel> passwordConfirmationViewModelProvider;
    public Provider<PurchaseDetailsViewModel> purchaseDetailsViewModelProvider;
    public Provider<PurchasesViewModel> purchasesViewModelProvider;
    public Provider<ReviewsViewModel> reviewsViewModelProvider;
    public Provider<SearchViewModel> searchViewModelProvider;
    public Provider<SettingsViewModel> settingsViewModelProvider;
    public Provider<SignInViewModel> signInViewModelProvider;
    public Provider<SubmitReviewViewModel> submitReviewViewModelProvider;
    public Provider<TheaterDetailsShowtimesViewModel> theaterDetailsShowtimesViewModelProvider;
    public Provider<TheaterDetailsViewModel> theaterDetailsViewModelProvider;
    public Provider<TicketInfoViewModel> ticketInfoViewModelProvider;
    public Provider<TrailersTabViewModel> trailersTabViewModelProvider;
    public Provider<WebPurchaseViewModel> webPurchaseViewModelProvider;
    // the cast/info, videos and performer details view models
    public Provider<CastInfoViewModel> castInfoViewModelProvider;
    public Provider<MovieVideosViewModel> movieVideosViewModelProvider;
    public Provider<PerformerDetailsComposeViewModel> performerDetailsComposeViewModelProvider;
    // the join steps and the biometric setting
    public Provider<JoinEmailViewModel> joinEmailViewModelProvider;
    public Provider<JoinPasswordViewModel> joinPasswordViewModelProvider;
    public Provider<JoinNameViewModel> joinNameViewModelProvider;
    public Provider<BiometricViewModel> biometricViewModelProvider;
    // the movie matcher game
    public Provider<MovieMatcherViewModel> movieMatcherViewModelProvider;
    public final ViewModelCImpl viewModelCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // initialize() fills every provider field before the constructor returns, so
      // getHiltViewModelMap() never stores a null provider.
      initialize();
    }

    public final void initialize() {
      // Ids 0 through 32 follow field order; the later groups use 60 to 62, 100, 110, 170 to 173
      // and 190. An id only has to be unique within ViewModelSwitchingProvider and match one of
      // its cases. Numbers that also appear in SingletonSwitchingProvider do not clash, since that
      // is a separate switch.
      this.accountViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.buildingVprViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changeEmailViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changePasswordViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.creditCardViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.giftCardsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.goNowViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.inboxListViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.launchAdViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.locationViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.movieAtHomeViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.movieDetailsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.moviesComingSoonViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.moviesInTheaterViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.moviesThisWeekendViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.moviesViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myMoviesViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.partnerRewardViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.partnerRewardsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.passwordConfirmationViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.purchaseDetailsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.purchasesViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.reviewsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.searchViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.signInViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.submitReviewViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.theaterDetailsShowtimesViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.theaterDetailsViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.ticketInfoViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.trailersTabViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.webPurchaseViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // the theaters tab
      this.theatersViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      // the join form
      this.createAccountViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 110);
      // the cast/info, videos and performer details view models
      this.castInfoViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.movieVideosViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.performerDetailsComposeViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      // the join steps and the biometric setting
      this.joinEmailViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 170);
      this.joinPasswordViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 171);
      this.joinNameViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 172);
      this.biometricViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 173);
      // the movie matcher game
      this.movieMatcherViewModelProvider = new ViewModelSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 190);
    }

    // The map key is the fully qualified class name of each ViewModel (the keys of
    // ActivityCImpl.getViewModelKeys()).
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Built fresh and wrapped unmodifiable on each call. The raw Provider casts let the typed
      // fields share one Map<String, Provider<ViewModel>>; they hold because each provider builds
      // a ViewModel subclass.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // Each key must be spelled exactly as in getViewModelKeys(). A name present there but absent
      // here would be accepted by the factory yet find no provider when created.
      map.put("com.brabelio.material.viewmodel.AccountViewModel", (Provider) accountViewModelProvider);
      map.put("com.brabelio.material.viewmodel.BuildingVprViewModel", (Provider) buildingVprViewModelProvider);
      map.put("com.brabelio.material.viewmodel.ChangeEmailViewModel", (Provider) changeEmailViewModelProvider);
      map.put("com.brabelio.material.viewmodel.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider);
      map.put("com.brabelio.material.viewmodel.CreditCardViewModel", (Provider) creditCardViewModelProvider);
      map.put("com.brabelio.material.viewmodel.GiftCardsViewModel", (Provider) giftCardsViewModelProvider);
      map.put("com.brabelio.material.viewmodel.GoNowViewModel", (Provider) goNowViewModelProvider);
      // the theaters tab
      map.put("com.brabelio.material.viewmodel.TheatersViewModel", (Provider) theatersViewModelProvider);
      // the join form
      map.put("com.brabelio.material.viewmodel.CreateAccountViewModel", (Provider) createAccountViewModelProvider);
      map.put("com.brabelio.compose.home.HomeViewModel", (Provider) homeViewModelProvider);
      map.put("com.brabelio.material.viewmodel.InboxListViewModel", (Provider) inboxListViewModelProvider);
      map.put("com.brabelio.material.viewmodel.LaunchAdViewModel", (Provider) launchAdViewModelProvider);
      map.put("com.brabelio.material.viewmodel.LocationViewModel", (Provider) locationViewModelProvider);
      map.put("com.brabelio.material.viewmodel.MovieAtHomeViewModel", (Provider) movieAtHomeViewModelProvider);
      map.put("com.brabelio.domain.viewmodels.MovieDetailsViewModel", (Provider) movieDetailsViewModelProvider);
      map.put("com.brabelio.material.viewmodel.MoviesComingSoonViewModel", (Provider) moviesComingSoonViewModelProvider);
      map.put("com.brabelio.material.viewmodel.MoviesInTheaterViewModel", (Provider) moviesInTheaterViewModelProvider);
      map.put("com.brabelio.material.viewmodel.MoviesThisWeekendViewModel", (Provider) moviesThisWeekendViewModelProvider);
      map.put("com.brabelio.material.viewmodel.MoviesViewModel", (Provider) moviesViewModelProvider);
      map.put("com.brabelio.material.viewmodel.MyMoviesViewModel", (Provider) myMoviesViewModelProvider);
      map.put("com.brabelio.material.viewmodel.PartnerRewardViewModel", (Provider) partnerRewardViewModelProvider);
      map.put("com.brabelio.material.viewmodel.PartnerRewardsViewModel", (Provider) partnerRewardsViewModelProvider);
      map.put("com.brabelio.material.viewmodel.PasswordConfirmationViewModel", (Provider) passwordConfirmationViewModelProvider);
      map.put("com.brabelio.material.viewmodel.PurchaseDetailsViewModel", (Provider) purchaseDetailsViewModelProvider);
      map.put("com.brabelio.material.viewmodel.PurchasesViewModel", (Provider) purchasesViewModelProvider);
      map.put("com.brabelio.material.viewmodel.ReviewsViewModel", (Provider) reviewsViewModelProvider);
      map.put("com.brabelio.material.viewmodel.SearchViewModel", (Provider) searchViewModelProvider);
      map.put("com.brabelio.material.viewmodel.SettingsViewModel", (Provider) settingsViewModelProvider);
      map.put("com.brabelio.domain.viewmodels.SignInViewModel", (Provider) signInViewModelProvider);
      map.put("com.brabelio.material.viewmodel.SubmitReviewViewModel", (Provider) submitReviewViewModelProvider);
      map.put("com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel", (Provider) theaterDetailsShowtimesViewModelProvider);
      map.put("com.brabelio.material.viewmodel.TheaterDetailsViewModel", (Provider) theaterDetailsViewModelProvider);
      map.put("com.brabelio.domain.viewmodels.TicketInfoViewModel", (Provider) ticketInfoViewModelProvider);
      map.put("com.brabelio.material.viewmodel.TrailersTabViewModel", (Provider) trailersTabViewModelProvider);
      map.put("com.brabelio.domain.viewmodels.WebPurchaseViewModel", (Provider) webPurchaseViewModelProvider);
      // the cast/info, videos and performer details view models
      map.put("com.brabelio.domain.viewmodels.CastInfoViewModel", (Provider) castInfoViewModelProvider);
      map.put("com.brabelio.domain.viewmodels.MovieVideosViewModel", (Provider) movieVideosViewModelProvider);
      map.put("com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel", (Provider) performerDetailsComposeViewModelProvider);
      // the join steps and the biometric setting
      map.put("com.brabelio.material.viewmodel.JoinEmailViewModel", (Provider) joinEmailViewModelProvider);
      map.put("com.brabelio.material.viewmodel.JoinPasswordViewModel", (Provider) joinPasswordViewModelProvider);
      map.put("com.brabelio.material.viewmodel.JoinNameViewModel", (Provider) joinNameViewModelProvider);
      map.put("unnamed.BiometricViewModel", (Provider) biometricViewModelProvider);
      // the movie matcher game
      map.put("com.brabelio.material.viewmodel.MovieMatcherViewModel", (Provider) movieMatcherViewModelProvider);
      // The unmodifiable wrapper keeps callers from changing which provider a class name resolves
      // to.
      return Collections.unmodifiableMap(map);
    }

    /**
     * One provider class serves every view model of this component; the id picks the constructor.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final ViewModelCImpl viewModelCImpl;
      public final int id;

      public ViewModelSwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new view model from scoped singletons and fresh unscoped helpers.
       * Nothing here is cached, so two get() calls for one id give two instances.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Arguments go in the order of each view model's constructor parameters.
        switch (id) {
          case 0:
            // The unscoped arguments (purchasesHelper(), analyticsTracker(), authCodeSwitch(),
            // loginTimeoutChecker()) are built for this view model alone. The repositories,
            // controllers, prefs and navigator are the app-wide singletons.
            return (T) new AccountViewModel(singletonCImpl.featureFlagsProvider.get(),
                singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.notificationManagerProvider.get(),
                singletonCImpl.marketingRepoProvider.get(),
                singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.purchaseRepositoryProvider.get(), singletonCImpl.purchasesHelper(),
                singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.authCodeSwitch(), singletonCImpl.navigatorProvider.get(),
                singletonCImpl.loginTimeoutChecker());
          case 1:
            // orderHelper() builds a new OrderHelper with its own PerformanceHelper over the
            // scoped ValueConfigs and DatabaseManager.
            return (T) new BuildingVprViewModel(singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.purchaseRepositoryProvider.get(),
                singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.orderHelper(),
                singletonCImpl.databaseManagerProvider.get(), singletonCImpl.cacheManagerProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get());
          case 2:
            // On the first request for the auth coordinator anywhere in the app, its get() also
            // builds the wrapper at id 16 and the customer repository. It also builds the sign-in,
            // sign-out, sign-up, user-updated, client-id and token-refresh use cases.
            return (T) new ChangeEmailViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.databaseManagerProvider.get(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.authCoordinatorProvider.get());
          case 3:
            // The customer repository, database manager and customer controller are scoped; only
            // the auth switch is new.
            return (T) new ChangePasswordViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.authCodeSwitch());
          case 4:
            // The legal privacy and customer repositories are scoped. This view model and
            // SettingsViewModel therefore hold the same repository instances.
            return (T) new CreditCardViewModel(singletonCImpl.legalPrivacyRepositoryProvider.get(),
                singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.valueConfigsProvider.get(), singletonCImpl.featureFlagsProvider.get(),
                singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.analyticsTracker());
          case 5:
            // Both arguments are scoped, so once the marketing repo and ValueConfigs exist,
            // creating this view model builds nothing besides itself.
            return (T) new GiftCardsViewModel(singletonCImpl.marketingRepoProvider.get(),
                singletonCImpl.valueConfigsProvider.get());
          case 6:
            // favoritesController() and specialOffersController() build new controllers for this
            // view model. The favorites one brings its own FavoritesRepository and FrdiService.
            return (T) new GoNowViewModel(singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.showtimeRepositoryProvider.get(),
                singletonCImpl.locationHelperProvider.get(), singletonCImpl.favoritesController(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.specialOffersController());
          case 7:
            // homeUseCaseGroup() builds the group and nine use cases. The featured movies, coming
            // soon and today's showtimes cases each get their own FrdiService. The purchases and
            // concessions cases each get their own FilterOrdersConsideringConcessions, separate
            // from the one passed directly here.
            return (T) new HomeViewModel(singletonCImpl.appValuesProvider.get(),
                singletonCImpl.configurationRepositoryProvider.get(),
                singletonCImpl.marketingRepoProvider.get(),
                singletonCImpl.purchaseRepositoryProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.specialOffersController(), singletonCImpl.analyticsTracker(),
                singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(),
                singletonCImpl.componentFactoryProvider.get(),
                singletonCImpl.filterOrdersConsideringConcessions(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.syncConcessionsForTicketOrder(), singletonCImpl.homeUseCaseGroup());
          case 8:
            // The database manager and the wrapper at id 51 are scoped; the tracker is new.
            return (T) new InboxListViewModel(singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.sailthruWrapperProvider.get(), singletonCImpl.analyticsTracker());
          case 9:
            // Besides the scoped services, this builds a new PlatformServicesHelper and
            // MovieAdController over the application context, plus new SpecialOffersController and
            // AnalyticsTracker instances.
            return (T) new LaunchAdViewModel(singletonCImpl.featureFlagsProvider.get(),
                singletonCImpl.configurationRepositoryProvider.get(),
                singletonCImpl.marketingRepoProvider.get(),
                singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.theaterListRepositoryProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.platformServicesHelper(), singletonCImpl.movieAdController(),
                singletonCImpl.targetControllerProvider.get(),
                singletonCImpl.businessDateControllerProvider.get(),
                singletonCImpl.purchaseRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.specialOffersController(),
                singletonCImpl.sharedPrefsManagerProvider.get(),
                singletonCImpl.sailthruWrapperProvider.get(),
                singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.appsFlyerControllerProvider.get(),
                singletonCImpl.sessionConfigProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.lifecycleLauncherProvider.get());
          case 10:
            // All five arguments are scoped. Any two LocationViewModel instances share the same
            // launcher, helper, city circle controller, location repository and prefs.
            return (T) new LocationViewModel(singletonCImpl.lifecycleLauncherProvider.get(),
                singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.cityCircleControllerProvider.get(),
                singletonCImpl.locationRepositoryProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get());
          case 11:
            // The movie repository is scoped; only the tracker is new.
            return (T) new MovieAtHomeViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.analyticsTracker());
          case 12:
            // locationStateHolder() wraps the scoped LocationHelper in a new holder, so the holder
            // belongs to this view model while the helper underneath is shared.
            return (T) new MovieDetailsViewModel(singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.valueConfigsProvider.get(), singletonCImpl.sessionConfigProvider.get(),
                singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.marketingRepoProvider.get(), singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.locationStateHolder(), singletonCImpl.specialOffersController(),
                singletonCImpl.analyticsTracker());
          case 13:
            // consolidationFilter() builds a new no-argument filter each time. The movie sorter is
            // the scoped one shared with the other movie lists and the showtimes fragment.
            return (T) new MoviesComingSoonViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.sessionConfigProvider.get(), singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.movieSorterProvider.get(), singletonCImpl.consolidationFilter(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker());
          case 14:
            return (T) new MoviesInTheaterViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.locationHelperProvider.get(), singletonCImpl.movieSorterProvider.get(),
                singletonCImpl.consolidationFilter(), singletonCImpl.sharedPrefsManagerProvider.get(),
                singletonCImpl.analyticsTracker());
          case 15:
            // Only prefs and a new tracker; this view model takes no repository.
            return (T) new MoviesThisWeekendViewModel(singletonCImpl.sharedPrefsManagerProvider.get(),
                singletonCImpl.analyticsTracker());
          case 16:
            return (T) new MoviesViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.specialOffersController());
          case 17:
            // favoritesRepository() builds a new repository with its own FrdiService over the
            // application context.
            return (T) new MyMoviesViewModel(singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.favoritesRepository(), singletonCImpl.authCodeSwitch());
          case 18:
            return (T) new PartnerRewardViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.authCodeSwitch());
          // The customer repository and controller are scoped; the auth switch is new for this
          // view model.
          case 19:
            return (T) new PartnerRewardsViewModel(singletonCImpl.featureFlagsProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.cacheManagerProvider.get(), singletonCImpl.authCodeSwitch());
          // Unlike PartnerRewardViewModel, this one also takes the scoped CacheManager and feature
          // flags.
          case 20:
            return (T) new PasswordConfirmationViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.authCodeSwitch());
          case 21:
            // A new MovieHelper and tracker over the scoped values, location helper, purchase
            // repository and prefs.
            return (T) new PurchaseDetailsViewModel(singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.movieHelper(), singletonCImpl.locationHelperProvider.get(),
                singletonCImpl.purchaseRepositoryProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker());
          case 22:
            // getUpcomingAndPastPurchasesUseCase() is the deepest argument here. It builds a
            // GetAllPurchasesUseCase, a concessions use case, an OrderHelper, a SyncNotifications
            // with its own PurchasesHelper, a MovieHelper and an AuthCodeSwitch; its
            // PurchasesStateHolder is scoped.
            return (T) new PurchasesViewModel(singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.syncConcessionsForTicketOrder(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.getUpcomingAndPastPurchasesUseCase());
          case 23:
            // favoritesController() is new here and brings its own FavoritesRepository.
            return (T) new ReviewsViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.locationHelperProvider.get(), singletonCImpl.favoritesController(),
                singletonCImpl.authCodeSwitch());
          case 24:
            // TheaterManager here is the scoped instance that each FrdiService also receives.
            return (T) new SearchViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.searchRepositoryProvider.get(),
                singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.locationRepositoryProvider.get(),
                singletonCImpl.theaterManagerProvider.get());
          case 25:
            // All arguments but the auth switch are scoped.
            return (T) new SettingsViewModel(singletonCImpl.legalPrivacyRepositoryProvider.get(),
                singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.authCodeSwitch());
          case 26:
            // welcomeMessage() builds a new message over the application context and the scoped
            // CustomerController. navigationHelper() and loginTimeoutChecker() are also new for
            // this view model.
            return (T) new SignInViewModel(singletonCImpl.brabelioUrlConfigProvider.get(),
                singletonCImpl.navigationHelper(), singletonCImpl.navigatorProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.authenticationHelper(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.welcomeMessage(), singletonCImpl.loginTimeoutChecker());
          case 27:
            // authenticationHelper() and authCodeSwitch() are built new here, each bringing its
            // own AnalyticsTracker.
            return (T) new SubmitReviewViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.authenticationHelper(), singletonCImpl.authCodeSwitch());
          case 28:
            // favoritesRepository() is new, and performanceHelper-based helpers are not needed;
            // the business date controller and movie sorter are scoped.
            return (T) new TheaterDetailsShowtimesViewModel(singletonCImpl.businessDateControllerProvider.get(),
                singletonCImpl.locationHelperProvider.get(), singletonCImpl.movieSorterProvider.get(),
                singletonCImpl.favoritesRepository(), singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.specialOffersController(), singletonCImpl.authCodeSwitch());
          case 29:
            // favoritesController() and favoritesRepository() are called separately. This view
            // model therefore holds two FavoritesRepository instances: the one given directly and
            // the one inside the controller.
            return (T) new TheaterDetailsViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.showtimeRepositoryProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.businessDateControllerProvider.get(),
                singletonCImpl.locationHelperProvider.get(), singletonCImpl.favoritesController(),
                singletonCImpl.favoritesRepository(), singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.analyticsTracker(), singletonCImpl.authCodeSwitch());
          case 30:
            // concessionSettingsUseCase() and cutOffCheck() take no arguments. theaterHelper is
            // the scoped instance whose creation read appEnvironment() once.
            return (T) new TicketInfoViewModel(singletonCImpl.sessionConfigProvider.get(),
                singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.orderHelper(), singletonCImpl.theaterHelperProvider.get(),
                singletonCImpl.performanceHelper(), singletonCImpl.concessionSettingsUseCase(),
                singletonCImpl.cutOffCheck());
          case 31:
            // fanAlertController() builds a controller over the application context with new
            // default email and save use cases. trailersRepository() wraps the scoped UrlConfig.
            return (T) new TrailersTabViewModel(singletonCImpl.sessionConfigProvider.get(),
                singletonCImpl.valueConfigsProvider.get(), singletonCImpl.featureFlagsProvider.get(),
                singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.trailersRepository(),
                singletonCImpl.fanAlertController(), singletonCImpl.imageDownloaderProvider.get());
          case 32:
            // inAppReviewController() is new per view model and built only over the application
            // context.
            return (T) new WebPurchaseViewModel(singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.featureFlagsProvider.get(), singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.purchaseRepositoryProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.inAppReviewController(),
                singletonCImpl.pushNotificationControllerProvider.get(), singletonCImpl.orderHelper(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.sailthruWrapperProvider.get(), singletonCImpl.analyticsTracker(),
                singletonCImpl.notificationManagerProvider.get(),
                singletonCImpl.imageDownloaderProvider.get(), singletonCImpl.authCodeSwitch());
          // the theaters tab
          case 100:
            // Combines the scoped theater list repository, showtime repository, theater manager
            // and theater helper with new favorites, offers and auth switch objects.
            // componentFactory is the same scoped instance HomeViewModel gets.
            return (T) new TheatersViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.theaterListRepositoryProvider.get(),
                singletonCImpl.showtimeRepositoryProvider.get(),
                singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.businessDateControllerProvider.get(),
                singletonCImpl.locationHelperProvider.get(), singletonCImpl.favoritesController(),
                singletonCImpl.theaterHelperProvider.get(), singletonCImpl.theaterManagerProvider.get(),
                singletonCImpl.customerControllerProvider.get(),
                singletonCImpl.sharedPrefsManagerProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.specialOffersController(), singletonCImpl.analyticsTracker(),
                singletonCImpl.componentFactoryProvider.get());
          // the join form
          case 110:
            // This view model receives UrlConfig at id 4, not the app URL config at id 12 that
            // SignInViewModel gets.
            return (T) new CreateAccountViewModel(singletonCImpl.urlConfigProvider.get(),
                singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get(), singletonCImpl.authCodeSwitch(),
                singletonCImpl.authCoordinatorProvider.get(), singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.analyticsTracker());
          // the cast/info, videos and performer details view models
          case 60:
            // GetMovieDetailsUseCase is constructed inline over the scoped movie repository, so
            // each view model has its own use case.
            return (T) new CastInfoViewModel(singletonCImpl.analyticsTracker(),
                new GetMovieDetailsUseCase(singletonCImpl.movieRepositoryProvider.get()));
          case 61:
            // The application context comes straight from the module through
            // ApplicationContextModule_ProvideContextFactory, the same source every context-taking
            // binding uses.
            return (T) new MovieVideosViewModel(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.analyticsTracker(),
                new GetMovieDetailsUseCase(singletonCImpl.movieRepositoryProvider.get()));
          case 62:
            // performerRepositoryProvider is the singleton at id 160. Its first get() builds a new
            // FrdiService and AnalyticsTracker for it.
            return (T) new PerformerDetailsComposeViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.performerRepositoryProvider.get(), singletonCImpl.analyticsTracker());
          // the join steps and the biometric setting
          case 170:
            // The three join steps share the scoped customer repository and controller; only the
            // name step also takes the database manager.
            return (T) new JoinEmailViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get());
          case 171:
            return (T) new JoinPasswordViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.customerControllerProvider.get());
          case 172:
            return (T) new JoinNameViewModel(singletonCImpl.customerRepositoryProvider.get(),
                singletonCImpl.databaseManagerProvider.get(), singletonCImpl.customerControllerProvider.get());
          case 173:
            // FingerprintAuthSettings is built inline over the application context, so each
            // BiometricViewModel has its own settings object.
            return (T) new BiometricViewModel(new FingerprintAuthSettings(
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
          // the movie matcher game
          case 190:
            return (T) new MovieMatcherViewModel(singletonCImpl.movieRepositoryProvider.get(),
                singletonCImpl.locationHelperProvider.get());
          default:
            // Reached only when a provider was built with an id that has no case. The
            // AssertionError names the id, so a new view model missing its case fails on its first
            // creation.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Fragment scoped component: the fragment's view-model factory and its views' components.
   */
  public static final class FragmentComponentImpl extends AppComponents.FragmentComponent implements
      AudienceReviewsFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangePasswordDialog_GeneratedInjector,
      CriticReviewsFragment_GeneratedInjector,
      MovieAtHomeFragment_GeneratedInjector,
      MoviesComingSoonFragment_GeneratedInjector,
      MoviesInTheaterFragment_GeneratedInjector,
      MoviesThisWeekendFragment_GeneratedInjector,
      MyMoviesFragment_GeneratedInjector,
      PartnerRewardComponent,
      ReviewsFragment_GeneratedInjector,
      TheaterDetailsShowtimesComponent {
    /**
     * Self reference passed as the fragment parent to view builders made by
     * viewWithFragmentComponentBuilder().
     */
    public final FragmentComponentImpl fragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models come from the same key
      // set and the same retained component as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The builder carries this fragment component, so views built from it sit under the fragment
      // rather than directly under the activity.
      return new FragmentViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    // The fragments' injections (Hilt_* fragment bases, HiltPartnerRewardFragment and
    // HiltTheaterDetailsShowtimesFragment): each sets the fields of the fragment and its bases.

    @Override
    public void injectAudienceReviewsFragment(AudienceReviewsFragment instance) {
      // AudienceReviewsFragment is passed to the ReviewsFragment setter, so it extends
      // ReviewsFragment. The base fields are set first, then the audience fragment's session
      // config and tracker.
      injectReviewsFragmentFields(instance);
      injectAudienceReviewsFragmentFields(instance);
    }

    // the settings screen's e-mail and password dialogs
    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment instance) {
      // The e-mail dialog is filled inline. Every value is scoped except navigationHelper(), which
      // is new per dialog.
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
      instance.customerRepository = singletonCImpl.customerRepositoryProvider.get();
      instance.navigationHelper = singletonCImpl.navigationHelper();
      instance.customerController = singletonCImpl.customerControllerProvider.get();
      instance.sharedPrefsManager = singletonCImpl.sharedPrefsManagerProvider.get();
    }

    @Override
    public void injectChangePasswordDialog(ChangePasswordDialog instance) {
      // The password dialog gets the scoped app URL config and a new NavigationHelper.
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
      instance.navigationHelper = singletonCImpl.navigationHelper();
    }

    @Override
    public void injectCriticReviewsFragment(CriticReviewsFragment instance) {
      // Same two-step order as the audience fragment: the ReviewsFragment base fields, then the
      // critic fragment's image downloader and tracker.
      injectReviewsFragmentFields(instance);
      injectCriticReviewsFragmentFields(instance);
    }

    @Override
    public void injectMovieAtHomeFragment(MovieAtHomeFragment instance) {
      injectMovieAtHomeFragmentFields(instance);
    }

    @Override
    public void injectMoviesComingSoonFragment(MoviesComingSoonFragment instance) {
      injectMoviesComingSoonFragmentFields(instance);
    }

    @Override
    public void injectMoviesInTheaterFragment(MoviesInTheaterFragment instance) {
      injectMoviesInTheaterFragmentFields(instance);
    }

    @Override
    public void injectMoviesThisWeekendFragment(MoviesThisWeekendFragment instance) {
      injectMoviesThisWeekendFragmentFields(instance);
    }

    @Override
    public void injectMyMoviesFragment(MyMoviesFragment instance) {
      injectMyMoviesFragmentFields(instance);
    }

    @Override
    public void inject(PartnerRewardFragment instance) {
      // An overload named inject, declared by the partner reward component interface rather than
      // by a per-class injector; it sets only the image downloader.
      injectPartnerRewardFragmentFields(instance);
    }

    @Override
    public void injectReviewsFragment(ReviewsFragment instance) {
      injectReviewsFragmentFields(instance);
    }

    @Override
    public void inject(TheaterDetailsShowtimesFragment instance) {
      // The showtimes fragment is injected through the overloaded inject of its own component
      // interface. Its fields come from injectTheaterDetailsShowtimesFragmentFields.
      injectTheaterDetailsShowtimesFragmentFields(instance);
    }

    public final void injectAudienceReviewsFragmentFields(AudienceReviewsFragment instance) {
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }

    public final void injectCriticReviewsFragmentFields(CriticReviewsFragment instance) {
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }

    public final void injectMovieAtHomeFragmentFields(MovieAtHomeFragment instance) {
      // MovieAtHomeFragment gets a new NavigationHelper plus the scoped session config, values,
      // feature flags and image downloader.
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
      instance.values = singletonCImpl.valueConfigsProvider.get();
      instance.navHelper = singletonCImpl.navigationHelper();
      instance.featureFlagConfigs = singletonCImpl.featureFlagsProvider.get();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
    }

    public final void injectMoviesComingSoonFragmentFields(MoviesComingSoonFragment instance) {
      // A new MovieHelper, plus the scoped image downloader and session config.
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
    }

    public final void injectMoviesInTheaterFragmentFields(MoviesInTheaterFragment instance) {
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }

    public final void injectMoviesThisWeekendFragmentFields(MoviesThisWeekendFragment instance) {
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
    }

    public final void injectMyMoviesFragmentFields(MyMoviesFragment instance) {
      // A new MovieHelper, NavigationHelper and tracker, plus the scoped image downloader.
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.navHelper = singletonCImpl.navigationHelper();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }

    public final void injectPartnerRewardFragmentFields(PartnerRewardFragment instance) {
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
    }

    /**
     * Base setter shared by the reviews fragment and its audience and critic subclasses; it always
     * runs before a subclass's own setter.
     */
    public final void injectReviewsFragmentFields(ReviewsFragment instance) {
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      instance.urls = singletonCImpl.brabelioUrlConfigProvider.get();
      instance.values = singletonCImpl.valueConfigsProvider.get();
      instance.navHelper = singletonCImpl.navigationHelper();
    }

    public final void injectTheaterDetailsShowtimesFragmentFields(TheaterDetailsShowtimesFragment instance) {
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      instance.values = singletonCImpl.valueConfigsProvider.get();
      instance.businessDateController = singletonCImpl.businessDateControllerProvider.get();
      // performanceHelper() and movieHelper() are new per fragment. The business date controller,
      // theater helper, movie sorter and image downloader are scoped.
      instance.performanceHelper = singletonCImpl.performanceHelper();
      instance.movieHelper = singletonCImpl.movieHelper();
      instance.theaterHelper = singletonCImpl.theaterHelperProvider.get();
      instance.movieSort = singletonCImpl.movieSorterProvider.get();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }
  }

  /**
   * The View passed to view(...) is required; the component it builds sits under the fragment.
   */
  public static final class FragmentViewCBuilder implements AppComponents.FragmentViewComponent.FragmentViewComponentBuilder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentComponentImpl fragmentCImpl;

    public FragmentViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public AppComponents.FragmentViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() makes a new FragmentViewCImpl that holds the full parent chain.
      return new FragmentViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public FragmentViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * View component under an activity. The View argument is not stored.
   */
  public static final class ViewComponentImpl extends AppComponents.ViewComponent implements
      LoyaltyBannerInjector,
      NavigationBarInjector,
      StudioBannerInjector,
      VprTicketOverlay_GeneratedInjector,
      // the ad view (the movie page's banner and the other screens' ads)
      unnamed.BrabelioAdViewInjector,
      // the custom views
      TheaterListFilterInjector,
      FanAlertButton_GeneratedInjector,
      // the seat map views
      SeatMapView_GeneratedInjector,
      SeatMapRenderView_GeneratedInjector {
    public final ViewComponentImpl viewCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewComponentImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    // The views whose Hilt_* bases build their component without fragment bindings
    // (ViewComponentManager(view, false)) are injected here, under their activity.

    @Override
    public void injectLoyaltyBanner(LoyaltyBanner instance) {
      injectLoyaltyBannerFields(instance);
    }

    @Override
    public void injectNavigationBar(NavigationBar instance) {
      injectNavigationBarFields(instance);
    }

    @Override
    public void injectStudioBanner(StudioBanner instance) {
      injectStudioBannerFields(instance);
    }

    @Override
    public void injectVprTicketOverlay(VprTicketOverlay instance) {
      injectVprTicketOverlayFields(instance);
    }

    public final void injectLoyaltyBannerFields(LoyaltyBanner instance) {
      // The loyalty banner gets the scoped flags, marketing repo and image downloader plus a new
      // AnalyticsTracker.
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      instance.marketingRepo = singletonCImpl.marketingRepoProvider.get();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }

    public final void injectNavigationBarFields(NavigationBar instance) {
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
      // navigationHelper() gives each navigation bar its own helper, with its own MovieHelper and
      // LoginTimeoutChecker inside.
      instance.navHelper = singletonCImpl.navigationHelper();
      instance.sharedPrefsManager = singletonCImpl.sharedPrefsManagerProvider.get();
    }

    public final void injectStudioBannerFields(StudioBanner instance) {
      // The studio banner's three fields are all scoped, so every banner shares them.
      instance.marketingRepo = singletonCImpl.marketingRepoProvider.get();
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
    }

    // the ad view
    @Override
    public void injectBrabelioAdView(com.brabelio.material.customview.BrabelioAdView instance) {
      // The ad view receives the scoped flags, session config and marketing repo, the scoped
      // controller at id 47, and a new WebViewPoster.
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      instance.sessionConfig = singletonCImpl.sessionConfigProvider.get();
      instance.marketingRepo = singletonCImpl.marketingRepoProvider.get();
      instance.oneTrust = singletonCImpl.oneTrustControllerProvider.get();
      instance.webViewHelper = singletonCImpl.webViewPoster();
    }

    public final void injectVprTicketOverlayFields(VprTicketOverlay instance) {
      instance.imageDownloader = singletonCImpl.imageDownloaderProvider.get();
    }

    // the custom views
    @Override
    public void injectTheaterListFilter(TheaterListFilter instance) {
      instance.featureFlags = singletonCImpl.featureFlagsProvider.get();
      // theaterRepository() builds a new TheaterRepository each time and assigns its service and
      // tracker fields, so every filter view holds its own repository.
      instance.theaterRepo = singletonCImpl.theaterRepository();
      instance.analyticsTracker = singletonCImpl.analyticsTracker();
    }

    @Override
    public void injectFanAlertButton(FanAlertButton instance) {
      // Each button gets its own FanAlertController, built over the application context with new
      // default email and save use cases.
      instance.fanAlertController = singletonCImpl.fanAlertController();
    }

    // the seat map views
    @Override
    public void injectSeatMapView(SeatMapView instance) {
      // The seat map view and its render view both receive the one scoped ShowtimeRepository.
      instance.showtimeRepo = singletonCImpl.showtimeRepositoryProvider.get();
    }

    @Override
    public void injectSeatMapRenderView(SeatMapRenderView instance) {
      instance.showtimeRepo = singletonCImpl.showtimeRepositoryProvider.get();
      // SeatMapHelper is constructed inline with no arguments, so each render view has its own
      // helper.
      instance.seatMapHelper = new SeatMapHelper();
      instance.values = singletonCImpl.valueConfigsProvider.get();
    }
  }

  /**
   * Entry to the root graph. Callers set the application context module, and then build() creates
   * SingletonCImpl.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the root component's one required module. The setter may be called again, and the
   * last non-null value is the one used.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {}

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with NullPointerException.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponents.SingletonComponent build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called, since
      // every context-taking binding reads the application context from this module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }

    // The module is only checked for null.
    @Deprecated
    public Builder fragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }
  }

  /**
   * Root component. Besides the scoped providers and unscoped factory methods, it implements the
   * receivers' injectors and several entry-point interfaces. Code outside field injection can
   * therefore fetch bindings by casting the root component to the interface it needs.
   */
  public static final class SingletonCImpl extends AppComponents.SingletonComponent
      // the receivers' injectors; the claim provider
      implements BrabelioInstallReceiver_GeneratedInjector, BrabelioNotificationReceiver_GeneratedInjector,
      BrabelioSliceProvider.SliceEntryPoint, AppServicesEntryPoint, unnamed.MovieDetailsInfoEntryPoint,
      // the movie info row's and the promotion modal's entry points
      unnamed.NavComponent, unnamed.PromoDependencies,
      // the fan alert dialog's entry point
      FanAlertDialog.Dependencies,
      // the offer details' view model
      unnamed.OfferViewModel.Dependencies,
      // the movie details' showtimes components
      unnamed.PerformancesComponent,
      // the movie's video list
      unnamed.VideoDependencies,
      // the movie page's ad banner and studio banner
      unnamed.AdSettingsHolder, unnamed.StudioBannerDependencies,
      // the movie page's fan alert sign-up
      unnamed.FanAlertDependencies,
      // the concessions tooltips
      unnamed.ConcessionsTooltipDependencies {
    /**
     * initialize() fills these fields, and the switching providers read them lazily. A field read
     * before initialize() finishes would be null.
     */
    public Provider<BuildConfigSource> buildConfigSourceProvider;
    public Provider<ConfigMap> configMapProvider;
    public Provider<ValueConfigs> valueConfigsProvider;
    public Provider<SessionConfig> sessionConfigProvider;
    public Provider<UrlConfig> urlConfigProvider;
    public Provider<CacheManager> cacheManagerProvider;
    public Provider<FirebaseTracker> firebaseTrackerProvider;
    public Provider<NotificationHelper> notificationHelperProvider;
    public Provider<LifecycleLauncher> lifecycleLauncherProvider;
    public Provider<AppsFlyerController> appsFlyerControllerProvider;
    public Provider<InAppUpdateController> inAppUpdateControllerProvider;
    public Provider<ImageDownloader> imageDownloaderProvider;
    public Provider<BrabelioUrlConfig> brabelioUrlConfigProvider;
    public Provider<AmenityManager> amenityManagerProvider;
    public Provider<TheaterManager> theaterManagerProvider;
    public Provider<AdobeTracker> adobeTrackerProvider;
    public Provider<AmplifyWrapper> amplifyWrapperProvider;
    public Provider<AppValues> appValuesProvider;
    public Provider<AppsFlyerTracker> appsFlyerTrackerProvider;
    public Provider<AuthCoordinator> authCoordinatorProvider;
    public Provider<BlueKaiTracker> blueKaiTrackerProvider;
    public Provider<BrabelioApiCacheKeys> brabelioApiCacheKeysProvider;
    public Provider<BrabelioApiService> brabelioApiServiceProvider;
    public Provider<BusinessDateController> businessDateControllerProvider;
    public Provider<CertPinningServiceProvider> certPinningServiceProviderProvider;
    public Provider<CityCircleController> cityCircleControllerProvider;
    public Provider<ComponentFactory> componentFactoryProvider;
    public Provider<ComscoreTracker> comscoreTrackerProvider;
    public Provider<ConfigurationRepository> configurationRepositoryProvider;
    public Provider<CustomerController> customerControllerProvider;
    public Provider<CustomerRepository> customerRepositoryProvider;
    public Provider<DatabaseManager> databaseManagerProvider;
    public Provider<DebugSettings> debugSettingsProvider;
    public Provider<FanAlertEvents> fanAlertEventsProvider;
    public Provider<FeatureFlags> featureFlagsProvider;
    public Provider<FrdiCacheKeys> frdiCacheKeysProvider;
    public Provider<LegacyApiService> legacyApiServiceProvider;
    public Provider<LegalPrivacyRepository> legalPrivacyRepositoryProvider;
    public Provider<LocationHelper> locationHelperProvider;
    public Provider<LocationRepository> locationRepositoryProvider;
    public Provider<MarketingRepo> marketingRepoProvider;
    public Provider<MobileSponsorshipSource> mobileSponsorshipSourceProvider;
    public Provider<MovieRepository> movieRepositoryProvider;
    // the performer repository (the performer page)
    public Provider<PerformerRepository> performerRepositoryProvider;
    public Provider<MovieSorter> movieSorterProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<OfflineStore> offlineStoreProvider;
    public Provider<OneTrustController> oneTrustControllerProvider;
    public Provider<PurchaseRepository> purchaseRepositoryProvider;
    public Provider<PurchasesStateHolder> purchasesStateHolderProvider;
    public Provider<PushNotificationController> pushNotificationControllerProvider;
    public Provider<SailthruWrapper> sailthruWrapperProvider;
    public Provider<SearchRepository> searchRepositoryProvider;
    public Provider<ShapeController> shapeControllerProvider;
    public Provider<SharedPrefsManager> sharedPrefsManagerProvider;
    public Provider<ShowtimeRepository> showtimeRepositoryProvider;
    public Provider<SimpleCacheKeys> simpleCacheKeysProvider;
    public Provider<SimpleService> simpleServiceProvider;
    public Provider<StreamingCacheKeys> streamingCacheKeysProvider;
    public Provider<StreamingService> streamingServiceProvider;
    public Provider<TargetController> targetControllerProvider;
    public Provider<TarsCacheKeys> tarsCacheKeysProvider;
    public Provider<TarsService> tarsServiceProvider;
    public Provider<TheaterHelper> theaterHelperProvider;
    public Provider<TheaterListRepository> theaterListRepositoryProvider;
    public Provider<UpdateFanAlertComplete> updateFanAlertCompleteProvider;
    public Provider<VeneerCacheKeys> veneerCacheKeysProvider;
    public Provider<VeneerService> veneerServiceProvider;
    public Provider<WacsService> wacsServiceProvider;
    public Provider<WhatsNextEvents> whatsNextEventsProvider;
    /**
     * Self reference the factory methods read providers through, so calls from child components
     * and from here resolve the same instances.
     */
    public final SingletonCImpl singletonCImpl = this;
    /**
     * Every binding that needs a Context passes this module to
     * ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    public final ApplicationContextModule applicationContextModule;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      applicationContextModule = applicationContextModuleParam;
      // initialize() only creates wrappers, so constructing the root builds no singleton; each is
      // built on its first get().
      initialize(applicationContextModuleParam);
    }

    /**
     * Each scoped binding is a switching provider wrapped in DoubleCheck, so a binding is built
     * on its first get() and that one instance is handed out after.
     */
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here does not matter. Each switching provider reads the other provider
      // fields only when its get() runs, so all that counts is that initialize() completes before
      // the first get().
      this.buildConfigSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<BuildConfigSource>(singletonCImpl, 0));
      this.configMapProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ConfigMap>(singletonCImpl, 1));
      this.valueConfigsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ValueConfigs>(singletonCImpl, 2));
      this.sessionConfigProvider = DoubleCheck.provider(new SingletonSwitchingProvider<SessionConfig>(singletonCImpl, 3));
      this.urlConfigProvider = DoubleCheck.provider(new SingletonSwitchingProvider<UrlConfig>(singletonCImpl, 4));
      this.cacheManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CacheManager>(singletonCImpl, 5));
      this.firebaseTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<FirebaseTracker>(singletonCImpl, 6));
      this.notificationHelperProvider = DoubleCheck.provider(new SingletonSwitchingProvider<NotificationHelper>(singletonCImpl, 7));
      this.lifecycleLauncherProvider = DoubleCheck.provider(new SingletonSwitchingProvider<LifecycleLauncher>(singletonCImpl, 8));
      this.appsFlyerControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AppsFlyerController>(singletonCImpl, 9));
      this.inAppUpdateControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<InAppUpdateController>(singletonCImpl, 10));
      this.imageDownloaderProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ImageDownloader>(singletonCImpl, 11));
      this.brabelioUrlConfigProvider = DoubleCheck.provider(new SingletonSwitchingProvider<BrabelioUrlConfig>(singletonCImpl, 12));
      this.amenityManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AmenityManager>(singletonCImpl, 13));
      this.theaterManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<TheaterManager>(singletonCImpl, 14));
      this.adobeTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AdobeTracker>(singletonCImpl, 15));
      this.amplifyWrapperProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AmplifyWrapper>(singletonCImpl, 16));
      this.appValuesProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AppValues>(singletonCImpl, 17));
      this.appsFlyerTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AppsFlyerTracker>(singletonCImpl, 18));
      this.authCoordinatorProvider = DoubleCheck.provider(new SingletonSwitchingProvider<AuthCoordinator>(singletonCImpl, 19));
      this.blueKaiTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<BlueKaiTracker>(singletonCImpl, 20));
      this.brabelioApiCacheKeysProvider = DoubleCheck.provider(new SingletonSwitchingProvider<BrabelioApiCacheKeys>(singletonCImpl, 21));
      this.brabelioApiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<BrabelioApiService>(singletonCImpl, 22));
      this.businessDateControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<BusinessDateController>(singletonCImpl, 23));
      this.certPinningServiceProviderProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CertPinningServiceProvider>(singletonCImpl, 24));
      this.cityCircleControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CityCircleController>(singletonCImpl, 25));
      this.componentFactoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ComponentFactory>(singletonCImpl, 26));
      this.comscoreTrackerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ComscoreTracker>(singletonCImpl, 27));
      this.configurationRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ConfigurationRepository>(singletonCImpl, 28));
      this.customerControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomerController>(singletonCImpl, 29));
      this.customerRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<CustomerRepository>(singletonCImpl, 30));
      this.databaseManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<DatabaseManager>(singletonCImpl, 31));
      this.debugSettingsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<DebugSettings>(singletonCImpl, 32));
      this.fanAlertEventsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<FanAlertEvents>(singletonCImpl, 33));
      // Trace: the first featureFlagsProvider.get() runs case 34, which asks configMapProvider for
      // case 1, which asks buildConfigSourceProvider for case 0. Later feature flag requests
      // return the memoized instance, and ValueConfigs or SessionConfig reuse the ConfigMap
      // already built.
      this.featureFlagsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<FeatureFlags>(singletonCImpl, 34));
      this.frdiCacheKeysProvider = DoubleCheck.provider(new SingletonSwitchingProvider<FrdiCacheKeys>(singletonCImpl, 35));
      this.legacyApiServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<LegacyApiService>(singletonCImpl, 36));
      this.legalPrivacyRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<LegalPrivacyRepository>(singletonCImpl, 37));
      this.locationHelperProvider = DoubleCheck.provider(new SingletonSwitchingProvider<LocationHelper>(singletonCImpl, 38));
      this.locationRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<LocationRepository>(singletonCImpl, 39));
      this.marketingRepoProvider = DoubleCheck.provider(new SingletonSwitchingProvider<MarketingRepo>(singletonCImpl, 40));
      this.mobileSponsorshipSourceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<MobileSponsorshipSource>(singletonCImpl, 41));
      this.movieRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<MovieRepository>(singletonCImpl, 42));
      // the performer repository (the performer page)
      this.performerRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<PerformerRepository>(singletonCImpl, 160));
      this.movieSorterProvider = DoubleCheck.provider(new SingletonSwitchingProvider<MovieSorter>(singletonCImpl, 43));
      this.navigatorProvider = DoubleCheck.provider(new SingletonSwitchingProvider<Navigator>(singletonCImpl, 44));
      this.notificationManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<NotificationManager>(singletonCImpl, 45));
      this.offlineStoreProvider = DoubleCheck.provider(new SingletonSwitchingProvider<OfflineStore>(singletonCImpl, 46));
      this.oneTrustControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<OneTrustController>(singletonCImpl, 47));
      this.purchaseRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<PurchaseRepository>(singletonCImpl, 48));
      this.purchasesStateHolderProvider = DoubleCheck.provider(new SingletonSwitchingProvider<PurchasesStateHolder>(singletonCImpl, 49));
      this.pushNotificationControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<PushNotificationController>(singletonCImpl, 50));
      this.sailthruWrapperProvider = DoubleCheck.provider(new SingletonSwitchingProvider<SailthruWrapper>(singletonCImpl, 51));
      this.searchRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<SearchRepository>(singletonCImpl, 52));
      this.shapeControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ShapeController>(singletonCImpl, 53));
      this.sharedPrefsManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<SharedPrefsManager>(singletonCImpl, 54));
      this.showtimeRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<ShowtimeRepository>(singletonCImpl, 55));
      this.simpleCacheKeysProvider = DoubleCheck.provider(new SingletonSwitchingProvider<SimpleCacheKeys>(singletonCImpl, 56));
      this.simpleServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<SimpleService>(singletonCImpl, 57));
      this.streamingCacheKeysProvider = DoubleCheck.provider(new SingletonSwitchingProvider<StreamingCacheKeys>(singletonCImpl, 58));
      this.streamingServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<StreamingService>(singletonCImpl, 59));
      this.targetControllerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<TargetController>(singletonCImpl, 60));
      this.tarsCacheKeysProvider = DoubleCheck.provider(new SingletonSwitchingProvider<TarsCacheKeys>(singletonCImpl, 61));
      this.tarsServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<TarsService>(singletonCImpl, 62));
      this.theaterHelperProvider = DoubleCheck.provider(new SingletonSwitchingProvider<TheaterHelper>(singletonCImpl, 63));
      this.theaterListRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<TheaterListRepository>(singletonCImpl, 64));
      this.updateFanAlertCompleteProvider = DoubleCheck.provider(new SingletonSwitchingProvider<UpdateFanAlertComplete>(singletonCImpl, 65));
      this.veneerCacheKeysProvider = DoubleCheck.provider(new SingletonSwitchingProvider<VeneerCacheKeys>(singletonCImpl, 66));
      this.veneerServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<VeneerService>(singletonCImpl, 67));
      this.wacsServiceProvider = DoubleCheck.provider(new SingletonSwitchingProvider<WacsService>(singletonCImpl, 68));
      this.whatsNextEventsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<WhatsNextEvents>(singletonCImpl, 69));
    }

    @Override
    public UrlConfig urlConfig() {
      // Entry-point accessor; returns the same UrlConfig that every binding built from id 4
      // receives.
      return urlConfigProvider.get();
    }

    @Override
    public SessionConfig sessionConfig() {
      return sessionConfigProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call gives a new builder, and each of its build() calls makes a new retained
      // component. The retained lifecycle is per retained component, not per root.
      return new HiltComponents.ActivityRetainedComponentBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder per call, each tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    // the entry points of the movie screens' components
    @Override
    public unnamed.MovieDetailsInfoUseCase getModel() {
      // Not memoized: each call wraps the scoped movie repository in a new
      // MovieDetailsInfoUseCase. movieDataSource() and getMovieRepository() delegate here, so they
      // too return new objects.
      return new unnamed.MovieDetailsInfoUseCase(movieRepositoryProvider.get());
    }

    // the movie info row's entry point (the others of its members are the graph's own)
    @Override
    public unnamed.AuthCodeSwitch authSwitch() {
      // Delegates to the unscoped factory, so each entry-point call builds a new AuthCodeSwitch.
      return authCodeSwitch();
    }

    @Override
    public FeatureFlags featureFlags() {
      // The entry-point accessors from here on that read a provider return the app-wide scoped
      // instance.
      return featureFlagsProvider.get();
    }

    @Override
    public MovieRepository movieRepository() {
      return movieRepositoryProvider.get();
    }

    @Override
    public Navigator navigator() {
      return navigatorProvider.get();
    }

    @Override
    public CustomerController customerController() {
      return customerControllerProvider.get();
    }

    @Override
    public SharedPrefsManager sharedPrefs() {
      return sharedPrefsManagerProvider.get();
    }

    @Override
    public unnamed.MovieDetailsInfoUseCase movieDataSource() {
      return getModel();
    }

    @Override
    public AnalyticsTracker analytics() {
      // Each analytics() call returns a new AnalyticsTracker, though every one holds the same
      // scoped trackers.
      return analyticsTracker();
    }

    @Override
    public void injectTimeChangeReceiver(TimeChangeReceiver timeChangeReceiver) {
      // The instance returned by injectTimeChangeReceiver2 is discarded; the receiver's field is
      // set in place.
      injectTimeChangeReceiver2(timeChangeReceiver);
    }

    // the install receiver marks the referrer sent; the reminder receiver finds the
    // kept order and builds the directions to its theater.
    @Override
    public void injectBrabelioInstallReceiver(BrabelioInstallReceiver instance) {
      // The install receiver gets only the scoped SharedPrefsManager.
      instance.sharedPrefsManager = sharedPrefsManagerProvider.get();
    }

    @Override
    public void injectBrabelioNotificationReceiver(BrabelioNotificationReceiver instance) {
      // A new CrossAppHelper per receiver injection, next to the scoped DatabaseManager.
      instance.crossAppHelper = crossAppHelper();
      instance.databaseManager = databaseManagerProvider.get();
    }

    // the slice provider's movie search (over the app's search) and what AppServices
    // hands out (the review service's movie repository, the image downloader).
    public volatile MovieSearchRepository movieSearchRepository;

    @Override
    public MovieSearchRepository getRepository() {
      // Double-checked lazy creation. The volatile field publishes a fully built repository to
      // other threads, and the check inside synchronized keeps two racing threads from both
      // building one. Only the first call reads searchRepositoryProvider.
      if (movieSearchRepository == null) {
        synchronized (this) {
          if (movieSearchRepository == null) {
            movieSearchRepository = new MovieSearchRepository(searchRepositoryProvider.get());
          }
        }
      }
      return movieSearchRepository;
    }

    @Override
    public MovieRepository appServicesMovieRepository() {
      // These accessors return the scoped instances, so services outside injection see the same
      // objects the screens do.
      return movieRepositoryProvider.get();
    }

    @Override
    public ImageDownloader appServicesImageDownloader() {
      return imageDownloaderProvider.get();
    }

    @Override
    public CustomerController appServicesCustomerController() {
      return customerControllerProvider.get();
    }

    @Override
    public BrabelioUrlConfig appServicesUrlConfig() {
      return brabelioUrlConfigProvider.get();
    }

    @Override
    public DebugSettings appServicesDebugSettings() {
      return debugSettingsProvider.get();
    }

    @Override
    public DatabaseManager appServicesDatabaseManager() {
      return databaseManagerProvider.get();
    }

    @Override
    public SpecialOffersController offerViewModelOffersController() {
      // Unscoped: each call builds a new SpecialOffersController over the scoped marketing repo
      // and ValueConfigs.
      return specialOffersController();
    }

    // The receiver keeps the app's one clock, the one every screen reads.
    public final TimeChangeReceiver injectTimeChangeReceiver2(TimeChangeReceiver instance) {
      // The clock is not a graph binding: it comes from AppSettings.getInstance() at each
      // injection, and the static setter stores it on the receiver.
      TimeChangeReceiverInjector.injectClock(instance, AppSettings.getInstance());
      return instance;
    }

    // The classes that have no scope: each call builds a new one with its
    // @Inject constructor, as Dagger does for an unscoped binding.

    public final ActivityBehavior activityBehavior() {
      // Built new for each activity. Its arguments mix the scoped config, launcher, location
      // helper and prefs with a fresh ConfigInitHelper, PurchasesHelper, IdentityController,
      // AnalyticsTracker, AuthenticationHelper and AuthCodeSwitch.
      return new ActivityBehavior(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.inAppUpdateControllerProvider.get(),
          singletonCImpl.configurationRepositoryProvider.get(),
          singletonCImpl.lifecycleLauncherProvider.get(), singletonCImpl.sessionConfigProvider.get(),
          singletonCImpl.valueConfigsProvider.get(), singletonCImpl.configInitHelper(),
          singletonCImpl.purchasesHelper(), singletonCImpl.identityController(),
          singletonCImpl.locationHelperProvider.get(), singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.analyticsTracker(), singletonCImpl.sharedPrefsManagerProvider.get(),
          singletonCImpl.authenticationHelper(), singletonCImpl.authCodeSwitch(),
          singletonCImpl.sailthruWrapperProvider.get());
    }

    public final AnalyticsTracker analyticsTracker() {
      // Every call makes a new tracker and a new PerformanceHelper. The trackers, flags, customer
      // controller, prefs and notification helper it receives are scoped, so all AnalyticsTracker
      // instances hold the same underlying objects.
      return new AnalyticsTracker(singletonCImpl.performanceHelper(),
          singletonCImpl.featureFlagsProvider.get(), singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.sailthruWrapperProvider.get(),
          singletonCImpl.adobeTrackerProvider.get(), singletonCImpl.firebaseTrackerProvider.get(),
          singletonCImpl.blueKaiTrackerProvider.get(), singletonCImpl.comscoreTrackerProvider.get(),
          singletonCImpl.appsFlyerTrackerProvider.get(),
          singletonCImpl.notificationHelperProvider.get());
    }

    // The test environment the admin tools chose (AppEnvironment.instance): read on each call, so a switch shows at once.
    public final AppEnvironment appEnvironment() {
      // CustomerController and TheaterHelper receive this value once, when their scoped instance
      // is first built.
      return AppEnvironment.current();
    }

    public final AuthCodeSwitch authCodeSwitch() {
      // A new switch per call, and building it also builds an AnalyticsTracker and a
      // PerformanceHelper. Its auth coordinator is scoped, and that coordinator's first get()
      // builds the whole sign-in use case chain.
      return new AuthCodeSwitch(singletonCImpl.featureFlagsProvider.get(),
          singletonCImpl.sessionConfigProvider.get(), singletonCImpl.authCoordinatorProvider.get(),
          singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.customerRepositoryProvider.get(), singletonCImpl.movieRepositoryProvider.get(),
          singletonCImpl.analyticsTracker());
    }

    public final AuthenticationHelper authenticationHelper() {
      // Each call builds a fresh helper. Its scoped arguments include the push notification
      // controller, notification manager, database, customer controller and repository, prefs,
      // purchase repository and ValueConfigs.
      return new AuthenticationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.pushNotificationControllerProvider.get(),
          singletonCImpl.notificationManagerProvider.get(), singletonCImpl.performanceHelper(),
          singletonCImpl.favoritesController(), singletonCImpl.favoritesRepository(),
          singletonCImpl.databaseManagerProvider.get(), singletonCImpl.sailthruWrapperProvider.get(),
          singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.customerRepositoryProvider.get(),
          singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker(),
          singletonCImpl.purchaseRepositoryProvider.get(), singletonCImpl.valueConfigsProvider.get());
    }

    public final CacheKeys cacheKeys() {
      // A no-argument class; each FrdiService gets its own CacheKeys through this call.
      return new CacheKeys();
    }

    public final CognitoCallTask cognitoCallTask() {
      // A new task per call. It shares the scoped ValueConfigs and the certificate pinning
      // provider at id 24.
      return new CognitoCallTask(singletonCImpl.valueConfigsProvider.get(),
          singletonCImpl.certPinningServiceProviderProvider.get());
    }

    public final ConcessionSettingsUseCase concessionSettingsUseCase() {
      return new ConcessionSettingsUseCase();
    }

    public final ConfigInitHelper configInitHelper() {
      // ConfigInitHelper wraps the scoped ConfigMap; activityBehavior() is its caller here.
      return new ConfigInitHelper(singletonCImpl.configMapProvider.get());
    }

    public final ConsolidationFilter consolidationFilter() {
      return new ConsolidationFilter();
    }

    public final CrossAppHelper crossAppHelper() {
      return new CrossAppHelper(singletonCImpl.performanceHelper(),
          singletonCImpl.locationHelperProvider.get());
    }

    public final CutOffCheck cutOffCheck() {
      return new CutOffCheck();
    }

    public final DefaultFanAlertEmailUseCases defaultFanAlertEmailUseCases() {
      // A new instance over the scoped prefs. fanAlertController() and
      // getFanAlertLegalTextSeenUseCase() each create their own.
      return new DefaultFanAlertEmailUseCases(singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final ExtractIdTokenValues extractIdTokenValues() {
      // Used only by refreshTokensUseCase(). Each call builds a new extractor over the wrapper at
      // id 16 and the customer controller.
      return new ExtractIdTokenValues(singletonCImpl.amplifyWrapperProvider.get(),
          singletonCImpl.customerControllerProvider.get());
    }

    public final FanAlertController fanAlertController() {
      // The controller's context, repositories and helpers are shared. The default email and save
      // use cases are new for each controller.
      return new FanAlertController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.pushNotificationControllerProvider.get(),
          singletonCImpl.businessDateControllerProvider.get(),
          singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.showtimeRepositoryProvider.get(),
          singletonCImpl.locationHelperProvider.get(), singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.defaultFanAlertEmailUseCases(), singletonCImpl.saveMovieFanAlertUseCase());
    }

    public final FanAlertForm fanAlertForm() {
      // Each form is new, but every form wraps the one scoped FanAlertEvents.
      return new FanAlertForm(singletonCImpl.fanAlertEventsProvider.get());
    }

    public final FanAlertInfoDialog fanAlertInfoDialog() {
      // No-argument classes here and in the next two methods, built new on every call.
      return new FanAlertInfoDialog();
    }

    public final FanAlertUiEventHandler fanAlertUiEventHandler() {
      return new FanAlertUiEventHandler();
    }

    public final FanAlertUiStateChange fanAlertUiStateChange() {
      return new FanAlertUiStateChange();
    }

    public final FavoritesController favoritesController() {
      // The controller gets its own FavoritesRepository from favoritesRepository(). A caller that
      // also asks for favoritesRepository() therefore holds a second, separate repository.
      return new FavoritesController(singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.favoritesRepository(), singletonCImpl.analyticsTracker(),
          singletonCImpl.notificationManagerProvider.get());
    }

    public final FavoritesRepository favoritesRepository() {
      // Each repository gets a new FrdiService, AnalyticsTracker and FrdiResponseMapper over the
      // application context.
      return new FavoritesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.frdiService(), singletonCImpl.analyticsTracker(),
          singletonCImpl.frdiResponseMapper());
    }

    // the theaters' store and chain list (built at each use, its members injected)
    public final TheaterRepository theaterRepository() {
      // Constructed over the application context, then its public fields are assigned before
      // return, so no caller sees it without its service and tracker.
      TheaterRepository repository = new TheaterRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
      repository.tarsService = singletonCImpl.tarsServiceProvider.get();
      repository.analyticsTracker = singletonCImpl.analyticsTracker();
      return repository;
    }

    public final FilterOrdersConsideringConcessions filterOrdersConsideringConcessions() {
      return new FilterOrdersConsideringConcessions();
    }

    public final FrdiResponseMapper frdiResponseMapper() {
      return new FrdiResponseMapper();
    }

    public final FrdiService frdiService() {
      // The heaviest unscoped factory. Each call makes a new FrdiService with a new UrlHelper,
      // PostBuilder, MovieHelper, CognitoCallTask and CacheKeys over many scoped services. The
      // scoped repositories at ids 30, 42, 52, 55, 64 and 160 each keep the one built at their
      // creation.
      return new FrdiService(singletonCImpl.featureFlagsProvider.get(),
          singletonCImpl.valueConfigsProvider.get(), singletonCImpl.amenityManagerProvider.get(),
          singletonCImpl.urlHelper(), singletonCImpl.locationHelperProvider.get(),
          singletonCImpl.postBuilder(), singletonCImpl.theaterManagerProvider.get(),
          singletonCImpl.databaseManagerProvider.get(), singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.cacheManagerProvider.get(),
          singletonCImpl.movieHelper(), singletonCImpl.movieSorterProvider.get(),
          singletonCImpl.certPinningServiceProviderProvider.get(),
          singletonCImpl.shapeControllerProvider.get(), singletonCImpl.cognitoCallTask(),
          singletonCImpl.brabelioUrlConfigProvider.get(), singletonCImpl.cacheKeys());
    }

    public final GetAllPurchasesUseCase getAllPurchasesUseCase() {
      // Wraps a new PurchasesHelper, which brings its own OrderHelper and PerformanceHelper.
      return new GetAllPurchasesUseCase(singletonCImpl.purchasesHelper());
    }

    public final GetClientIdUseCase getClientIdUseCase() {
      return new GetClientIdUseCase(singletonCImpl.valueConfigsProvider.get());
    }

    public final GetConcessionsForTicketOrderUseCase getConcessionsForTicketOrderUseCase() {
      return new GetConcessionsForTicketOrderUseCase();
    }

    public final GetUpcomingAndPastPurchasesUseCase getUpcomingAndPastPurchasesUseCase() {
      // Builds a new use case chain on each call. PurchasesStateHolder is scoped, so every
      // purchases view model's use case holds the same state holder.
      return new GetUpcomingAndPastPurchasesUseCase(singletonCImpl.getAllPurchasesUseCase(),
          singletonCImpl.getConcessionsForTicketOrderUseCase(),
          singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.purchaseRepositoryProvider.get(), singletonCImpl.orderHelper(),
          singletonCImpl.valueConfigsProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get(),
          singletonCImpl.databaseManagerProvider.get(), singletonCImpl.syncNotifications(),
          singletonCImpl.purchasesStateHolderProvider.get(),
          singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.movieHelper(),
          singletonCImpl.authCodeSwitch());
    }

    public final HandleFanAlertUiEvents handleFanAlertUiEvents() {
      // Wraps its own FanAlertUiEventHandler.
      return new HandleFanAlertUiEvents(singletonCImpl.fanAlertUiEventHandler());
    }

    public final HandleSignInUseCase handleSignInUseCase() {
      // Seven sub-use cases, each built new: resume session, favorite theaters, customer info,
      // tagging, purchase history, loyalty cards and login tracking.
      return new HandleSignInUseCase(singletonCImpl.resumeSessionUseCase(),
          singletonCImpl.syncFavoriteTheatersUseCase(), singletonCImpl.syncCustomerInfoUseCase(),
          singletonCImpl.tagCustomerInfoUseCase(), singletonCImpl.syncPurchaseHistoryUseCase(),
          singletonCImpl.syncLoyaltyCardsUseCase(), singletonCImpl.trackLoginUseCase());
    }

    public final HandleSignOutUseCase handleSignOutUseCase() {
      // A new FavoritesController here brings its own FavoritesRepository and FrdiService.
      return new HandleSignOutUseCase(singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.favoritesController(), singletonCImpl.pushNotificationControllerProvider.get());
    }

    public final HandleSignUpUseCase handleSignUpUseCase() {
      // Builds its own HandleSignInUseCase. The auth coordinator thus ends up with two separate
      // sign-in chains: the one it is given directly and the one inside sign-up.
      return new HandleSignUpUseCase(singletonCImpl.customerControllerProvider.get(), singletonCImpl.amplifyWrapperProvider.get(),
          singletonCImpl.handleSignInUseCase());
    }

    public final HandleUserUpdatedUseCase handleUserUpdatedUseCase() {
      return new HandleUserUpdatedUseCase(singletonCImpl.customerControllerProvider.get());
    }

    public final HomeUseCaseGroup homeUseCaseGroup() {
      // Argument order follows HomeUseCaseGroup's constructor: promo, purchases, concessions,
      // offers, banner, featured, coming soon, nearby theaters, then today's showtimes.
      return new HomeUseCaseGroup(singletonCImpl.promoUseCase(), singletonCImpl.purchasesUseCase(),
          singletonCImpl.concessionsUseCase(), singletonCImpl.offersUseCase(),
          singletonCImpl.bannerUseCase(), singletonCImpl.featuredMoviesUseCase(),
          singletonCImpl.comingSoonUseCase(), singletonCImpl.nearbyTheatersUseCase(),
          singletonCImpl.todayShowtimesUseCase());
    }

    public final HomeUseCaseGroup.FeaturedMoviesUseCase featuredMoviesUseCase() {
      // The featured, coming soon and today's showtimes use cases each call frdiService()
      // themselves, so they hold three different FrdiService instances.
      return new HomeUseCaseGroup.FeaturedMoviesUseCase(singletonCImpl.frdiService(),
          singletonCImpl.movieHelper());
    }

    public final HomeUseCaseGroup.ComingSoonUseCase comingSoonUseCase() {
      return new HomeUseCaseGroup.ComingSoonUseCase(singletonCImpl.frdiService(),
          singletonCImpl.movieHelper());
    }

    public final HomeUseCaseGroup.NearbyTheatersUseCase nearbyTheatersUseCase() {
      // Uses the scoped theater list repository and LocationHelper, so it creates nothing new
      // besides itself.
      return new HomeUseCaseGroup.NearbyTheatersUseCase(singletonCImpl.theaterListRepositoryProvider.get(),
          singletonCImpl.locationHelperProvider.get());
    }

    public final HomeUseCaseGroup.TodayShowtimesUseCase todayShowtimesUseCase() {
      return new HomeUseCaseGroup.TodayShowtimesUseCase(singletonCImpl.frdiService(),
          singletonCImpl.movieRepositoryProvider.get(), singletonCImpl.locationHelperProvider.get());
    }

    public final HomeUseCaseGroup.BannerUseCase bannerUseCase() {
      return new HomeUseCaseGroup.BannerUseCase(singletonCImpl.marketingRepoProvider.get());
    }

    public final HomeUseCaseGroup.ConcessionsUseCase concessionsUseCase() {
      // The concessions and purchases use cases each get their own
      // FilterOrdersConsideringConcessions over the same scoped purchase repository.
      return new HomeUseCaseGroup.ConcessionsUseCase(singletonCImpl.purchaseRepositoryProvider.get(),
          singletonCImpl.filterOrdersConsideringConcessions());
    }

    public final HomeUseCaseGroup.OffersUseCase offersUseCase() {
      return new HomeUseCaseGroup.OffersUseCase(singletonCImpl.specialOffersController());
    }

    public final HomeUseCaseGroup.PromoUseCase promoUseCase() {
      return new HomeUseCaseGroup.PromoUseCase();
    }

    public final HomeUseCaseGroup.PurchasesUseCase purchasesUseCase() {
      return new HomeUseCaseGroup.PurchasesUseCase(singletonCImpl.purchaseRepositoryProvider.get(),
          singletonCImpl.filterOrdersConsideringConcessions());
    }

    public final IdentityController identityController() {
      // A new controller per call over the scoped prefs. The deep link, gift card and web purchase
      // screens and activityBehavior() each hold their own.
      return new IdentityController(singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final InAppReviewController inAppReviewController() {
      return new InAppReviewController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final LocationStateHolder locationStateHolder() {
      return new LocationStateHolder(singletonCImpl.locationHelperProvider.get());
    }

    // No @Inject constructor: built with its one constructor on each call.
    public final LoginTimeoutChecker loginTimeoutChecker() {
      return new LoginTimeoutChecker(singletonCImpl.sharedPrefsManagerProvider.get(),
          singletonCImpl.valueConfigsProvider.get());
    }

    public final MovieAdController movieAdController() {
      // Built over the application context with a new PurchasesHelper and AnalyticsTracker; only
      // LaunchAdViewModel takes it here.
      return new MovieAdController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.featureFlagsProvider.get(), singletonCImpl.movieRepositoryProvider.get(),
          singletonCImpl.purchasesHelper(), singletonCImpl.locationHelperProvider.get(),
          singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.analyticsTracker());
    }

    public final MovieEventTracker movieEventTracker() {
      // Each MovieEventTracker gets a new Tracker, which in turn gets a new AnalyticsTracker.
      return new MovieEventTracker(singletonCImpl.tracker());
    }

    public final MovieHelper movieHelper() {
      // Every MovieHelper wraps the single scoped OfflineStore, so the helpers differ as objects
      // but read one store.
      return new MovieHelper(singletonCImpl.offlineStoreProvider.get());
    }

    public final NavigationHelper navigationHelper() {
      // A new helper per call with its own MovieHelper and LoginTimeoutChecker; the prefs, values
      // and customer controller are scoped.
      return new NavigationHelper(singletonCImpl.valueConfigsProvider.get(),
          singletonCImpl.movieHelper(), singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.loginTimeoutChecker(), singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final NotificationsManager notificationsManager() {
      return new NotificationsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public final OrderHelper orderHelper() {
      // Each OrderHelper gets a new PerformanceHelper. purchasesHelper() calls this, so every
      // PurchasesHelper carries its own OrderHelper.
      return new OrderHelper(singletonCImpl.performanceHelper(),
          singletonCImpl.valueConfigsProvider.get(), singletonCImpl.databaseManagerProvider.get());
    }

    public final PerformanceHelper performanceHelper() {
      // PerformanceHelper needs only ValueConfigs and is built new on every call, including inside
      // each analyticsTracker() call.
      return new PerformanceHelper(singletonCImpl.valueConfigsProvider.get());
    }

    // the concessions tooltips (ConcessionsTooltipDependencies; the others of its members
    // are the graph's own)
    @Override
    public ValueConfigs valueConfigs() {
      // Same instance as getValues() below; both read the scoped provider at id 2.
      return valueConfigsProvider.get();
    }

    // the movie page's studio banner (StudioBannerDependencies; its feature flags
    // are featureFlags() above)
    @Override
    public unnamed.StudioBannerRepository studioBannerRepository() {
      // A new repository per call over the scoped marketing repo.
      return new unnamed.StudioBannerRepository(marketingRepoProvider.get());
    }

    // the movie page's fan alert sign-up (FanAlertDependencies; its analytics are
    // getAnalyticsTracker() below)
    @Override
    public unnamed.SponsoredFanAlertInfoUseCase getSponsoredFanAlertInfoUseCase() {
      // A new use case per call over the scoped movie repository.
      return new unnamed.SponsoredFanAlertInfoUseCase(movieRepositoryProvider.get());
    }

    @Override
    public unnamed.LegalLinksUseCase getLegalLinksUseCase() {
      // LegalLinksUseCase reads UrlConfig at id 4, not the app URL config at id 12.
      return new unnamed.LegalLinksUseCase(urlConfigProvider.get());
    }

    @Override
    public FanAlertController getFanAlertController() {
      // Delegates to the unscoped factory, so each call returns a new FanAlertController.
      return fanAlertController();
    }

    @Override
    public unnamed.FanAlertLegalTextSeenUseCase getFanAlertLegalTextSeenUseCase() {
      // Wraps a new DefaultFanAlertEmailUseCases rather than sharing one with any fan alert
      // controller.
      return new unnamed.FanAlertLegalTextSeenUseCase(defaultFanAlertEmailUseCases());
    }

    @Override
    public unnamed.AddFanAlertCompleteUseCase getAddFanAlertCompleteUseCase() {
      return new unnamed.AddFanAlertCompleteUseCase(sharedPrefsManagerProvider.get());
    }

    @Override
    public unnamed.MovieDetailsInfoUseCase getMovieRepository() {
      // Returns getModel()'s result, a new MovieDetailsInfoUseCase on each call.
      return getModel();
    }

    // the movie page's ad banner (AdSettingsHolder)
    @Override
    public LocationHelper locationHelper() {
      // Scoped: the same LocationHelper every screen and view model receives.
      return locationHelperProvider.get();
    }

    @Override
    public SharedPrefsManager sharedPrefsManager() {
      return sharedPrefsManagerProvider.get();
    }

    // the movie's video list (VideoDependencies; its movie lookup and repository are
    // the movie info row's)
    @Override
    public PushNotificationController pushNotificationController() {
      return pushNotificationControllerProvider.get();
    }

    // the movie details' showtimes components (PerformancesComponent)
    @Override
    public unnamed.PerformanceDataSource getMoviePerformances() {
      // A new data source per call over the scoped showtime repository.
      return new unnamed.PerformanceDataSource(singletonCImpl.showtimeRepositoryProvider.get());
    }

    @Override
    public unnamed.BuildPerformanceListModelUseCase getModelBuilder() {
      // Built new on each call. FormatExtractor and PerformanceFilter are constructed inline,
      // while MovieHelper and PerformanceHelper come from their unscoped factories.
      return new unnamed.BuildPerformanceListModelUseCase(singletonCImpl.movieSorterProvider.get(),
          singletonCImpl.movieHelper(), singletonCImpl.valueConfigsProvider.get(),
          singletonCImpl.featureFlagsProvider.get(), singletonCImpl.performanceHelper(),
          new unnamed.FormatExtractor(), new unnamed.PerformanceFilter());
    }

    @Override
    public ValueConfigs getValues() {
      return singletonCImpl.valueConfigsProvider.get();
    }

    @Override
    public BusinessDateController getBusinessDateController() {
      return singletonCImpl.businessDateControllerProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      // A new AnalyticsTracker on each call, like analytics() above.
      return singletonCImpl.analyticsTracker();
    }

    @Override
    public FavoritesRepository getFavoriteTheatersSource() {
      // A new FavoritesRepository per call, with its own FrdiService.
      return singletonCImpl.favoritesRepository();
    }

    @Override
    public unnamed.MovieDetailsSource getMovieDetails() {
      // Each MovieDetailsSource wraps a new FrdiService rather than one shared with the movie
      // repository.
      return new unnamed.MovieDetailsSource(singletonCImpl.frdiService());
    }

    @Override
    public FeatureFlags getFeatureFlags() {
      return singletonCImpl.featureFlagsProvider.get();
    }

    public final PermissionBehavior permissionBehavior() {
      // PermissionBehavior and the other no-argument classes below are built new on every call and
      // hold no graph state.
      return new PermissionBehavior();
    }

    public final PlatformServicesHelper platformServicesHelper() {
      return new PlatformServicesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final PostBuilder postBuilder() {
      return new PostBuilder();
    }

    public final PurchasesHelper purchasesHelper() {
      // Each PurchasesHelper pairs the scoped DatabaseManager with a new OrderHelper.
      return new PurchasesHelper(singletonCImpl.databaseManagerProvider.get(), singletonCImpl.orderHelper());
    }

    public final RefreshTokensUseCase refreshTokensUseCase() {
      // Combines a new resume session use case, ID token extractor and refresh check with the
      // scoped feature flags. The auth coordinator at id 19 is its only caller here.
      return new RefreshTokensUseCase(singletonCImpl.resumeSessionUseCase(),
          singletonCImpl.extractIdTokenValues(), singletonCImpl.featureFlagsProvider.get(),
          singletonCImpl.shouldRefreshToken());
    }

    public final ResumeSessionUseCase resumeSessionUseCase() {
      // Builds over the wrapper at id 16 and the customer controller. Sign-in and token refresh
      // each hold a separate resume session use case.
      return new ResumeSessionUseCase(singletonCImpl.amplifyWrapperProvider.get(),
          singletonCImpl.customerControllerProvider.get());
    }

    public final SaveMovieFanAlertUseCase saveMovieFanAlertUseCase() {
      return new SaveMovieFanAlertUseCase(singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final ShouldRefreshToken shouldRefreshToken() {
      return new ShouldRefreshToken(singletonCImpl.amplifyWrapperProvider.get());
    }

    public final SpecialOffersController specialOffersController() {
      // A new controller per call. Many view models and the offers entry point each hold their own
      // instance over the scoped marketing repo and ValueConfigs.
      return new SpecialOffersController(singletonCImpl.marketingRepoProvider.get(),
          singletonCImpl.valueConfigsProvider.get());
    }

    public final SyncConcessionsForTicketOrder syncConcessionsForTicketOrder() {
      return new SyncConcessionsForTicketOrder(singletonCImpl.purchaseRepositoryProvider.get(),
          singletonCImpl.databaseManagerProvider.get(), singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final SyncCustomerInfoUseCase syncCustomerInfoUseCase() {
      return new SyncCustomerInfoUseCase(singletonCImpl.customerRepositoryProvider.get(),
          singletonCImpl.customerControllerProvider.get(), singletonCImpl.sessionConfigProvider.get());
    }

    public final SyncFavoriteTheatersUseCase syncFavoriteTheatersUseCase() {
      // Builds its own FavoritesRepository, so the sign-in chain's favorites sync holds a
      // repository separate from any screen's.
      return new SyncFavoriteTheatersUseCase(singletonCImpl.favoritesRepository(),
          singletonCImpl.pushNotificationControllerProvider.get(),
          singletonCImpl.customerControllerProvider.get());
    }

    public final SyncLoyaltyCardsUseCase syncLoyaltyCardsUseCase() {
      return new SyncLoyaltyCardsUseCase(singletonCImpl.customerRepositoryProvider.get(),
          singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.pushNotificationControllerProvider.get());
    }

    public final SyncNotifications syncNotifications() {
      // Carries its own PurchasesHelper; it is built inside getUpcomingAndPastPurchasesUseCase().
      return new SyncNotifications(singletonCImpl.pushNotificationControllerProvider.get(),
          singletonCImpl.purchasesHelper());
    }

    public final SyncPurchaseHistoryUseCase syncPurchaseHistoryUseCase() {
      return new SyncPurchaseHistoryUseCase(singletonCImpl.valueConfigsProvider.get(),
          singletonCImpl.purchaseRepositoryProvider.get(),
          singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.sharedPrefsManagerProvider.get());
    }

    public final TagCustomerInfoUseCase tagCustomerInfoUseCase() {
      return new TagCustomerInfoUseCase(singletonCImpl.customerControllerProvider.get(),
          singletonCImpl.pushNotificationControllerProvider.get());
    }

    public final TrackLoginUseCase trackLoginUseCase() {
      return new TrackLoginUseCase(singletonCImpl.analyticsTracker(),
          singletonCImpl.customerControllerProvider.get());
    }

    public final Tracker tracker() {
      // Each Tracker wraps a new AnalyticsTracker; movieEventTracker() is its only caller.
      return new Tracker(singletonCImpl.analyticsTracker());
    }

    public final TrailersRepository trailersRepository() {
      // Trailers use the scoped UrlConfig at id 4.
      return new TrailersRepository(singletonCImpl.urlConfigProvider.get());
    }

    public final TrailersUseCases trailersUseCases() {
      return new TrailersUseCases();
    }

    public final UrlHelper urlHelper() {
      return new UrlHelper();
    }

    public final WebViewPoster webViewPoster() {
      return new WebViewPoster();
    }

    public final WelcomeMessage welcomeMessage() {
      // Built over the application context and the scoped customer controller; only
      // SignInViewModel takes it here.
      return new WelcomeMessage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.customerControllerProvider.get());
    }

    public final WhatsNextTracking whatsNextTracking() {
      // Its MovieEventTracker is new and is not the one the purchases screen gets in
      // handleWhatsNextEvents.
      return new WhatsNextTracking(singletonCImpl.movieEventTracker());
    }

    /**
     * The app installs no DisableFragmentGetContextFix value: the set is empty, so the fix stays
     * on.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    // Creates the singleton-scoped binding selected by id.
    public static final class SingletonSwitchingProvider<T> implements Provider<T> {
      /**
       * Provider for the root's scoped bindings. The id picks the constructor, and the DoubleCheck
       * wrapper made in initialize() turns each id into a one-time build.
       */
      public final SingletonCImpl singletonCImpl;
      public final int id;

      public SingletonSwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are only lookup keys into this switch; each id builds a fresh instance on every
        // get(), and the DoubleCheck around the provider keeps the one instance.
        switch (id) {
          case 0:
            return (T) new BuildConfigSource();
          case 1:
            // ConfigMap is built from the scoped BuildConfigSource. ValueConfigs, SessionConfig,
            // both URL configs, FeatureFlags and several other singletons are then built from this
            // one ConfigMap.
            return (T) new ConfigMap(singletonCImpl.buildConfigSourceProvider.get());
          case 2:
            return (T) new ValueConfigs(singletonCImpl.configMapProvider.get());
          case 3:
            return (T) new SessionConfig(singletonCImpl.configMapProvider.get());
          case 4:
            // UrlConfig needs both ConfigMap and ValueConfigs, so its first get() may build the
            // whole config chain from id 0 up.
            return (T) new UrlConfig(singletonCImpl.configMapProvider.get(), singletonCImpl.valueConfigsProvider.get());
          case 5:
            return (T) new CacheManager();
          case 6:
            return (T) new FirebaseTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 7:
            return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 8:
            // The launcher pulls in prefs (id 54) and the location repository (id 39) on its first
            // build.
            return (T) new LifecycleLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefsManagerProvider.get(), singletonCImpl.locationRepositoryProvider.get());
          case 9:
            return (T) new AppsFlyerController();
          case 10:
            return (T) new InAppUpdateController();
          case 11:
            return (T) new ImageDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 12:
            // The app URL config at id 12 is built from the same ConfigMap and ValueConfigs as
            // UrlConfig at id 4, but it is a separate singleton.
            return (T) new BrabelioUrlConfig(singletonCImpl.configMapProvider.get(), singletonCImpl.valueConfigsProvider.get());
          case 13:
            return (T) new AmenityManager();
          case 14:
            return (T) new TheaterManager();
          // The @Singleton classes (and the few built once without an @Inject
          // constructor), each with its own constructor.
          case 15:
            return (T) new AdobeTracker();
          case 16:
            // The wrapper needs the customer repository, so its first get() can trigger a new
            // FrdiService and AnalyticsTracker for that repository.
            return (T) new AmplifyWrapper(singletonCImpl.customerRepositoryProvider.get());
          case 17:
            return (T) new AppValues(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.valueConfigsProvider.get(), singletonCImpl.configMapProvider.get());
          case 18:
            return (T) new AppsFlyerTracker();
          case 19:
            // The coordinator's build creates its use case chain once and holds it for the app's
            // lifetime: sign-in, sign-out, sign-up (with its own sign-in), user-updated, client id
            // and token refresh.
            return (T) new AuthCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.sessionConfigProvider.get(), singletonCImpl.amplifyWrapperProvider.get(),
                singletonCImpl.handleSignInUseCase(), singletonCImpl.handleSignOutUseCase(),
                singletonCImpl.handleSignUpUseCase(), singletonCImpl.handleUserUpdatedUseCase(),
                singletonCImpl.customerRepositoryProvider.get(), singletonCImpl.getClientIdUseCase(),
                singletonCImpl.refreshTokensUseCase());
          case 20:
            return (T) new BlueKaiTracker();
          case 21:
            return (T) new BrabelioApiCacheKeys();
          case 22:
            return (T) new BrabelioApiService(singletonCImpl.urlConfigProvider.get());
          case 23:
            return (T) new BusinessDateController();
          case 24:
            // No @Inject constructor: built once with its one constructor over the application context.
            return (T) new CertPinningServiceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 25:
            return (T) new CityCircleController(singletonCImpl.configMapProvider.get(),
                singletonCImpl.locationHelperProvider.get());
          case 26:
            return (T) new ComponentFactory();
          case 27:
            return (T) new ComscoreTracker();
          case 28:
            return (T) new ConfigurationRepository(singletonCImpl.configMapProvider.get(),
                singletonCImpl.urlConfigProvider.get());
          case 29:
            // CustomerController reads appEnvironment() here once, when the singleton is first
            // built.
            return (T) new CustomerController(singletonCImpl.sessionConfigProvider.get(),
                singletonCImpl.appEnvironment());
          case 30:
            // The customer repository holds the scoped service and cache-key singletons at ids 35,
            // 36, 56, 57, 61, 62 and 68, plus a new FrdiService and AnalyticsTracker.
            return (T) new CustomerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.tarsServiceProvider.get(), singletonCImpl.tarsCacheKeysProvider.get(),
                singletonCImpl.simpleServiceProvider.get(),
                singletonCImpl.simpleCacheKeysProvider.get(),
                singletonCImpl.legacyApiServiceProvider.get(), singletonCImpl.frdiService(),
                singletonCImpl.wacsServiceProvider.get(), singletonCImpl.frdiCacheKeysProvider.get(),
                singletonCImpl.analyticsTracker());
          case 31:
            return (T) new DatabaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 32:
            return (T) new DebugSettings(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.urlConfigProvider.get(), singletonCImpl.configMapProvider.get(),
                singletonCImpl.cacheManagerProvider.get());
          case 33:
            return (T) new FanAlertEvents();
          case 34:
            // FeatureFlags depends only on ConfigMap; the trace in initialize() follows this case.
            return (T) new FeatureFlags(singletonCImpl.configMapProvider.get());
          case 35:
            return (T) new FrdiCacheKeys();
          case 36:
            return (T) new LegacyApiService(singletonCImpl.urlConfigProvider.get(), singletonCImpl.customerControllerProvider.get());
          case 37:
            return (T) new LegalPrivacyRepository(singletonCImpl.urlConfigProvider.get());
          case 38:
            // LocationHelper is built over prefs alone; many view models and every CrossAppHelper
            // share it.
            return (T) new LocationHelper(singletonCImpl.sharedPrefsManagerProvider.get());
          case 39:
            return (T) new LocationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 40:
            // MarketingRepo needs UrlConfig and the configuration repository, so its first get()
            // may build both.
            return (T) new MarketingRepo(singletonCImpl.urlConfigProvider.get(),
                singletonCImpl.configurationRepositoryProvider.get());
          case 41:
            return (T) new MobileSponsorshipSource();
          case 42:
            // The movie repository gathers each service and cache-key singleton pair and the
            // sponsorship source. It also takes a new FrdiService and AnalyticsTracker, which it
            // keeps for the app's lifetime.
            return (T) new MovieRepository(singletonCImpl.featureFlagsProvider.get(),
                singletonCImpl.sessionConfigProvider.get(), singletonCImpl.tarsServiceProvider.get(),
                singletonCImpl.tarsCacheKeysProvider.get(),
                singletonCImpl.streamingServiceProvider.get(),
                singletonCImpl.streamingCacheKeysProvider.get(),
                singletonCImpl.brabelioApiServiceProvider.get(),
                singletonCImpl.brabelioApiCacheKeysProvider.get(), singletonCImpl.frdiService(),
                singletonCImpl.frdiCacheKeysProvider.get(), singletonCImpl.veneerServiceProvider.get(),
                singletonCImpl.veneerCacheKeysProvider.get(),
                singletonCImpl.mobileSponsorshipSourceProvider.get(), singletonCImpl.analyticsTracker());
          case 43:
            return (T) new MovieSorter();
          case 44:
            return (T) new Navigator();
          case 45:
            // NotificationManager's first build also builds the database manager, the push
            // notification controller and the wrapper at id 51.
            return (T) new NotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.pushNotificationControllerProvider.get(),
                singletonCImpl.sailthruWrapperProvider.get());
          case 46:
            return (T) new OfflineStore();
          case 47:
            return (T) new OneTrustController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                singletonCImpl.featureFlagsProvider.get(), singletonCImpl.valueConfigsProvider.get());
          case 48:
            return (T) new PurchaseRepository(singletonCImpl.databaseManagerProvider.get(),
                singletonCImpl.urlConfigProvider.get());
          case 49:
            return (T) new PurchasesStateHolder();
          case 50:
            return (T) new PushNotificationController(singletonCImpl.sailthruWrapperProvider.get(),
                singletonCImpl.featureFlagsProvider.get());
          case 51:
            return (T) new SailthruWrapper();
          case 52:
            // SearchRepository keeps one FrdiService of its own, built at its creation;
            // getRepository() wraps this singleton.
            return (T) new SearchRepository(singletonCImpl.frdiService());
          case 53:
            return (T) new ShapeController();
          case 54:
            return (T) new SharedPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 55:
            return (T) new ShowtimeRepository(singletonCImpl.frdiService());
          case 56:
            return (T) new SimpleCacheKeys();
          case 57:
            return (T) new SimpleService(singletonCImpl.urlConfigProvider.get());
          case 58:
            return (T) new StreamingCacheKeys();
          case 59:
            return (T) new StreamingService(singletonCImpl.urlConfigProvider.get());
          case 60:
            return (T) new TargetController();
          case 61:
            return (T) new TarsCacheKeys();
          case 62:
            return (T) new TarsService(singletonCImpl.urlConfigProvider.get());
          case 63:
            // No @Inject constructor: built once with its one constructor.
            return (T) new TheaterHelper(singletonCImpl.valueConfigsProvider.get(),
                singletonCImpl.appEnvironment());
          case 64:
            return (T) new TheaterListRepository(singletonCImpl.frdiService());
          case 65:
            // UpdateFanAlertComplete wraps the scoped FanAlertEvents, the same object
            // fanAlertForm() and the screens receive.
            return (T) new UpdateFanAlertComplete(singletonCImpl.fanAlertEventsProvider.get());
          case 66:
            return (T) new VeneerCacheKeys();
          case 67:
            return (T) new VeneerService(singletonCImpl.urlConfigProvider.get());
          case 68:
            return (T) new WacsService(singletonCImpl.urlConfigProvider.get(), singletonCImpl.customerControllerProvider.get());
          case 69:
            return (T) new WhatsNextEvents();
          // the performer repository (the performer page)
          case 160:
            // The performer repository keeps the FrdiService and AnalyticsTracker built at its
            // creation.
            return (T) new PerformerRepository(singletonCImpl.frdiService(), singletonCImpl.analyticsTracker());
          default:
            // An id wired in initialize() with no case here fails on its first get() with an
            // AssertionError naming the id.
            throw new AssertionError(id);
        }
      }
    }
  }
}
