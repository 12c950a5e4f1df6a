/*
 * Assembles EndpointCall objects for affiliate, payment token, transaction and partner-account
 * link, status and unlink requests. Each create method checks its required arguments, then sets a
 * URL from UrlConfig, a response parser, an optional cache key, an AdConfiguration and a JSON body
 * from PostBuilder, and builds the call. Two AdConfiguration values are created lazily and shared
 * by the $default helpers: one built from the values config and cert pinning, the other from
 * callTask's primary client. Partner-account operations come in pairs: a session variant and an
 * access-token variant, which differ in base URL, body builder and default configuration.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the endpoint calls for affiliate, token, transaction and partner account requests
 */
@q3m(parameters = 0)
public final class PartnerRequestFactory {
    public static final int $stable = 8;
    @bsf
    public final PostBuilder postBuilder;
    @bsf
    public final CacheKeys cacheKeys;
    @bsf
    public final UrlHelper urlHelper;
    @bsf
    public final SessionConfig sessionConfig;
    /**
     * Read only by createCallConfiguration, which asks it for the primary client.
     */
    @bsf
    public final HttpClientProvider callTask;
    @bsf
    public final UrlConfig urls;
    /**
     * Lazy holder. ClientConfigurationProvider fills it on the first getValuesConfiguration call.
     */
    @bsf
    public final xdc valuesConfiguration;
    /**
     * Lazy holder. It is filled through the anonymous Function0 in the constructor on the first
     * getCallConfiguration call.
     */
    @bsf
    public final xdc callConfiguration;

    @c1b
    public PartnerRequestFactory(@bsf PostBuilder postBuilder,
                                @bsf CacheKeys cacheKeys,
                                @bsf UrlHelper urlHelper,
                                @bsf SessionConfig sessionConfig,
                                @bsf HttpClientProvider callTask,
                                @bsf UrlConfig urls,
                                @bsf ValueConfigs values,
                                @mxf CertPinningProvider certPinningServiceProvider,
                                @bsf ShapeController shapeController) {
        // certPinningServiceProvider is the only parameter left out of these checks.
        // ClientConfigurationProvider handles it being null.
        tdb.p(postBuilder, "postBuilder");
        tdb.p(cacheKeys, "cacheKeys");
        tdb.p(urlHelper, "urlHelper");
        tdb.p(sessionConfig, "sessionConfig");
        tdb.p(callTask, "callTask");
        tdb.p(urls, "urls");
        tdb.p(values, "values");
        tdb.p(shapeController, "shapeController");
        this.postBuilder = postBuilder;
        this.cacheKeys = cacheKeys;
        this.urlHelper = urlHelper;
        this.sessionConfig = sessionConfig;
        this.callTask = callTask;
        this.urls = urls;
        // Nothing is built here. values, cert pinning and shapeController are captured until the
        // value is first read.
        this.valuesConfiguration = Lazies.create(new ClientConfigurationProvider(values, certPinningServiceProvider, shapeController));
        // Defers callTask.createPrimaryClient until getCallConfiguration is first read, so
        // constructing the factory does not create a client.
        this.callConfiguration = Lazies.create(new Function0<AdConfiguration>() {
            @Override
            @bsf
            public final AdConfiguration invoke() {
                return access$createCallConfiguration(PartnerRequestFactory.this);
            }
        });
    }

    public static final AdConfiguration access$createCallConfiguration(PartnerRequestFactory factory) {
        return factory.createCallConfiguration();
    }

    /**
     * Bit 2 marks the configuration argument as omitted and substitutes the values configuration.
     * For example, mask 2 ignores the passed adConfiguration. affiliateId is always taken as
     * given, and marker is never read.
     */
    public static EndpointCall createAffiliateCall$default(PartnerRequestFactory factory, String affiliateId, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createAffiliateCall(affiliateId, (mask & 2) != 0 ? factory.getValuesConfiguration() : adConfiguration);
    }

    /**
     * The configuration is the only argument here, so its omission bit is 1.
     */
    public static EndpointCall createBraintreeTokenCall$default(PartnerRequestFactory factory, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createBraintreeTokenCall((mask & 1) != 0 ? factory.getValuesConfiguration() : adConfiguration);
    }

    /**
     * Bit 4 covers the third argument, the configuration. Both ids are always taken as passed.
     */
    public static EndpointCall createTransactionCall$default(PartnerRequestFactory factory, String transactionId, String deviceId, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createTransactionCall(transactionId, deviceId, (mask & 4) != 0 ? factory.getValuesConfiguration() : adConfiguration);
    }

    /**
     * Session-based partner calls (link, status, unlink) default to the call configuration from
     * callTask. Their token variants default to the values configuration instead.
     */
    public static EndpointCall createLinkPartnerAccountCall$default(PartnerRequestFactory factory, PartnerAccountApiData partnerAccountApiData, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createLinkPartnerAccountCall(partnerAccountApiData, (mask & 2) != 0 ? factory.getCallConfiguration() : adConfiguration);
    }

