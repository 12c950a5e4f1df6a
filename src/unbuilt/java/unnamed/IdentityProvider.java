/*
 * Singleton identity provider whose id comes from the configured provider option and whose
 * capabilities are the defaults. It returns the same empty response for every config.
 */
package unnamed;

public final class IdentityProvider implements IdentityProviderSpec {
    @NotNull
    public static final IdentityProvider INSTANCE;

    @NotNull
    public static final String PROVIDER_ID;

    @NotNull
    public static final IdentityCapabilities CAPABILITIES;

    static {
        // INSTANCE, PROVIDER_ID and CAPABILITIES are set once during class initialization, before
        // any getter can run.
        IdentityProvider identityProvider = new IdentityProvider();
        INSTANCE = identityProvider;
        PROVIDER_ID = AuthOptionHelper.PROVIDER.getValue();
        CAPABILITIES = CapabilityDefaults.DEFAULT;
    }

    @Override
    @NotNull
    public IdentityResponse getResponse(@NotNull IdentityProviderConfig identityProviderConfig) {
        Intrinsics.checkNotNullParameter(identityProviderConfig, "identityProviderConfig");
        return ResponseDefaults.EMPTY;
    }

    @Override
    @NotNull
    public IdentityCapabilities getCapabilities() {
        return CAPABILITIES;
    }

    @Override
    @NotNull
    public String getProviderId() {
        return PROVIDER_ID;
    }
}
