/*
 * Builds EndpointCall objects, each pairing one UrlConfig URL, a fresh response parser, the
 * matching CacheKeyProvider key and an AdConfiguration. A default configuration is made on first
 * use from the values, the optional pinning provider's service, a fixed key set and the shape
 * controller, and is then kept for the factory's lifetime. The static $default bridges swap in
 * that default when bit 0 of their mask is set; otherwise the caller's configuration is used.
 * Apart from that lazy value, the factory keeps no state that changes after construction.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function0;

@Keep2
/**
 * Factory class for creating common cached [EndpointCall]'s.
 *
 * @property values app values
 * @property cacheKeys cache keys
 * @property urls urls
 */
@StabilityInferred(parameters = 0)
public final class CachedRequestFactory {
    public static final int $stable = 8;
    @NonNull
    public final ValueConfigs values;
    @NonNull
    public final CacheKeyProvider cacheKeys;
    @NonNull
    public final UrlConfig urls;

    @NonNull
    public final Lazy configurationLazy;

    /**
     * Four arguments are null-checked; certPinningServiceProvider alone may be null. The provider
     * and shapeController are not stored in fields: they survive only inside the lazy initializer,
     * which reads them when the configuration is first needed.
     */
    @Inject
    public CachedRequestFactory(@NonNull  ValueConfigs values, @NonNull  CacheKeyProvider cacheKeys, @NonNull  UrlConfig urls, @Nullable  CertPinningServiceProvider certPinningServiceProvider, @NonNull  ShapeController shapeController) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(cacheKeys, "cacheKeys");
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(shapeController, "shapeController");
        this.values = values;
        this.cacheKeys = cacheKeys;
        this.urls = urls;

        // Local initializer capturing the constructor's arguments; super(0) declares it as a
        // function of no arguments, as Function0 requires.
        final class ConfigurationInitializer extends Lambda<AdConfiguration> implements Function0<AdConfiguration> {
            ConfigurationInitializer() {
                super(0);
            }

