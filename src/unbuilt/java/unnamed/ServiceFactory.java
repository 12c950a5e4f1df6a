package unnamed;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Although the metadata names the Singleton scope, this class never caches anything: every get()
 * call constructs a fresh CustomerRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ServiceFactory implements Factory<CustomerRepository> {
  /**
   * The ten provider fields are stored unresolved, and their get() is called only inside this
   * factory's get(). Dependencies are therefore fetched at each construction, not when the factory
   * itself is built.
   */
  public final z4i<Context> contextProvider;

  public final z4i<TarsService> tarsServiceProvider;

  public final z4i<TarsCacheKeys> tarsCacheKeysProvider;

  public final z4i<SimpleService> simpleServiceProvider;

  public final z4i<SimpleCacheKeys> simpleCacheKeysProvider;

  public final z4i<LegacyBrabelioApiService> legacyBrabelioApiServiceProvider;

  public final z4i<FrdiService> frdiServiceProvider;

  public final z4i<WacsService> wacsServiceProvider;

  public final z4i<FrdiCacheKeys> frdiCacheKeysProvider;

  public final z4i<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The constructor stores the providers without calling them or checking for null. A null
   * provider only fails later, with a NullPointerException when get() dereferences it.
   */
  public ServiceFactory(
      z4i<Context> contextProvider,
      z4i<TarsService> tarsServiceProvider,
      z4i<TarsCacheKeys> tarsCacheKeysProvider,
      z4i<SimpleService> simpleServiceProvider,
      z4i<SimpleCacheKeys> simpleCacheKeysProvider,
      z4i<LegacyBrabelioApiService> legacyBrabelioApiServiceProvider,
      z4i<FrdiService> frdiServiceProvider,
      z4i<WacsService> wacsServiceProvider,
      z4i<FrdiCacheKeys> frdiCacheKeysProvider,
      z4i<AnalyticsTracker> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.tarsServiceProvider = tarsServiceProvider;
    this.tarsCacheKeysProvider = tarsCacheKeysProvider;
    this.simpleServiceProvider = simpleServiceProvider;
    this.simpleCacheKeysProvider = simpleCacheKeysProvider;
    this.legacyBrabelioApiServiceProvider = legacyBrabelioApiServiceProvider;
    this.frdiServiceProvider = frdiServiceProvider;
    this.wacsServiceProvider = wacsServiceProvider;
    this.frdiCacheKeysProvider = frdiCacheKeysProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CustomerRepository get() {
    // The providers are resolved left to right, in the same order as the repository's constructor
    // parameters, and the results go straight to newInstance. If any provider's get() throws, the
    // exception propagates and no repository is built.
    return newInstance(contextProvider.get(), tarsServiceProvider.get(), tarsCacheKeysProvider.get(), simpleServiceProvider.get(), simpleCacheKeysProvider.get(), legacyBrabelioApiServiceProvider.get(), frdiServiceProvider.get(), wacsServiceProvider.get(), frdiCacheKeysProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * This static entry point builds exactly what the constructor builds, letting callers create the
   * factory without using new.
   */
  public static ServiceFactory create(
      z4i<Context> contextProvider,
      z4i<TarsService> tarsServiceProvider,
      z4i<TarsCacheKeys> tarsCacheKeysProvider,
      z4i<SimpleService> simpleServiceProvider,
      z4i<SimpleCacheKeys> simpleCacheKeysProvider,
      z4i<LegacyBrabelioApiService> legacyBrabelioApiServiceProvider,
      z4i<FrdiService> frdiServiceProvider,
      z4i<WacsService> wacsServiceProvider,
      z4i<FrdiCacheKeys> frdiCacheKeysProvider,
      z4i<AnalyticsTracker> analyticsTrackerProvider) {
    return new ServiceFactory(contextProvider, tarsServiceProvider, tarsCacheKeysProvider, simpleServiceProvider, simpleCacheKeysProvider, legacyBrabelioApiServiceProvider, frdiServiceProvider, wacsServiceProvider, frdiCacheKeysProvider, analyticsTrackerProvider);
  }

  /**
   * A caller can construct the repository from values it already holds, with no providers
   * involved. get() also routes through here, so both paths build the repository identically.
   */
  public static CustomerRepository newInstance(Context context, TarsService tarsService,
      TarsCacheKeys tarsCacheKeys, SimpleService simpleService, SimpleCacheKeys simpleCacheKeys,
      LegacyBrabelioApiService legacyBrabelioApiService, FrdiService frdiService,
      WacsService wacsService, FrdiCacheKeys frdiCacheKeys, AnalyticsTracker analyticsTracker) {
    // Arguments are passed through unchanged, nulls included, because this method adds no
    // validation of its own.
    return new CustomerRepository(context, tarsService, tarsCacheKeys, simpleService, simpleCacheKeys, legacyBrabelioApiService, frdiService, wacsService, frdiCacheKeys, analyticsTracker);
  }
}
