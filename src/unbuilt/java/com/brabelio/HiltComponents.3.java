package com.brabelio;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;

import com.brabelio.compose.home.HomeViewModel;
import com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel;
import com.brabelio.domain.viewmodels.CastInfoViewModel;
import com.brabelio.domain.viewmodels.MovieDetailsViewModel;
import com.brabelio.domain.viewmodels.MovieVideosViewModel;
import com.brabelio.domain.viewmodels.SignInViewModel;
import com.brabelio.domain.viewmodels.TicketInfoViewModel;
import com.brabelio.domain.viewmodels.WebPurchaseViewModel;
import com.brabelio.material.activity.AccountActivity;
import com.brabelio.material.activity.PhotoGalleryActivity;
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
import com.brabelio.services.BrabelioNotificationService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import unnamed.MovieSorter;
import unnamed.InAppUpdateController;
import unnamed.UrlProvider;
import unnamed.AccountManager;
import unnamed.cz4;
import unnamed.db;
import unnamed.Tracker;
import unnamed.fba;
import unnamed.TheaterHelper;
import unnamed.FavoritesController;
import unnamed.PerformerRepository;
import unnamed.hkp;
import unnamed.PaymentMethodRepository;
import unnamed.FanAlertController;
import unnamed.WebViewPoster;
import unnamed.OrderRepository;
import unnamed.jd;
import unnamed.NotificationServiceInjector;
import unnamed.FavoritesRepository;
import unnamed.kd;
import unnamed.MovieRepository;
import unnamed.LaunchAdRepository;
import unnamed.PlatformServicesHelper;
import unnamed.ConfigurationRepository;
import unnamed.SignInRepository;
import unnamed.LocationPreferences;
import unnamed.CacheManager;
import unnamed.SessionConfig;
import unnamed.ShowtimeRepository;
import unnamed.MovieAdController;
import unnamed.DialogPresenter;
import unnamed.DeepLinkHandler;
import unnamed.ScreenNavigator;
import unnamed.SpecialOffersController;
import unnamed.TrailerRepository;
import unnamed.DatabaseManager;
import unnamed.ValueConfigs;
import unnamed.LocationRepository;
import unnamed.ruh;
import unnamed.LifecycleLauncher;
import unnamed.sc6;
import unnamed.SailthruWrapper;
import unnamed.AnalyticsTracker;
import unnamed.WebPurchaseRepository;
import unnamed.CustomerController;
import unnamed.AuthCoordinator;
import unnamed.AccountActivityInjector;
import unnamed.TheaterManager;
import unnamed.VideoPresenter;
import unnamed.vo0;
import unnamed.NotificationHelper;
import unnamed.SearchRepository;
import unnamed.BaseActivityInjector;
import unnamed.CustomerRepository;
import unnamed.xo0;
import unnamed.SharedPrefsManager;
import unnamed.TheaterListRepository;
import unnamed.MarketingRepo;
import unnamed.z4i;
import unnamed.VideoAdController;
import unnamed.IdentityController;

// Generated Hilt component class. It holds the builders and component implementations for the
// application, service, activity retained, view model, view and activity scopes, with their
// switching providers and injection helpers.
@cz4
public final class HiltComponents {

  /**
   * Service scoped component. Its only job shown here is injecting BrabelioNotificationService
   * from singleton bindings.
   */
  public static final class ServiceCImpl extends com.brabelio.ComponentDefinitions.ServiceComponent {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl self = this;

    /**
     * The Service argument is not stored. Nothing in this component reads it after construction.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {

      this.singletonCImpl = singletonCImpl;

    }


    @Override
    public void inject(BrabelioNotificationService brabelioNotificationService) {
      injectBrabelioNotificationService(brabelioNotificationService);
    }

    @CanIgnoreReturnValue
    public final BrabelioNotificationService injectBrabelioNotificationService(
        BrabelioNotificationService instance) {
      // The three fields are set in this order through NotificationServiceInjector. The
      // notification helper is fetched through its provider and cast, while the other two come
      // from direct getters.
      NotificationServiceInjector.injectMessagingManager(instance, SingletonCImpl.messagingManager(singletonCImpl));
      NotificationServiceInjector.injectNotificationHelper(instance, (NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get());
      NotificationServiceInjector.injectUserRepository(instance, singletonCImpl.userRepository());
      // The same instance is returned so the call can be chained. Callers may ignore it, as
      // inject() above does.
      return instance;
    }
  }

  /**
   * Builder for the root singleton component. The application context module is the one value that
   * build() requires.
   */
  public static final class ApplicationComponentBuilder {
    public vo0 applicationContextModule;

