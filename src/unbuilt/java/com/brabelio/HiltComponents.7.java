package com.brabelio;

import android.app.Service;
import android.view.View;
import androidx.lifecycle.w;
import com.brabelio.AppComponents.ActivityComponent;
import com.brabelio.AppComponents.ActivityRetainedComponent;
import com.brabelio.AppComponents.ServiceComponent;
import com.brabelio.AppComponents.SingletonComponent;
import com.brabelio.AppComponents.ViewComponent;
import com.brabelio.AppComponents.ViewModelComponent;
import com.brabelio.AppComponents.ViewWithFragmentComponent;
import com.brabelio.material.activity.AccountActivity;
import com.brabelio.material.activity.BaseTopLevelActivity;
import com.brabelio.material.activity.DisneyMovieRewardsUnlinkActivity;
import com.brabelio.material.activity.FeedBackWebViewActivity;
import com.brabelio.material.activity.InboxListActivity;
import com.brabelio.material.activity.MyMoviesActivity;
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
import com.brabelio.material.activity.TrailersTabActivity;
import com.brabelio.material.activity.UpdatePasswordActivity;
import com.brabelio.services.BrabelioNotificationService;
import com.brabelio.ui.activities.MovieVideosActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import unnamed.ActivityBehavior;
import unnamed.AnalyticsTracker;
import unnamed.AuthenticationHelper;
import unnamed.BaseActivityInjector;
import unnamed.ConfigSessionHelper;
import unnamed.ConfigurationRepository;
import unnamed.ConsentHelper;
import unnamed.CustomerController;
import unnamed.DatabaseManager;
import unnamed.FanAlertController;
import unnamed.BrabelioAccountRepository;
import unnamed.BrabelioUrlConfig;
import unnamed.FavoritesController;
import unnamed.FavoritesRepository;
import unnamed.InAppUpdateController;
import unnamed.LifecycleLauncher;
import unnamed.NavigationHelper;
import unnamed.NotificationHelper;
import unnamed.NotificationServiceInjector;
import unnamed.OneTrustController;
import unnamed.PasswordConfirmationInjector;
import unnamed.PromoManager;
import unnamed.PurchaseDetailsInjector;
import unnamed.PurchaseHistoryRepository;
import unnamed.PurchaseHistoryUseCase;
import unnamed.PurchaseMapper;
import unnamed.PurchasesBaseInjector;
import unnamed.PurchasesInjector;
import unnamed.RegionPrefs;
import unnamed.RewardsRepository;
import unnamed.RewardsUseCase;
import unnamed.SailthruWrapper;
import unnamed.SearchInjector;
import unnamed.SessionConfig;
import unnamed.SettingsInjector;
import unnamed.SharedPrefsManager;
import unnamed.SignInInjector;
import unnamed.SubmitReviewInjector;
import unnamed.TheaterDetailsInjector;
import unnamed.TheaterHelper;
import unnamed.UpcomingPurchasesRepository;
import unnamed.UpcomingPurchasesUseCase;
import unnamed.UserProfileStore;
import unnamed.ValueConfigs;
import unnamed.cz4;
import unnamed.db;
import unnamed.fba;
import unnamed.hkp;
import unnamed.jd;
import unnamed.kd;
import unnamed.ruh;
import unnamed.sc6;
import unnamed.vo0;
import unnamed.xo0;
import unnamed.z4i;

// Dependency-injection components of the application: the builders and implementations
// for the singleton, activity-retained, activity, service, view and view-model scopes,
// together with the helpers that inject into each activity and service.
@cz4
public final class HiltComponents {

  /**
   * Builder for the root component; the only value it keeps is the application-context module,
   * which every other component reaches through its SingletonCImpl.
   */
  public static final class ApplicationComponentBuilder {
    public vo0 applicationContextModule;

    public ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder setApplicationContextModule(
        vo0 applicationContextModule) {
      // Goes through ruh.b before storing, so the value build() later checks is the one that
      // passed this step.
      this.applicationContextModule = ruh.b(applicationContextModule);
      return this;
    }

    /**
     * Fails through ruh.a when setApplicationContextModule was never called, so a missing module
     * stops here instead of surfacing later inside a binding.
     */
    public SingletonComponent build() {
      ruh.a(applicationContextModule, vo0.class);
      return new SingletonCImpl(applicationContextModule);
    }

    /**
     * Marked deprecated and kept only so existing builder calls still compile: the module is
     * checked with ruh.b and then dropped, never stored and never passed to build().
     */
    @Deprecated
    public ApplicationComponentBuilder setFragmentGetContextFixModule(
        fba fragmentGetContextFixModule) {
      // The result is discarded on purpose; the argument still goes through ruh.b, but nothing
      // downstream reads it.
      ruh.b(fragmentGetContextFixModule);
      return this;
    }
  }