    /**
     * Token variant: bit 4 selects the values configuration, unlike the session link helper above.
     */
    public static EndpointCall createTokenLinkPartnerAccountCall$default(PartnerRequestFactory factory, PartnerAccountApiData partnerAccountApiData, String accessToken, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createTokenLinkPartnerAccountCall(partnerAccountApiData, accessToken, (mask & 4) != 0 ? factory.getValuesConfiguration() : adConfiguration);
    }

    public static EndpointCall createPartnerLinkStatusCall$default(PartnerRequestFactory factory, PartnerAccountApiData partnerAccountApiData, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createPartnerLinkStatusCall(partnerAccountApiData, (mask & 2) != 0 ? factory.getCallConfiguration() : adConfiguration);
    }

    public static EndpointCall createTokenPartnerLinkStatusCall$default(PartnerRequestFactory factory, PartnerAccountApiData partnerAccountApiData, String accessToken, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createTokenPartnerLinkStatusCall(partnerAccountApiData, accessToken, (mask & 4) != 0 ? factory.getValuesConfiguration() : adConfiguration);
    }

    public static EndpointCall createUnlinkPartnerAccountCall$default(PartnerRequestFactory factory, PartnerAccountApiData partnerAccountApiData, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createUnlinkPartnerAccountCall(partnerAccountApiData, (mask & 2) != 0 ? factory.getCallConfiguration() : adConfiguration);
    }

    public static EndpointCall createTokenUnlinkPartnerAccountCall$default(PartnerRequestFactory factory, PartnerAccountApiData partnerAccountApiData, String accessToken, AdConfiguration adConfiguration, int mask, Object marker) {
        return factory.createTokenUnlinkPartnerAccountCall(partnerAccountApiData, accessToken, (mask & 4) != 0 ? factory.getValuesConfiguration() : adConfiguration);
    }

    /**
     * Creates request for partner affiliate data
     */
    @bsf
    public final EndpointCall createAffiliateCall(@bsf String affiliateId, @bsf AdConfiguration adConfiguration) {
        tdb.p(affiliateId, "affiliateId");
        tdb.p(adConfiguration, "configuration");
        // The affiliate URL goes through urlHelper.resolve. Its parser receives urls, and the call
        // is cached under affiliateKey.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getAffiliateUrl$default(urls, false, 1, null))).responseParser(new AffiliateResponseParser(urls)).cacheKey(cacheKeys.affiliateKey()).configuration(adConfiguration).jsonBody(postBuilder.affiliateBody(affiliateId)).build();
    }

    /**
     * Creates request for Braintree token
     */
    @bsf
    public final EndpointCall createBraintreeTokenCall(@bsf AdConfiguration adConfiguration) {
        tdb.p(adConfiguration, "configuration");
        // Unlike the affiliate call, the URL is passed to the builder without urlHelper.resolve.
        // The body takes no arguments.
        return new EndpointCall.Builder(UrlConfig.getBraintreeTokenUrl$default(urls, false, 1, null)).responseParser(new BraintreeTokenParser()).configuration(adConfiguration).cacheKey(cacheKeys.braintreeTokenKey()).jsonBody(postBuilder.braintreeTokenBody()).build();
    }

    /**
     * Creates request for a transaction on a device
     */
    @bsf
    public final EndpointCall createTransactionCall(@bsf String transactionId, @bsf String deviceId, @bsf AdConfiguration adConfiguration) {
        tdb.p(transactionId, "transactionId");
        tdb.p(deviceId, "deviceId");
        tdb.p(adConfiguration, "configuration");
        // The URL is also used unresolved here, and no cache key is set. The body carries both the
        // transaction id and the device id.
        return new EndpointCall.Builder(UrlConfig.getTransactionUrl$default(urls, false, 1, null)).responseParser(new VprClaimResultsBuilder()).configuration(adConfiguration).jsonBody(postBuilder.transactionBody(transactionId, deviceId)).build();
    }

    /**
     * Lazily created configuration of the call task
     */
    public final AdConfiguration getCallConfiguration() {
        // The first read runs createCallConfiguration through the lazy holder. Direct calls to
        // createCallConfiguration bypass the holder.
        return (AdConfiguration) callConfiguration.getValue();
    }

    /**
     * Creates default configuration for call task
     */
    public final AdConfiguration createCallConfiguration() {
        // Asks callTask for a new primary client on every direct call. Only the lazy holder reuses
        // a result.
        return callTask.createPrimaryClient();
    }

    /**
     * Creates request for linking partner account
     */
    @bsf
    public final EndpointCall createLinkPartnerAccountCall(@bsf PartnerAccountApiData partnerAccountApiData, @bsf AdConfiguration adConfiguration) {
        tdb.p(partnerAccountApiData, "partnerAccountApiData");
        tdb.p(adConfiguration, "configuration");
        // The URL is the partner account base plus "linkpartneraccount/". The same segment and the
        // default session go into the body. No cache key is set.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getPartnerAccountBaseUrl$default(urls, false, 1, null) + "linkpartneraccount/")).responseParser(new PartnerResponseParser()).configuration(adConfiguration).jsonBody(postBuilder.partnerAccountBody(partnerAccountApiData, "linkpartneraccount/", sessionConfig.getDefaultSession())).build();
    }

