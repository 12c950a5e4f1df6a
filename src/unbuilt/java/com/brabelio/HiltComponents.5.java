package com.brabelio;

import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.brabelio.material.activity.CityCircleTestActivity;
import com.brabelio.material.activity.CreateAccountActivity;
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
import com.brabelio.material.activity.LoyaltyLedgerWebViewActivity;
import com.brabelio.material.activity.NotificationsActivity;
import com.brabelio.material.activity.PasswordConfirmationActivity;
import com.brabelio.material.activity.PurchaseDetailsActivity;
import com.brabelio.material.activity.PurchasesActivity;
import com.brabelio.material.activity.TheatersActivity;
import com.brabelio.material.activity.VideoListActivity;
import com.brabelio.material.activity.WebRefundActivity;
import com.brabelio.services.BrabelioNotificationService;
import com.brabelio.ui.activities.MovieDetailsActivity;
import com.brabelio.wallet.BraintreeActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import unnamed.ActivityBuilder;
import unnamed.ActivityRetainedCBuilderAccess;
import unnamed.ActivityRetainedCImplAccess;
import unnamed.AnalyticsTracker;
import unnamed.AppContextFactory;
import unnamed.AppContextModule;
import unnamed.BaseHomeActivityInjector;
import unnamed.BaseMaterialActivityInjector;
import unnamed.BuilderAccess;
import unnamed.CacheManager;
import unnamed.Checks;
import unnamed.ConfigRepository;
import unnamed.CoroutineDispatchers;
import unnamed.CustomerController;
import unnamed.CustomerRepository;
import unnamed.DatabaseManager;
import unnamed.DebugSettings;
import unnamed.BrabelioUrlConfig;
import unnamed.FavoritesController;
import unnamed.FragmentGetContextFixModule;
import unnamed.GeneratedComponent;
import unnamed.GiftCardsActivityInjector;
import unnamed.GoNowActivityInjector;
import unnamed.HomeActivityInjector;
import unnamed.InAppUpdateController;
import unnamed.InboxListActivityInjector;
import unnamed.LifecycleLauncher;
import unnamed.LoginManager;
import unnamed.LongClickActivityInjector;
import unnamed.NotificationHelper;
import unnamed.NotificationServiceInjector;
import unnamed.OneTrustController;
import unnamed.Provider;
import unnamed.RetainedLifecycle;
import unnamed.RetainedLifecycleFactory;
import unnamed.RewardsActivityInjector;
import unnamed.SailthruWrapper;
import unnamed.ScopedProviders;
import unnamed.ServiceCBuilderAccess;
import unnamed.ServiceCImplAccess;
import unnamed.SessionConfig;
import unnamed.SharedPrefsManager;
import unnamed.ShowtimeApi;
import unnamed.ShowtimeRepository;
import unnamed.StartupController;
import unnamed.TheaterManager;
import unnamed.TicketApi;
import unnamed.TicketManager;
import unnamed.TicketMapper;
import unnamed.TicketRepository;
import unnamed.Tracker;
import unnamed.UserApi;
import unnamed.UserRepository;
import unnamed.ValueConfigs;
import unnamed.VideoApi;
import unnamed.VideoRepository;
import unnamed.ViewCBuilderAccess;
import unnamed.ViewModelCBuilderAccess;
import unnamed.ViewModelLifecycle;
import unnamed.ViewWithFragmentCImplAccess;
import unnamed.WebViewActivityInjector;
import unnamed.WebViewPoster;

/** Dagger implementation of the application's Hilt components. */
@GeneratedComponent
public final class HiltComponents {

  public static final class Builder {
    public AppContextModule appContextModule;

    /**
     * The access argument is ignored; this constructor is the same as the no-argument one.
     */
    public Builder(BuilderAccess access) {
      this();
    }

    public Builder() {}

    public Builder appContextModule(AppContextModule applicationContextModule) {
      // A null module is rejected here, at the setter, instead of later in build().
      appContextModule = Checks.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * build() fails through Checks.checkRequirement when appContextModule(...) was never called.
     * In that case no SingletonCImpl is created.
     */
    public ApplicationComponents.SingletonC build() {
      Checks.checkRequirement(appContextModule, AppContextModule.class);
      return new SingletonCImpl(appContextModule, null);
    }

    /**
     * The argument is null-checked and then discarded, so this call has no effect on the built
     * component other than failing on null.
     */
    @Deprecated
    public Builder fragmentGetContextFixModule(FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Checks.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }
  }

