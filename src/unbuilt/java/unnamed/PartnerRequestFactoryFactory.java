/*
 * Supplies PartnerRequestFactory objects to a dependency graph from nine stored providers. The
 * constructor and create only keep the providers. get resolves all nine in a fixed order and
 * passes the values to newInstance, which calls the PartnerRequestFactory constructor, so every
 * get returns a newly built factory.
 */
package unnamed;

@cz4
@dbi
@q1k
public final class PartnerRequestFactoryFactory implements dp7<PartnerRequestFactory> {
    public final z4i<PostBuilder> postBuilder;
    public final z4i<CacheKeys> cacheKeys;
    public final z4i<UrlHelper> urlHelper;
    public final z4i<SessionConfig> sessionConfig;
    /**
     * The field named callTask holds an HttpClientProvider provider; get passes its value as
     * newInstance's callTask argument.
     */
    public final z4i<HttpClientProvider> callTask;
    public final z4i<UrlProvider> urls;
    public final z4i<ValueConfigs> values;
    public final z4i<CertPinningService> certPinningService;
    public final z4i<ShapeController> shapeController;

    public PartnerRequestFactoryFactory(z4i<PostBuilder> postBuilderProvider, z4i<CacheKeys> cacheKeysProvider, z4i<UrlHelper> urlHelperProvider, z4i<SessionConfig> sessionConfigProvider, z4i<HttpClientProvider> callTaskProvider, z4i<UrlProvider> urlsProvider, z4i<ValueConfigs> valuesProvider, z4i<CertPinningService> certPinningServiceProvider, z4i<ShapeController> shapeControllerProvider) {
        this.postBuilder = postBuilderProvider;
        this.cacheKeys = cacheKeysProvider;
        this.urlHelper = urlHelperProvider;
        this.sessionConfig = sessionConfigProvider;
        this.callTask = callTaskProvider;
        this.urls = urlsProvider;
        this.values = valuesProvider;
        this.certPinningService = certPinningServiceProvider;
        this.shapeController = shapeControllerProvider;
    }

    @Override
    public PartnerRequestFactory get() {
        // Providers are resolved at each call, not at construction, in newInstance's parameter
        // order. A null provider or a throwing get stops the call before any factory is built.
        return newInstance(this.postBuilder.get(), this.cacheKeys.get(), this.urlHelper.get(), this.sessionConfig.get(), this.callTask.get(), this.urls.get(), this.values.get(), this.certPinningService.get(), this.shapeController.get());
    }

    /**
     * Only forwards its arguments to the constructor in the same order; as with the constructor,
     * every type is distinct, so a misordered call does not compile.
     */
    public static PartnerRequestFactoryFactory create(z4i<PostBuilder> postBuilderProvider, z4i<CacheKeys> cacheKeysProvider, z4i<UrlHelper> urlHelperProvider, z4i<SessionConfig> sessionConfigProvider, z4i<HttpClientProvider> callTaskProvider, z4i<UrlProvider> urlsProvider, z4i<ValueConfigs> valuesProvider, z4i<CertPinningService> certPinningServiceProvider, z4i<ShapeController> shapeControllerProvider) {
        return new PartnerRequestFactoryFactory(postBuilderProvider, cacheKeysProvider, urlHelperProvider, sessionConfigProvider, callTaskProvider, urlsProvider, valuesProvider, certPinningServiceProvider, shapeControllerProvider);
    }

    /**
     * Can be called directly with ready values, bypassing the providers. The parameter
     * certPinningServiceProvider takes a CertPinningService value and passes it straight to the
     * constructor.
     */
    public static PartnerRequestFactory newInstance(PostBuilder postBuilder, CacheKeys cacheKeys, UrlHelper urlHelper, SessionConfig sessionConfig, HttpClientProvider callTask, UrlProvider urls, ValueConfigs values, CertPinningService certPinningServiceProvider, ShapeController shapeController) {
        return new PartnerRequestFactory(postBuilder, cacheKeys, urlHelper, sessionConfig, callTask, urls, values, certPinningServiceProvider, shapeController);
    }
}
