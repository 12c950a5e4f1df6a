package unnamed;

/**
 * The older screens' static view of the app's configuration (ads, services). It answers from the
 * FeatureFlags installed at start; before one is installed every feature reads as off.
 */
public final class ApiUrls {
    private static volatile FeatureFlags featureFlags;

    private ApiUrls() {
    }

    /** Installs the configuration the static reads answer from. */
    public static void install(FeatureFlags flags) {
        featureFlags = flags;
    }

    /** Whether banner and interstitial ads are shown. */
    public static boolean isAdsEnabled() {
        FeatureFlags flags = featureFlags;
        return flags != null && flags.isAdsEnabled();
    }
}
