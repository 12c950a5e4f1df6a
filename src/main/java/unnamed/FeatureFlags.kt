/*
 * Each switch is a getter over getBoolean, so nothing is cached, and a value the configuration
 * changes is seen on the next read. Constructing an instance publishes it in the companion's
 * latest, which current() hands to code that gets no injected instance; before any exists,
 * current() builds one over the build's values. getBoolean trims and lowercases the stored text
 * before matching, and the key strings inside the getters are the exact names looked up.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's feature switches, read from the configuration (the build's values, the remote
 * configuration, the debug overrides) each time they are asked: a value "true" or "false" under
 * the switch's name, else its default. Content features default on; ads, suppressions and
 * restrictions default off.
 */
@Singleton
open class FeatureFlags @Inject constructor(configMap: ConfigMap) : ConfigBase(configMap) {

    init {
        // Every new instance overwrites latest, so current() returns whichever was built last; the
        // @Volatile field lets other threads see that assignment.
        latest = this
    }

    /** Reads a switch: "true" or "false" (any case) under its key, else the default. */
    fun getBoolean(key: ConfigKey, default: Boolean): Boolean =
        when (configMap.get(key)?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> default
        }

    /**
     * The new (Cognito) sign-in flow, on unless the configuration turns it off (as the debug
     * settings' own default has it, under the key they write); off, the legacy flow runs.
     */
    open fun isEnabled(): Boolean = getBoolean(COGNITO_AUTH_KEY, true)

    /**
     * For example " TRUE " stored under adsEnabled reads as true after trimming and lowercasing,
     * while "yes", "1" or no entry at all fall back to false.
     */
    open val isAdsEnabled: Boolean
        get() = getBoolean("adsEnabled", false)

    /**
     * Every switch is open, so a subclass can pin a value without touching the configuration; a
     * key renamed here silently reverts the switch to its default.
     */
    open val isAdvertisementIdEnabled: Boolean
        get() = getBoolean("advertisementIdEnabled", false)

    open val isAtHomeEnabled: Boolean
        get() = getBoolean("atHomeEnabled", true)

    open val isCreditCardScannerEnabled: Boolean
        get() = getBoolean("creditCardScannerEnabled", true)

    open val isDeleteAccountEnabled: Boolean
        get() = getBoolean("deleteAccountEnabled", true)

    open val isGppEnabled: Boolean
        get() = getBoolean("gppEnabled", true)

    open val isKeyValueTrackingEnabled: Boolean
        get() = getBoolean("keyValueTrackingEnabled", true)

    open val isMarketingEnabled: Boolean
        get() = getBoolean("marketingEnabled", true)

    open val isMobileTicketEnabled: Boolean
        get() = getBoolean("mobileTicketEnabled", true)

    open val isNavOpsEnabled: Boolean
        get() = getBoolean("navOpsEnabled", true)

    open val isOptInRequired: Boolean
        get() = getBoolean("optInRequired", false)

    open val isPayPalOneTouchEnabled: Boolean
        get() = getBoolean("payPalOneTouchEnabled", true)

    open val isPopupBridgeEnabled: Boolean
        get() = getBoolean("popupBridgeEnabled", true)

    open val isRatingsEnabled: Boolean
        get() = getBoolean("ratingsEnabled", true)

    open val isRedesignEnabled: Boolean
        get() = getBoolean("redesignEnabled", true)

    open val isSplitPayEnabled: Boolean
        get() = getBoolean("splitPayEnabled", true)

    open val isSupportEnabled: Boolean
        get() = getBoolean("supportEnabled", true)

    open val isTokenLoginEnabled: Boolean
        get() = getBoolean("tokenLoginEnabled", false)

    open val isVideoAnalyticsEnabled: Boolean
        get() = getBoolean("videoAnalyticsEnabled", true)

    /**
     * isVprDisabled just negates this getter, so a subclass overriding this one flips
     * isVprDisabled as well unless it overrides that too.
     */
    open val isVprTicketEnabled: Boolean
        get() = getBoolean("vprTicketEnabled", true)

    /** The virtual ticket switched off (the VPR screens' reading of vprTicketEnabled). */
    open val isVprDisabled: Boolean
        get() = !isVprTicketEnabled

    /**
     * The function-style switches work exactly like the properties above: one configuration lookup
     * per call, nothing remembered.
     */
    open fun isAdFreeEnabled(): Boolean = getBoolean("adFreeEnabled", false)

    open fun isAnalyticsEnabled(): Boolean = getBoolean("analyticsEnabled", true)

    open fun isAudienceReviewsEnabled(): Boolean = getBoolean("audienceReviewsEnabled", true)

    open fun isCollapseEnabled(): Boolean = getBoolean("collapseEnabled", true)

    open fun isConcessionsEnabled(): Boolean = getBoolean("concessionsEnabled", true)

    open fun isConcessionsTooltipEnabled(): Boolean = getBoolean("concessionsTooltipEnabled", true)

    open fun isCriticReviewsEnabled(): Boolean = getBoolean("criticReviewsEnabled", true)

