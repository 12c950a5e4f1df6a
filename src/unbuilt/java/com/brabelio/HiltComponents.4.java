package com.brabelio;
import android.app.Service;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.brabelio.material.activity.AdDeepLinkActivity;
import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.BaseTopLevelActivity;
import com.brabelio.material.activity.BaseWebViewActivity;
import com.brabelio.material.activity.CityCircleTestActivity;
import com.brabelio.material.activity.ConcessionsWebViewActivity;
import com.brabelio.material.activity.CreateAccountActivity;
import com.brabelio.material.activity.CreditCardActivity;
import com.brabelio.material.activity.DeepLinkActivity;
import com.brabelio.material.activity.GiftCardLinksWebViewActivity;
import com.brabelio.material.activity.GiftCardsActivity;
import com.brabelio.material.activity.HomeActivity;
import com.brabelio.material.activity.LongClickActivity;
import com.brabelio.material.activity.SettingsActivity;
import com.brabelio.material.activity.StyleShowcaseActivity;
import com.brabelio.material.activity.TicketInfoActivity;
import com.brabelio.material.activity.VprTicketActivity;
import com.brabelio.material.activity.WebPurchaseActivity;
import com.brabelio.material.activity.WebRefundActivity;
import com.brabelio.services.BrabelioNotificationService;
import com.brabelio.wallet.BraintreeActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityRetainedCBuilderAccessMarker;
import unnamed.ActivityRetainedCImplAccessMarker;
import unnamed.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import unnamed.ActivityRetainedLifecycle;
import unnamed.AnalyticsTracker;
import unnamed.ApplicationContextModule;
import unnamed.ApplicationContextModule_ProvideContextFactory;
import unnamed.BaseMaterialActivityInjector;
import unnamed.BaseTopLevelActivityInjector;
import unnamed.BaseWebViewActivityInjector;
import unnamed.BraintreeActivityInjector;
import unnamed.BuilderAccessMarker;
import unnamed.CityCircleController;
import unnamed.CityCircleRepository;
import unnamed.CityCircleTestActivityInjector;
import unnamed.CoroutineDispatchers;
import unnamed.CreateAccountActivityInjector;
import unnamed.CreditCardActivityInjector;
import unnamed.CustomerController;
import unnamed.DaggerGenerated;
import unnamed.DatabaseManager;
import unnamed.DeepLinkActivityInjector;
import unnamed.DoubleCheck;
import unnamed.FanAlertController;
import unnamed.FanAlertUseCase;
import unnamed.BrabelioNotificationServiceInjector;
import unnamed.BrabelioUrlConfig;
import unnamed.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import unnamed.InAppUpdateController;
import unnamed.LifecycleLauncher;
import unnamed.MarketingRepo;
import unnamed.NotificationHelper;
import unnamed.OneTrustController;
import unnamed.PaymentController;
import unnamed.Preconditions;
import unnamed.PrivacyConsentStore;
import unnamed.Provider;
import unnamed.PurchaseWebViewActivityInjector;
import unnamed.SafeBrowsingInteractor;
import unnamed.SailthruWrapper;
import unnamed.ServiceCBuilderAccessMarker;
import unnamed.ServiceCImplAccessMarker;
import unnamed.SessionConfig;
import unnamed.SharedPrefsManager;
import unnamed.TheaterSearchUseCase;
import unnamed.TimeProvider;
import unnamed.TopLevelNavigator;
import unnamed.TryActionInteractor;
import unnamed.UserPreferencesRepository;
import unnamed.UserPreferencesUseCase;
import unnamed.UserProfileCoordinator;
import unnamed.UserProfileRepository;
import unnamed.UserProfileUseCase;
import unnamed.UserRewardsRepository;
import unnamed.UserRewardsUseCase;
import unnamed.ValueConfigs;
import unnamed.ViewCBuilderAccessMarker;
import unnamed.ViewModelCBuilderAccessMarker;
import unnamed.ViewModelLifecycle;
import unnamed.ViewWithFragmentCImplAccessMarker;
import unnamed.VprTicketActivityInjector;
import unnamed.WebViewSettingsProvider;

/**
 * Dagger component tree for the app. The singleton component is built once from the application
 * context module. Activity-retained, activity, fragment, view, view-model and service components
 * each hold references to their parent components, so a child can reach any binding of an
 * enclosing scope.
 */
@DaggerGenerated
public final class HiltComponents {

    /**
     * Entry point for the singleton component. The application context module is the only required
     * input.
     */
    public static final class Builder {
        public ApplicationContextModule applicationContextModule;

        /**
         * The marker argument is ignored. This overload only delegates to the no-argument
         * constructor.
         */
        public Builder(BuilderAccessMarker marker) {
            this();
        }

