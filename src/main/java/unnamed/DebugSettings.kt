/*
 * Loads debug toggles from a private SharedPreferences file into companion-object fields when the
 * singleton is built, then turns those fields into ConfigMap entries and a FeatureFlags snapshot
 * in applyConfigs. Because the fields live in the companion, every instance and any caller reading
 * them directly share one copy. Callers change fields and then call saveSettings, which writes
 * every field back and immediately calls applyConfigs(false); applyConfigs can also be called on
 * its own, with true to force the Int environment. Setters on environment, adServer,
 * spotlightPreviewMode, tarsDev and tarsQa raise cacheClearPending, and the next applyConfigs
 * clears CacheManager once and lowers the flag.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Keep
open class DebugSettings @Inject constructor(
    @ApplicationContext context: Context,
    private val urls: UrlConfig,
    private val configs: ConfigMap,
    private val cacheManager: CacheManager
) {
    /**
     * Opened once under PREFS_NAME with MODE_PRIVATE. init reads it and saveSettings writes it, so
     * both must use the same KEY_ constants for a value to survive a restart.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Overwrites every companion setting except initialLoad and cacheClearPending with its stored
     * value. The companion defaults only matter before the first instance exists, and the fallback
     * given to each getter is what a fresh install sees. environment, adServer,
     * spotlightPreviewMode, tarsDev and tarsQa are assigned through their setters, so construction
     * always leaves cacheClearPending true, and the first applyConfigs afterwards clears the
     * cache.
     */
    init {
        // getString is declared nullable, so the elvis keeps environment non-null. An unrecognised
        // stored value survives this read and is only filtered out by the branches in
        // applyConfigs.
        environment = prefs.getString(KEY_ENVIRONMENT, ENV_PROD) ?: ENV_PROD
        adServer = prefs.getString(KEY_AD_SERVER, AD_SERVER_PROD) ?: AD_SERVER_PROD
        vprTestMode = prefs.getBoolean(KEY_VPR_TEST_MODE, false)
        spotlightPreviewMode = prefs.getBoolean(KEY_SPOTLIGHT_PREVIEW_MODE, false)
        tarsDev = prefs.getBoolean(KEY_TARS_DEV, false)
        tarsQa = prefs.getBoolean(KEY_TARS_QA, false)
        abTestMode = prefs.getBoolean(KEY_AB_TEST_MODE, false)
        overrideWhatsNextMovieIds = prefs.getString(KEY_OVERRIDE_WHATS_NEXT_MOVIE_IDS, "") ?: ""
        overrideLaunchAdMovieId = prefs.getString(KEY_OVERRIDE_LAUNCH_AD_MOVIE_ID, "") ?: ""
        overrideLaunchAdMovieFormats = prefs.getString(KEY_OVERRIDE_LAUNCH_AD_MOVIE_FORMATS, "") ?: ""
        videoOverrideUrl = prefs.getString(KEY_VIDEO_OVERRIDE_URL, "") ?: ""
        forceFakePurchaseHistory = prefs.getBoolean(KEY_FORCE_FAKE_PURCHASE_HISTORY, false)
        moviesLayoutType = prefs.getBoolean(KEY_MOVIES_LAYOUT_TYPE, false)
        // "Off" is the fresh-install value; the string is passed to the snapshot unchanged.
        addSeatButtonLocation = prefs.getString(KEY_ADD_SEAT_BUTTON_LOC, "Off") ?: "Off"
        loyaltyBannerUseTarsUrl = prefs.getBoolean(KEY_LOYALTY_BANNER_USE_TARS_URL, false)
        // Unlike most boolean toggles read here, this one falls back to true, as do
        // cognitoEnabled, creditCardValidationEnabled and providedFilmFormatsEnabled below.
        loyaltyBannerAppendChainName = prefs.getBoolean(KEY_LOYALTY_BANNER_APPEND_CHAIN_NAME, true)
        whatsNextSingleFilmEnabled = prefs.getBoolean(KEY_WHATS_NEXT_SINGLE_FILM_ENABLED, false)
        goNowEndOfDayEnabled = prefs.getBoolean(KEY_GO_NOW_END_OF_DAY_ENABLED, false)
        showFakeSitewideOffers = prefs.getString(KEY_SHOW_FAKE_SITEWIDE_OFFERS, "NONE") ?: "NONE"
        showMovieNotification = prefs.getString(KEY_SHOW_MOVIE_NOTIFICATION, "NONE") ?: "NONE"
        showFakeMovieOffers = prefs.getString(KEY_SHOW_FAKE_MOVIE_OFFERS, "NONE") ?: "NONE"
        val mobileSponsorshipReleaseDateText: String = prefs.getString(KEY_MOBILE_SPONSORSHIP_RELEASE_DATE_TEXT, "NONE") ?: ""
        // The release setting is kept as a pair. The first half is the label stored under the text
        // key. The second half is parsed from the date key with the pattern "EEE, MMM d", which
        // holds weekday, month and day but no year. saveSettings formats the date with the same
        // pattern, so the two must change together or stored values stop reading back.
        val mobileSponsorshipReleaseDate: Pair<String, LocalDate?> = Pair(
            mobileSponsorshipReleaseDateText,
            DateFormatter.parseLocalDateDefault(DateFormatter.INSTANCE, "EEE, MMM d", prefs.getString(KEY_MOBILE_SPONSORSHIP_RELEASE_DATE, "") ?: "", null, 4, null)
        )
        // Replaces the companion default, whose date half came from AppSettings' current date.
        mobileSponsorshipRelease = mobileSponsorshipReleaseDate
        mobileSponsorshipExpirationType = prefs.getString(KEY_MOBILE_SPONSORSHIP_EXPIRATION_TYPE, "NONE") ?: "NONE"
        defaultAdobeId = prefs.getString(KEY_DEFAULT_ADOBE_ID, "not set") ?: "not set"
        showFakeNearbyPlaces = prefs.getString(KEY_SHOW_FAKE_NEARBY_PLACES, "NONE") ?: "NONE"
        forcePasswordValidationFailure = prefs.getBoolean(KEY_FORCE_PASSWORD_VALIDATION_FAILURE, false)
        forceRestrictedShowtimes = prefs.getBoolean(KEY_FORCE_RESTRICTED_SHOWTIMES, false)
        suppressFireDatesMarketingOffers = prefs.getBoolean(KEY_SUPPRESS_FIRE_DATES_MARKETING_OFFERS, false)
        concessionsEnabled = prefs.getBoolean(KEY_CONCESSIONS_ENABLED, false)
        oneTrustTestModeEnabled = prefs.getBoolean(KEY_ONE_TRUST_TEST_MODE_ENABLED, false)
        concessionsEnabled = prefs.getBoolean(KEY_CONCESSIONS_ENABLED, true)
        cognitoEnabled = prefs.getBoolean(KEY_COGNITO_ENABLED, true)
        creditCardValidationEnabled = prefs.getBoolean(KEY_CREDIT_CARD_VALIDATION_ENABLED, true)
        forceJoinVuduError = prefs.getBoolean(KEY_FORCE_JOIN_VUDU_ERROR, false)
        providedFilmFormatsEnabled = prefs.getBoolean(KEY_PROVIDED_FILM_FORMATS_ENABLED, true)
    }

    /**
     * Pushes the current settings into ConfigMap and publishes a fresh FeatureFlags snapshot. The
     * snapshot starts empty on each call, so any flag not set here keeps whatever default
     * DebugSettingsSnapshot gives it.
     */
    open fun applyConfigs(testEnv: Boolean) {
        val featureFlagSnapshot = DebugSettingsSnapshot()
        // Forcing Int goes through the environment setter, which raises cacheClearPending. The
        // check near the end of this same call then runs clearCache and lowers the flag, so every
        // test run clears the cache.
        if (testEnv) {
            environment = ENV_INT
        }
        // Only "Prod", "Int" and "Staging" are handled. Any other stored value writes none of
        // these URL keys, so ConfigMap keeps whatever it already held for them.
        if (environment == ENV_PROD) {
            // For Prod the URLs come from UrlConfig rather than from the constants below, and
            // every getter in this branch receives true.
            configs.put("baseApiGatewayFrdiUrl", urls.getApiGatewayBaseFrdiUrl(true))
            configs.put("baseApiGatewayUrlKey", urls.getApiGatewayBaseUrl(true))
            configs.put("baseCommerceUrl", urls.getCommerceBaseUrl(true))
            configs.put("baseApiGatewayWacsUrl", urls.getApiGatewayBaseWacsUrl(true))
            configs.put("base_brabelio_url_key", urls.getBrabelioBaseUrl(true))
            configs.put("disneyRewardsWebViewUrl", urls.getDisneyMovieRewardsWebViewUrl(true))
            configs.put("disneyRewardsSupportLink", urls.getDisneySupportLink(true))
            configs.put("veneer_movie_detail_url", urls.getVeneerMovieDetails(true))
            // The seat map key is built by urls.getKey. "%s" is passed in so the Prod template
            // carries the same placeholder as INT_SEAT_MAP_PREVIEW_URL and SANDBOX_SEAT_MAP_URL.
            configs.put(urls.getKey("seat_map_availability_url"), urls.getSeatMapAvailabilityUrl("%s", true))
        } else if (environment == ENV_INT) {
            configs.put("baseApiGatewayFrdiUrl", INT_FRDI_URL)
            configs.put("baseApiGatewayUrlKey", INT_API_GATEWAY_URL)
            configs.put("baseCommerceUrl", INT_COMMERCE_URL)
            configs.put("baseApiGatewayWacsUrl", INT_WACS_URL)
            configs.put("base_brabelio_url_key", INT_WWW_URL)
            // Int and Staging both write helpUrl with the same literal that HELP_URL holds; the
            // Prod branch writes no helpUrl entry.
            configs.put("helpUrl", "https://www.cinema-app.example/help")
            configs.put("disneyRewardsWebViewUrl", INT_DISNEY_REWARDS_WEBVIEW_URL)
            configs.put("disneyRewardsSupportLink", CONTACT_US_STG_URL)
            configs.put("veneer_movie_detail_url", INT_VENEER_GRAPHQL_URL)
            configs.put(urls.getKey("seat_map_availability_url"), INT_SEAT_MAP_PREVIEW_URL)
            // Only the Int branch writes this key, and it stores the list as the text "[1, 12,
            // 2011]" rather than as a parsed list.
            configs.put("reservedSeatsAmenityIdsKey", RESERVED_SEATS_AMENITY_IDS)
        } else if (environment == ENV_STAGING) {
            // Staging writes no veneer_movie_detail_url or reservedSeatsAmenityIdsKey entry. Its
            // seat map key points at the sandbox host instead of an stg one.
            configs.put("baseApiGatewayFrdiUrl", STG_FRDI_URL)
            configs.put("baseApiGatewayUrlKey", STG_API_GATEWAY_URL)
            configs.put("baseCommerceUrl", STG_COMMERCE_URL)
            configs.put("baseApiGatewayWacsUrl", STG_WACS_URL)
            configs.put("base_brabelio_url_key", STG_WWW_URL)
            configs.put("helpUrl", "https://www.cinema-app.example/help")
            configs.put("disneyRewardsWebViewUrl", STG_DISNEY_REWARDS_WEBVIEW_URL)
            configs.put("disneyRewardsSupportLink", CONTACT_US_STG_URL)
            configs.put(urls.getKey("seat_map_availability_url"), SANDBOX_SEAT_MAP_URL)
        }
        // Independent of environment: the placement URLs switch to the int host whenever tarsDev
        // is set or this is a test run. For example, environment "Staging" with tarsDev true still
        // gets PLACEMENTS_INT_URL.
        if (tarsDev || testEnv) {
            configs.put("baseTarsUrl", PLACEMENTS_INT_URL)
            configs.put(urls.getKey("loyaltyBannerTars", "Url"), LOYALTY_BANNER_CONTENT_INT_URL)
        }
        // Only swaps the content slugs for the listed placements. With tarsQa false these keys are
        // not written here at all.
        if (tarsQa) {
            configs.put(urls.getKey("GlobalPromo", "_slug"), SLUG_GLOBAL_NAV_PROMO_TEST)
            configs.put(urls.getKey("sponsored_fan_alert", "_slug"), SLUG_SPONSORED_FAN_ALERTS_QA)
            configs.put(urls.getKey("whatsNext", "_slug"), SLUG_WHATS_NEXT_SPONSORSHIP_QA)
            configs.put(urls.getKey("BrandCardInfo", "_slug"), SLUG_TICKET_BRAND_SPONSORSHIP_QA)
            configs.put(urls.getKey("legal_disclaimer", "_slug"), SLUG_LEGAL_DISCLAIMER_TEST)
            configs.put(urls.getKey("coming_soon_carousel", "_slug"), SLUG_HOME_COMING_SOON_QA)
            configs.put(urls.getKey("snack_suggestions", "_slug"), SLUG_CONCESSIONS_MODULE_QA)
            configs.put(urls.getKey("movie_bundle_cards", "_slug"), SLUG_MOP_BUNDLE_CARDS_TEST)
        }
        // In a test run these setters are skipped, so the snapshot keeps its own defaults for
        // these overrides even when a tester has stored values for them.
        if (!testEnv) {
            featureFlagSnapshot.setVprTestMode(vprTestMode)
            featureFlagSnapshot.setOverrideWhatsNextMovieIds(overrideWhatsNextMovieIds)
            featureFlagSnapshot.setOverrideLaunchAdMovieId(overrideLaunchAdMovieId)
            featureFlagSnapshot.setOverrideLaunchAdMovieFormats(overrideLaunchAdMovieFormats)
            featureFlagSnapshot.setVideoOverrideUrl(videoOverrideUrl)
        }
        // Three outcomes: "Prod" puts adsNbld true in ConfigMap and false in the snapshot, "Test"
        // puts true in both, and any other string puts false in both. For example, adServer "Test"
        // turns on the ConfigMap entry and also sets the snapshot flag.
        if (adServer == AD_SERVER_PROD) {
            configs.put("adsNbld", true)
            featureFlagSnapshot.setAdsNbld(false)
        } else if (adServer == AD_SERVER_TEST) {
            configs.put("adsNbld", true)
            featureFlagSnapshot.setAdsNbld(true)
        } else {
            configs.put("adsNbld", false)
            featureFlagSnapshot.setAdsNbld(false)
        }
        // These flags are copied on every call, whether or not testEnv is set.
        featureFlagSnapshot.setAbTestMode(abTestMode)
        featureFlagSnapshot.setForceFakePurchaseHistory(forceFakePurchaseHistory)
        featureFlagSnapshot.setAddSeatButtonLocation(addSeatButtonLocation)
        featureFlagSnapshot.setWhatsNextSingleFilmEnabled(whatsNextSingleFilmEnabled)
        featureFlagSnapshot.setGoNowEndOfDayEnabled(goNowEndOfDayEnabled)
        featureFlagSnapshot.setShowFakeSitewideOffers(showFakeSitewideOffers)
        featureFlagSnapshot.setShowMovieNotification(showMovieNotification)
        featureFlagSnapshot.setShowFakeMovieOffers(showFakeMovieOffers)
        featureFlagSnapshot.setMobileSponsorshipRelease(mobileSponsorshipRelease)
        featureFlagSnapshot.setMobileSponsorshipExpirationType(mobileSponsorshipExpirationType)
        featureFlagSnapshot.setShowFakeNearbyPlaces(showFakeNearbyPlaces)
        featureFlagSnapshot.setForcePasswordValidationFailure(forcePasswordValidationFailure)
        featureFlagSnapshot.setForceRestrictedShowtimes(forceRestrictedShowtimes)
        featureFlagSnapshot.setSuppressFireDatesMarketingOffers(suppressFireDatesMarketingOffers)
        featureFlagSnapshot.setForceJoinVuduError(forceJoinVuduError)
        configs.put("movies_in_grid_layout", moviesLayoutType)
        // spotlightPreviewMode replaces the whole spotlight URL with the test card-descriptor
        // file; otherwise UrlConfig supplies it.
        configs.put("spotlightUrl", if (spotlightPreviewMode) CARD_DESCRIPTORS_TEST_URL else urls.getSpotlightConfigUrl(true))
        configs.put("loyalty_banner_uses_tars_url", loyaltyBannerUseTarsUrl)
        configs.put("loyalty_banner_append_chain", loyaltyBannerAppendChainName)
        configs.put("default_adobe_id", defaultAdobeId)
        // Derived, not stored: "NONE" gives false, and any other value, including an empty string,
        // gives true.
        configs.put("nearby_places_enabled", showFakeNearbyPlaces != "NONE")
        configs.put("concessions_enabled", concessionsEnabled)
        configs.put("one_trust_test_mode", oneTrustTestModeEnabled)
        configs.put("cognito_auth_enabled", cognitoEnabled)
        configs.put("client_side_credit_card_validation", creditCardValidationEnabled)
        configs.put("provided_film_formats_enabled", providedFilmFormatsEnabled)
        // Clearing is tied to this call rather than to the setters. Several setting changes
        // between two applyConfigs calls therefore clear the cache only once.
        if (cacheClearPending) {
            clearCache()
            cacheClearPending = false
        }
        // Stays true from companion initialisation until the first applyConfigs reaches this
        // point; nothing here sets it back to true.
        initialLoad = false
        // Publishing happens last, so code reacting to the new flags already sees the updated
        // ConfigMap values.
        FeatureFlags.update(featureFlagSnapshot)
    }

    /**
     * The only place this class clears the cache, reached only through the pending flag in
     * applyConfigs. It is open, so a subclass can change what clearing does.
     */
    open fun clearCache() {
        cacheManager.clear()
    }

    /**
     * Writes every key that init reads, then applies the result. environment is written as it
     * currently stands, which includes an "Int" forced by an earlier applyConfigs(true).
     */
    open fun saveSettings() {
        val editor = prefs.edit()
        editor.putString(KEY_ENVIRONMENT, environment)
        editor.putString(KEY_AD_SERVER, adServer)
        editor.putBoolean(KEY_VPR_TEST_MODE, vprTestMode)
        editor.putBoolean(KEY_AB_TEST_MODE, abTestMode)
        editor.putBoolean(KEY_SPOTLIGHT_PREVIEW_MODE, spotlightPreviewMode)
        editor.putBoolean(KEY_TARS_DEV, tarsDev)
        editor.putBoolean(KEY_TARS_QA, tarsQa)
        editor.putString(KEY_OVERRIDE_WHATS_NEXT_MOVIE_IDS, overrideWhatsNextMovieIds)
        editor.putString(KEY_OVERRIDE_LAUNCH_AD_MOVIE_ID, overrideLaunchAdMovieId)
        editor.putString(KEY_OVERRIDE_LAUNCH_AD_MOVIE_FORMATS, overrideLaunchAdMovieFormats)
        editor.putString(KEY_VIDEO_OVERRIDE_URL, videoOverrideUrl)
        editor.putBoolean(KEY_FORCE_FAKE_PURCHASE_HISTORY, forceFakePurchaseHistory)
        editor.putBoolean(KEY_MOVIES_LAYOUT_TYPE, moviesLayoutType)
        editor.putString(KEY_ADD_SEAT_BUTTON_LOC, addSeatButtonLocation)
        editor.putBoolean(KEY_LOYALTY_BANNER_USE_TARS_URL, loyaltyBannerUseTarsUrl)
        editor.putBoolean(KEY_LOYALTY_BANNER_APPEND_CHAIN_NAME, loyaltyBannerAppendChainName)
        editor.putBoolean(KEY_WHATS_NEXT_SINGLE_FILM_ENABLED, whatsNextSingleFilmEnabled)
        editor.putBoolean(KEY_GO_NOW_END_OF_DAY_ENABLED, goNowEndOfDayEnabled)
        editor.putString(KEY_SHOW_FAKE_SITEWIDE_OFFERS, showFakeSitewideOffers)
        editor.putString(KEY_SHOW_MOVIE_NOTIFICATION, showMovieNotification)
        editor.putString(KEY_SHOW_FAKE_MOVIE_OFFERS, showFakeMovieOffers)
        editor.putString(KEY_MOBILE_SPONSORSHIP_RELEASE_DATE_TEXT, mobileSponsorshipRelease.first)
        // The date half is written through the same "EEE, MMM d" pattern that init parses. The
        // label half goes under the text key on the line above.
        editor.putString(KEY_MOBILE_SPONSORSHIP_RELEASE_DATE, DateFormatter.formatDate("EEE, MMM d", mobileSponsorshipRelease.second))
        editor.putString(KEY_DEFAULT_ADOBE_ID, defaultAdobeId)
        editor.putString(KEY_MOBILE_SPONSORSHIP_EXPIRATION_TYPE, mobileSponsorshipExpirationType)
        editor.putString(KEY_SHOW_FAKE_NEARBY_PLACES, showFakeNearbyPlaces)
        editor.putBoolean(KEY_FORCE_PASSWORD_VALIDATION_FAILURE, forcePasswordValidationFailure)
        editor.putBoolean(KEY_FORCE_RESTRICTED_SHOWTIMES, forceRestrictedShowtimes)
        editor.putBoolean(KEY_SUPPRESS_FIRE_DATES_MARKETING_OFFERS, suppressFireDatesMarketingOffers)
        editor.putBoolean(KEY_CONCESSIONS_ENABLED, concessionsEnabled)
        editor.putBoolean(KEY_ONE_TRUST_TEST_MODE_ENABLED, oneTrustTestModeEnabled)
        editor.putBoolean(KEY_COGNITO_ENABLED, cognitoEnabled)
        editor.putBoolean(KEY_CREDIT_CARD_VALIDATION_ENABLED, creditCardValidationEnabled)
        editor.putBoolean(KEY_FORCE_JOIN_VUDU_ERROR, forceJoinVuduError)
        editor.putBoolean(KEY_PROVIDED_FILM_FORMATS_ENABLED, providedFilmFormatsEnabled)
        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so a read right after this sees the new values before the disk write finishes.
        editor.apply()
        // Runs with testEnv false, so the per-user overrides reach the snapshot and environment is
        // not forced to Int.
        applyConfigs(false)
    }

    /**
     * Holds the settings as process-wide state. The constants name the preference keys and the
     * non-prod endpoints, and the vars are read and written by every instance and by any outside
     * caller.
     */
    companion object {
        private const val KEY_LOYALTY_BANNER_USE_TARS_URL: String = "loyaltyBannerUseTarsUrl"
        private const val KEY_LOYALTY_BANNER_APPEND_CHAIN_NAME: String = "loyaltyBannerAppendChainName"
        private const val KEY_WHATS_NEXT_SINGLE_FILM_ENABLED: String = "whatsNextSingleFilmEnabled"
        private const val KEY_GO_NOW_END_OF_DAY_ENABLED: String = "gonowendofdayenabled"
        private const val KEY_SHOW_FAKE_SITEWIDE_OFFERS: String = "showFakeSitewideOffers"
        private const val KEY_SHOW_MOVIE_NOTIFICATION: String = "showMovieNotification"
        private const val KEY_SHOW_FAKE_MOVIE_OFFERS: String = "showFakeMovieOffers"
        private const val KEY_MOBILE_SPONSORSHIP_RELEASE_DATE: String = "mobileSponsorshipReleaseDate"
        private const val KEY_MOBILE_SPONSORSHIP_RELEASE_DATE_TEXT: String = "mobileSponsorshipReleaseDateText"
        private const val KEY_MOBILE_SPONSORSHIP_EXPIRATION_TYPE: String = "mobileSponsorshipExpirationType"
        private const val KEY_DEFAULT_ADOBE_ID: String = "defaultAdobeId"
        private const val KEY_SHOW_FAKE_NEARBY_PLACES: String = "showFakeNearbyPlaces"
        private const val KEY_FORCE_PASSWORD_VALIDATION_FAILURE: String = "forcePasswordValidationFailure"
        private const val KEY_FORCE_RESTRICTED_SHOWTIMES: String = "forceRestrictedShowtimes"
        private const val KEY_SUPPRESS_FIRE_DATES_MARKETING_OFFERS: String = "suppressFireDatesMarketingOffers"
        private const val KEY_COGNITO_ENABLED: String = "cognitoEnabled"
        private const val KEY_CONCESSIONS_ENABLED: String = "concessions_enabled"
        private const val KEY_ONE_TRUST_TEST_MODE_ENABLED: String = "isOneTrustTestModeEnabled"
        private const val KEY_PROVIDED_FILM_FORMATS_ENABLED: String = "provided_film_formats_enabled"
        private const val KEY_CREDIT_CARD_VALIDATION_ENABLED: String = "credit_card_validation_enabled"
        private const val KEY_FORCE_JOIN_VUDU_ERROR: String = "force_join_vudu_error"
        private const val CARD_DESCRIPTORS_TEST_URL: String = "https://images.cinema-app.example/r2013.11.27/mobile/android/homepage/card_descriptors_json_android_test.txt"
        private const val PLACEMENTS_INT_URL: String = "https://placement.int.cinema-app.example/placements"
        private const val LOYALTY_BANNER_CONTENT_INT_URL: String = "https://placement.int.cinema-app.example/placements/loyalty-banner-native-apps/content"
        private const val CONTACT_US_STG_URL: String = "https://stg.disneymovierewards.com/contact-us.htm"
        private const val HELP_URL: String = "https://www.cinema-app.example/help"
        /**
         * The three environments that applyConfigs recognises; any other stored string skips all
         * three URL branches.
         */
        const val ENV_PROD: String = "Prod"
        const val ENV_INT: String = "Int"
        const val ENV_STAGING: String = "Staging"
        /**
         * Same text as ENV_PROD, but it is only compared against adServer, so the two settings
         * vary independently.
         */
        const val AD_SERVER_PROD: String = "Prod"
        const val AD_SERVER_TEST: String = "Test"
        private const val KEY_ENVIRONMENT: String = "environment"
        private const val KEY_AD_SERVER: String = "adServer"
        private const val KEY_VPR_TEST_MODE: String = "vprTestMode"
        private const val KEY_SPOTLIGHT_PREVIEW_MODE: String = "spotlightPreviewMode"
        private const val KEY_TARS_DEV: String = "tarsDev"
        private const val KEY_TARS_QA: String = "tarsQa"
        private const val KEY_AB_TEST_MODE: String = "abTestMode"
        /**
         * Name of the SharedPreferences file. Changing it makes every setting start again from its
         * fallback.
         */
        private const val PREFS_NAME: String = "DebugSettings"
        private const val KEY_OVERRIDE_WHATS_NEXT_MOVIE_IDS: String = "overrideWhatsNextMovieIds"
        private const val KEY_OVERRIDE_LAUNCH_AD_MOVIE_ID: String = "overrideLaunchAdMovieId"
        private const val KEY_OVERRIDE_LAUNCH_AD_MOVIE_FORMATS: String = "overrideLaunchAdMovieFormats"
        private const val KEY_VIDEO_OVERRIDE_URL: String = "videoOverrideUrl"
        private const val KEY_FORCE_FAKE_PURCHASE_HISTORY: String = "forceFakePurchaseHistory"
        private const val KEY_MOVIES_LAYOUT_TYPE: String = "moviesLayoutType"
        private const val KEY_ADD_SEAT_BUTTON_LOC: String = "addSeatButtonLoc"
        private const val INT_FRDI_URL: String = "https://int-public-api.cinema-app.example/frdi"
        private const val INT_API_GATEWAY_URL: String = "https://int-public-api.cinema-app.example"
        private const val INT_COMMERCE_URL: String = "https://int-tickets.cinema-app.example"
        private const val INT_WACS_URL: String = "https://int-public-api.cinema-app.example/wacs"
        private const val INT_WWW_URL: String = "https://www.int-cinema-app.example"
        private const val INT_DISNEY_REWARDS_WEBVIEW_URL: String = "https://stg.dmi.wds.io/link-from-partner?partnerId=1001&successUrl=https%3A%2F%2Fint-www.cinema-app.example%2FAccountLinkCallback.aspx%3Fmobile%3Dtrue%26pid%3D1"
        private const val INT_VENEER_GRAPHQL_URL: String = "https://veneer.int.cinema-app.example/graphql"
        /**
         * The "%s" is left unfilled here and stored as a template under the seat map key.
         */
        private const val INT_SEAT_MAP_PREVIEW_URL: String = "https://int-public-api.cinema-app.example/showtimes/v2/%s/seat-map/preview"
        private const val RESERVED_SEATS_AMENITY_IDS: String = "[1, 12, 2011]"
        private const val STG_FRDI_URL: String = "https://stg-public-api.cinema-app.example/frdi"
        private const val STG_API_GATEWAY_URL: String = "https://stg-public-api.cinema-app.example"
        private const val STG_COMMERCE_URL: String = "https://stg-tickets.cinema-app.example"
        private const val STG_WACS_URL: String = "https://stg-public-api.cinema-app.example/wacs"
        private const val STG_WWW_URL: String = "https://stg-www.cinema-app.example"
        private const val STG_DISNEY_REWARDS_WEBVIEW_URL: String = "https://stg.dmi.wds.io/link-from-partner?partnerId=1001&successUrl=https%3A%2F%2Fint-www.cinema-app.example%2FAccountLinkCallback.aspx%3Fmobile%3Dtrue%26pid%3D1"
        private const val SANDBOX_SEAT_MAP_URL: String = "https://sandbox-api.cinema-app.example/showtimes/v2/%s/seat-map"
        private const val SLUG_GLOBAL_NAV_PROMO_TEST: String = "brabelio-global-nav-promo-banner-carousel-test"
        private const val SLUG_SPONSORED_FAN_ALERTS_QA: String = "brabelio-sponsored-fanalerts-qa"
        private const val SLUG_WHATS_NEXT_SPONSORSHIP_QA: String = "brabelio-whats-next-sponsorship-qa"
        private const val SLUG_TICKET_BRAND_SPONSORSHIP_QA: String = "enhanced-ticket-brand-sponsorship-qa"
        private const val SLUG_LEGAL_DISCLAIMER_TEST: String = "mobile-legal-disclaimer-test"
        private const val SLUG_CONCESSIONS_MODULE_QA: String = "confirmation-page-concessions-module-qa"
        private const val SLUG_HOME_COMING_SOON_QA: String = "brabelio-home-coming-soon-movie-list-qa"
        private const val SLUG_MOP_BUNDLE_CARDS_TEST: String = "mop-bundle-cards-test"
        /**
         * Public; applyConfigs is the only code here that changes it.
         */
        var initialLoad: Boolean = true
        // Set when a setting that affects cached data changes; the cache is cleared on the next applyConfigs.
        private var cacheClearPending: Boolean = false
        var vprTestMode: Boolean = false
        /**
         * The settings whose setters raise cacheClearPending are this one, tarsDev, tarsQa,
         * environment and adServer. The other vars affect output only through applyConfigs and
         * leave the cache alone.
         */
        var spotlightPreviewMode: Boolean = false
            set(value) {
                field = value
                cacheClearPending = true
            }
        var tarsDev: Boolean = false
            set(value) {
                field = value
                cacheClearPending = true
            }
        var tarsQa: Boolean = false
            set(value) {
                field = value
                cacheClearPending = true
            }
        var abTestMode: Boolean = false
        var forceFakePurchaseHistory: Boolean = false
        var moviesLayoutType: Boolean = false
        /**
         * init reads this with a fallback of false, so on a fresh install this true default is
         * replaced once an instance is built.
         */
        var loyaltyBannerUseTarsUrl: Boolean = true
        var loyaltyBannerAppendChainName: Boolean = true
        var whatsNextSingleFilmEnabled: Boolean = false
        var goNowEndOfDayEnabled: Boolean = false
        var forcePasswordValidationFailure: Boolean = false
        var forceRestrictedShowtimes: Boolean = false
        var suppressFireDatesMarketingOffers: Boolean = false
        var concessionsEnabled: Boolean = false
        var oneTrustTestModeEnabled: Boolean = false
        var cognitoEnabled: Boolean = true
        var creditCardValidationEnabled: Boolean = true
        var forceJoinVuduError: Boolean = false
        /**
         * This setter only stores the value; unlike the setters above, it does not raise
         * cacheClearPending.
         */
        var providedFilmFormatsEnabled: Boolean = true
            set(value) {
                field = value
            }
        /**
         * Assigned by init, by applyConfigs(true) and by callers. Every assignment raises
         * cacheClearPending, even one that stores the value already held.
         */
        var environment: String = ENV_PROD
            set(value) {
                field = value
                cacheClearPending = true
            }
        var adServer: String = AD_SERVER_PROD
            set(value) {
                field = value
                cacheClearPending = true
            }
        var overrideWhatsNextMovieIds: String = ""
        var overrideLaunchAdMovieId: String = ""
        var overrideLaunchAdMovieFormats: String = ""
        var videoOverrideUrl: String = ""
        var addSeatButtonLocation: String = "Off"
        var showFakeSitewideOffers: String = "NONE"
        var showMovieNotification: String = "NONE"
        var showFakeMovieOffers: String = "NONE"
        /**
         * Evaluated once, when the companion is first initialised; init then replaces it with the
         * stored label and parsed date.
         */
        var mobileSponsorshipRelease: Pair<String, LocalDate?> = Pair("NONE", AppSettings.getInstance().currentDate())
        var mobileSponsorshipExpirationType: String = "NONE"
        var defaultAdobeId: String = "not set"
        var showFakeNearbyPlaces: String = "NONE"
    }
}