    open fun isExpressAccessEnabled(): Boolean = getBoolean("expressAccessEnabled", true)

    open fun isExpressEnabled(): Boolean = getBoolean("expressEnabled", true)

    open fun isLaunchAdEnabled(): Boolean = getBoolean("launchAdEnabled", false)

    open fun isLoyaltyBannerOverrideEnabled(): Boolean = getBoolean("loyaltyBannerOverrideEnabled", false)

    open fun isLoyaltyBannerRedirectEnabled(): Boolean = getBoolean("loyaltyBannerRedirectEnabled", true)

    open fun isLoyaltyChainIdEnabled(): Boolean = getBoolean("loyaltyChainIdEnabled", true)

    open fun isMoreTimesEnabled(): Boolean = getBoolean("moreTimesEnabled", true)

    open fun isMovieInfoEnabled(): Boolean = getBoolean("movieInfoEnabled", true)

    open fun isMovieInfoFallbackEnabled(): Boolean = getBoolean("movieInfoFallbackEnabled", true)

    open fun isMovieSuppressionEnabled(): Boolean = getBoolean("movieSuppressionEnabled", false)

    open fun isNearbyPlacesEnabled(): Boolean = getBoolean("nearbyPlacesEnabled", true)

    open fun isOneTrustEnabled(): Boolean = getBoolean("oneTrustEnabled", true)

    open fun isPartnerRewardsEnabled(): Boolean = getBoolean("partnerRewardsEnabled", true)

    open fun isRateReviewEnabled(): Boolean = getBoolean("rateReviewEnabled", true)

    open fun isRefreshEnabled(): Boolean = getBoolean("refreshEnabled", true)

    open fun isRestrictedTrackingEnabled(): Boolean = getBoolean("restrictedTrackingEnabled", false)

    open fun isSailthruEnabled(): Boolean = getBoolean("sailthruEnabled", true)

    open fun isShapeEnabled(): Boolean = getBoolean("shapeEnabled", true)

    /**
     * Here a true value names something switched off, the opposite sense of most keys; its default
     * is false.
     */
    open fun isSignedOutTrackingDisabled(): Boolean = getBoolean("signedOutTrackingDisabled", false)

    open fun isSoldOutTrackingEnabled(): Boolean = getBoolean("soldOutTrackingEnabled", true)

    open fun isSpotlightBannerEnabled(): Boolean = getBoolean("spotlightBannerEnabled", true)

    open fun isSpotlightEnabled(): Boolean = getBoolean("spotlightEnabled", true)

    open fun isStudioBannerEnabled(): Boolean = getBoolean("studioBannerEnabled", true)

    open fun isTheaterSuppressionEnabled(): Boolean = getBoolean("theaterSuppressionEnabled", false)

    open fun isThrottlingEnabled(): Boolean = getBoolean("throttlingEnabled", false)

    open fun isVideoEnabled(): Boolean = getBoolean("videoEnabled", true)

    open fun isCardCountryCheckEnabled(): Boolean = getBoolean("cardCountryCheckEnabled", true)

    open fun isCognitoConfigEnabled(): Boolean = getBoolean("cognitoConfigEnabled", false)

    open fun isMovieIdFilterEnabled(): Boolean = getBoolean("movieIdFilterEnabled", false)

    open fun isPushTrackingEnabled(): Boolean = getBoolean("pushTrackingEnabled", true)

    open fun isSecureStorageOrdersEnabled(): Boolean = getBoolean("secureStorageOrdersEnabled", false)

    open fun isTheaterFilterEnabled(): Boolean = getBoolean("theaterFilterEnabled", true)

    open fun isWatchedVideoTrackingEnabled(): Boolean = getBoolean("watchedVideoTrackingEnabled", true)

    open fun isCardEndIconEnabled(): Boolean = getBoolean("cardEndIconEnabled", true)

    /**
     * current() falls back to a new instance over BuildConfigSource, and constructing it runs
     * init, so that fallback becomes latest and later calls reuse it until the graph builds its
     * own.
     */
    companion object {
        // Kept as a constant, unlike the inline literal keys, so code outside this class can name
        // the same entry.
        const val COGNITO_AUTH_KEY: ConfigKey = "cognito_auth_enabled"

        // Shared by all instances and @Volatile, so a snapshot published on one thread is seen by
        // others.
        @Volatile
        private var snapshot = DebugSettingsSnapshot()

        // The flags the graph made (the last made), for the code that is handed none
        @Volatile
        private var latest: FeatureFlags? = null

        /** The app's flags; before the graph made them, flags that read the build's values. */
        @JvmStatic
        fun current(): FeatureFlags = latest ?: FeatureFlags(ConfigMap(BuildConfigSource()))

        /** Publishes the debug settings' values (DebugSettings.applyConfigs, after each pass). */
        @JvmStatic
        fun update(snapshot: DebugSettingsSnapshot) {
            // Inside the companion, this is the companion object, so the assignment replaces the
            // single shared snapshot for every instance.
            this.snapshot = snapshot
        }
    }
}
