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
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import com.brabelio.receivers.TimeChangeReceiver;
import unnamed.AppSettings;
import unnamed.AmenityManager;
import unnamed.AppsFlyerController;
import unnamed.BrabelioUrlConfig;
import unnamed.BuildConfigSource;
import unnamed.CacheManager;
import unnamed.ConfigMap;
import unnamed.FirebaseTracker;
import unnamed.ImageDownloader;
import unnamed.InAppUpdateController;
import unnamed.LifecycleLauncher;
import unnamed.NotificationHelper;
import unnamed.SessionConfig;
import unnamed.TheaterManager;
import unnamed.TimeChangeReceiverInjector;
import unnamed.UrlConfig;
import unnamed.ValueConfigs;

/**
 * Dependency graph: component implementations, their builders and the singleton-scoped providers.
 *
 * The bindings, injections and view models of classes that are not in the build yet wait under
 * src/unbuilt/java/com/brabelio/HiltComponents.java (and the pieces HiltComponents.2-.7.java);
 * each comes here with its class.
 */
@DaggerGenerated
public final class HiltComponents {

  /**
   * Service-scoped component. It holds no scoped providers of its own, so every injected value
   * comes from the singleton component. The Service argument is required by the builder but is not
   * stored.
   */
  public static final class ServiceCImpl extends AppComponents.ServiceComponent {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    /**
     * serviceParam is accepted only to match the builder's call and is not kept. Nothing in this
     * component reads the Service instance.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Component kept alive across configuration changes. Its only binding is the retained lifecycle,
   * which is cached per instance of this component.
   */
  public static final class ActivityRetainedCImpl extends AppComponents.ActivityRetainedComponent {
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;
    public final ActivityRetainedCImpl activityRetainedCImpl = this;
    public final SingletonCImpl singletonCImpl;

    /**
     * initialize() must run in the constructor, before any call to activityRetainedLifecycle().
     * Otherwise the provider field is still null and that call throws a NullPointerException.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new HiltComponents.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    public final void initialize() {
      // Wrapping in DoubleCheck makes every activityRetainedLifecycle() call on this
      // component return one shared RetainedLifecycle instead of creating a new one each time.
      activityRetainedLifecycleProvider = DoubleCheck.provider(
          new ActivityRetainedSwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Dispatches on providerId rather than having one class per binding. The id given at
     * construction selects what get() builds.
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
          // Any id other than 0 is a wiring error. The AssertionError carries the bad id so the
          // failing binding can be identified.
          throw new AssertionError(providerId);
        }
        // Unchecked cast. It is correct only because id 0 is registered solely as a
        // Provider<RetainedLifecycle>.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * View component under a fragment. The View argument is not stored, and no bindings are declared
   * here beyond the parent references.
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
   * Builder for the service component. service(...) must be called before build().
   */
  public static final class ServiceCBuilder implements AppComponents.ServiceComponent.ServiceComponentBuilder {
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppComponents.ServiceComponent build() {
      // Fails if service(...) was never called. The setter itself already rejects null, so this
      // only catches the missing call.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at set time, so the failure points at the caller that passed null rather than
      // at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * The View passed to view(...) is required, and build() fails without it.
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
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    @Override
    public ViewComponentBuilderBaseImpl view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * The Fragment is required. A null fragment fails in fragment(...), and an unset one fails in
   * build().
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
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Needs no seed instance. Each build() creates a new ActivityRetainedCImpl, which has its own
   * cached lifecycle.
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponents.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity scoped component: the view-model factory of the activity and the builders of its
   * fragments' and views' components. The Activity parameter is accepted but not kept in any field.
   */
  public static final class ActivityCImpl extends AppComponents.ActivityComponent {
    public final ActivityCImpl activityCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A new view model component builder is created on each call, so state set on one builder
     * never leaks into another factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    // Keys of every view model that the factory may create (the view models of the build).
    @Override
    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilderBaseImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Both the saved state handle and the view model lifecycle must be set before build; each
   * setter rejects null.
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
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * View-model scoped component: the providers of the Hilt view models, by class name.
   */
  public static final class ViewModelCImpl extends AppComponents.ViewModelComponent {
    public final ViewModelCImpl viewModelCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // The map key is the fully qualified class name of each ViewModel (the keys of
    // ActivityCImpl.getViewModelKeys()).
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.emptyMap();
    }
  }

  /**
   * Fragment scoped component: the fragment's view-model factory and its views' components.
   */
  public static final class FragmentComponentImpl extends AppComponents.FragmentComponent {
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
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new FragmentViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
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
  public static final class ViewComponentImpl extends AppComponents.ViewComponent {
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
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root builder. applicationContextModule is the only required input, and everything the
   * singleton creates from a context reads it.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder() {}

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponents.SingletonComponent build() {
      // Fails fast when applicationContextModule(...) was not called, before any provider is set
      // up.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }

    // The module is only checked for null.
    @Deprecated
    public Builder fragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is not stored and has no effect on the built graph. Passing null still
      // throws.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }
  }

  /**
   * Root component. Fields named ...Provider hold the scoped bindings shared by all children.
   * Methods that call new build a fresh object on every call.
   */
  public static final class SingletonCImpl extends AppComponents.SingletonComponent {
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
    public final SingletonCImpl singletonCImpl = this;
    public final ApplicationContextModule applicationContextModule;

    /**
     * The module field is assigned before initialize(), which may read it. All provider fields
     * stay null until initialize() returns.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
    }

    /**
     * Each scoped binding is a switching provider wrapped in DoubleCheck, so a binding is built
     * on its first get() and that one instance is handed out after.
     */
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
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
    }

    @Override
    public UrlConfig urlConfig() {
      return urlConfigProvider.get();
    }

    @Override
    public SessionConfig sessionConfig() {
      return sessionConfigProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder each call, and each build() yields a separate retained component.
      return new HiltComponents.ActivityRetainedComponentBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectTimeChangeReceiver(TimeChangeReceiver timeChangeReceiver) {
      injectTimeChangeReceiver2(timeChangeReceiver);
    }

    // The receiver keeps the app's one clock, the one every screen reads.
    public final TimeChangeReceiver injectTimeChangeReceiver2(TimeChangeReceiver instance) {
      TimeChangeReceiverInjector.injectClock(instance, AppSettings.getInstance());
      return instance;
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
            return (T) new ConfigMap(singletonCImpl.buildConfigSourceProvider.get());
          case 2:
            return (T) new ValueConfigs(singletonCImpl.configMapProvider.get());
          case 3:
            return (T) new SessionConfig(singletonCImpl.configMapProvider.get());
          case 4:
            return (T) new UrlConfig(singletonCImpl.configMapProvider.get(), singletonCImpl.valueConfigsProvider.get());
          case 5:
            return (T) new CacheManager();
          case 6:
            // Context-backed helpers all read the application context from the module, so they
            // never hold an Activity context.
            return (T) new FirebaseTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 7:
            return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 8:
            return (T) new LifecycleLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 9:
            return (T) new AppsFlyerController();
          case 10:
            return (T) new InAppUpdateController();
          case 11:
            return (T) new ImageDownloader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 12:
            return (T) new BrabelioUrlConfig(singletonCImpl.configMapProvider.get(), singletonCImpl.valueConfigsProvider.get());
          case 13:
            return (T) new AmenityManager();
          case 14:
            return (T) new TheaterManager();
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
