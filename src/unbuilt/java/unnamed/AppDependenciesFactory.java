/*
 * Dagger factory that turns fourteen providers into a MovieRepository. The constructor or create
 * only stores the providers, and nothing is resolved until get, which asks each provider once in a
 * fixed order and hands the results to newInstance, the one place the repository is built. The
 * class keeps no built instance, so every get call resolves all providers again and returns a new
 * MovieRepository. newInstance can also be called directly with values already in hand.
 */
package unnamed;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDependenciesFactory implements Factory<MovieRepository> {
  /**
   * One provider per MovieRepository constructor argument, fourteen in all, listed in the order
   * newInstance takes them; each is read only inside get.
   */
  public final Provider<FeatureFlags> featureFlagsProvider;

  public final Provider<SessionConfig> sessionConfigProvider;

  public final Provider<CachedRequestFactory> tarsServiceProvider;

  public final Provider<TarsCacheKeys> tarsCacheKeysProvider;

  public final Provider<StreamingService> streamingServiceProvider;

  public final Provider<StreamingCacheKeys> streamingCacheKeysProvider;

  public final Provider<BrabelioApiService> brabelioApiServiceProvider;

  public final Provider<BrabelioApiCacheKeys> brabelioApiCacheKeysProvider;

  public final Provider<FrdiService> frdiServiceProvider;

  public final Provider<FrdiCacheKeys> frdiCacheKeysProvider;

  public final Provider<VeneerService> veneerServiceProvider;

  public final Provider<MovieDetailCacheKey> veneerCacheKeysProvider;

  public final Provider<MobileSponsorshipSource> mobileSponsorshipSourceProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers; none is called here, so building this factory never creates any
   * dependency.
   */
  public AppDependenciesFactory(Provider<FeatureFlags> featureFlagsProvider,
      Provider<SessionConfig> sessionConfigProvider, Provider<CachedRequestFactory> tarsServiceProvider,
      Provider<TarsCacheKeys> tarsCacheKeysProvider, Provider<StreamingService> streamingServiceProvider,
      Provider<StreamingCacheKeys> streamingCacheKeysProvider, Provider<BrabelioApiService> brabelioApiServiceProvider,
      Provider<BrabelioApiCacheKeys> brabelioApiCacheKeysProvider, Provider<FrdiService> frdiServiceProvider,
      Provider<FrdiCacheKeys> frdiCacheKeysProvider, Provider<VeneerService> veneerServiceProvider,
      Provider<MovieDetailCacheKey> veneerCacheKeysProvider, Provider<MobileSponsorshipSource> mobileSponsorshipSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.featureFlagsProvider = featureFlagsProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.tarsServiceProvider = tarsServiceProvider;
    this.tarsCacheKeysProvider = tarsCacheKeysProvider;
    this.streamingServiceProvider = streamingServiceProvider;
    this.streamingCacheKeysProvider = streamingCacheKeysProvider;
    this.brabelioApiServiceProvider = brabelioApiServiceProvider;
    this.brabelioApiCacheKeysProvider = brabelioApiCacheKeysProvider;
    this.frdiServiceProvider = frdiServiceProvider;
    this.frdiCacheKeysProvider = frdiCacheKeysProvider;
    this.veneerServiceProvider = veneerServiceProvider;
    this.veneerCacheKeysProvider = veneerCacheKeysProvider;
    this.mobileSponsorshipSourceProvider = mobileSponsorshipSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Calls get on every provider exactly once, left to right in field order, then builds through
   * newInstance; if a provider throws, the exception leaves get and no repository is made, though
   * the providers already called have run.
   */
  @Override
  public MovieRepository get() {
    return newInstance(featureFlagsProvider.get(), sessionConfigProvider.get(), tarsServiceProvider.get(), tarsCacheKeysProvider.get(), streamingServiceProvider.get(), streamingCacheKeysProvider.get(), brabelioApiServiceProvider.get(), brabelioApiCacheKeysProvider.get(), frdiServiceProvider.get(), frdiCacheKeysProvider.get(), veneerServiceProvider.get(), veneerCacheKeysProvider.get(), mobileSponsorshipSourceProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static form of the constructor, passing the providers through in the same order without
   * resolving them.
   */
  public static AppDependenciesFactory create(Provider<FeatureFlags> featureFlagsProvider,
      Provider<SessionConfig> sessionConfigProvider, Provider<CachedRequestFactory> tarsServiceProvider,
      Provider<TarsCacheKeys> tarsCacheKeysProvider, Provider<StreamingService> streamingServiceProvider,
      Provider<StreamingCacheKeys> streamingCacheKeysProvider, Provider<BrabelioApiService> brabelioApiServiceProvider,
      Provider<BrabelioApiCacheKeys> brabelioApiCacheKeysProvider, Provider<FrdiService> frdiServiceProvider,
      Provider<FrdiCacheKeys> frdiCacheKeysProvider, Provider<VeneerService> veneerServiceProvider,
      Provider<MovieDetailCacheKey> veneerCacheKeysProvider, Provider<MobileSponsorshipSource> mobileSponsorshipSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppDependenciesFactory(featureFlagsProvider, sessionConfigProvider, tarsServiceProvider, tarsCacheKeysProvider,
        streamingServiceProvider, streamingCacheKeysProvider, brabelioApiServiceProvider, brabelioApiCacheKeysProvider,
        frdiServiceProvider, frdiCacheKeysProvider, veneerServiceProvider, veneerCacheKeysProvider,
        mobileSponsorshipSourceProvider, analyticsTrackerProvider);
  }

  /**
   * Builds straight from resolved values with no providers involved; a change to MovieRepository's
   * constructor must be mirrored in this parameter list, in get's argument list, and in the
   * fields, constructor and create.
   */
  public static MovieRepository newInstance(FeatureFlags featureFlags, SessionConfig sessionConfig,
      CachedRequestFactory tarsService, TarsCacheKeys tarsCacheKeys, StreamingService streamingService,
      StreamingCacheKeys streamingCacheKeys, BrabelioApiService brabelioApiService, BrabelioApiCacheKeys brabelioApiCacheKeys,
      FrdiService frdiService, FrdiCacheKeys frdiCacheKeys, VeneerService veneerService, MovieDetailCacheKey veneerCacheKeys,
      MobileSponsorshipSource mobileSponsorshipSource, AnalyticsTracker analyticsTracker) {
    // The argument order must match MovieRepository's constructor; each of the five service
    // objects is passed just before its cache-keys object.
    return new MovieRepository(featureFlags, sessionConfig, tarsService, tarsCacheKeys, streamingService, streamingCacheKeys,
        brabelioApiService, brabelioApiCacheKeys, frdiService, frdiCacheKeys, veneerService, veneerCacheKeys,
        mobileSponsorshipSource, analyticsTracker);
  }
}
