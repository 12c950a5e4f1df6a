/*
 * Dependency-injection factory that produces ApiRepository instances from six providers. get()
 * resolves every provider at call time and hands the values to newInstance, which calls the
 * ApiRepository constructor. create builds the factory itself from the same providers.
 */
package unnamed;

@GeneratedFactory
@FactoryMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiRepositoryFactory implements Factory<ApiRepository> {
    /**
     * Providers are held rather than their values, so each get() asks them afresh and receives
     * whatever instance each one hands out at that moment.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<ApiCacheKeys> brabelioApiCacheKeysProvider;
    public final Provider<PartnerRequestFactory> brabelioApiServiceProvider;
    public final Provider<TarsCacheKeys> tarsCacheKeysProvider;
    public final Provider<CachedRequestFactory> tarsServiceProvider;
    public final Provider<UrlConfig> urlsProvider;

    /**
     * The parameter order here, in create and in newInstance is identical. It must stay aligned
     * with the ApiRepository constructor, because all six values are passed by position.
     */
    public ApiRepositoryFactory(Provider<UrlConfig> urlsProvider, Provider<CachedRequestFactory> tarsServiceProvider, Provider<TarsCacheKeys> tarsCacheKeysProvider, Provider<PartnerRequestFactory> brabelioApiServiceProvider, Provider<ApiCacheKeys> brabelioApiCacheKeysProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.urlsProvider = urlsProvider;
        this.tarsServiceProvider = tarsServiceProvider;
        this.tarsCacheKeysProvider = tarsCacheKeysProvider;
        this.brabelioApiServiceProvider = brabelioApiServiceProvider;
        this.brabelioApiCacheKeysProvider = brabelioApiCacheKeysProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public ApiRepository get() {
        // Providers are resolved in constructor order; one that throws aborts the call before any
        // ApiRepository is created.
        return newInstance(this.urlsProvider.get(), this.tarsServiceProvider.get(), this.tarsCacheKeysProvider.get(), this.brabelioApiServiceProvider.get(), this.brabelioApiCacheKeysProvider.get(), this.analyticsTrackerProvider.get());
    }

    public static ApiRepositoryFactory create(Provider<UrlConfig> urlsProvider, Provider<CachedRequestFactory> tarsServiceProvider, Provider<TarsCacheKeys> tarsCacheKeysProvider, Provider<PartnerRequestFactory> brabelioApiServiceProvider, Provider<ApiCacheKeys> brabelioApiCacheKeysProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ApiRepositoryFactory(urlsProvider, tarsServiceProvider, tarsCacheKeysProvider, brabelioApiServiceProvider, brabelioApiCacheKeysProvider, analyticsTrackerProvider);
    }

    public static ApiRepository newInstance(UrlConfig urls, CachedRequestFactory tarsService, TarsCacheKeys tarsCacheKeys, PartnerRequestFactory brabelioApiService, ApiCacheKeys brabelioApiCacheKeys, AnalyticsTracker analyticsTracker) {
        return new ApiRepository(urls, tarsService, tarsCacheKeys, brabelioApiService, brabelioApiCacheKeys, analyticsTracker);
    }
}