  /**
   * Service-scope component; it holds only the singleton parent, and the Service passed in is
   * accepted but not stored, so nothing here depends on which service instance built it.
   */
  public static final class ServiceCImpl extends ServiceComponent {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void inject(BrabelioNotificationService brabelioNotificationService) {
      injectBrabelioNotificationService(brabelioNotificationService);
    }

    /**
     * Fills the service's three fields in a fixed order from singleton-scope sources; the return
     * value is the same instance and may be ignored.
     */
    @CanIgnoreReturnValue
    public final BrabelioNotificationService injectBrabelioNotificationService(
        BrabelioNotificationService instance) {
      NotificationServiceInjector.injectNotificationChannelManager(instance,
          SingletonCImpl.notificationChannelManager(singletonCImpl));
      // Unlike the channel manager and permission helper, the notification helper comes through a
      // provider's get(), so what it returns depends on how that provider is scoped.
      NotificationServiceInjector.injectNotificationHelper(instance,
          (NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get());
      NotificationServiceInjector.injectPermissionHelper(instance, singletonCImpl.permissionHelper());
      return instance;
    }
  }

  /**
   * Holds state that outlives a single activity instance; each activity component built from here
   * shares this object and its lifecycle provider.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    public z4i<kd> activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    /**
     * Every call returns a new builder tied to this retained component, so activities built from
     * it see the same retained lifecycle.
     */
    @Override
    public db activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Reads the provider set in initialize(); calling this from a subclass before the constructor
     * finishes would hit a null field.
     */
    @Override
    public kd activityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Called from the constructor after singletonCImpl is assigned; the switching provider
     * captures both references, so moving this call above that assignment would capture a null
     * parent.
     */
    public final void initialize() {
      // The retained-lifecycle binding is wrapped by sc6.b before it is stored, and every call to
      // activityRetainedLifecycle() goes through this one field, so all callers share whatever
      // that wrapper hands back.
      this.activityRetainedLifecycleProvider = sc6.b(
          new ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    // Supplies the activity-retained bindings, selected by provider id.
    public static final class ActivityRetainedSwitchingProvider<T> implements z4i<T> {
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
        switch (providerId) {
          case 0:
          // Id 0 is the only binding this provider knows; the unchecked cast holds only because id
          // 0 is paired with a z4i<kd> field.
          return (T) jd.c();

          // Any id other than 0 is an unknown binding; failing loudly here means a provider built
          // with a stray id breaks on first use rather than returning the wrong object.
          default: throw new AssertionError(providerId);
        }
      }
    }
  }

  /**
   * Component for a view inside a fragment; the View argument is accepted but not stored, and the
   * class only keeps its four parent components.
   */
  public static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for the service component; build() needs service(...) to have been called first.
   */
  public static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponent build() {
      // Rejects a build with no service set, even though ServiceCImpl does not keep the value.
      ruh.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = ruh.b(service);
      return this;
    }
  }