  /**
   * A service component hangs off one SingletonCImpl. Services injected through it read shared
   * bindings from that singleton component.
   */
  public static final class ServiceCImpl extends ApplicationComponents.ServiceC {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    /**
     * The access argument is not read; this overload only forwards to the two-argument
     * constructor, and callers in this file pass null for it.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, ServiceCImplAccess access) {
      this(singletonCImpl, service);
    }

    /**
     * The Service passed in is not stored. Nothing in this component reads it after construction.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectBrabelioNotificationService(BrabelioNotificationService brabelioNotificationService) {
      injectBrabelioNotificationServiceMembers(brabelioNotificationService);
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
      NotificationServiceInjector.injectNotificationHelper(instance, (NotificationHelper) SingletonCImpl.notificationHelperProvider(singletonCImpl).get());
      NotificationServiceInjector.injectUserManager(instance, singletonCImpl.userManager());
      return instance;
    }
  }

  public static final class ActivityRetainedCImpl extends ApplicationComponents.ActivityRetainedC {
    public Provider<RetainedLifecycle> retainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImplAccess access) {
      this(singletonCImpl);
    }

    /**
     * initialize() must run before retainedLifecycle() is called, or retainedLifecycleProvider is
     * still null and the call throws NullPointerException.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @Override
    public ActivityBuilder activityBuilder() {
      return new HiltComponents.ActivityCBuilder(singletonCImpl, activityRetainedCImpl, null);
    }

    @Override
    public RetainedLifecycle retainedLifecycle() {
      return retainedLifecycleProvider.get();
    }

    /**
     * The provider is built once per ActivityRetainedCImpl and wrapped by ScopedProviders.cached.
     * Every retainedLifecycle() call on this component goes through that one wrapper. A new
     * ActivityRetainedCImpl gets its own wrapper.
     */
    public final void initialize() {
      retainedLifecycleProvider = ScopedProviders.cached(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /** Provides the binding selected by {@code id}. */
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
        // Any id other than 0 throws AssertionError carrying the id. A provider built with a wrong
        // id therefore fails on its first get(), not when it is constructed.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The cast is unchecked. It holds only because id 0 is created solely for the
        // RetainedLifecycle provider in initialize().
        return (T) RetainedLifecycleFactory.provide();
      }
    }
  }

  public static final class ViewWithFragmentCImpl extends ApplicationComponents.ViewWithFragmentC {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view, ViewWithFragmentCImplAccess access) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    /**
     * The View argument is not kept. The instance only holds the four parent components.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  public static final class ServiceCBuilder implements ApplicationComponents.ServiceC.Builder {
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl, ServiceCBuilderAccess access) {
      this(singletonCImpl);
    }

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ApplicationComponents.ServiceC build() {
      // service(...) must be called before build(), or this check throws.
      Checks.checkRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service, null);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected when it is set. A later build() can then rely on the field only being
      // unset if the setter was never called.
      this.service = Checks.checkNotNull(service);
      return this;
    }
  }

  public static final class ViewModelCBuilder implements ApplicationComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCBuilderAccess access) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ApplicationComponents.ViewModelC build() {
      // Both savedStateHandle and viewModelLifecycle are required. The checks run in this order,
      // so a builder missing both reports SavedStateHandle first.
      Checks.checkRequirement(savedStateHandle, SavedStateHandle.class);
      Checks.checkRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, null);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Checks.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Checks.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  public static final class ViewCBuilder implements ApplicationComponents.ViewC.Builder {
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

    @Override
    public ApplicationComponents.ViewC build() {
      // view(...) must be called before build(), or this check throws.
      Checks.checkRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, null);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Checks.checkNotNull(view);
      return this;
    }
  }

  public static final class ActivityRetainedCBuilder implements ApplicationComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCBuilderAccess access) {
      this(singletonCImpl);
    }

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ApplicationComponents.ActivityRetainedC build() {
      // This builder takes no inputs. Each build() returns a new ActivityRetainedCImpl with its
      // own retained-lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl, null);
    }
  }

  /**
   * An activity component hangs off one SingletonCImpl and one ActivityRetainedCImpl. Members
   * reached through SingletonCImpl.*Provider(...).get() come from those providers, while the
   * helper methods in this class build new objects on each call.
   */
  public static final class ActivityCImpl extends ApplicationComponents.ActivityC {
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A new ShowtimeRepository is built on every call; it is not cached in this component. Two
     * callers get two repositories that share the same ShowtimeApi and CoroutineDispatchers from
     * the singleton providers.
     */
    public final ShowtimeRepository showtimeRepository() {
      return new ShowtimeRepository((ShowtimeApi) SingletonCImpl.showtimeApiProvider(singletonCImpl).get(), (CoroutineDispatchers) SingletonCImpl.coroutineDispatchersProvider(singletonCImpl).get());
    }