        public Builder() {}

        /**
         * A null module is rejected here, so build() never sees a value that was set explicitly to
         * null.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * build() fails if applicationContextModule was never set. The second constructor argument
         * is the access marker, passed as null.
         */
        public BrabelioApp_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule, null);
        }

        /**
         * The argument is null-checked and then dropped. The module has no state for this builder
         * to keep, so calling this setter does not change the built component.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }
    }

    /**
     * Component for Android services. The Service passed to the constructor is not stored. Only
     * the singleton parent is kept, so every binding here comes from singleton scope.
     */
    public static final class ServiceCImpl extends BrabelioApp_HiltComponents.ServiceC {
        public final ServiceCImpl serviceCImpl = this;
        public final SingletonCImpl singletonCImpl;

        /**
         * The marker overload exists only to select this constructor. The marker itself is
         * discarded.
         */
        public ServiceCImpl(SingletonCImpl singletonCImpl, Service service, ServiceCImplAccessMarker marker) {
            this(singletonCImpl, service);
        }

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public void inject(BrabelioNotificationService brabelioNotificationService) {
            injectBrabelioNotificationService(brabelioNotificationService);
        }

        @CanIgnoreReturnValue
        public final BrabelioNotificationService injectBrabelioNotificationService(BrabelioNotificationService instance) {
            BrabelioNotificationServiceInjector.injectNotificationServiceDelegate(instance, SingletonCImpl.getNotificationServiceDelegate(singletonCImpl));
            BrabelioNotificationServiceInjector.injectNotificationHelper(instance, (NotificationHelper) SingletonCImpl.getNotificationHelperProvider(singletonCImpl).get());
            BrabelioNotificationServiceInjector.injectAnalyticsCorrelationIDInteractor(instance, singletonCImpl.getAnalyticsCorrelationIDInteractor());
            return instance;
        }
    }

    /**
     * Component that lives across configuration changes of one activity. It parents activity and
     * view-model components.
     */
    public static final class ActivityRetainedCImpl extends BrabelioApp_HiltComponents.ActivityRetainedC {
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImplAccessMarker marker) {
            this(singletonCImpl);
        }

        /**
         * initialize() must run before activityRetainedLifecycle() is called, otherwise the
         * provider field is still null.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
            initialize();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every call returns a fresh activity builder. All of them share this retained
            // component and the singleton.
            return new HiltComponents.ActivityCBuilder(singletonCImpl, activityRetainedCImpl, null);
        }

        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            return activityRetainedLifecycleProvider.get();
        }

        /**
         * DoubleCheck caches the first value from the switching provider. Every later call to
         * activityRetainedLifecycle() returns that same lifecycle object for the life of this
         * component.
         */
        public final void initialize() {
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Routes a provider request by its integer id to one factory call. This keeps the number
         * of provider classes small.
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
                // Only id 0 (the activity-retained lifecycle) is provided here
                if (id != 0) {
                    // Any id other than 0 means a provider was wired to this component with the
                    // wrong id. The error carries the id to make that visible.
                    throw new AssertionError(id);
                }
                // The cast is unchecked. It holds because id 0 is only ever wired to a
                // Provider<ActivityRetainedLifecycle>.
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Component for a view inside a fragment. The View parameter is not stored. Only the chain of
     * parent components is kept.
     */
    public static final class ViewWithFragmentCImpl extends BrabelioApp_HiltComponents.ViewWithFragmentC {
        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;
        public final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View view, ViewWithFragmentCImplAccessMarker marker) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Builder for ServiceCImpl. A service must be supplied before build().
     */
    public static final class ServiceCBuilder implements BrabelioApp_HiltComponents.ServiceC.Builder {
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl, ServiceCBuilderAccessMarker marker) {
            this(singletonCImpl);
        }

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public BrabelioApp_HiltComponents.ServiceC build() {
            // Throws when service(...) was never called. The null check in service(...) covers an
            // explicit null.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service, null);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Builder for a view-model component. Both the SavedStateHandle and the ViewModelLifecycle are
     * required.
     */
    public static final class ViewModelCBuilder implements BrabelioApp_HiltComponents.ViewModelC.Builder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCBuilderAccessMarker marker) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public BrabelioApp_HiltComponents.ViewModelC build() {
            // Both requirements are checked before construction, so a component is never created
            // with only one of the two set.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, null);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
     * Builder for a view component attached directly to an activity, not to a fragment. A View is
     * required.
     */
    public static final class ViewCBuilder implements BrabelioApp_HiltComponents.ViewC.Builder {
        public View view;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, ViewCBuilderAccessMarker marker) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public BrabelioApp_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, null);
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Takes no inputs besides the singleton. Each build() creates a new retained component with
     * its own lifecycle provider.
     */
    public static final class ActivityRetainedCBuilder implements BrabelioApp_HiltComponents.ActivityRetainedC.Builder {
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCBuilderAccessMarker marker) {
            this(singletonCImpl);
        }

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public BrabelioApp_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonCImpl, null);
        }
    }

    /**
     * Per-activity component. Its inject methods fill the fields of each activity type.
     */
    public static final class ActivityCImpl extends BrabelioApp_HiltComponents.ActivityC {
        public final ActivityCImpl activityCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        @CanIgnoreReturnValue
        public final VprTicketActivity injectVprTicketActivity(VprTicketActivity instance) {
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
            VprTicketActivityInjector.injectMarketingRepo(instance, (MarketingRepo) SingletonCImpl.getMarketingRepoProvider(singletonCImpl).get());
            VprTicketActivityInjector.injectBrabelioUrlConfig(instance, (BrabelioUrlConfig) SingletonCImpl.getBrabelioUrlConfigProvider(singletonCImpl).get());
            VprTicketActivityInjector.injectTicketingRepository(instance, singletonCImpl.getTicketingRepository());
            VprTicketActivityInjector.injectDatabaseManager(instance, (DatabaseManager) SingletonCImpl.getDatabaseManagerProvider(singletonCImpl).get());
            return instance;
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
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

        @Override
        public void inject(LongClickActivity longClickActivity) {
            injectLongClickActivity(longClickActivity);
        }

        @CanIgnoreReturnValue
        public final BaseMaterialActivity injectBaseMaterialActivity(BaseMaterialActivity instance) {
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

        @Override
        public void inject(BaseWebViewActivity baseWebViewActivity) {
            injectBaseWebViewActivity(baseWebViewActivity);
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

        @Override
        public void inject(GiftCardLinksWebViewActivity giftCardLinksWebViewActivity) {
            injectGiftCardLinksWebViewActivity(giftCardLinksWebViewActivity);
        }

        @CanIgnoreReturnValue
        public final BaseWebViewActivity injectBaseWebViewActivity(BaseWebViewActivity instance) {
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

        @Override
        public void inject(ConcessionsWebViewActivity concessionsWebViewActivity) {
            injectConcessionsWebViewActivity(concessionsWebViewActivity);
        }

        @CanIgnoreReturnValue
        public final BraintreeActivity injectBraintreeActivity(BraintreeActivity instance) {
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

        @Override
        public void inject(TicketInfoActivity ticketInfoActivity) {
            injectTicketInfoActivity(ticketInfoActivity);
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

        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }

        @CanIgnoreReturnValue
        public final ConcessionsWebViewActivity injectConcessionsWebViewActivity(ConcessionsWebViewActivity instance) {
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
            return new UserProfileUseCase((CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get(), (UserProfileRepository) SingletonCImpl.getUserProfileRepositoryProvider(singletonCImpl).get(), singletonCImpl.getErrorReporter());
        }

        @Override
        public void inject(GiftCardsActivity giftCardsActivity) {
            injectGiftCardsActivity(giftCardsActivity);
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
            CreateAccountActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            CreateAccountActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            CreateAccountActivityInjector.injectAccountFormValidator(instance, singletonCImpl.getAccountFormValidator());
            return instance;
        }

        public final UserPreferencesUseCase createUserPreferencesUseCase() {
            return new UserPreferencesUseCase((CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get(), (UserPreferencesRepository) SingletonCImpl.getUserPreferencesRepositoryProvider(singletonCImpl).get(), singletonCImpl.getErrorReporter());
        }

        @Override
        public void inject(StyleShowcaseActivity styleShowcaseActivity) {
            injectStyleShowcaseActivity(styleShowcaseActivity);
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
            CreditCardActivityInjector.injectCustomerController(instance, (CustomerController) SingletonCImpl.getCustomerControllerProvider(singletonCImpl).get());
            return instance;
        }

        public final UserRewardsUseCase createUserRewardsUseCase() {
            return new UserRewardsUseCase((CoroutineDispatchers) SingletonCImpl.getCoroutineDispatchersProvider(singletonCImpl).get(), (UserRewardsRepository) SingletonCImpl.getUserRewardsRepositoryProvider(singletonCImpl).get(), singletonCImpl.getErrorReporter());
        }

        @Override
        public void inject(DeepLinkActivity deepLinkActivity) {
            injectDeepLinkActivity(deepLinkActivity);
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
            DeepLinkActivityInjector.injectDeepLinkRouter(instance, createDeepLinkRouter());
            DeepLinkActivityInjector.injectSafeBrowsingInteractor(instance, (SafeBrowsingInteractor) SingletonCImpl.getSafeBrowsingInteractorProvider(singletonCImpl).get());
            return instance;
        }
    }
}