    public ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder applicationContextModule(
        vo0 applicationContextModule) {
      // The module passes through ruh.b before being stored, and build() later checks the stored
      // field.
      this.applicationContextModule = ruh.b(applicationContextModule);
      return this;
    }

    @Deprecated
    public ApplicationComponentBuilder fragmentGetContextFixModule(
        fba fragmentGetContextFixModule) {
      ruh.b(fragmentGetContextFixModule);
      return this;
    }

    public com.brabelio.ComponentDefinitions.SingletonComponent build() {
      // This is checked before constructing, so build() is the single place where a missing
      // application context module is caught, not inside SingletonCImpl.
      ruh.a(applicationContextModule, vo0.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Activity retained component. It sits between the singleton component and per-activity
   * components, and outlives single activity instances.
   */
  public static final class ActivityRetainedCImpl extends com.brabelio.ComponentDefinitions.ActivityRetainedComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl self = this;

    public z4i<kd> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {

      this.singletonCImpl = singletonCImpl;

      // initialize() has to run before the component is used. Otherwise
      // activityRetainedLifecycleProvider stays null and getActivityRetainedLifecycle() fails.
      initialize();
    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // The provider is wrapped by sc6.b before being stored, and every later lookup goes through
      // the stored field. The id 0 passed here must match the only case
      // ActivityRetainedSwitchingProvider accepts.
      this.activityRetainedLifecycleProvider = sc6.b(new ActivityRetainedSwitchingProvider<>(singletonCImpl, self, 0));
    }

    @Override
    public db
        activityComponentBuilder() {
      // Each call makes a fresh builder tied to this retained component and the shared singleton.
      return new ActivityComponentBuilder(singletonCImpl, self);
    }

    @Override
    public kd getActivityRetainedLifecycle() {
      // This reads through the wrapped provider set up in initialize(), so it depends on the
      // constructor having run initialize() first.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for bindings scoped to activity retained components, selected by id.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements z4i<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public ActivityRetainedSwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      // Only id 0 (the activity retained lifecycle) is bound in this scope.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 reaching this provider means it was built with a number this scope
        // never hands out, so the mismatch fails at once instead of returning an unrelated object.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) jd.c();
      }
    }
  }

  /**
   * Builder for a component scoped to one View, linked to its activity, retained and singleton
   * parents.
   */
  public static final class ViewComponentBuilder implements com.brabelio.ComponentDefinitions.ViewComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = ruh.b(view);
      return this;
    }