    /**
     * Each inject<X> override only forwards to inject<X>Members and drops the returned instance.
     */
    @Override
    public void injectBraintreeActivity(BraintreeActivity braintreeActivity) {
      injectBraintreeActivityMembers(braintreeActivity);
    }

    /**
     * The fourteen BaseMaterialActivityInjector fields are set first, then the
     * RewardsActivityInjector ones. Base fields are already filled when the subclass fields are
     * written.
     */
    @CanIgnoreReturnValue
    public final DisneyMovieRewardsUnlinkActivity injectDisneyMovieRewardsUnlinkActivityMembers(DisneyMovieRewardsUnlinkActivity instance) {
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
      RewardsActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      RewardsActivityInjector.injectCustomerRepository(instance, (CustomerRepository) SingletonCImpl.customerRepositoryProvider(singletonCImpl).get());
      RewardsActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      RewardsActivityInjector.injectCacheManager(instance, (CacheManager) SingletonCImpl.cacheManagerProvider(singletonCImpl).get());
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
      WebViewActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.brabelioUrlConfigProvider(singletonCImpl).get());
      WebViewActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      WebViewActivityInjector.injectOneTrustController(instance, (OneTrustController) SingletonCImpl.oneTrustControllerProvider(singletonCImpl).get());
      // A new poster per injection, so this activity does not share a poster with other web-view
      // activities.
      WebViewActivityInjector.injectWebViewPoster(instance, webViewPoster());
      WebViewActivityInjector.injectWebViewHelper(instance, webViewHelper());
      WebViewActivityInjector.injectUserManager(instance, singletonCImpl.userManager());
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
      injectMovieDetailsActivityMembers(movieDetailsActivity);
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
      return new TicketManager(AppContextFactory.provideContext(SingletonCImpl.appContextModule(singletonCImpl)), (TicketApi) SingletonCImpl.ticketApiProvider(singletonCImpl).get(), singletonCImpl.ticketStore(), new TicketMapper(), singletonCImpl.remoteConfig());
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
      injectNotificationsActivityMembers(notificationsActivity);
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

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivityMembers(createAccountActivity);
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
      BaseHomeActivityInjector.injectStartupController(instance, (StartupController) SingletonCImpl.startupControllerProvider(singletonCImpl).get());
      HomeActivityInjector.injectHomeFeedLoader(instance, SingletonCImpl.homeFeedLoader(singletonCImpl));
      HomeActivityInjector.injectHomeRouter(instance, singletonCImpl.homeRouter());
      HomeActivityInjector.injectAdManager(instance, singletonCImpl.adManager());
      HomeActivityInjector.injectPromoManager(instance, SingletonCImpl.promoManager(singletonCImpl));
      HomeActivityInjector.injectFavoritesController(instance, (FavoritesController) SingletonCImpl.favoritesControllerProvider(singletonCImpl).get());
      HomeActivityInjector.injectTheaterManager(instance, (TheaterManager) SingletonCImpl.theaterManagerProvider(singletonCImpl).get());
      HomeActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.customerControllerProvider(singletonCImpl).get());
      HomeActivityInjector.injectHomeTabsAdapter(instance, homeTabsAdapter());
      // This is the second location manager injection for this activity; the first is the base
      // field set above.
      HomeActivityInjector.injectLocationManager(instance, singletonCImpl.locationManager());
      return instance;
    }

    @Override
    public void injectPasswordConfirmationActivity(PasswordConfirmationActivity passwordConfirmationActivity) {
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

    @Override
    public void injectWebRefundActivity(WebRefundActivity webRefundActivity) {
      injectWebRefundActivityMembers(webRefundActivity);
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
      InboxListActivityInjector.injectDatabaseManager(instance, (DatabaseManager) SingletonCImpl.databaseManagerProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectLoyaltyLedgerWebViewActivity(LoyaltyLedgerWebViewActivity loyaltyLedgerWebViewActivity) {
      injectLoyaltyLedgerWebViewActivityMembers(loyaltyLedgerWebViewActivity);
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

    @Override
    public void injectCityCircleTestActivity(CityCircleTestActivity cityCircleTestActivity) {
      injectCityCircleTestActivityMembers(cityCircleTestActivity);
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
  }
}