            @Override
            @NonNull
            public final AdConfiguration invoke() {
                // With no provider, the builder gets a null service instead of failing; the key
                // set argument is KeySetB's key on every build.
                ConfigurationBuilder configurationBuilder = new ConfigurationBuilder(values,
                        certPinningServiceProvider != null ? certPinningServiceProvider.getService() : null,
                        KeySets.KeySetType.KeySetB.key(), shapeController);
                return configurationBuilder.build();
            }
        }
        this.configurationLazy = LazyKt.lazy(new ConfigurationInitializer());
    }

    /**
     * Casts the lazy value back to AdConfiguration; the first call runs ConfigurationInitializer
     * and later calls reuse its result.
     */
    public final AdConfiguration getDefaultConfiguration() {
        return (AdConfiguration)this.configurationLazy.getValue();
    }

    // Default-argument bridges: when bit 0 of the mask is set, the lazily built default configuration is used.
    public static EndpointCall requestVariantA$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantA((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    /**
     * Every bridge follows the same rule: only bit 0 is tested, so mask 3 selects the default
     * while mask 2 passes the given configuration through. The marker argument is never read.
     */
    public static EndpointCall requestVariantC$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantC((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantE$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantE((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    /**
     * With bit 0 clear, a null configuration passes straight through, and requestVariantG's null
     * check then throws instead of falling back to the default.
     */
    public static EndpointCall requestVariantG$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantG((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantI$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantI((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantK$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantK((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantM$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantM((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantB$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantB((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantD$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantD((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantF$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantF((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantH$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantH((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantJ$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantJ((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantL$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantL((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantN$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantN((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantP$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantP((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantR$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantR((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantT$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantT((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantV$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantV((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    public static EndpointCall requestVariantY$default(CachedRequestFactory factory, AdConfiguration configuration, int mask, Object marker) {
        return factory.requestVariantY((mask & 1) != 0 ? factory.getDefaultConfiguration() : configuration);
    }

    /**
     * Every request method below takes the same four steps: reject a null configuration, take the
     * variant's URL, attach a new parser plus the variant's cache key and the configuration, then
     * build. Here the parser is a PartnerRewardsResponseBuilder.
     */
    @NonNull
    public final EndpointCall requestVariantA(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantA$default(this.urls, false, 1, (Object)null))
                .responseParser(new PartnerRewardsResponseBuilder())
                .cacheKey(this.cacheKeys.getCacheKeyVariantA())
                .configuration(configuration)
                .build();
    }

    /**
     * The parser is built with the factory's values, the same object the default configuration is
     * built from.
     */
    @NonNull
    public final EndpointCall requestVariantC(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantC$default(this.urls, false, 1, (Object)null))
                .responseParser(new ValuesResponseBuilder(this.values))
                .cacheKey(this.cacheKeys.getCacheKeyVariantC())
                .configuration(configuration)
                .build();
    }

    /**
     * URL, parser and cache key all follow the letter E; mixing letters would let one endpoint's
     * responses be parsed or cached under another variant's key.
     */
    @NonNull
    public final EndpointCall requestVariantE(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantE$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderE())
                .cacheKey(this.cacheKeys.getCacheKeyVariantE())
                .configuration(configuration)
                .build();
    }

    /**
     * A new ResponseBuilderG is created per call, so two calls built by this factory never share a
     * parser instance.
     */
    @NonNull
    public final EndpointCall requestVariantG(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantG$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderG())
                .cacheKey(this.cacheKeys.getCacheKeyVariantG())
                .configuration(configuration)
                .build();
    }

    /**
     * Uses a ChainMappingsResponseBuilder, which takes no constructor argument, unlike the parsers
     * for variants C, B and J.
     */
    @NonNull
    public final EndpointCall requestVariantI(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantI$default(this.urls, false, 1, (Object)null))
                .responseParser(new ChainMappingsResponseBuilder())
                .cacheKey(this.cacheKeys.getCacheKeyVariantI())
                .configuration(configuration)
                .build();
    }

    /**
     * Reachable directly or through requestVariantK$default; either way, the builder receives the
     * configuration that was just checked.
     */
    @NonNull
    public final EndpointCall requestVariantK(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantK$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderK())
                .cacheKey(this.cacheKeys.getCacheKeyVariantK())
                .configuration(configuration)
                .build();
    }

    /**
     * Parsed by a WhatsNextResponseBuilder with the variant M URL and cache key. The configuration
     * object may also be shared with other calls, as the lazy default is.
     */
    @NonNull
    public final EndpointCall requestVariantM(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantM$default(this.urls, false, 1, (Object)null))
                .responseParser(new WhatsNextResponseBuilder())
                .cacheKey(this.cacheKeys.getCacheKeyVariantM())
                .configuration(configuration)
                .build();
    }

    /**
     * One of the three parsers that take values: AtHomeMoviesOverridesResponseBuilder receives the
     * shared values object, while the URL and cache key come from variant B.
     */
    @NonNull
    public final EndpointCall requestVariantB(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantB$default(this.urls, false, 1, (Object)null))
                .responseParser(new AtHomeMoviesOverridesResponseBuilder(this.values))
                .cacheKey(this.cacheKeys.getCacheKeyVariantB())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant D's parser, URL and key. Like every method here, it builds a fresh EndpointCall on
     * each call instead of returning a stored one.
     */
    @NonNull
    public final EndpointCall requestVariantD(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantD$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderD())
                .cacheKey(this.cacheKeys.getCacheKeyVariantD())
                .configuration(configuration)
                .build();
    }

    /**
     * Shares MovieCarouselResponseBuilder with variant H; only the URL and cache key getters
     * differ between the two calls.
     */
    @NonNull
    public final EndpointCall requestVariantF(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantF$default(this.urls, false, 1, (Object)null))
                .responseParser(new MovieCarouselResponseBuilder())
                .cacheKey(this.cacheKeys.getCacheKeyVariantF())
                .configuration(configuration)
                .build();
    }

    /**
     * Built like variant F, apart from the H URL and cache key getters.
     */
    @NonNull
    public final EndpointCall requestVariantH(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantH$default(this.urls, false, 1, (Object)null))
                .responseParser(new MovieCarouselResponseBuilder())
                .cacheKey(this.cacheKeys.getCacheKeyVariantH())
                .configuration(configuration)
                .build();
    }

    /**
     * ResponseBuilderJ is the third parser given the shared values object, after those of variants
     * C and B.
     */
    @NonNull
    public final EndpointCall requestVariantJ(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantJ$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderJ(this.values))
                .cacheKey(this.cacheKeys.getCacheKeyVariantJ())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant L uses ResponseBuilderL with the L URL and cache key, and no values object.
     */
    @NonNull
    public final EndpointCall requestVariantL(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantL$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderL())
                .cacheKey(this.cacheKeys.getCacheKeyVariantL())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant N follows the same steps; as in every method, the URL getter's boolean argument is
     * left to its default.
     */
    @NonNull
    public final EndpointCall requestVariantN(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantN$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderN())
                .cacheKey(this.cacheKeys.getCacheKeyVariantN())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant P pairs ResponseBuilderP with the P URL and cache key.
     */
    @NonNull  
    public final EndpointCall requestVariantP(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantP$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderP())
                .cacheKey(this.cacheKeys.getCacheKeyVariantP())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant R pairs ResponseBuilderR with the R URL and cache key; a null configuration fails
     * here before any URL is read.
     */
    @NonNull  
    public final EndpointCall requestVariantR(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantR$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderR())
                .cacheKey(this.cacheKeys.getCacheKeyVariantR())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant T pairs ResponseBuilderT with the T URL and cache key.
     */
    @NonNull
    public final EndpointCall requestVariantT(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantT$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderT())
                .cacheKey(this.cacheKeys.getCacheKeyVariantT())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant V pairs ResponseBuilderV with the V URL and cache key.
     */
    @NonNull
    public final EndpointCall requestVariantV(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantV$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderV())
                .cacheKey(this.cacheKeys.getCacheKeyVariantV())
                .configuration(configuration)
                .build();
    }

    /**
     * Variant Y pairs ResponseBuilderY with the Y URL and cache key; when called through
     * requestVariantY$default with bit 0 set, it gets the lazy default.
     */
    @NonNull
    public final EndpointCall requestVariantY(@NonNull  AdConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return new EndpointCall.Builder(UrlConfig.getUrlVariantY$default(this.urls, false, 1, (Object)null))
                .responseParser(new ResponseBuilderY())
                .cacheKey(this.cacheKeys.getCacheKeyVariantY())
                .configuration(configuration)
                .build();
    }
}