    @Override
    public com.brabelio.ComponentDefinitions.ViewComponent build() {
      // The view is checked at build time, so calling build() before view() is caught here rather
      // than later inside ViewComponentImpl.
      ruh.a(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for service components. A Service has to be supplied before build().
   */
  public static final class ServiceComponentBuilder implements com.brabelio.ComponentDefinitions.ServiceComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = ruh.b(service);
      return this;
    }

    @Override
    public com.brabelio.ComponentDefinitions.ServiceComponent build() {
      // The service is checked here even though ServiceCImpl does not keep it.
      ruh.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for view model components. Both the SavedStateHandle and the view model lifecycle are
   * required.
   */
  public static final class ViewModelComponentBuilder implements com.brabelio.ComponentDefinitions.ViewModelComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public hkp viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = ruh.b(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(hkp viewModelLifecycle) {
      this.viewModelLifecycle = ruh.b(viewModelLifecycle);
      return this;
    }

    @Override
    public com.brabelio.ComponentDefinitions.ViewModelComponent build() {
      // Both inputs are checked in order before the component is created, so a view model
      // component never starts without its saved state handle or lifecycle.
      ruh.a(savedStateHandle, SavedStateHandle.class);
      ruh.a(viewModelLifecycle, hkp.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View model scoped component. It holds one provider field per view model that this component
   * can create, all fed through ViewModelSwitchingProvider ids.
   */
  public static final class ViewModelCImpl extends com.brabelio.ComponentDefinitions.ViewModelComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This is a self-reference passed to the static use case helpers, so they can reach this
     * component's bindings.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    public z4i<AccountViewModel> accountViewModelProvider;

    public z4i<BuildingVprViewModel> buildingVprViewModelProvider;

    public z4i<CastInfoViewModel> castInfoViewModelProvider;

    public z4i<ChangeEmailViewModel> changeEmailViewModelProvider;

    public z4i<ChangePasswordViewModel> changePasswordViewModelProvider;

    public z4i<CreateAccountViewModel> createAccountViewModelProvider;

    public z4i<GiftCardsViewModel> giftCardsViewModelProvider;

    public z4i<GoNowViewModel> goNowViewModelProvider;

    public z4i<HomeViewModel> homeViewModelProvider;

    public z4i<MyMoviesViewModel> myMoviesViewModelProvider;

    public z4i<PerformerDetailsViewModel> performerDetailsViewModelProvider;

    public z4i<PurchaseDetailsViewModel> purchaseDetailsViewModelProvider;

    public z4i<TrailersTabViewModel> trailersTabViewModelProvider;

    public z4i<VideoListViewModel> videoListViewModelProvider;

    public z4i<WebPurchaseViewModel> webPurchaseViewModelProvider;

    /**
     * A single provider class serves every view model in this scope. The id picks which
     * constructor runs, so one class stands in for many per-type provider classes.
     */
    public static final class ViewModelSwitchingProvider<T> implements z4i<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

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
          case 0: // com.brabelio.material.viewmodel.AccountViewModel 
          // Arguments are passed in the order of the AccountViewModel constructor's parameters.
          // Several share a type, for example the repositories and managers, so a reordering can
          // still compile while mixing up dependencies.
          return (T) new AccountViewModel(singletonCImpl.appConfig(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), SingletonCImpl.messagingManager(singletonCImpl), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), SingletonCImpl.accountSettings(singletonCImpl), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (SignInRepository) SingletonCImpl.signInRepositoryProvider(singletonCImpl).get(), singletonCImpl.loginHelper());

          case 1: // com.brabelio.material.viewmodel.BuildingVprViewModel 
          return (T) new BuildingVprViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), SingletonCImpl.purchaseSettings(singletonCImpl), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());

          case 2: // com.brabelio.domain.viewmodels.CastInfoViewModel 
          return (T) new CastInfoViewModel((AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.videoRepository());

          case 3: // com.brabelio.material.viewmodel.ChangeEmailViewModel 
          return (T) new ChangeEmailViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (AuthCoordinator) SingletonCImpl.authCoordinatorProvider(singletonCImpl).get());

          case 4: // com.brabelio.material.viewmodel.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 5: // com.brabelio.material.viewmodel.CreateAccountViewModel 
          return (T) new CreateAccountViewModel((UrlProvider) SingletonCImpl.urlProviderProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (AuthCoordinator) SingletonCImpl.authCoordinatorProvider(singletonCImpl).get(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 6: // com.brabelio.material.viewmodel.CreditCardViewModel 
          return (T) new CreditCardViewModel((PaymentMethodRepository) SingletonCImpl.paymentMethodRepositoryProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.appConfig(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 7: // com.brabelio.material.viewmodel.GiftCardsViewModel 
          return (T) new GiftCardsViewModel((MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());

          case 8: // com.brabelio.material.viewmodel.GoNowViewModel 
          return (T) new GoNowViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (ShowtimeRepository) SingletonCImpl.showtimeRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get());

          case 9: // com.brabelio.compose.home.HomeViewModel 
          // This case builds four use cases through ViewModelCImpl helpers. Unlike the singleton
          // getters, these are produced from this view model component. A new HomeViewModel
          // therefore gets its own use case instances, while repositories and controllers come
          // from the shared singleton component.
          return (T) new HomeViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.movieService(), (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), ViewModelCImpl.homeTheatersUseCase(viewModelCImpl), ViewModelCImpl.homeContentUseCase(viewModelCImpl), singletonCImpl.userRepository(), ViewModelCImpl.purchaseHistoryUseCase(viewModelCImpl), ViewModelCImpl.homeFeedUseCase(viewModelCImpl));

          case 10: // com.brabelio.material.viewmodel.InboxListViewModel 
          return (T) new InboxListViewModel((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 11: // com.brabelio.material.viewmodel.LaunchAdViewModel 
          // LaunchAdViewModel takes the longest argument list in this switch. Each value has to
          // line up with the constructor's parameter at the same position, so any parameter added
          // or moved there needs the same change here.
          return (T) new LaunchAdViewModel(singletonCImpl.appConfig(), (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get(), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (TheaterListRepository) SingletonCImpl.theaterListRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (PlatformServicesHelper) SingletonCImpl.platformServicesHelperProvider(singletonCImpl).get(), (MovieAdController) SingletonCImpl.movieAdControllerProvider(singletonCImpl).get(), (LaunchAdRepository) SingletonCImpl.launchAdRepositoryProvider(singletonCImpl).get(), singletonCImpl.theaterService(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get(), singletonCImpl.movieService(), ViewModelCImpl.launchAdUseCase(viewModelCImpl), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());

          case 12: // com.brabelio.material.viewmodel.LocationViewModel 
          return (T) new LocationViewModel((LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get(), singletonCImpl.movieService(), (LocationPreferences) SingletonCImpl.locationPreferencesProvider(singletonCImpl).get(), (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());

          case 13: // com.brabelio.material.viewmodel.MovieAtHomeViewModel 
          return (T) new MovieAtHomeViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 14: // com.brabelio.domain.viewmodels.MovieDetailsViewModel 
          return (T) new MovieDetailsViewModel((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (MarketingRepo) SingletonCImpl.marketingRepoProvider(singletonCImpl).get(), singletonCImpl.movieService(), ViewModelCImpl.movieDetailsUseCase(viewModelCImpl), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 15: // com.brabelio.material.viewmodel.MovieMatcherViewModel 
          return (T) new MovieMatcherViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService());

          case 16: // com.brabelio.domain.viewmodels.MovieVideosViewModel 
          // Of the view models shown, this is the only one that receives a value derived from the
          // application context module instead of a singleton binding.
          return (T) new MovieVideosViewModel(xo0.c(SingletonCImpl.applicationContextModule(singletonCImpl)), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.videoRepository());

          case 17: // com.brabelio.material.viewmodel.MoviesComingSoonViewModel 
          return (T) new MoviesComingSoonViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), singletonCImpl.movieService(), (MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(), ViewModelCImpl.movieListUseCase(viewModelCImpl), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 18: // com.brabelio.material.viewmodel.MoviesInTheaterViewModel 
          // The movie list use case also appears in case 17. Since it is fetched through a helper
          // on each call, the two view models do not share one instance through this code.
          return (T) new MoviesInTheaterViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(), ViewModelCImpl.movieListUseCase(viewModelCImpl), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 19: // com.brabelio.material.viewmodel.MoviesThisWeekendViewModel 
          return (T) new MoviesThisWeekendViewModel((SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 20: // com.brabelio.material.viewmodel.MoviesViewModel 
          return (T) new MoviesViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get());

          case 21: // com.brabelio.material.viewmodel.MyMoviesViewModel 
          return (T) new MyMoviesViewModel((CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 22: // com.brabelio.material.viewmodel.NotificationsViewModel 
          return (T) new NotificationsViewModel((AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 23: // com.brabelio.material.viewmodel.PartnerRewardViewModel 
          return (T) new PartnerRewardViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 24: // com.brabelio.material.viewmodel.PartnerRewardsViewModel 
          return (T) new PartnerRewardsViewModel(singletonCImpl.appConfig(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 25: // com.brabelio.material.viewmodel.PasswordConfirmationViewModel 
          return (T) new PasswordConfirmationViewModel((CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 26: // com.brabelio.compose.performerdetails.PerformerDetailsComposeViewModel 
          return (T) new PerformerDetailsComposeViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (PerformerRepository) SingletonCImpl.performerRepositoryProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 27: // com.brabelio.material.viewmodel.PerformerDetailsViewModel 
          return (T) new PerformerDetailsViewModel((PerformerRepository) SingletonCImpl.performerRepositoryProvider(singletonCImpl).get());

          case 28: // com.brabelio.material.viewmodel.PurchaseDetailsViewModel 
          return (T) new PurchaseDetailsViewModel((ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.purchaseService(), singletonCImpl.movieService(), (OrderRepository) SingletonCImpl.orderRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());

          case 29: // com.brabelio.material.viewmodel.PurchasesViewModel 
          // The purchase history use case is also used by HomeViewModel in case 9, and each
          // construction makes its own call to the helper.
          return (T) new PurchasesViewModel((DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), ViewModelCImpl.purchaseHistoryUseCase(viewModelCImpl), singletonCImpl.userRepository(), ViewModelCImpl.purchasesUseCase(viewModelCImpl));

          case 30: // com.brabelio.material.viewmodel.ReviewsViewModel 
          return (T) new ReviewsViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 31: // com.brabelio.material.viewmodel.SearchViewModel 
          return (T) new SearchViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (SearchRepository) SingletonCImpl.searchRepositoryProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), (LocationRepository) SingletonCImpl.locationRepositoryProvider(singletonCImpl).get(), (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get());

          case 32: // com.brabelio.material.viewmodel.SettingsViewModel 
          return (T) new SettingsViewModel((PaymentMethodRepository) SingletonCImpl.paymentMethodRepositoryProvider(singletonCImpl).get(), (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 33: // com.brabelio.domain.viewmodels.SignInViewModel 
          // The sign-in review use case is shared in type with SubmitReviewViewModel in case 34.
          // Both get it from the same ViewModelCImpl helper, called once per construction.
          return (T) new SignInViewModel((UrlProvider) SingletonCImpl.urlProviderProvider(singletonCImpl).get(), singletonCImpl.authService(), (SignInRepository) SingletonCImpl.signInRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), ViewModelCImpl.signInReviewUseCase(viewModelCImpl), singletonCImpl.userRepository(), ViewModelCImpl.signInUseCase(viewModelCImpl), singletonCImpl.loginHelper());

          case 34: // com.brabelio.material.viewmodel.SubmitReviewViewModel 
          return (T) new SubmitReviewViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), ViewModelCImpl.signInReviewUseCase(viewModelCImpl), singletonCImpl.userRepository());

          case 35: // com.brabelio.material.viewmodel.TheaterDetailsShowtimesViewModel 
          return (T) new TheaterDetailsShowtimesViewModel(singletonCImpl.theaterService(), singletonCImpl.movieService(), (MovieSorter) SingletonCImpl.movieSorterProvider(singletonCImpl).get(), (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 36: // com.brabelio.material.viewmodel.TheaterDetailsViewModel 
          return (T) new TheaterDetailsViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (ShowtimeRepository) SingletonCImpl.showtimeRepositoryProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), singletonCImpl.theaterService(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), (FavoritesRepository) SingletonCImpl.favoritesRepositoryProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), singletonCImpl.userRepository());

          case 37: // com.brabelio.material.viewmodel.TheatersViewModel 
          return (T) new TheatersViewModel((MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (TheaterListRepository) SingletonCImpl.theaterListRepositoryProvider(singletonCImpl).get(), (ShowtimeRepository) SingletonCImpl.showtimeRepositoryProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.theaterService(), singletonCImpl.movieService(), (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get(), (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(), (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get(), (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), SingletonCImpl.sessionManager(singletonCImpl), singletonCImpl.userRepository(), (SpecialOffersController) SingletonCImpl.specialOffersControllerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), ViewModelCImpl.homeTheatersUseCase(viewModelCImpl));

          case 38: // com.brabelio.domain.viewmodels.TicketInfoViewModel 
          // This case pulls three separate settings getters plus two use cases. The purchase and
          // ticket settings come from SingletonCImpl static helpers, not through a provider's
          // get().
          return (T) new TicketInfoViewModel((SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get(), (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get(), SingletonCImpl.purchaseSettings(singletonCImpl), (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get(), SingletonCImpl.ticketSettings(singletonCImpl), ViewModelCImpl.ticketInfoUseCase(viewModelCImpl), ViewModelCImpl.ticketTheaterUseCase(viewModelCImpl));

          case 39: // com.brabelio.material.viewmodel.TrailersTabViewModel 
          return (T) new TrailersTabViewModel((SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(), (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(), singletonCImpl.appConfig(), (MovieRepository) SingletonCImpl.movieRepositoryProvider(singletonCImpl).get(), (TrailerRepository) SingletonCImpl.trailerRepositoryProvider(singletonCImpl).get(), (FanAlertController) SingletonCImpl.fanAlertControllerProvider(singletonCImpl).get(), (DeepLinkHandler) SingletonCImpl.deepLinkHandlerProvider(singletonCImpl).get());

          case 40: // com.brabelio.material.viewmodel.VideoListViewModel 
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
   * Activity scoped component. The static accessors expose its activity bindings to code that
   * holds only an ActivityCImpl reference.
   */
  public static final class ActivityCImpl extends com.brabelio.ComponentDefinitions.ActivityComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl self = this;

    /**
     * The Activity parameter is accepted but not kept in any field.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    // Static accessors for activity scoped bindings.
    public static ScreenNavigator screenNavigatorOf(ActivityCImpl activityCImpl) {
      return activityCImpl.screenNavigator();
    }

    public static DialogPresenter dialogPresenterOf(ActivityCImpl activityCImpl) {
      return activityCImpl.dialogPresenter();
    }

    public static IdentityController identityControllerOf(ActivityCImpl activityCImpl) {
      return activityCImpl.identityController();
    }

    public static WebViewPoster webViewPosterOf(ActivityCImpl activityCImpl) {
      return activityCImpl.webViewPoster();
    }

    public static VideoPresenter videoPresenterOf(ActivityCImpl activityCImpl) {
      return activityCImpl.videoPresenter();
    }

    public static Tracker trackerOf(ActivityCImpl activityCImpl) {
      return activityCImpl.tracker();
    }

    /**
     * Only PhotoGalleryActivity has an inject override here. AccountActivity is injected through
     * injectAccountActivity.
     */
    @Override
    public void inject(PhotoGalleryActivity photoGalleryActivity) {
      injectPhotoGalleryActivity(photoGalleryActivity);
    }

    @CanIgnoreReturnValue
    public final AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      // The snackbar helper, permission helper and account navigator come from activity component
      // methods rather than the singleton, so they are built per activity component.
      BaseActivityInjector.injectSnackbarHelper(instance, snackbarHelper());
      BaseActivityInjector.injectPermissionHelper(instance, permissionHelper());
      BaseActivityInjector.injectAppConfig(instance, singletonCImpl.appConfig());
      BaseActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      BaseActivityInjector.injectLifecycleLauncher(instance, (LifecycleLauncher) SingletonCImpl.lifecycleLauncherProvider(singletonCImpl).get());
      BaseActivityInjector.injectValueConfigs(instance, (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get());
      BaseActivityInjector.injectAccountSettings(instance, SingletonCImpl.accountSettings(singletonCImpl));
      BaseActivityInjector.injectAuthService(instance, singletonCImpl.authService());
      BaseActivityInjector.injectMovieService(instance, singletonCImpl.movieService());
      BaseActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      BaseActivityInjector.injectSailthruWrapper(instance, (SailthruWrapper) SingletonCImpl.sailthruWrapperProvider(singletonCImpl).get());
      BaseActivityInjector.injectDeepLinkHandler(instance, (DeepLinkHandler) SingletonCImpl.deepLinkHandlerProvider(singletonCImpl).get());
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) SingletonCImpl.analyticsTrackerProvider(singletonCImpl).get());
      AccountActivityInjector.injectAccountManager(instance, (AccountManager) SingletonCImpl.accountManagerProvider(singletonCImpl).get());
      AccountActivityInjector.injectSessionManager(instance, SingletonCImpl.sessionManager(singletonCImpl));
      AccountActivityInjector.injectUrlProvider(instance, (UrlProvider) SingletonCImpl.urlProviderProvider(singletonCImpl).get());
      AccountActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      AccountActivityInjector.injectAccountNavigator(instance, accountNavigator());
      AccountActivityInjector.injectUserRepository(instance, singletonCImpl.userRepository());
      // The instance is returned only for chaining and may be ignored.
      return instance;
    }
  }
}