  /**
   * Both the saved-state handle and the view-model lifecycle must be set before build(); each
   * setter also passes its value through ruh.b.
   */
  public static final class ViewModelComponentBuilder implements ViewModelComponent.Builder {
    public w savedStateHandle;
    public hkp viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponent build() {
      // Both checks run before the component is made, so a missing value fails here and not inside
      // a view model's constructor.
      ruh.a(savedStateHandle, w.class);
      ruh.a(viewModelLifecycle, hkp.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle,
          viewModelLifecycle);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(w handle) {
      this.savedStateHandle = ruh.b(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(hkp viewModelLifecycle) {
      this.viewModelLifecycle = ruh.b(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builder for a view-scope component nested under a specific activity component; the view must
   * be set before build().
   */
  public static final class ViewComponentBuilder implements ViewComponent.Builder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewComponentBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponent build() {
      ruh.a(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = ruh.b(view);
      return this;
    }
  }

  /**
   * Needs no inputs besides the singleton parent, so build() can be called right away; every call
   * yields a fresh retained component.
   */
  public static final class ActivityRetainedComponentBuilder
      implements ActivityRetainedComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity-scope component: builds per-activity helpers and fills each activity's injected
   * fields from singleton bindings and those helpers.
   */
  public static final class ActivityCImpl extends ActivityComponent {
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The fourteen BaseActivityInjector calls are the shared base set that every activity method
     * here repeats in the same order; the screen-specific injectors run after them.
     */
    @CanIgnoreReturnValue
    public final PasswordConfirmationActivity injectPasswordConfirmationActivity(
        PasswordConfirmationActivity instance) {
      BaseActivityInjector.injectInAppUpdateController(instance, (InAppUpdateController) SingletonCImpl.inAppUpdateControllerProvider(singletonCImpl).get());
      // consentHelper() and activityBehavior() build new objects on each call, so each injection
      // gets its own instances rather than shared ones.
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
      // Screen-specific fields come after the base set, so anything set on the base fields is
      // already in place when these run.
      PasswordConfirmationInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      PasswordConfirmationInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      PasswordConfirmationInjector.injectRegionPrefs(instance, (RegionPrefs) SingletonCImpl.regionPrefsProvider(singletonCImpl).get());
      PasswordConfirmationInjector.injectLocationPermissionController(instance, singletonCImpl.locationPermissionController());
      return instance;
    }

    /**
     * Each public inject overload forwards to its typed injectXxx method; the injectors do the
     * work and the overloads exist so callers can dispatch by activity type.
     */
    @Override
    public void inject(TheaterDetailsActivity theaterDetailsActivity) {
      injectTheaterDetailsActivity(theaterDetailsActivity);
    }

    /**
     * Takes only the base set of fields; adding a screen-specific dependency means another
     * injector call after the last base line.
     */
    @CanIgnoreReturnValue
    public final PerformerDetailsActivity injectPerformerDetailsActivity(
        PerformerDetailsActivity instance) {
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

    @Override
    public void inject(MovieVideosActivity movieVideosActivity) {
      injectMovieVideosActivity(movieVideosActivity);
    }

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

    @Override
    public void inject(BaseTopLevelActivity baseTopLevelActivity) {
      injectBaseTopLevelActivity(baseTopLevelActivity);
    }

    /**
     * Besides the base set, this screen gets a ticket formatter and the database manager.
     */
    @CanIgnoreReturnValue
    public final PurchaseDetailsActivity injectPurchaseDetailsActivity(
        PurchaseDetailsActivity instance) {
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
      PurchaseDetailsInjector.injectTicketFormatter(instance, singletonCImpl.ticketFormatter());
      PurchaseDetailsInjector.injectDatabaseManager(instance, (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void inject(MyMoviesActivity myMoviesActivity) {
      injectMyMoviesActivity(myMoviesActivity);
    }

    /**
     * The largest graph here: besides the base set it gets a navigation helper through
     * PurchasesBaseInjector, then the purchase-screen collaborators through PurchasesInjector.
     */
    @CanIgnoreReturnValue
    public final PurchasesActivity injectPurchasesActivity(PurchasesActivity instance) {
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
      // PurchasesBaseInjector runs before PurchasesInjector, matching the order of base fields
      // before the screen's own.
      PurchasesBaseInjector.injectNavigationHelper(instance, (NavigationHelper) SingletonCImpl.navigationHelperProvider(singletonCImpl).get());
      PurchasesInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      PurchasesInjector.injectPurchasesViewBinder(instance, purchasesViewBinder());
      PurchasesInjector.injectPurchaseFormatter(instance, purchaseFormatter());
      // The three use cases are built fresh per injection by the factory methods below, each
      // wrapping a singleton repository.
      PurchasesInjector.injectPurchaseHistoryUseCase(instance, purchaseHistoryUseCase());
      PurchasesInjector.injectRewardsUseCase(instance, rewardsUseCase());
      PurchasesInjector.injectUpcomingPurchasesUseCase(instance, upcomingPurchasesUseCase());
      PurchasesInjector.injectPurchasesRefresher(instance, purchasesRefresher());
      PurchasesInjector.injectPurchaseSorter(instance, purchaseSorter());
      PurchasesInjector.injectPurchaseEmptyState(instance, purchaseEmptyState());
      PurchasesInjector.injectPurchaseFilter(instance, purchaseFilter());
      // The tag manager is injected a second time here, through PurchasesInjector, after
      // BaseActivityInjector already set it.
      PurchasesInjector.injectTagManager(instance, singletonCImpl.tagManager());
      return instance;
    }

    @Override
    public void inject(AccountActivity accountActivity) {
      injectAccountActivity(accountActivity);
    }

    /**
     * Builds a new behavior object per call from sixteen dependencies; it is the heaviest helper
     * here and is rebuilt for every activity injection.
     */
    public final ActivityBehavior activityBehavior() {
      // The context comes from the application-context module through xo0.c, so it is the
      // application context, not the activity being injected.
      return new ActivityBehavior(xo0.c(SingletonCImpl.applicationContextModule(singletonCImpl)),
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

    @Override
    public void inject(FeedBackWebViewActivity feedBackWebViewActivity) {
      injectFeedBackWebViewActivity(feedBackWebViewActivity);
    }

    /**
     * New per call; combines the app context, configuration, session config and the consent
     * controller.
     */
    public final ConsentHelper consentHelper() {
      return new ConsentHelper(xo0.c(SingletonCImpl.applicationContextModule(singletonCImpl)),
          singletonCImpl.appConfiguration(),
          (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get(),
          (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
    }

    /**
     * Besides the base set, search only adds a location provider.
     */
    @CanIgnoreReturnValue
    public final SearchActivity injectSearchActivity(SearchActivity instance) {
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
      SearchInjector.injectLocationProvider(instance, singletonCImpl.locationProvider());
      return instance;
    }

    @Override
    public void inject(PerformerDetailsActivity performerDetailsActivity) {
      injectPerformerDetailsActivity(performerDetailsActivity);
    }

    /**
     * New per call, with fourteen dependencies; it is built only as an argument to
     * activityBehavior().
     */
    public final AuthenticationHelper authenticationHelper() {
      return new AuthenticationHelper(xo0.c(SingletonCImpl.applicationContextModule(singletonCImpl)),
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
      SettingsInjector.injectUserSession(instance, SingletonCImpl.userSession(singletonCImpl));
      SettingsInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      SettingsInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void inject(UpdatePasswordActivity updatePasswordActivity) {
      injectUpdatePasswordActivity(updatePasswordActivity);
    }

    /**
     * New per call from the value configs and session config.
     */
    public final ConfigSessionHelper configSessionHelper() {
      return new ConfigSessionHelper(
          (ValueConfigs) SingletonCImpl.valueConfigsProvider(singletonCImpl).get(),
          (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
    }

    /**
     * Besides the base set, sign-in gets user session, URL config, customer controller, location
     * permission and region preferences, in that order.
     */
    @CanIgnoreReturnValue
    public final SignInActivity injectSignInActivity(SignInActivity instance) {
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
      SignInInjector.injectUserSession(instance, SingletonCImpl.userSession(singletonCImpl));
      SignInInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      SignInInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      SignInInjector.injectLocationPermissionController(instance, singletonCImpl.locationPermissionController());
      SignInInjector.injectRegionPrefs(instance, (RegionPrefs) SingletonCImpl.regionPrefsProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void inject(ReviewsActivity reviewsActivity) {
      injectReviewsActivity(reviewsActivity);
    }

    /**
     * Wraps the singleton upcoming-purchases repository; a new use case each call, the repository
     * shared.
     */
    public final UpcomingPurchasesUseCase upcomingPurchasesUseCase() {
      return new UpcomingPurchasesUseCase(
          (UpcomingPurchasesRepository) SingletonCImpl.upcomingPurchasesRepositoryProvider(singletonCImpl).get());
    }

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

    @Override
    public void inject(DisneyMovieRewardsUnlinkActivity disneyMovieRewardsUnlinkActivity) {
      injectDisneyMovieRewardsUnlinkActivity(disneyMovieRewardsUnlinkActivity);
    }

    /**
     * The mapper is created inline with new, so each use case gets its own PurchaseMapper while
     * the repository and other inputs come from the singleton graph.
     */
    public final PurchaseHistoryUseCase purchaseHistoryUseCase() {
      return new PurchaseHistoryUseCase(xo0.c(SingletonCImpl.applicationContextModule(singletonCImpl)),
          (FanAlertController) SingletonCImpl.fanAlertControllerProvider(singletonCImpl).get(),
          singletonCImpl.dateProvider(), new PurchaseMapper(),
          (PurchaseHistoryRepository) SingletonCImpl.purchaseHistoryRepositoryProvider(singletonCImpl).get(),
          singletonCImpl.dispatchers());
    }

    /**
     * Besides the base set, review submission gets the URL config and customer controller.
     */
    @CanIgnoreReturnValue
    public final SubmitReviewActivity injectSubmitReviewActivity(SubmitReviewActivity instance) {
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
      SubmitReviewInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      SubmitReviewInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void inject(TrailersTabActivity trailersTabActivity) {
      injectTrailersTabActivity(trailersTabActivity);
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
      TheaterDetailsInjector.injectTheaterDetailsRepository(instance, singletonCImpl.theaterDetailsRepository());
      TheaterDetailsInjector.injectLocationProvider(instance, singletonCImpl.locationProvider());
      TheaterDetailsInjector.injectTheaterHelper(instance, (TheaterHelper) SingletonCImpl.theaterHelperProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void inject(InboxListActivity inboxListActivity) {
      injectInboxListActivity(inboxListActivity);
    }
  }
}