    /**
     * Creates request for linking partner account (token variant)
     */
    @bsf
    public final EndpointCall createTokenLinkPartnerAccountCall(@bsf PartnerAccountApiData partnerAccountApiData, @bsf String accessToken, @bsf AdConfiguration adConfiguration) {
        tdb.p(partnerAccountApiData, "partnerAccountApiData");
        tdb.p(accessToken, "accessToken");
        tdb.p(adConfiguration, "configuration");
        // Same shape as the session link call, but it uses the token base URL and builds its body
        // from accessToken instead of the default session.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getPartnerTokenBaseUrl$default(urls, false, 1, null) + "linkpartneraccount/")).responseParser(new PartnerResponseParser()).configuration(adConfiguration).jsonBody(postBuilder.tokenPartnerAccountBody(partnerAccountApiData, "linkpartneraccount/", accessToken)).build();
    }

    /**
     * Gets values configuration
     */
    public final AdConfiguration getValuesConfiguration() {
        // The first read invokes ClientConfigurationProvider. This configuration is the default
        // for the affiliate, token, transaction and token-variant partner helpers.
        return (AdConfiguration) valuesConfiguration.getValue();
    }

    /**
     * Creates request for partner link status
     */
    @bsf
    public final EndpointCall createPartnerLinkStatusCall(@bsf PartnerAccountApiData partnerAccountApiData, @bsf AdConfiguration adConfiguration) {
        tdb.p(partnerAccountApiData, "partnerAccountApiData");
        tdb.p(adConfiguration, "configuration");
        // The two status calls are the only partner-account requests given a cache key. Both use
        // partnerLinkStatusKey.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getPartnerAccountBaseUrl$default(urls, false, 1, null) + "partnerlinkstatus/")).responseParser(new PartnerResponseParser()).cacheKey(cacheKeys.partnerLinkStatusKey()).configuration(adConfiguration).jsonBody(postBuilder.partnerAccountBody(partnerAccountApiData, "partnerlinkstatus/", sessionConfig.getDefaultSession())).build();
    }

    /**
     * Creates request for partner status (token variant)
     */
    @bsf
    public final EndpointCall createTokenPartnerLinkStatusCall(@bsf PartnerAccountApiData partnerAccountApiData, @bsf String accessToken, @bsf AdConfiguration adConfiguration) {
        tdb.p(partnerAccountApiData, "partnerAccountApiData");
        tdb.p(accessToken, "accessToken");
        tdb.p(adConfiguration, "configuration");
        // Token variant of the status call: token base URL, body built from accessToken, same
        // cache key and parser as the session variant.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getPartnerTokenBaseUrl$default(urls, false, 1, null) + "partnerlinkstatus/")).responseParser(new PartnerResponseParser()).cacheKey(cacheKeys.partnerLinkStatusKey()).configuration(adConfiguration).jsonBody(postBuilder.tokenPartnerAccountBody(partnerAccountApiData, "partnerlinkstatus/", accessToken)).build();
    }

    /**
     * Creates request for unlinking partner account
     */
    @bsf
    public final EndpointCall createUnlinkPartnerAccountCall(@bsf PartnerAccountApiData partnerAccountApiData, @bsf AdConfiguration adConfiguration) {
        tdb.p(partnerAccountApiData, "partnerAccountApiData");
        tdb.p(adConfiguration, "configuration");
        // Mirrors the link call with "unlinkpartneraccount/" as both the URL suffix and the body
        // segment. No cache key is set.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getPartnerAccountBaseUrl$default(urls, false, 1, null) + "unlinkpartneraccount/")).responseParser(new PartnerResponseParser()).configuration(adConfiguration).jsonBody(postBuilder.partnerAccountBody(partnerAccountApiData, "unlinkpartneraccount/", sessionConfig.getDefaultSession())).build();
    }

    /**
     * Creates request for unlinking partner account (token variant)
     */
    @bsf
    public final EndpointCall createTokenUnlinkPartnerAccountCall(@bsf PartnerAccountApiData partnerAccountApiData, @bsf String accessToken, @bsf AdConfiguration adConfiguration) {
        tdb.p(partnerAccountApiData, "partnerAccountApiData");
        tdb.p(accessToken, "accessToken");
        tdb.p(adConfiguration, "configuration");
        // Token variant of unlink: token base URL and a body built from accessToken. Like the
        // token link call, it sets no cache key.
        return new EndpointCall.Builder(urlHelper.resolve(UrlConfig.getPartnerTokenBaseUrl$default(urls, false, 1, null) + "unlinkpartneraccount/")).responseParser(new PartnerResponseParser()).configuration(adConfiguration).jsonBody(postBuilder.tokenPartnerAccountBody(partnerAccountApiData, "unlinkpartneraccount/", accessToken)).build();
    }
}
