package com.brabelio;
import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.brabelio.material.activity.AdDeepLinkActivity;
import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.CreditCardActivity;
import com.brabelio.material.activity.GenericWebViewActivity;
import com.brabelio.material.activity.InboxDetailsActivity;
import com.brabelio.material.activity.LaunchAdActivity;
import com.brabelio.material.activity.LocationActivity;
import com.brabelio.material.activity.LoyaltyLandingWebViewActivity;
import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity;
import com.brabelio.material.activity.MovieMatcherActivity;
import com.brabelio.material.activity.MoviesActivity;
import com.brabelio.material.activity.MyMoviesActivity;
import com.brabelio.material.activity.NotificationsActivity;
import com.brabelio.material.activity.OnBoardingActivity;
import com.brabelio.material.activity.OneBoxDeepLinkActivity;
import com.brabelio.material.activity.PartnerRewardsActivity;
import com.brabelio.material.activity.SearchActivity;
import com.brabelio.material.activity.SignInActivity;
import com.brabelio.material.activity.SubmitReviewActivity;
import com.brabelio.material.activity.VprTicketActivity;
import com.brabelio.material.activity.WebPurchaseActivity;
import com.brabelio.services.BrabelioNotificationService;
import com.brabelio.ui.activities.MovieCastAndInfoActivity;
import com.brabelio.ui.activities.MovieDetailsActivity;
import com.brabelio.ui.activities.MovieVideosActivity;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.util.Set;
import unnamed.ActivityComponentBuilderBase;
import unnamed.ActivityRetainedCImplAccess;
import unnamed.ActivityRetainedComponentBuilderAccess;
import unnamed.ActivityRetainedLifecycle;
import unnamed.ActivityRetainedLifecycleModule;
import unnamed.ActivityTracker;
import unnamed.AnalyticsTracker;
import unnamed.ApplicationComponentBuilderAccess;
import unnamed.ApplicationContextModule;
import unnamed.BaseActivityInjector;
import unnamed.BaseWebViewActivityInjector;
import unnamed.ConfigurationRepository;
import unnamed.CustomerController;
import unnamed.DaggerGenerated;
import unnamed.DoubleCheck;
import unnamed.FragmentComponentBuilderBase;
import unnamed.FragmentGetContextFixModule;
import unnamed.InAppUpdateController;
import unnamed.LifecycleLauncher;
import unnamed.LoyaltyWebViewActivityInjector;
import unnamed.MoviesActivityInjector;
import unnamed.MoviesRepository;
import unnamed.NotificationHelper;
import unnamed.NotificationServiceInjector;
import unnamed.OnBoardingActivityInjector;
import unnamed.OneBoxDeepLinkActivityInjector;
import unnamed.OneTrustController;
import unnamed.PartnerRewardsActivityInjector;
import unnamed.Preconditions;
import unnamed.Provider;
import unnamed.SailthruWrapper;
import unnamed.ServiceCBuilderAccess;
import unnamed.ServiceCImplAccess;
import unnamed.SessionConfig;
import unnamed.SharedPrefsManager;
import unnamed.UrlConfig;
import unnamed.ValueConfigs;
import unnamed.ViewCBuilderAccess;
import unnamed.ViewModelComponentBuilderAccess;
import unnamed.ViewModelComponentBuilderBase;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactoriesFactory;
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
import unnamed.ViewModelLifecycle;
import unnamed.ViewWithFragmentCImplAccess;
import unnamed.WebSession;

// Component implementations and builders of the app's dependency graph, with the
// member injection for its activities and services.
@DaggerGenerated
public final class HiltComponents {

  public static final class ApplicationComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    public ApplicationComponentBuilder(ApplicationComponentBuilderAccess access) {
      this();
    }

    public ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Still rejects a null argument, but the module itself is dropped and never reaches the
     * component.
     */
    @Deprecated
    public ApplicationComponentBuilder setFragmentGetContextFixModule(FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      // This module is deprecated and not needed to be set.
      return this;
    }

