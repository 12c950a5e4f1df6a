/*
 * Exposes the app's tunable values as typed properties backed by a ConfigMap handed to ConfigBase.
 * Every var here has a getter that calls one of ConfigBase's typed readers (getString, getInt,
 * getLong, getFloat, getDouble or getJsonArray) with a key constant and a fallback, so each read
 * goes back to the config and nothing is cached in this class. Two derived lists re-parse the ad
 * throttling string on every access, and two regex accessors forward an ignoreOverride flag to
 * getRegex. The video ad settings choose their key and fallback from AppEnvironment on each read.
 * No call order is needed beyond construction with a ConfigMap.
 */
package unnamed

import androidx.annotation.Keep
import javax.inject.Inject
import org.json.JSONArray

/**
 * This class holds the configs to manage values used in the app.
 * Each config property starts out holding its default value; its getter always reads the config.
 */
@Keep
class ValueConfigs
/**
 * Built through javax.inject constructor injection. The ConfigMap is passed straight to ConfigBase
 * and is not kept as a property here, so every value below is read through the inherited typed
 * readers rather than from configMap directly.
 */
@Inject constructor(
    configMap: ConfigMap
) : ConfigBase(configMap) {

    // Passes the key, an inline fallback pattern and ignoreOverride straight to getRegex, so this
    // fallback lives here and not in the companion. After Kotlin unescaping, "\\/" becomes the
    // regex "\/", a literal slash, so the whole string must end in "/addConcessions", optionally
    // followed by "?" or "/" and anything after it. For example, "a/b/addConcessions?x=1" matches
    // with group 1 "a/b", group 3 "?" and group 4 "x=1". "a/b/addConcessionsNow" does not match,
    // because only "?" or "/" may follow the name.
    fun getConcessionsVanityUrlMatcher(ignoreOverride: Boolean = false): String =
        getRegex(CONCESSIONS_VANITY_URL_MATCHER_KEY, "^(.*)\\/addConcessions((\\?|\\/)(.*))?$", ignoreOverride)

    // Reads adThrottling anew on every access and keeps only the comma-separated tokens that
    // contain "*". Each kept token has every "*" removed and is parsed with toInt. With the
    // fallback "+2,*5" the tokens are "+2" and "*5", so the result is [5]. A kept token that is
    // not a plain integer once its stars are gone, such as " *5" with a leading space, makes toInt
    // throw NumberFormatException out of this getter.
    val adThrottlingStarValues: List<Int>
        get() {
            val valueList = mutableListOf<Int>()
            // Tokens are added in the order they appear, and duplicates are kept: "*5,*3,*5"
            // yields [5, 3, 5].
            adThrottling.split(",").filter { it.contains("*") }.forEach {
                valueList.add(it.replace("*", "").toInt())
            }
            return valueList
        }

    // Same parse as adThrottlingStarValues, but for tokens containing "+", with every "+" removed
    // before toInt. The fallback "+2,*5" gives [2]. A token carrying both signs, such as "+*3",
    // passes both filters: the star list turns it into "+3" and parses it as 3, while this list
    // turns it into "*3", which makes toInt throw NumberFormatException.
    val adThrottlingPlusValues: List<Int>
        get() {
            val valueList = mutableListOf<Int>()
            adThrottling.split(",").filter { it.contains("+") }.forEach {
                valueList.add(it.replace("+", "").toInt())
            }
            return valueList
        }

    // Reads go to getString with GIFT_CARD_DEFAULT_BUY_URL_KEY and the same companion constant as
    // the fallback. That constant also initializes the backing field, so a new default belongs in
    // the companion, not on this line.
    var giftCardDefaultBuyUrl: String = DEFAULT_GIFT_CARD_BUY_URL
        get() = getString(GIFT_CARD_DEFAULT_BUY_URL_KEY, DEFAULT_GIFT_CARD_BUY_URL)

    var giftCardDefaultImage: String = DEFAULT_GIFT_CARD_IMAGE
        get() = getString(GIFT_CARD_DEFAULT_IMAGE_KEY, DEFAULT_GIFT_CARD_IMAGE)

    var giftCardsDefaultTagLine: String = DEFAULT_GIFT_CARDS_TAG_LINE
        get() = getString(GIFT_CARDS_DEFAULT_TAG_LINE_KEY, DEFAULT_GIFT_CARDS_TAG_LINE)

    var giftCardsDefaultTitle: String = DEFAULT_GIFT_CARDS_TITLE
        get() = getString(GIFT_CARDS_DEFAULT_TITLE_KEY, DEFAULT_GIFT_CARDS_TITLE)

    // The three loyalty pattern getters build a new empty JSONArray as the fallback on every read,
    // so no fallback instance is shared between reads. The declared type is JSONArray?, so Kotlin
    // callers must still handle null for whatever getJsonArray returns.
    var loyaltyExternalDomainPatterns: JSONArray? = null
        get() = getJsonArray(LOYALTY_EXTERNAL_DOMAIN_PATTERNS_KEY, JSONArray())

    var loyaltyExternalFullUrlPatterns: JSONArray? = null
        get() = getJsonArray(LOYALTY_EXTERNAL_FULL_URL_PATTERNS_KEY, JSONArray())

    var loyaltyInternalAppUrlPatterns: JSONArray? = null
        get() = getJsonArray(LOYALTY_INTERNAL_APP_URL_PATTERNS_KEY, JSONArray())

    // The 200 has no companion constant. It is written as a literal both in the initializer and as
    // the getInt fallback for MAX_COMING_SOON_COUNT_KEY, so a new default has to be written in
    // both places to keep them equal.
    var maxComingSoonCount: Int = 200
        get() = getInt(MAX_COMING_SOON_COUNT_KEY, 200)

    // Works like getConcessionsVanityUrlMatcher, forwarding ignoreOverride to getRegex with an
    // inline fallback. The fallback is anchored at both ends: it requires the string to begin with
    // the https scheme and a fixed host and path prefix, and the trailing ".*$" then accepts any
    // remainder, including a query string.
    fun getVenmoCheckoutUrlRegex(ignoreOverride: Boolean = false): String =
        getRegex(VENMO_CHECKOUT_URL_REGEX_KEY, "^https://venmo.com/braintree/checkout.*$", ignoreOverride)

    // affiliateId, oneBoxAf and oneBoxWebAf are read with getString even though their companion
    // defaults are all digit strings. Callers therefore receive text and must convert it
    // themselves if they need a number.
    var affiliateId: String = DEFAULT_AFFILIATE_ID
        get() = getString(AFFILIATE_ID_KEY, DEFAULT_AFFILIATE_ID)

    var oneBoxAf: String = DEFAULT_ONE_BOX_AF
        get() = getString(ONE_BOX_AF_KEY, DEFAULT_ONE_BOX_AF)

    var oneBoxWebAf: String = DEFAULT_ONE_BOX_WEB_AF
        get() = getString(ONE_BOX_WEB_AF_KEY, DEFAULT_ONE_BOX_WEB_AF)

    var movieCardStreamingMessageText: String = DEFAULT_MOVIE_CARD_STREAMING_MESSAGE_TEXT
        get() = getString(MOVIE_CARD_STREAMING_MESSAGE_TEXT_KEY, DEFAULT_MOVIE_CARD_STREAMING_MESSAGE_TEXT)

    var movieListHeaderTitleAtHome: String = DEFAULT_MOVIE_LIST_HEADER_TITLE_AT_HOME
        get() = getString(MOVIE_LIST_HEADER_TITLE_AT_HOME_KEY, DEFAULT_MOVIE_LIST_HEADER_TITLE_AT_HOME)

    var movieListSegmentTitleAtHome: String = DEFAULT_MOVIE_LIST_SEGMENT_TITLE_AT_HOME
        get() = getString(MOVIE_LIST_SEGMENT_TITLE_AT_HOME_KEY, DEFAULT_MOVIE_LIST_SEGMENT_TITLE_AT_HOME)

    // Returned as raw text. The fallback "[15000,10000,5000]" is a bracketed, comma-separated list
    // of three descending values, so a caller that wants the numbers has to parse the string
    // itself.
    var networkTimeouts: String = DEFAULT_NETWORK_TIMEOUTS
        get() = getString(NETWORK_TIMEOUTS_KEY, DEFAULT_NETWORK_TIMEOUTS)

    // Like maxComingSoonCount, the fallback 3L is a literal repeated in the initializer and the
    // getter, with no companion constant behind it.
    var pastPurchaseFutureWindow: Long = 3L
        get() = getLong(PAST_PURCHASE_FUTURE_WINDOW_KEY, 3L)

    var upcomingTicketBufferTime: Int = DEFAULT_UPCOMING_TICKET_BUFFER_TIME
        get() = getInt(UPCOMING_TICKET_BUFFER_TIME_KEY, DEFAULT_UPCOMING_TICKET_BUFFER_TIME)

    // The initializer evaluates AppEnvironment.current().isTest() once, at construction, but the
    // getter repeats the check on every read. In a test environment it reads
    // TEST_VIDEO_AD_NETWORK_ID_KEY with the test fallback; otherwise it reads
    // VIDEO_AD_NETWORK_ID_KEY with the non-test fallback. A single read therefore never pairs one
    // environment's key with the other environment's default.
    var videoAdNetworkId: Int =
        if (AppEnvironment.current().isTest()) DEFAULT_TEST_VIDEO_AD_NETWORK_ID else DEFAULT_VIDEO_AD_NETWORK_ID
        get() = if (AppEnvironment.current().isTest()) {
            getInt(TEST_VIDEO_AD_NETWORK_ID_KEY, DEFAULT_TEST_VIDEO_AD_NETWORK_ID)
        } else {
            getInt(VIDEO_AD_NETWORK_ID_KEY, DEFAULT_VIDEO_AD_NETWORK_ID)
        }

    // Applies the same environment switch as videoAdNetworkId to the profile string. The test key
    // always goes with the test fallback, and the non-test key with the non-test fallback.
    var videoAdProfile: String =
        if (AppEnvironment.current().isTest()) DEFAULT_TEST_VIDEO_AD_PROFILE else DEFAULT_VIDEO_AD_PROFILE
        get() = if (AppEnvironment.current().isTest()) {
            getString(TEST_VIDEO_AD_PROFILE_KEY, DEFAULT_TEST_VIDEO_AD_PROFILE)
        } else {
            getString(VIDEO_AD_PROFILE_KEY, DEFAULT_VIDEO_AD_PROFILE)
        }

    var mobileBarcodeSize: Float = DEFAULT_MOBILE_BARCODE_SIZE
        get() = getFloat(MOBILE_BARCODE_SIZE_KEY, DEFAULT_MOBILE_BARCODE_SIZE)

    var maxLocationAccuracyTolerance: Int = DEFAULT_MAX_LOCATION_ACCURACY_TOLERANCE
        get() = getInt(MAX_LOCATION_ACCURACY_TOLERANCE_KEY, DEFAULT_MAX_LOCATION_ACCURACY_TOLERANCE)

    var networkErrorMessage: String = DEFAULT_NETWORK_ERROR_MESSAGE
        get() = getString(NETWORK_ERROR_MESSAGE_KEY, DEFAULT_NETWORK_ERROR_MESSAGE)

    var noLocationMessage: String = DEFAULT_NO_LOCATION_MESSAGE
        get() = getString(NO_LOCATION_KEY, DEFAULT_NO_LOCATION_MESSAGE)

    var maxTheaterCount: Int = DEFAULT_MAX_THEATER_COUNT
        get() = getInt(MAX_THEATER_COUNT_KEY, DEFAULT_MAX_THEATER_COUNT)

    var lateNightHourThreshold: Int = DEFAULT_LATE_NIGHT_HOUR_THRESHOLD
        get() = getInt(LATE_NIGHT_HOUR_THRESHOLD_KEY, DEFAULT_LATE_NIGHT_HOUR_THRESHOLD)

    var castCount: Int = DEFAULT_CAST_COUNT
        get() = getInt(CAST_COUNT_KEY, DEFAULT_CAST_COUNT)

    var maxNumberTheatersWithMoviePosters: Int = DEFAULT_MAX_NUMBER_THEATERS_WITH_MOVIE_POSTERS
        get() = getInt(MAX_NUMBER_THEATERS_WITH_MOVIE_POSTERS_KEY, DEFAULT_MAX_NUMBER_THEATERS_WITH_MOVIE_POSTERS)

    // appTimeoutMillis and loggedInTimeoutMillis are Longs read through getLong. Their companion
    // fallbacks differ widely: 12 hours against 30 minutes when read as milliseconds.
    var appTimeoutMillis: Long = DEFAULT_APP_TIMEOUT_MILLIS
        get() = getLong(APP_TIMEOUT_MILLIS_KEY, DEFAULT_APP_TIMEOUT_MILLIS)

    var loggedInTimeoutMillis: Long = DEFAULT_LOGGED_IN_TIMEOUT_MILLIS
        get() = getLong(LOGGED_IN_TIMEOUT_MILLIS_KEY, DEFAULT_LOGGED_IN_TIMEOUT_MILLIS)

    var prerollSessionLength: Long = DEFAULT_PREROLL_SESSION_LENGTH
        get() = getLong(PREROLL_SESSION_LENGTH_KEY, DEFAULT_PREROLL_SESSION_LENGTH)

    var movieDetailsUrlTemplate: String = DEFAULT_MOVIE_DETAILS_URL_TEMPLATE
        get() = getString(MOVIE_DETAILS_URL_KEY, DEFAULT_MOVIE_DETAILS_URL_TEMPLATE)

    // Returned with its "%s" placeholder still unfilled. The caller supplies the theater id, just
    // as it supplies the movie id for movieDetailsUrlTemplate.
    var theaterDetailsUrlTemplate: String = DEFAULT_THEATER_DETAILS_URL_TEMPLATE
        get() = getString(THEATER_DETAILS_URL_KEY, DEFAULT_THEATER_DETAILS_URL_TEMPLATE)

    // Both format orders come back as one comma-separated string. Entries such as "Digital 3D"
    // contain spaces, so a reader has to split on commas only, and any trimming is left to that
    // reader.
    var relatedMoviesFormats: String = DEFAULT_RELATED_MOVIES_FORMAT_ORDER
        get() = getString(RELATED_MOVIES_FORMAT_ORDER_KEY, DEFAULT_RELATED_MOVIES_FORMAT_ORDER)

    var showtimesFormats: String = DEFAULT_SHOWTIMES_FORMAT_ORDER
        get() = getString(SHOWTIMES_FORMAT_ORDER_KEY, DEFAULT_SHOWTIMES_FORMAT_ORDER)

    var buyTicketOffset: Int = DEFAULT_BUY_TICKET_OFFSET
        get() = getInt(BUY_TICKET_OFFSET_KEY, DEFAULT_BUY_TICKET_OFFSET)

    var activeModeDistanceFilter: Float = DEFAULT_ACTIVE_MDOE_DISTANCE_FILTER
        get() = getFloat(ACTIVE_MODE_DISTANCE_FILTER_KEY, DEFAULT_ACTIVE_MDOE_DISTANCE_FILTER)

    // Returned as a single comma-separated string, not as a list. Its default is assembled from
    // several concatenated literals in the companion.
    var whiteListedDomains: String = DEFAULT_WHITE_LISTED_DOMAINS
        get() = getString(WHITE_LISTED_DOMAINS_KEY, DEFAULT_WHITE_LISTED_DOMAINS)

    var whiteListedVideoDomains: String = DEFAULT_WHITE_LISTED_VIDEO_DOMAINS
        get() = getString(WHITE_LISTED_VIDEO_DOMAINS_KEY, DEFAULT_WHITE_LISTED_VIDEO_DOMAINS)

    // The amenity id lists do not share a shape. The reserved seats default is bracketed and has a
    // space ("[12, 2011]"), while the concessions defaults are bare lists ("32,33"), so each
    // reader must expect its own format.
    var reservedSeatsAmenityIds: String = DEFAULT_RESERVED_SEATS_AMENITY_IDS
        get() = getString(RESERVED_SEATS_AMENITY_IDS_KEY, DEFAULT_RESERVED_SEATS_AMENITY_IDS)

    var maxVprTicketTypes: Int = DEFAULT_MAX_VPR_TICKET_TYPES
        get() = getInt(MAX_VPR_TICKET_TYPES_KEY, DEFAULT_MAX_VPR_TICKET_TYPES)

    var maxVprExhibitorMembers: Int = DEFAULT_MAX_VPR_EXHIBITOR_MEMBERS
        get() = getInt(MAX_VPR_EXHIBITOR_MEMBERS_KEY, DEFAULT_MAX_VPR_EXHIBITOR_MEMBERS)

    var creditCardCountriesRegex: String = DEFAULT_CREDIT_CARD_COUNTRIES_REGEX
        get() = getString(CREDIT_CARD_COUNTRIES_REGEX_KEY, DEFAULT_CREDIT_CARD_COUNTRIES_REGEX)

    var reviewDisplayNameMaxChars: Int = DEFAULT_REVIEW_DISPLAY_NAME_MAX_CHARS
        get() = getInt(REVIEW_DISPLAY_NAME_MAX_CHARS_KEY, DEFAULT_REVIEW_DISPLAY_NAME_MAX_CHARS)

    var rtCriticReviewsAnchor: String = DEFAULT_RT_CRITIC_ANCHOR
        get() = getString(RT_CRITIC_REVIEWS_ANCHOR_KEY, DEFAULT_RT_CRITIC_ANCHOR)

    var rtAudienceReviewsAnchor: String = DEFAULT_RT_AUDIENCE_ANCHOR
        get() = getString(RT_AUDIENCE_REVIEWS_ANCHOR_KEY, DEFAULT_RT_AUDIENCE_ANCHOR)

    // A Double with fallback 15.0, read through getDouble. theaterSearchMaxDistance, further down,
    // is an Int, so the two distance settings are not the same type, and the code here states a
    // unit for neither.
    var nearbyPlacesMaxDistance: Double = DEFAULT_NEARBY_PLACES_MAX_DISTANCE
        get() = getDouble(NEARBY_PLACES_MAX_DISTANCE_KEY, DEFAULT_NEARBY_PLACES_MAX_DISTANCE)

    var formatFilterGroupJson: String = DEFAULT_FORMAT_FILTER_GROUP_JSON
        get() = getString(FORMAT_FILTER_GROUP_JSON_KEY, DEFAULT_FORMAT_FILTER_GROUP_JSON)

    var atHomeEnabledPositions: String = DEFAULT_AT_HOME_ENABLED_POSITIONS
        get() = getString(AT_HOME_ENABLED_POSITIONS_KEY, DEFAULT_AT_HOME_ENABLED_POSITIONS)

    var launchTab: String = DEFAULT_LAUNCH_TAB
        get() = getString(LAUNCH_TAB_KEY, DEFAULT_LAUNCH_TAB)

    // The default lists four names, some of which contain spaces (for example "In Theaters"). The
    // comma is the only separator.
    var movieListsOrder: String = DEFAULT_MOVIE_LISTS_ORDER
        get() = getString(MOVIE_LISTS_ORDER_KEY, DEFAULT_MOVIE_LISTS_ORDER)

    var theaterSearchMaxDistance: Int = DEFAULT_THEATER_SEARCH_MAX_DISTANCE
        get() = getInt(THEATER_SEARCH_MAX_DISTANCE_KEY, DEFAULT_THEATER_SEARCH_MAX_DISTANCE)

    // The default names eight card kinds in one comma-separated string. The position of each entry
    // is the only thing in the value that conveys order.
    var enhancedTicketCardOrder: String = DEFAULT_ENHANCED_TICKET_CARD_ORDER
        get() = getString(ENHANCED_TICKET_CARD_ORDER_KEY, DEFAULT_ENHANCED_TICKET_CARD_ORDER)

    // partnerCampaignParam falls back to "cmp", which is also one of the names in the default
    // optional redirect query list. partnerCampaignPrefix is read from its own key, so changing
    // one setting does not change the other.
    var partnerCampaignParam: String = DEFAULT_PARTNER_CAMPAIGN_PARAM
        get() = getString(PARTNER_CAMPAIGN_PARAM_KEY, DEFAULT_PARTNER_CAMPAIGN_PARAM)

    var partnerCampaignPrefix: String = DEFAULT_PARTNER_CAMPAIGN_PREFIX
        get() = getString(PARTNER_CAMPAIGN_PREFIX_KEY, DEFAULT_PARTNER_CAMPAIGN_PREFIX)

    // These two values differ in type: the delay is an Int read with getInt (fallback 1000), and
    // the display duration is a Long read with getLong (fallback 4). Their key names put them in
    // milliseconds and seconds respectively, so the two must not be combined without converting
    // units.
    var inAppMessageDelayMilliseconds: Int = DEFAULT_IN_APP_MESSAGE_DELAY
        get() = getInt(IN_APP_MESSAGE_DELAY_MILLISECONDS_KEY, DEFAULT_IN_APP_MESSAGE_DELAY)

    var inAppMessageDisplayDurationSeconds: Long = DEFAULT_IN_APP_MESSAGE_DISPLAY_DURATION
        get() = getLong(IN_APP_MESSAGE_DISPLAY_DURATION_SECONDS_KEY, DEFAULT_IN_APP_MESSAGE_DISPLAY_DURATION)

    var fanAlertSource: String = DEFAULT_FAN_ALERT_SOURCE
        get() = getString(FAN_ALERT_SOURCE_KEY, DEFAULT_FAN_ALERT_SOURCE)

    var seatMapPreviewButtonText: String = DEFAULT_SEAT_MAP_PREVIEW_BUTTON_TEXT
        get() = getString(SEAT_MAP_PREVIEW_BUTTON_TEXT_KEY, DEFAULT_SEAT_MAP_PREVIEW_BUTTON_TEXT)

    var seatMapSuppressMovieIds: String = DEFAULT_SEAT_MAP_SUPPRESS_MOVIE_IDS
        get() = getString(SEAT_MAP_SUPPRESS_MOVIE_IDS_KEY, DEFAULT_SEAT_MAP_SUPPRESS_MOVIE_IDS)

    var seatMapSuppressTheaterIds: String = DEFAULT_SEAT_MAP_SUPPRESS_THEATER_IDS
        get() = getString(SEAT_MAP_SUPPRESS_THEATER_IDS_KEY, DEFAULT_SEAT_MAP_SUPPRESS_THEATER_IDS)

    var seatMapSuppressTheaterTmsIds: String = DEFAULT_SEAT_MAP_SUPPRESS_THEATER_TMS_IDS
        get() = getString(SEAT_MAP_SUPPRESS_THEATER_TMS_IDS_KEY, DEFAULT_SEAT_MAP_SUPPRESS_THEATER_TMS_IDS)

    var seatMapSuppressChainCodes: String = DEFAULT_SEAT_MAP_SUPPRESS_CHAIN_CODES
        get() = getString(SEAT_MAP_SUPPRESS_CHAIN_CODES_KEY, DEFAULT_SEAT_MAP_SUPPRESS_CHAIN_CODES)

    var seatMapAvailabilityTtl: Int = DEFAULT_SEAT_MAP_AVAILABILITY_TTL
        get() = getInt(SEAT_MAP_AVAILABILITY_TTL_KEY, DEFAULT_SEAT_MAP_AVAILABILITY_TTL)

    var appNameOverride: String = DEFAULT_APP_NAME_OVERRIDE
        get() = getString(APP_NAME_OVERRIDE_KEY, DEFAULT_APP_NAME_OVERRIDE)

    var searchSuggestionsMax: Int = DEFAULT_SEARCH_SUGGESTIONS_MAX
        get() = getInt(SEARCH_SUGGESTIONS_MAX_KEY, DEFAULT_SEARCH_SUGGESTIONS_MAX)

    var searchSuggestionsByTypeMax: Int = DEFAULT_SEARCH_SUGGESTIONS_BY_TYPE_MAX
        get() = getInt(
            SEARCH_SUGGESTIONS_BY_TYPE_MAX_KEY,
            DEFAULT_SEARCH_SUGGESTIONS_BY_TYPE_MAX
        )

    // todayShowtimesStart falls back to "18:00", a 24-hour "HH:mm" string, and todayShowtimesGap
    // falls back to 3 * 60 = 180. Both are returned unparsed.
    var todayShowtimesStart: String = DEFAULT_TODAY_SHOWTIMES_START
        get() = getString(TODAY_SHOWTIMES_START_KEY, DEFAULT_TODAY_SHOWTIMES_START)

    var todayShowtimesEnd: String = DEFAULT_TODAY_SHOWTIMES_END
        get() = getString(TODAY_SHOWTIMES_END_KEY, DEFAULT_TODAY_SHOWTIMES_END)

    var todayShowtimesGap: Int = DEFAULT_TODAY_SHOWTIMES_GAP
        get() = getInt(TODAY_SHOWTIMES_GAP_KEY, DEFAULT_TODAY_SHOWTIMES_GAP)

    // The ot values are plain strings. otAppId and otAppIdTest are separate keys, and unlike the
    // video ad settings, no AppEnvironment check chooses between them here, so the caller must
    // pick one.
    var otConfigDomain: String = DEFAULT_OT_CONFIG_DOMAIN
        get() = getString(OT_CONFIG_DOMAIN_KEY, DEFAULT_OT_CONFIG_DOMAIN)

    var otAppId: String = DEFAULT_OT_APP_ID
        get() = getString(OT_APP_ID_KEY, DEFAULT_OT_APP_ID)

    var otAppIdTest: String = DEFAULT_OT_APP_ID_TEST
        get() = getString(OT_APP_ID_TEST_KEY, DEFAULT_OT_APP_ID_TEST)

    var otWhiteListDomains: String = DEFAULT_OT_WHITE_LIST_DOMAINS
        get() = getString(OT_WHITE_LIST_DOMAINS_KEY, DEFAULT_OT_WHITE_LIST_DOMAINS)

    var otTrackingTestCategory: String = DEFAULT_OT_TRACKING_TEST_CATEGORY
        get() = getString(OT_TRACKING_TEST_CATEGORY_KEY, DEFAULT_OT_TRACKING_TEST_CATEGORY)

    var otTrackingAdsCategory: String = DEFAULT_OT_TRACKING_ADS_CATEGORY
        get() = getString(OT_TRACKING_ADS_CATEGORY_KEY, DEFAULT_OT_TRACKING_ADS_CATEGORY)

    var otTrackingComscoreCategory: String = DEFAULT_OT_TRACKING_COMSCORE_CATEGORY
        get() = getString(OT_TRACKING_COMSCORE_CATEGORY_KEY, DEFAULT_OT_TRACKING_COMSCORE_CATEGORY)

    var oneTrustCountryCode: String = DEFAULT_ONE_TRUST_COUNTRY_CODE
        get() = getString(ONE_TRUST_COUNTRY_CODE_KEY, DEFAULT_ONE_TRUST_COUNTRY_CODE)

    // This is the source string for adThrottlingStarValues and adThrottlingPlusValues. Each read
    // of those lists calls this getter again, so a config change shows up in both lists on their
    // next access. Their parsing expects comma-separated tokens, each marked with "*" or "+".
    var adThrottling: String = DEFAULT_AD_THROTTLING
        get() = getString(AD_THROTTLING_KEY, DEFAULT_AD_THROTTLING)

    var seatMapLinkedSeatBlockTypes: String = DEFAULT_SEAT_MAP_LINKED_SEAT_BLOCK_TYPES_TEMPLATE
        get() = getString(SEAT_MAP_LINKED_SEAT_BLOCK_TYPES_KEY, DEFAULT_SEAT_MAP_LINKED_SEAT_BLOCK_TYPES_TEMPLATE)

    // The interface name and version are independent string keys with separate companion
    // fallbacks, so one can change without the other.
    var roktInterfaceName: String = DEFAULT_ROKT_INTERFACE_NAME
        get() = getString(ROKT_INTERFACE_NAME_KEY, DEFAULT_ROKT_INTERFACE_NAME)

    var roktInterfaceVersion: String = DEFAULT_ROKT_INTERFACE_VERSION
        get() = getString(ROKT_INTERFACE_VERSION_KEY, DEFAULT_ROKT_INTERFACE_VERSION)

    // The fallback 3 is a literal repeated in the initializer and in the getInt call for
    // WHATS_NEXT_MAX_SIZE_KEY, with no companion constant.
    var whatsNextMaxSize: Int = 3
        get() = getInt(WHATS_NEXT_MAX_SIZE_KEY, 3)

    var concessionsTooltipMessage: String = DEFAULT_CONCESSIONS_TOOLTIP_MESSAGE
        get() = getString(CONCESSIONS_TOOLTIP_MESSAGE_KEY, DEFAULT_CONCESSIONS_TOOLTIP_MESSAGE)

    // An Int with fallback 0, kept under its own key apart from the tooltip text, so the message
    // and its version number can be changed independently.
    var concessionsTooltipMessageVersion: Int = DEFAULT_CONCESSIONS_TOOLTIP_MESSAGE_VERSION
        get() = getInt(CONCESSIONS_TOOLTIP_MESSAGE_VERSION_KEY, DEFAULT_CONCESSIONS_TOOLTIP_MESSAGE_VERSION)

    var concessionsAmenityIds: String = DEFAULT_CONCESSIONS_AMENITY_IDS
        get() = getString(CONCESSIONS_AMENITY_IDS_KEY, DEFAULT_CONCESSIONS_AMENITY_IDS)

    var concessionsSeatDeliveryAmenityIds: String = DEFAULT_CONCESSIONS_SEAT_DELIVERY_AMENITY_IDS
        get() = getString(CONCESSIONS_SEAT_DELIVERY_AMENITY_IDS_KEY, DEFAULT_CONCESSIONS_SEAT_DELIVERY_AMENITY_IDS)

    var concessionsSeatDeliveryModalText: String = DEFAULT_CONCESSIONS_SEAT_DELIVERY_MODAL_TEXT
        get() = getString(CONCESSIONS_SEAT_DELIVERY_MODAL_TEXT_KEY, DEFAULT_CONCESSIONS_SEAT_DELIVERY_MODAL_TEXT)

    var concessionsExpressPickupModalText: String = DEFAULT_CONCESSIONS_EXPRESS_PICKUP_MODAL_TEXT
        get() = getString(CONCESSIONS_EXPRESS_PICKUP_MODAL_TEXT_KEY, DEFAULT_CONCESSIONS_EXPRESS_PICKUP_MODAL_TEXT)

    // The purchase and refund timeouts both fall back to 10. Their key names mark them as minutes.
    var concessionsPurchaseTimeOutMins: Int = DEFAULT_CONCESSIONS_PURCHASE_TIME_OUT_MINS
        get() = getInt(CONCESSIONS_PURCHASE_TIME_OUT_MINS_KEY, DEFAULT_CONCESSIONS_PURCHASE_TIME_OUT_MINS)

    var concessionsRefundTimeOutMins: Int = DEFAULT_CONCESSIONS_REFUND_TIME_OUT_MINS
        get() = getInt(CONCESSIONS_REFUND_TIME_OUT_MINS_KEY, DEFAULT_CONCESSIONS_REFUND_TIME_OUT_MINS)

    var concessionsBuyButtonText: String = DEFAULT_CONCESSIONS_BUY_BUTTON_TEXT
        get() = getString(CONCESSIONS_BUY_BUTTON_TEXT_KEY, DEFAULT_CONCESSIONS_BUY_BUTTON_TEXT)

    var gppSidString: String = DEFAULT_GPP_SID_STRING
        get() = getString(GPP_SID_STRING_KEY, DEFAULT_GPP_SID_STRING)

    // A Long whose fallback is 3 * 60L = 180. The code here gives no unit for it.
    var minTokenTime: Long = DEFAULT_MIN_TOKEN_TIME
        get() = getLong(MIN_TOKEN_TIME_KEY, DEFAULT_MIN_TOKEN_TIME)

    var emailConflictErrorMessage: String = DEFAULT_EMAIL_CONFLICT_ERROR_MESSAGE
        get() = getString(EMAIL_CONFLICT_ERROR_MESSAGE_KEY, DEFAULT_EMAIL_CONFLICT_ERROR_MESSAGE)

    var legalVersionHeaderKey: String = DEFAULT_LEGAL_VERSION_HEADER_KEY
        get() = getString(LEGAL_VERSION_HEADER_KEY_KEY, DEFAULT_LEGAL_VERSION_HEADER_KEY)

    // The required and optional redirect query names are separate comma-separated lists. The
    // required default "mid,tid,date" reuses the mid and tid query names found in the detail URL
    // templates.
    var redirectBuyTicketsRequiredQs: String = DEFAULT_REDIRECT_BUY_TICKETS_REQUIRED_QS
        get() = getString(REDIRECT_BUY_TICKETS_REQUIRED_QS_KEY, DEFAULT_REDIRECT_BUY_TICKETS_REQUIRED_QS)

    var redirectBuyTicketsOptionalQs: String = DEFAULT_REDIRECT_BUY_TICKETS_OPTIONAL_QS
        get() = getString(REDIRECT_BUY_TICKETS_OPTIONAL_QS_KEY, DEFAULT_REDIRECT_BUY_TICKETS_OPTIONAL_QS)

    // The fallback is a format string with a single %s, so String.format(value, "X") produces a
    // string ending in "android-X".
    var userAgentAppVersionFormat: String = DEFAULT_USER_AGENT_APP_VERSION_FORMAT
        get() = getString(USER_AGENT_APP_VERSION_FORMAT_KEY, DEFAULT_USER_AGENT_APP_VERSION_FORMAT)

    /** The length in minutes of the Go Now screen's time window. */
    fun goNowDurationMinutes(): Int = getInt(GO_NOW_DURATION_MINUTES_KEY, DEFAULT_GO_NOW_DURATION_MINUTES)

    /** A start time ("H:mm") for the Go Now window; empty: the window starts now. */
    fun goNowStartTimeOverride(): String = getString(GO_NOW_START_TIME_OVERRIDE_KEY, "")

    /** An end time ("H:mm") for the Go Now window; empty: it ends a window's length after the start. */
    fun goNowEndTimeOverride(): String = getString(GO_NOW_END_TIME_OVERRIDE_KEY, "")

    // Every key constant is public, so other code can name a key. All default constants are
    // private except DEFAULT_WHITE_LISTED_DOMAINS, so outside code otherwise reaches a default
    // only through the properties.
    companion object {

        const val EMAIL_CONFLICT_ERROR_MESSAGE_KEY = "email_conflict_error_message"

        // The string values, not the constant names, are what reach ConfigBase's readers. Several
        // strings differ in style from their constants (camel case, abbreviations), so renaming a
        // constant is harmless, but editing its string changes which config entry is read.
        const val APP_TIMEOUT_MILLIS_KEY = "AppTimeoutMils"

        // 43200000 ms is 12 × 60 × 60 × 1000, that is, 12 hours.
        private const val DEFAULT_APP_TIMEOUT_MILLIS = 43200000L

        const val AFFILIATE_ID_KEY = "affiliate_id"

        private const val DEFAULT_AFFILIATE_ID = "12003"

        const val ONE_BOX_AF_KEY = "one_box_af"

        private const val DEFAULT_ONE_BOX_AF = "13146"

        const val ONE_BOX_WEB_AF_KEY = "one_box_web_af"

        private const val DEFAULT_ONE_BOX_WEB_AF = "11584"

        const val MOVIE_CARD_STREAMING_MESSAGE_TEXT_KEY = "movie_card_streaming_message_text"
        private const val DEFAULT_MOVIE_CARD_STREAMING_MESSAGE_TEXT = "Watch On Demand"
        const val MOVIE_LIST_HEADER_TITLE_AT_HOME_KEY = "movie_list_header_title_at_home"
        private const val DEFAULT_MOVIE_LIST_HEADER_TITLE_AT_HOME = "Stream new releases On Demand."
        const val MOVIE_LIST_SEGMENT_TITLE_AT_HOME_KEY = "movie_list_segment_title_at_home"
        private const val DEFAULT_MOVIE_LIST_SEGMENT_TITLE_AT_HOME = "ON DEMAND"
        const val NETWORK_TIMEOUTS_KEY = "network_timeouts"
        private const val DEFAULT_NETWORK_TIMEOUTS = "[15000,10000,5000]"
        const val UPCOMING_TICKET_BUFFER_TIME_KEY = "upcoming_ticket_buffer_time"
        private const val DEFAULT_UPCOMING_TICKET_BUFFER_TIME = 15
        const val PAST_PURCHASE_FUTURE_WINDOW_KEY = "past_purchase_future_window"
        // This key has no default constant; pastPurchaseFutureWindow supplies 3L inline instead.
        const val VIDEO_AD_NETWORK_ID_KEY = "video_ad_network_id"
        private const val DEFAULT_VIDEO_AD_NETWORK_ID = 169843
        const val TEST_VIDEO_AD_NETWORK_ID_KEY = "test_video_ad_network_id"
        private const val DEFAULT_TEST_VIDEO_AD_NETWORK_ID = 171224
        const val VIDEO_AD_PROFILE_KEY = "video_ad_profile"
        private const val DEFAULT_VIDEO_AD_PROFILE = "VIDEO_AD_PROFILE_PLACEHOLDER"
        const val TEST_VIDEO_AD_PROFILE_KEY = "test_video_ad_profile"
        private const val DEFAULT_TEST_VIDEO_AD_PROFILE = "TEST_VIDEO_AD_PROFILE_PLACEHOLDER"
        const val MOBILE_BARCODE_SIZE_KEY = "MblBrcdSz"
        private const val DEFAULT_MOBILE_BARCODE_SIZE = 0.75f
        const val MAX_LOCATION_ACCURACY_TOLERANCE_KEY = "max_location_accuracy_tolerance"
        private const val DEFAULT_MAX_LOCATION_ACCURACY_TOLERANCE = 3000
        const val NETWORK_ERROR_MESSAGE_KEY = "WbPPNtwkRrr"
        // The two literals are joined with +, and the first ends in a space so that the sentences
        // stay separated.
        private const val DEFAULT_NETWORK_ERROR_MESSAGE =
            "Either there is no network connection or a communication error has occurred. " +
                    "Please check your settings and try again later."
        const val NO_LOCATION_KEY = "noLocation"
        private const val DEFAULT_NO_LOCATION_MESSAGE = "A location has not been set.  Please set a location."
        const val MAX_THEATER_COUNT_KEY = "max_theater_count"
        private const val DEFAULT_MAX_THEATER_COUNT = 50
        const val LATE_NIGHT_HOUR_THRESHOLD_KEY = "LateNightHourThreshold"
        private const val DEFAULT_LATE_NIGHT_HOUR_THRESHOLD = 6
        const val CAST_COUNT_KEY = "cast_count"
        private const val DEFAULT_CAST_COUNT = 20
        const val MAX_NUMBER_THEATERS_WITH_MOVIE_POSTERS_KEY = "max_number_theaters_with_movie_posters"
        private const val DEFAULT_MAX_NUMBER_THEATERS_WITH_MOVIE_POSTERS = 2
        const val LOGGED_IN_TIMEOUT_MILLIS_KEY = "LoggedInTimeoutMils"
        // 1800000 ms is 30 × 60 × 1000, that is, 30 minutes.
        private const val DEFAULT_LOGGED_IN_TIMEOUT_MILLIS = 1800000L
        const val PREROLL_SESSION_LENGTH_KEY = "prerollsessionlength"
        private const val DEFAULT_PREROLL_SESSION_LENGTH = 60 * 60000L // 60 minutes
        const val MOVIE_DETAILS_URL_KEY = "mvidtlsintnt"
        // The "%s" placeholder is meant to be filled by a format call, and the result becomes the
        // mid query value. The app's deep link (DeepLinkActivity routes it to the movie page).
        private const val DEFAULT_MOVIE_DETAILS_URL_TEMPLATE = "movieapp://deeplink.movies.example?op=moviedetail&mid=%s"
        const val THEATER_DETAILS_URL_KEY = "thtdtlsintnt"
        // Has the same shape as the movie template, with tid in place of mid:
        // String.format(template, "42") yields a string ending in "op=theaterdetail&tid=42".
        private const val DEFAULT_THEATER_DETAILS_URL_TEMPLATE = "movieapp://deeplink.movies.example?op=theaterdetail&tid=%s"
        const val RELATED_MOVIES_FORMAT_ORDER_KEY = "mvfrmtSrtOrdrRltdMvs"
        // This order begins at 35MM and puts the HFR variants last, while the showtimes order
        // below begins with 70MM and lists the HFR variants early. Casing also differs ("Digital
        // 3D" here, "DIGITAL 3D" below), so a case-sensitive comparison can match an entry in one
        // list and miss it in the other.
        private const val DEFAULT_RELATED_MOVIES_FORMAT_ORDER =
            "35MM,IMAX,Digital 3D,RealD 3D,IMAX 3D,HFR,HFR Standard,HFR Digital,HFR IMAX,HFR 3D,HFR IMAX 3D"
        const val SHOWTIMES_FORMAT_ORDER_KEY = "mvfrmtSrtOrdrShtms"
        private const val DEFAULT_SHOWTIMES_FORMAT_ORDER =
            "70MM,HFR IMAX 3D,HFR 3D,HFR IMAX,HFR DIGITAL,HFR STANDARD,HFR,IMAX 3D,REALD 3D,REAL3D,DIGITAL 3D,IMAX,35MM"
        const val BUY_TICKET_OFFSET_KEY = "buyTicketOffset"
        private const val DEFAULT_BUY_TICKET_OFFSET = 15
        const val GIFT_CARDS_DEFAULT_TITLE_KEY = "gift_cards_default_title"
        private const val DEFAULT_GIFT_CARDS_TITLE = "MOVIEAPP GIFT CARDS STORE"
        const val GIFT_CARDS_DEFAULT_TAG_LINE_KEY = "gift_cards_default_tag_line"
        private const val DEFAULT_GIFT_CARDS_TAG_LINE = "Thrills, chills, magic, fun and adventure. Now those are gifts worth giving."
        const val GIFT_CARD_DEFAULT_BUY_URL_KEY = "gift_card_default_buy_url"
        private const val DEFAULT_GIFT_CARD_BUY_URL = "https://merchant.wgiftcard.com/responsive/personalize_responsive/chooseDesign/movieapp_resp/1"
        const val GIFT_CARD_DEFAULT_IMAGE_KEY = "gift_card_default_image"

        private const val DEFAULT_GIFT_CARD_IMAGE =
            "https://images.movieapp.example/ImageRenderer/300/0/redesign/static/img/default_poster.png/0/images/spotlight/Giftcard_gradient_RGB_website.png"
        const val ACTIVE_MODE_DISTANCE_FILTER_KEY = "active_mode_distance_filter"
        private const val DEFAULT_ACTIVE_MDOE_DISTANCE_FILTER = 0.5f
        const val WHITE_LISTED_DOMAINS_KEY = "white_listed_domains"
        // Unlike the other defaults, this one is public. Each continuation literal relies on the
        // previous piece ending in a comma; if that comma were dropped, the last host of one piece
        // and the first host of the next would fuse into a single entry.
        const val DEFAULT_WHITE_LISTED_DOMAINS =
            "movieapp.example,streamapp.example,movieappnow.example,movieappfanshop.example,movieapptickets.example,reviewapp.example," +
                    "wgiftcard.com,custhelp.com,paypal.com,bouqs.com,watertowermusic.com,fwmrm.net,disneymovierewards.go.com," +
                    "dropcards.com,getmy.media,redeem.comixology.com,m.umgmusic.com,universalorlando.com,universalparks.com," +
                    "kfr.com,qualtrics.com,quantumleapday.com,peacocktv.com,movieappgrab.example"
        const val CONCESSIONS_TOOLTIP_MESSAGE_KEY = "concessions_tooltip_message"
        private const val DEFAULT_CONCESSIONS_TOOLTIP_MESSAGE =
            "New Feature: Preorder food and drinks after you buy tickets. Available at select theaters."
        const val CONCESSIONS_AMENITY_IDS_KEY = "concessions_amenity_ids"
        private const val DEFAULT_CONCESSIONS_AMENITY_IDS = "32,33"
        const val CONCESSIONS_SEAT_DELIVERY_AMENITY_IDS_KEY = "concessions_seat_delivery_amenity_ids"
        // The seat delivery default "32" is one of the two ids in the concessions default "32,33".
        // The two are read from separate keys, and nothing here keeps them aligned.
        private const val DEFAULT_CONCESSIONS_SEAT_DELIVERY_AMENITY_IDS = "32"
        const val CONCESSIONS_SEAT_DELIVERY_MODAL_TEXT_KEY = "concessions_seat_delivery_modal_text"
        // As with the network error message, the first literal ends in a space before the +. The
        // text also contains a typographic apostrophe (’), not an ASCII quote.
        private const val DEFAULT_CONCESSIONS_SEAT_DELIVERY_MODAL_TEXT =
            "Order popcorn, candy, soda, and other snacks from theater concessions " +
                    "for delivery to your seat. You’ll need to buy a movie ticket first to preorder food and drinks."
        const val CONCESSIONS_EXPRESS_PICKUP_MODAL_TEXT_KEY = "concessions_express_pickup_modal_text"
        private const val DEFAULT_CONCESSIONS_EXPRESS_PICKUP_MODAL_TEXT =
            "Order popcorn, candy, soda, and other snacks from theater concessions " +
                    "for pickup at the Mobile Order Pickup area. You’ll need to buy a movie ticket first to preorder food and drinks."
        const val CONCESSIONS_PURCHASE_TIME_OUT_MINS_KEY = "concessions_purchase_time_out_mins"
        private const val DEFAULT_CONCESSIONS_PURCHASE_TIME_OUT_MINS = 10
        const val CONCESSIONS_REFUND_TIME_OUT_MINS_KEY = "concessions_refund_time_out_mins"

        private const val DEFAULT_CONCESSIONS_REFUND_TIME_OUT_MINS = 10

        // The regex keys have no default constants. Their fallback patterns are written inline in
        // getConcessionsVanityUrlMatcher and getVenmoCheckoutUrlRegex.
        const val CONCESSIONS_VANITY_URL_MATCHER_KEY = "concessions_vanity_url_matcher"
        const val CONCESSIONS_BUY_BUTTON_TEXT_KEY = "concessions_buy_button_text"
        private const val DEFAULT_CONCESSIONS_BUY_BUTTON_TEXT = "ORDER FOOD AND DRINKS"
        const val GPP_SID_STRING_KEY = "gpp_sid_string"
        private const val DEFAULT_GPP_SID_STRING = "7"
        const val MIN_TOKEN_TIME_KEY = "min_token_time"
        // 3 * 60L evaluates to 180 as a Long.
        private const val DEFAULT_MIN_TOKEN_TIME = 3 * 60L
        private const val DEFAULT_EMAIL_CONFLICT_ERROR_MESSAGE = "User Already Exists"
        const val WHITE_LISTED_VIDEO_DOMAINS_KEY = "white_listed_video_domains"
        private const val DEFAULT_WHITE_LISTED_VIDEO_DOMAINS = "link.theplatform.com"
        const val RESERVED_SEATS_AMENITY_IDS_KEY = "reservedSeatsAmenityIdsKey"
        private const val DEFAULT_RESERVED_SEATS_AMENITY_IDS = "[12, 2011]"
        const val MAX_VPR_TICKET_TYPES_KEY = "max_vpr_ticket_types"
        private const val DEFAULT_MAX_VPR_TICKET_TYPES = 3
        const val MAX_VPR_EXHIBITOR_MEMBERS_KEY = "max_vpr_exhibitor_members"
        private const val DEFAULT_MAX_VPR_EXHIBITOR_MEMBERS = 1
        const val CREDIT_CARD_COUNTRIES_REGEX_KEY = "credit_card_countries_regex"
        // Anchored with ^ and $ around an alternation of three-letter codes, so a value has to
        // equal one whole code: "USA" matches, but "US" and "USAX" do not.
        private const val DEFAULT_CREDIT_CARD_COUNTRIES_REGEX = "^(USA|CAN|KYM|CYM|PRI|VGB|VIR|JAM)$"
        const val VENMO_CHECKOUT_URL_REGEX_KEY = "venmo_checkout_url_regex"
        const val REVIEW_DISPLAY_NAME_MAX_CHARS_KEY = "review_display_name_max_chars"
        private const val DEFAULT_REVIEW_DISPLAY_NAME_MAX_CHARS = 25
        const val RT_CRITIC_REVIEWS_ANCHOR_KEY = "rt_critic_reviews_anchor"
        private const val DEFAULT_RT_CRITIC_ANCHOR = "#contentReviews"
        const val RT_AUDIENCE_REVIEWS_ANCHOR_KEY = "rt_audience_reviews_anchor"
        private const val DEFAULT_RT_AUDIENCE_ANCHOR = "#audience_reviews"
        const val NEARBY_PLACES_MAX_DISTANCE_KEY = "nearby_places_max_distance"
        private const val DEFAULT_NEARBY_PLACES_MAX_DISTANCE = 15.0
        const val FORMAT_FILTER_GROUP_JSON_KEY = "format_filter_group_json"
        private const val DEFAULT_FORMAT_FILTER_GROUP_JSON = ""
        const val AT_HOME_ENABLED_POSITIONS_KEY = "at_home_enabled_positions"
        private const val DEFAULT_AT_HOME_ENABLED_POSITIONS = "android_app_movies_tab"
        const val LAUNCH_TAB_KEY = "launch_tab"
        private const val DEFAULT_LAUNCH_TAB = "home"
        const val MOVIE_LISTS_ORDER_KEY = "movie_lists_order"
        private const val DEFAULT_MOVIE_LISTS_ORDER = "In Theaters,This Weekend,Coming Soon,My Movies"
        const val LEGAL_VERSION_HEADER_KEY_KEY = "legal_version_header_key"
        private const val DEFAULT_LEGAL_VERSION_HEADER_KEY = "Privacy/Legal + Version Info"
        const val THEATER_SEARCH_MAX_DISTANCE_KEY = "theater_search_max_distance"
        // An Int fallback of 10000, unlike the Double 15.0 used for the nearby places distance.
        private const val DEFAULT_THEATER_SEARCH_MAX_DISTANCE = 10000
        const val ENHANCED_TICKET_CARD_ORDER_KEY = "enhanced_ticket_card_order"
        private const val DEFAULT_ENHANCED_TICKET_CARD_ORDER = "ticket,ratereview,concessions,brandcard,whatsnext,nearby,map,trailer"
        const val PARTNER_CAMPAIGN_PARAM_KEY = "partner_campaign_param"
        private const val DEFAULT_PARTNER_CAMPAIGN_PARAM = "cmp"
        const val PARTNER_CAMPAIGN_PREFIX_KEY = "partner_campaign_prefix"
        private const val DEFAULT_PARTNER_CAMPAIGN_PREFIX = "PT_ST_"
        const val IN_APP_MESSAGE_DELAY_MILLISECONDS_KEY = "in_app_message_delay_milliseconds"
        private const val DEFAULT_IN_APP_MESSAGE_DELAY = 1000
        const val IN_APP_MESSAGE_DISPLAY_DURATION_SECONDS_KEY = "in_app_message_display_duration_seconds"
        private const val DEFAULT_IN_APP_MESSAGE_DISPLAY_DURATION = 4L
        const val FAN_ALERT_SOURCE_KEY = "fan_alert_source"
        private const val DEFAULT_FAN_ALERT_SOURCE = "movieapp-android-app"
        const val SEAT_MAP_PREVIEW_BUTTON_TEXT_KEY = "seat_map_preview_button_text"
        private const val DEFAULT_SEAT_MAP_PREVIEW_BUTTON_TEXT = "CHECK SEATS"
        // Has no default constant; maxComingSoonCount passes the literal 200 instead.
        const val MAX_COMING_SOON_COUNT_KEY = "max_coming_soon_count"

        const val SEAT_MAP_SUPPRESS_MOVIE_IDS_KEY = "seat_map_suppress_movie_ids"
        private const val DEFAULT_SEAT_MAP_SUPPRESS_MOVIE_IDS = ""
        const val SEAT_MAP_SUPPRESS_THEATER_IDS_KEY = "seat_map_suppress_theater_ids"
        private const val DEFAULT_SEAT_MAP_SUPPRESS_THEATER_IDS = ""

        const val SEAT_MAP_SUPPRESS_THEATER_TMS_IDS_KEY = "seat_map_suppress_theater_tms_ids"
        private const val DEFAULT_SEAT_MAP_SUPPRESS_THEATER_TMS_IDS = ""
        const val SEAT_MAP_SUPPRESS_CHAIN_CODES_KEY = "seat_map_suppress_chain_codes"
        private const val DEFAULT_SEAT_MAP_SUPPRESS_CHAIN_CODES = ""
        const val SEAT_MAP_AVAILABILITY_TTL_KEY = "seat_map_availability_ttl"
        private const val DEFAULT_SEAT_MAP_AVAILABILITY_TTL = 60
        const val APP_NAME_OVERRIDE_KEY = "app_name_override"
        private const val DEFAULT_APP_NAME_OVERRIDE = "MovieApp Android Phone"
        const val SEARCH_SUGGESTIONS_MAX_KEY = "search_suggestions_max"
        private const val DEFAULT_SEARCH_SUGGESTIONS_MAX = 10
        const val SEARCH_SUGGESTIONS_BY_TYPE_MAX_KEY = "search_suggestions_by_type_max"
        private const val DEFAULT_SEARCH_SUGGESTIONS_BY_TYPE_MAX = 5
        const val TODAY_SHOWTIMES_START_KEY = "today_showtimes_start"
        private const val DEFAULT_TODAY_SHOWTIMES_START = "18:00"
        const val TODAY_SHOWTIMES_END_KEY = "today_showtimes_end"
        private const val DEFAULT_TODAY_SHOWTIMES_END = ""
        const val TODAY_SHOWTIMES_GAP_KEY = "today_showtimes_gap"
        // 3 * 60 evaluates to 180 as an Int.
        private const val DEFAULT_TODAY_SHOWTIMES_GAP = 3 * 60
        const val OT_CONFIG_DOMAIN_KEY = "ot_config_domain"
        private const val DEFAULT_OT_CONFIG_DOMAIN = "cdn.cookielaw.org"
        const val OT_APP_ID_KEY = "ot_app_id"
        private const val DEFAULT_OT_APP_ID = "ONETRUST_APP_ID_PLACEHOLDER"
        const val OT_APP_ID_TEST_KEY = "ot_app_id_test"
        private const val DEFAULT_OT_APP_ID_TEST = "ONETRUST_APP_ID_PLACEHOLDER-test"
        const val OT_WHITE_LIST_DOMAINS_KEY = "ot_white_list_domains"
        // Each of these three hosts also appears in DEFAULT_WHITE_LISTED_DOMAINS, but the two
        // lists are separate keys that this code does not keep in sync.
        private const val DEFAULT_OT_WHITE_LIST_DOMAINS = "movieapp.example,streamapp.example,reviewapp.example"
        const val OT_TRACKING_TEST_CATEGORY_KEY = "ot_tracking_test_category"
        // All three tracking categories fall back to the same text, but each has its own key, so
        // the config can set them apart.
        private const val DEFAULT_OT_TRACKING_TEST_CATEGORY = "USP"
        const val OT_TRACKING_ADS_CATEGORY_KEY = "ot_tracking_ads_category"
        private const val DEFAULT_OT_TRACKING_ADS_CATEGORY = "USP"
        const val OT_TRACKING_COMSCORE_CATEGORY_KEY = "ot_tracking_comscore_category"
        private const val DEFAULT_OT_TRACKING_COMSCORE_CATEGORY = "USP"
        const val ONE_TRUST_COUNTRY_CODE_KEY = "one_trust_country_code"
        private const val DEFAULT_ONE_TRUST_COUNTRY_CODE = "US"
        const val AD_THROTTLING_KEY = "ad_throttling"
        // A worked example with this default: adThrottlingPlusValues returns [2] and
        // adThrottlingStarValues returns [5].
        private const val DEFAULT_AD_THROTTLING = "+2,*5"
        const val SEAT_MAP_LINKED_SEAT_BLOCK_TYPES_KEY = "seat_map_linked_seat_block_types"
        private const val DEFAULT_SEAT_MAP_LINKED_SEAT_BLOCK_TYPES_TEMPLATE = "twoseater,twoseaterindiv"
        const val ROKT_INTERFACE_NAME_KEY = "rokt_interface_name"
        const val ROKT_INTERFACE_VERSION_KEY = "rokt_interface_version"
        // Has no default constant; whatsNextMaxSize passes the literal 3 instead.
        const val WHATS_NEXT_MAX_SIZE_KEY = "whats_next_max_size"
        private const val DEFAULT_ROKT_INTERFACE_NAME = "RoktWebViewSDK"
        private const val DEFAULT_ROKT_INTERFACE_VERSION = "1.0"
        const val REDIRECT_BUY_TICKETS_REQUIRED_QS_KEY = "redirect_buy_tickets_required_qs"
        private const val DEFAULT_REDIRECT_BUY_TICKETS_REQUIRED_QS = "mid,tid,date"
        const val REDIRECT_BUY_TICKETS_OPTIONAL_QS_KEY = "redirect_buy_tickets_optional_qs"
        // The default ends in a comma. Kotlin's split(",") keeps trailing empty strings, so
        // splitting this value that way yields five entries, the last one empty.
        private const val DEFAULT_REDIRECT_BUY_TICKETS_OPTIONAL_QS = "a,dte,_gl,cmp,"
        const val USER_AGENT_APP_VERSION_FORMAT_KEY = "user_agent_app_version_format"
        // Holds a single %s placeholder, filled by a format call as shown at
        // userAgentAppVersionFormat.
        private const val DEFAULT_USER_AGENT_APP_VERSION_FORMAT = "movieapp-app-version=android-%s"
        const val CONCESSIONS_TOOLTIP_MESSAGE_VERSION_KEY = "concessions_tooltip_message_version"
        private const val DEFAULT_CONCESSIONS_TOOLTIP_MESSAGE_VERSION = 0

        // The loyalty keys have no default constants. Their getters pass a newly built empty
        // JSONArray instead.
        const val LOYALTY_EXTERNAL_DOMAIN_PATTERNS_KEY = "loyalty_external_domain_patterns"
        const val LOYALTY_EXTERNAL_FULL_URL_PATTERNS_KEY = "loyalty_external_full_url_patterns"
        const val LOYALTY_INTERNAL_APP_URL_PATTERNS_KEY = "loyalty_internal_app_url_patterns"
        // The duration has a companion default of 90. The two override keys below have none,
        // because goNowStartTimeOverride and goNowEndTimeOverride supply their fallback inline.
        const val GO_NOW_DURATION_MINUTES_KEY = "go_now_duration_minutes"
        private const val DEFAULT_GO_NOW_DURATION_MINUTES = 90
        const val GO_NOW_START_TIME_OVERRIDE_KEY = "go_now_start_time_override"
        const val GO_NOW_END_TIME_OVERRIDE_KEY = "go_now_end_time_override"
    }
}
