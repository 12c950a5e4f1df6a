/*
 * A provider that assembles a MarketingRepo from ten dependency providers. Each get call asks
 * every provider for its value and passes the values, in a fixed order, to newInstance, which
 * calls the MarketingRepo constructor. createFactory is the static way to build this factory, and
 * newInstance lets code construct the repository directly from values instead of providers.
 */
package unnamed;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceBundleFactory implements Provider<MarketingRepo> {
    /**
     * Field names are kept as they are even where they differ from the provided type; for example,
     * simpleServiceProvider supplies an AdUrlBuilder. The type, not the name, decides what each
     * field yields.
     */
    public final DependencyProvider<CachedRequestFactory> tarsServiceProvider;
    public final DependencyProvider<TarsCacheKeys> tarsCacheKeysProvider;
    public final DependencyProvider<AdUrlBuilder> simpleServiceProvider;
    public final DependencyProvider<ApiService> brabelioApiServiceProvider;
    public final DependencyProvider<PartnerRequestFactory> legacyBrabelioApiServiceProvider;
    public final DependencyProvider<ApiCacheKeys> brabelioApiCacheKeysProvider;
    public final DependencyProvider<FrdiService> frdiServiceProvider;
    public final DependencyProvider<OffersSource> offersSourceProvider;
    public final DependencyProvider<NearbyPlacesEvergreenSource> nearbyPlacesEvergreenSourceProvider;
    public final DependencyProvider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public ServiceBundleFactory(DependencyProvider<CachedRequestFactory> tarsServiceProvider,
            DependencyProvider<TarsCacheKeys> tarsCacheKeysProvider,
            DependencyProvider<AdUrlBuilder> simpleServiceProvider,
            DependencyProvider<ApiService> brabelioApiServiceProvider,
            DependencyProvider<PartnerRequestFactory> legacyBrabelioApiServiceProvider,
            DependencyProvider<ApiCacheKeys> brabelioApiCacheKeysProvider,
            DependencyProvider<FrdiService> frdiServiceProvider,
            DependencyProvider<OffersSource> offersSourceProvider,
            DependencyProvider<NearbyPlacesEvergreenSource> nearbyPlacesEvergreenSourceProvider,
            DependencyProvider<AnalyticsTracker> analyticsTrackerProvider) {
        this.tarsServiceProvider = tarsServiceProvider;
        this.tarsCacheKeysProvider = tarsCacheKeysProvider;
        this.simpleServiceProvider = simpleServiceProvider;
        this.brabelioApiServiceProvider = brabelioApiServiceProvider;
        this.legacyBrabelioApiServiceProvider = legacyBrabelioApiServiceProvider;
        this.brabelioApiCacheKeysProvider = brabelioApiCacheKeysProvider;
        this.frdiServiceProvider = frdiServiceProvider;
        this.offersSourceProvider = offersSourceProvider;
        this.nearbyPlacesEvergreenSourceProvider = nearbyPlacesEvergreenSourceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Builds a new MarketingRepo on every call, resolving all ten providers first in parameter
     * order; a provider that throws stops construction. Because the ten parameter types of
     * newInstance all differ, passing the values in the wrong order would not compile.
     */
    @Override
    public MarketingRepo get() {
        return newInstance(tarsServiceProvider.get(), tarsCacheKeysProvider.get(), simpleServiceProvider.get(), brabelioApiServiceProvider.get(), legacyBrabelioApiServiceProvider.get(), brabelioApiCacheKeysProvider.get(), frdiServiceProvider.get(), offersSourceProvider.get(), nearbyPlacesEvergreenSourceProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * Equivalent to calling the constructor. The argument order must match the constructor's,
     * where each provider's type fixes its slot.
     */
    public static ServiceBundleFactory createFactory(
            DependencyProvider<CachedRequestFactory> tarsServiceProvider,
            DependencyProvider<TarsCacheKeys> tarsCacheKeysProvider,
            DependencyProvider<AdUrlBuilder> simpleServiceProvider,
            DependencyProvider<ApiService> brabelioApiServiceProvider,
            DependencyProvider<PartnerRequestFactory> legacyBrabelioApiServiceProvider,
            DependencyProvider<ApiCacheKeys> brabelioApiCacheKeysProvider,
            DependencyProvider<FrdiService> frdiServiceProvider,
            DependencyProvider<OffersSource> offersSourceProvider,
            DependencyProvider<NearbyPlacesEvergreenSource> nearbyPlacesEvergreenSourceProvider,
            DependencyProvider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ServiceBundleFactory(tarsServiceProvider, tarsCacheKeysProvider, simpleServiceProvider, brabelioApiServiceProvider, legacyBrabelioApiServiceProvider, brabelioApiCacheKeysProvider, frdiServiceProvider, offersSourceProvider, nearbyPlacesEvergreenSourceProvider, analyticsTrackerProvider);
    }

    /**
     * Maps each value one-to-one onto a MarketingRepo constructor argument, in the same order as
     * the fields above.
     */
    public static MarketingRepo newInstance(CachedRequestFactory tarsService,
            TarsCacheKeys tarsCacheKeys, AdUrlBuilder simpleService,
            ApiService brabelioApiService, PartnerRequestFactory legacyBrabelioApiService,
            ApiCacheKeys brabelioApiCacheKeys, FrdiService frdiService,
            OffersSource offersSource, NearbyPlacesEvergreenSource nearbyPlacesEvergreenSource,
            AnalyticsTracker analyticsTracker) {
        return new MarketingRepo(tarsService, tarsCacheKeys, simpleService, brabelioApiService, legacyBrabelioApiService, brabelioApiCacheKeys, frdiService, offersSource, nearbyPlacesEvergreenSource, analyticsTracker);
    }
}