    /**
     * The application context module is the one required input; build checks it before creating
     * the singleton component.
     */
    public com.brabelio.ApplicationComponents.SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule, null);
    }
  }

  public static final class ServiceCImpl extends com.brabelio.ApplicationComponents.ServiceComponent {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    /**
     * The access argument is ignored; callers in this class pass null and only the shorter
     * constructor does work.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, ServiceCImplAccess access) {
      this(singletonCImpl, service);
    }

    /**
     * The service argument is accepted but not stored; nothing in this component reads it.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Delegates to the returning variant so the same injection code serves both the interface
     * method and direct callers.
     */
    @Override
    public void injectBrabelioNotificationService(BrabelioNotificationService brabelioNotificationService) {
      injectBrabelioNotificationService2(brabelioNotificationService);
    }

    @CanIgnoreReturnValue
    public final BrabelioNotificationService injectBrabelioNotificationService2(BrabelioNotificationService instance) {
      // Dependencies are set in this order on every call; the helper is fetched from its provider
      // at injection time, not cached in this component.
      NotificationServiceInjector.injectNotificationHandler(instance, SingletonCImpl.notificationHandler(singletonCImpl));
      NotificationServiceInjector.injectNotificationHelper(instance, (NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get());
      NotificationServiceInjector.injectErrorReporter(instance, singletonCImpl.errorReporter());
      return instance;
    }
  }

  public static final class ActivityRetainedCImpl extends com.brabelio.ApplicationComponents.ActivityRetainedComponent {
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImplAccess access) {
      this(singletonCImpl);
    }

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @Override
    public ActivityComponentBuilderBase activityComponentBuilder() {
      return new HiltComponents.ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl, null);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    public final void initialize() {
      // Runs from the constructor, so the provider is in place before getActivityRetainedLifecycle
      // can read it; each call to that method goes through this one provider.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final ActivityRetainedCImpl activityRetainedCImpl;
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is wired in initialize; any other id means a provider was built with a number
        // this switch does not handle, and fails loudly instead of returning null.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedLifecycleModule.provideActivityRetainedLifecycle();
      }
    }
  }

  public static final class ViewWithFragmentCImpl extends com.brabelio.ApplicationComponents.ViewWithFragmentComponent {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view, ViewWithFragmentCImplAccess access) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    /**
     * The view argument is accepted but not stored; this component holds only its parent
     * components.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  public static final class ServiceCBuilder implements com.brabelio.ApplicationComponents.ServiceComponent.Builder {
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, ServiceCBuilderAccess access) {
      this(singletonCImpl);
    }

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public com.brabelio.ApplicationComponents.ServiceComponent build() {
      // A service must be supplied through service(...) before build, even though the service
      // component does not keep it.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, null);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  public static final class ViewModelComponentBuilder implements com.brabelio.ApplicationComponents.ViewModelComponent.Builder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelComponentBuilderAccess access) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    public ViewModelComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Both the saved state handle and the view model lifecycle must be set before build; each
     * setter rejects null.
     */
    @Override
    public com.brabelio.ApplicationComponents.ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, null);
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  public static final class ViewCBuilder implements com.brabelio.ApplicationComponents.ViewComponent.Builder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, ViewCBuilderAccess access) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * A view must be supplied through view(...) before build.
     */
    @Override
    public com.brabelio.ApplicationComponents.ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, null);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ActivityRetainedComponentBuilder implements com.brabelio.ApplicationComponents.ActivityRetainedComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl, ActivityRetainedComponentBuilderAccess access) {
      this(singletonCImpl);
    }

    public ActivityRetainedComponentBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Every build creates a new retained component with its own lifecycle provider.
     */
    @Override
    public com.brabelio.ApplicationComponents.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl, null);
    }
  }

  public static final class ActivityCImpl extends com.brabelio.ApplicationComponents.ActivityComponent {
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Fills the base activity fields first, then the web view fields, then the loyalty fields; the
     * same three groups and order are used for the ledger activity below.
     */
    @CanIgnoreReturnValue
    public final LoyaltyLandingWebViewActivity injectLoyaltyLandingWebViewActivity2(LoyaltyLandingWebViewActivity instance) {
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
      // Loyalty-specific dependencies are set last, after all base and web view fields are in
      // place.
      LoyaltyWebViewActivityInjector.injectConfigurationRepository(instance, (ConfigurationRepository) SingletonCImpl.configurationRepositoryProvider(singletonCImpl).get());
      LoyaltyWebViewActivityInjector.injectLoyaltyUrlBuilder(instance, loyaltyUrlBuilder());
      LoyaltyWebViewActivityInjector.injectIdentityController(instance, identityController());
      return instance;
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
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

    /**
     * A new view model component builder is created on each call, so state set on one builder
     * never leaks into another factory.
     */
    @Override
    public ViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return ViewModelFactoriesFactory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl, null));
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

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
    public void injectBaseMaterialActivity(BaseMaterialActivity baseMaterialActivity) {
      injectBaseMaterialActivity2(baseMaterialActivity);
    }

    @Override
    public void injectGenericWebViewActivity(GenericWebViewActivity genericWebViewActivity) {
      injectGenericWebViewActivity2(genericWebViewActivity);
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
    public void injectAdDeepLinkActivity(AdDeepLinkActivity adDeepLinkActivity) {
      injectAdDeepLinkActivity2(adDeepLinkActivity);
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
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
      injectMovieCastAndInfoActivity2(movieCastAndInfoActivity);
    }

    @Override
    public void injectLoyaltyLandingWebViewActivity(LoyaltyLandingWebViewActivity loyaltyLandingWebViewActivity) {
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
      MoviesActivityInjector.injectMoviesRepository(instance, (MoviesRepository) SingletonCImpl.moviesRepositoryProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectLaunchAdActivity(LaunchAdActivity launchAdActivity) {
      injectLaunchAdActivity2(launchAdActivity);
    }

    @Override
    public void injectVprTicketActivity(VprTicketActivity vprTicketActivity) {
      injectVprTicketActivity2(vprTicketActivity);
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
      injectLocationActivity2(locationActivity);
    }

    /**
     * Returns a fresh builder each time; callers must set both required values on it before build.
     */
    @Override
    public ViewModelComponentBuilderBase getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl, null);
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
      injectInboxDetailsActivity2(inboxDetailsActivity);
    }

    /**
     * Each fragment component builder shares this activity's singleton, retained and activity
     * components.
     */
    @Override
    public FragmentComponentBuilderBase fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, null);
    }

    /**
     * This activity does not get the base activity set: only these six dependencies are injected,
     * and the in-app update controller, dialog helper and trackers are left unset.
     */
    @CanIgnoreReturnValue
    public final OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      OnBoardingActivityInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      OnBoardingActivityInjector.injectSessionConfig(instance, (SessionConfig) SingletonCImpl.sessionConfigProvider(singletonCImpl).get());
      OnBoardingActivityInjector.injectNavigator(instance, navigator());
      OnBoardingActivityInjector.injectLocationRepository(instance, singletonCImpl.locationRepository());
      OnBoardingActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      OnBoardingActivityInjector.injectSharedPrefsManager(instance, (SharedPrefsManager) SingletonCImpl.sharedPrefsManagerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectPartnerRewardsActivity(PartnerRewardsActivity partnerRewardsActivity) {
      injectPartnerRewardsActivity2(partnerRewardsActivity);
    }

    @Override
    public void injectCreditCardActivity(CreditCardActivity creditCardActivity) {
      injectCreditCardActivity2(creditCardActivity);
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
      PartnerRewardsActivityInjector.injectUrlConfig(instance, (UrlConfig) SingletonCImpl.urlConfigProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectWebPurchaseActivity(WebPurchaseActivity webPurchaseActivity) {
      injectWebPurchaseActivity2(webPurchaseActivity);
    }
  }
}
