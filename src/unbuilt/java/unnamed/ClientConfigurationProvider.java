/*
 * Function0 that builds a new AdConfiguration each time it is invoked, from ValueConfigs, an
 * optional cert pinning value, a fixed key and a ShapeController. PartnerRequestFactory wraps it
 * in Lazies.create, so the build is deferred until the configuration is first read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lambda that creates client configuration
 */
public final class ClientConfigurationProvider extends z7c<AdConfiguration> implements Function0<AdConfiguration> {
    final ValueConfigs values;
    final CertPinningProvider certPinningServiceProvider;
    final ShapeController shapeController;

    public ClientConfigurationProvider(ValueConfigs values, CertPinningProvider certPinningServiceProvider, ShapeController shapeController) {
        super(0);
        this.values = values;
        this.certPinningServiceProvider = certPinningServiceProvider;
        this.shapeController = shapeController;
    }

    @Override
    @bsf
    public final AdConfiguration invoke() {
        // A null certPinningServiceProvider passes null pinning to the builder rather than
        // failing.
        return new ConfigurationBuilder(values, certPinningServiceProvider != null ? certPinningServiceProvider.getCertPinning() : null, KeySets.Builder.KeySetA.key(), shapeController).build();
    }
}
