package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.brabelio.material.activity.PurchasesActivity.ActionType
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.urbanairship.UAirship
import com.urbanairship.richpush.RichPushMessage
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Hashtable
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import unnamed.AppSettings as AppClock
import unnamed.StringExtensionKt.isBlank as isBlankText
import unnamed.StringExtensionKt.isEmpty
import unnamed.StringExtensionKt.isNotEmpty
import unnamed.StringExtensionKt.joinWithDelimiterTrimmed
import unnamed.StringExtensionKt.orDefaultIfBlank
import unnamed.DefaultValues.asString as valueOrDefault
import unnamed.StringExtensionKt.orEmptyString
import unnamed.StringExtensionKt.sha256Hex
import unnamed.StringExtensionKt.trimOrEmpty
import unnamed.StringExtensionKt.urlEncode

/**
 * All collaborators arrive through the injected constructor. The affiliate, referral, message and
 * pending-purchase state lives in this instance, so values captured on one instance reach only the
 * calls made on that same instance.
 */
open class AnalyticsTracker @Inject constructor(
    private val performanceHelper: PerformanceHelper,
    private val featureFlags: FeatureFlags,
    private val customerController: CustomerController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val sailthruWrapper: SailthruWrapper,
    private val adobeTracker: AdobeTracker,
    private val firebaseTracker: FirebaseTracker,
    private val blueKaiTracker: BlueKaiTracker,
    private val comscoreTracker: ComscoreTracker,
    private val appsFlyerTracker: AppsFlyerTracker,
    private val notificationHelper: NotificationHelper,
) {
    // Affiliate and campaign parameters added to every tracked call
    private val afAffiliateParams: HashMap<String, String> = HashMap()

    // Deep link and referrer parameters added to page views only
    private val referralParams = HashMap<String, String>()

    // The id of the inbox message being read (empty when none or when it failed to load)
    var messageId: String = ""

    /**
     * The companion functions need a Context or nothing at all and no injected instance. Each one
     * that logs to Firebase wraps the logEvent call in try/catch and passes any exception to
     * recordException, so a logging failure never reaches the caller.
     */
    companion object {
        // the marketing profile's keys of the account settings
        private const val PUSH_ENABLED = "push_enabled"
        private const val EMAIL_OPT_IN = "email_opt_in"
        private const val FAVORITES_SYNC = "favorites_sync"
        private const val REWARD_PROGRAMS = "reward_programs"
        /**
         * The four last-purchase keys are always written together, in one saveLastPurchase call.
         */
        private const val LAST_PURCHASE_MOVIE = "last_purchase_movie_id"
        private const val LAST_PURCHASE_MOVIE_CODE = "last_purchase_movie_code"
        private const val LAST_PURCHASE_THEATER = "last_purchase_theater_id"
        private const val LAST_PURCHASE_PARTNER = "last_purchase_partner_theater"
        /**
         * markFirstOrder only ever writes true under this key; nothing here writes false.
         */
        private const val FIRST_ORDER = "first_order"

        /**
         * Ticket-state values for trackShowtimeClickByState. The when there compares with plain
         * equality, so a caller must pass exactly these strings; case or spacing differences fall
         * through and send nothing.
         */
        const val SOLD_OUT_STATE: String = "soldOut"
        const val RESTRICTED_STATE: String = "restricted"
        const val PAST_STATE: String = "past"

        // ASL FAILURE TRACKING

        fun logAslError(context: Context, errorCode: String) {
            // Codes that are not secure-storage errors fall back to the generic "asl_error" name,
            // so each call logs exactly one event.
            val code = getAslFailureCode(errorCode, "asl_error")
            try {
                // The event has no parameters; the event name alone tells which failure happened.
                FirebaseAnalytics.getInstance(context).logEvent(code, null)
            } catch (e: Exception) {
                recordException(e)
            }
        }

        /**
         * Reports one sync as a single parameterless Firebase event whose name encodes the
         * outcome; which name is chosen depends only on success and the two counts, with errorCode
         * used only for the mismatch case.
         */
        fun logSyncResult(
            context: Context,
            success: Boolean,
            legacyCount: Int,
            aslCount: Int,
            errorCode: String,
        ) {
            // Success wins over everything else. A failure with different counts gets a
            // count-based name; a failure with equal counts is taken as a content mismatch.
            // Example: success false, legacyCount 4, aslCount 4 →
            // "asl_sync_failure_mismatch_content".
            val code = when {
                success -> "asl_sync_success"
                // Example: errorCode "SecureFileMismatchInsert", legacyCount 7, aslCount 5 → delta
                // 2 → "asl_mismatch_insert_2plus".
                legacyCount != aslCount -> getAslMismatchCode(errorCode, legacyCount, aslCount)
                else -> "asl_sync_failure_mismatch_content"
            }
            try {
                FirebaseAnalytics.getInstance(context).logEvent(code, null)
            } catch (e: Exception) {
                recordException(e)
            }
        }

        /** Reports an error the backend answered (its id and message) as a non-fatal error. */
        fun trackValidationError(error: ValidationError) {
            // The error is put into the message through its string form, so what the report shows
            // depends on how ValidationError renders itself.
            recordException(Exception("Validation error: $error"))
        }

        /**
         * Non-fatal reports are sent only when AdConfig says this is not a debug build; in debug
         * builds the throwable is dropped. A null throwable is replaced by an Exception with the
         * message "null", so Crashlytics always receives an object.
         */
        fun recordException(throwable: Throwable?) {
            if (!AdConfig.getInstance().isDebugBuild) {
                FirebaseCrashlytics.getInstance().recordException(
                    throwable ?: Exception("null"),
                )
            }
        }

        /** The same report as recordException, under the name the image and fragment code use. */
        fun logException(throwable: Throwable?) = recordException(throwable)

        /**
         * Maps each known secure-storage error name to its own event name and returns defaultValue
         * for everything else, including mismatch codes. Matching is exact and case-sensitive:
         * "SecureFileRead" gives "asl_failed_read_file", while "securefileread" gives
         * defaultValue.
         */
        fun getAslFailureCode(
            errorCode: String,
            defaultValue: String,
        ): String {
            return when (errorCode) {
                "SecureFileDirectoryMissing" -> {
                    "asl_failed_directory_missing"
                }
                "SecureFileInit" -> {
                    "asl_failed_init_file"
                }
                "SecureFileRead" -> {
                    "asl_failed_read_file"
                }
                "SecureFileWrite" -> {
                    "asl_failed_write_file"
                }
                "SecureFileRemove" -> {
                    "asl_failed_remove_file"
                }
                "EncryptedSharedPrefsInit" -> {
                    "asl_failed_shared_prefs_init"
                }
                "EncryptedSharedPrefsRead" -> {
                    "asl_failed_shared_prefs_read"
                }
                "EncryptedSharedPrefsWrite" -> {
                    "asl_failed_shared_prefs_write"
                }
                "EncryptedSharedPrefsRemove" -> {
                    "asl_failed_shared_prefs_remove"
                }
                else -> {
                    defaultValue
                }
            }
        }

        /**
         * Builds a count-mismatch event name from the kind of mismatch (sync or insert) and the
         * two counts. The branches are tested in order, so a zero count is reported in preference
         * to the size of the gap.
         */
        fun getAslMismatchCode(
            errorCode: String,
            legacyCount: Int,
            aslCount: Int,
        ): String {
            // Only these two exact codes get detailed names; any other code returns the generic
            // count name straight away, whatever the counts are.
            val isSync = errorCode == "SecureFileMismatchSync"
            val isInsert = errorCode == "SecureFileMismatchInsert"
            // abs makes the gap the same whichever side holds more records: legacy 3 with ASL 5
            // and legacy 5 with ASL 3 both give delta 2.
            val delta = abs(legacyCount - aslCount)
            return when {
                !isSync && !isInsert -> {
                    "asl_sync_failure_mismatch_count"
                }
                // Checked before the legacy count, so when both counts are zero the ASL-zero name
                // is the one returned.
                aslCount == 0 -> {
                    if (isSync) "asl_mismatch_sync_asl_zero" else "asl_mismatch_insert_asl_zero"
                }
                legacyCount == 0 -> {
                    if (isSync) "asl_mismatch_sync_legacy_zero" else "asl_mismatch_insert_legacy_zero"
                }
                // Example: sync with legacyCount 10 and aslCount 9 → delta 1 →
                // "asl_mismatch_sync_1"; with aslCount 7 instead → delta 3 →
                // "asl_mismatch_sync_2plus".
                delta == 1 -> {
                    if (isSync) "asl_mismatch_sync_1" else "asl_mismatch_insert_1"
                }
                // Since delta is never negative, the final branch covers only delta 0, i.e. equal
                // non-zero counts; logSyncResult never reaches it, because it calls here only when
                // the counts differ.
                delta >= 2 -> {
                    if (isSync) "asl_mismatch_sync_2plus" else "asl_mismatch_insert_2plus"
                }
                else -> {
                    "asl_sync_failure_mismatch_count"
                }
            }
        }

        /**
         * Logs the state of the movie-details tooltip views as one Firebase event: movie?.title
         * and movie?.id passed through orElseCompute with fixed fallback text, plus the six flags
         * exactly as given.
         */
        fun logMovieDetailsTooltipCrash(
            context: Context,
            movie: Movie?,
            hasToolTip: Boolean,
            toolTipNull: Boolean,
            isHeader: Boolean,
            headerNull: Boolean,
            isFooter: Boolean,
            footerNull: Boolean,
        ) {
            val bundle = Bundle()
            bundle.putString("title", movie?.title.orElseCompute { "titleFallback" })
            bundle.putString("id", movie?.id.orElseCompute { "idFallback" })
            bundle.putBoolean("hasToolTip", hasToolTip)
            bundle.putBoolean("toolTipNull", toolTipNull)
            bundle.putBoolean("isHeader", isHeader)
            bundle.putBoolean("headerNull", headerNull)
            bundle.putBoolean("isFooter", isFooter)
            bundle.putBoolean("footerNull", footerNull)
            try {
                FirebaseAnalytics.getInstance(context)
                    .logEvent("movie_details_tooltip_crash", bundle)
            } catch (e: Exception) {
                recordException(e)
            }
        }
    }

    /**
     * Stores the deep link and referrer for later page views and parses the deep link for
     * affiliate values. Each argument is handled on its own: a new non-empty value overwrites the
     * stored one, and an empty one leaves the earlier value in place.
     */
    open fun captureDeepLinkAndReferrer(referringLink: String?, referrer: String?) {
        if (isNotEmpty(referringLink)) {
            // The ?: "" only gives the non-null type that the map requires; emptiness has already
            // been checked just above.
            referralParams.put(ParamKeys.DEEP_LINK, referringLink ?: "")
            // Parsing runs only for a non-empty link, so affiliate values taken from an earlier
            // link survive a later call that has no link.
            captureAffiliateParams(Uri.parse(referringLink))
        }

        if (isNotEmpty(referrer)) {
            referralParams.put(ParamKeys.REFERRER, referrer ?: "")
        }
    }

    /**
     * Copies recognised query parameters of the URI into afAffiliateParams, which addGlobalParams
     * adds to every page view and action. A key already stored stays until a new URI supplies a
     * value for that same key, so values from several links can end up mixed together.
     */
    open fun captureAffiliateParams(uri: Uri?) {
        // Opaque URIs are skipped because Android's Uri.getQueryParameter throws
        // UnsupportedOperationException on them; a null URI is skipped as well.
        if (uri != null && uri.isHierarchical()) {
            AppLogger.getInstance().debug("AnalyticsTrackerLog", "URI: " + uri)

            // The affiliate code takes the first non-empty value among a, aff, wssaffid and affid,
            // in that order. Example: a query with aff=X and affid=Y stores X and ignores Y.
            if (isNotEmpty(uri.getQueryParameter("a"))) {
                // The parameter is read a second time after the check, and the !! asserts that
                // this second read is non-null.
                afAffiliateParams.put(ParamKeys.BC_AFFILIATE_CODE, uri.getQueryParameter("a")!!)
            } else if (isNotEmpty(uri.getQueryParameter("aff"))) {
                afAffiliateParams.put(ParamKeys.BC_AFFILIATE_CODE, uri.getQueryParameter("aff")!!)
            } else if (isNotEmpty(uri.getQueryParameter("wssaffid"))) {
                afAffiliateParams.put(ParamKeys.BC_AFFILIATE_CODE, uri.getQueryParameter("wssaffid")!!)
            } else if (isNotEmpty(uri.getQueryParameter("affid"))) {
                afAffiliateParams.put(ParamKeys.BC_AFFILIATE_CODE, uri.getQueryParameter("affid")!!)
            }

            // The campaign takes cmp before wss. The same key is also overwritten by
            // trackWriteReview and trackMobileTicketPurchase when those screens open from a
            // notification, so the last write wins.
            if (isNotEmpty(uri.getQueryParameter("cmp"))) {
                afAffiliateParams.put(ParamKeys.BC_CAMPAIGN, uri.getQueryParameter("cmp")!!)
            } else if (isNotEmpty(uri.getQueryParameter("wss"))) {
                afAffiliateParams.put(ParamKeys.BC_CAMPAIGN, uri.getQueryParameter("wss")!!)
            }

            // The remaining parameters each go to their own key, with no fallbacks between them.
            if (isNotEmpty(uri.getQueryParameter("refcd"))) {
                afAffiliateParams.put(ParamKeys.BC_SEARCH_KEYWORD, uri.getQueryParameter("refcd")!!)
            }

            if (isNotEmpty(uri.getQueryParameter("tsacr"))) {
                afAffiliateParams.put(ParamKeys.BC_SEARCH_CAMPAIGN, uri.getQueryParameter("tsacr")!!)
            }

            if (isNotEmpty(uri.getQueryParameter("cjid"))) {
                afAffiliateParams.put(ParamKeys.BC_CJ_CAMPAIGN, uri.getQueryParameter("cjid")!!)
            }

            if (isNotEmpty(uri.getQueryParameter("intcmp"))) {
                afAffiliateParams.put(ParamKeys.BC_INTERNAL_CAMPAIGN, uri.getQueryParameter("intcmp")!!)
            }

            if (isNotEmpty(uri.getQueryParameter("site"))) {
                afAffiliateParams.put(ParamKeys.BC_SITE_TO_SITE, uri.getQueryParameter("site")!!)
            }
        }
    }

    /**
     * Keeps at most the first 30 characters; shorter strings come back unchanged. The
     * insider-perks page passes the message name through here.
     */
    fun truncateName(value: String): String {
        return value.take(30)
    }

    /**
     * adobeTracker's session starts first, then blueKaiTracker's, which receives the Activity as
     * given, even when it is null.
     */
    open fun startSession(context: Activity?) {
        adobeTracker.startSession()
        blueKaiTracker.startSession(context)
    }

    /**
     * Ends both sessions in the same order in which startSession started them.
     */
    open fun endSession() {
        adobeTracker.endSession()
        blueKaiTracker.endSession()
    }

    // GENERAL METHODS

    open fun trackComingSoonSeeAll() {
        trackHomeSeeAllClick("coming soon")
    }

    open fun trackFeaturedSeeAll() {
        trackHomeSeeAllClick("featured")
    }

    open fun trackInTheatersSeeAll() {
        trackHomeSeeAllClick("in theaters today")
    }

    /**
     * The index goes into the length (row) argument and the column stays at its default 0, so
     * index 2 is sent as tile "3x1".
     */
    open fun trackInTheatersTheaterClick(index: Int) {
        trackHomeTheaterClick("in theaters today", index)
    }

    /**
     * length is the row and index the column of the tile position: length 1 with index 3 is sent
     * as "2x4".
     */
    open fun trackInTheatersSwipe(length: Int, index: Int) {
        trackHomeCarouselSwipe("in theaters today", length, index)
    }

    open fun trackHomePosterClick(position: Int, index: Int) {
        // position fills the row part of the tile position and index the column part, both shifted
        // up by one.
        trackHomeCarouselItemClick(
            "in theaters today",
            EventNames.HOMEPAGE_POSTER_CLICK,
            String.format(LinkLabels.POSTER_CLICK_FORMAT, "in theaters today"),
            Hashtable(),
            position,
            index,
        )
    }

    open fun trackInTheatersShowtimeClick(showtime: Performance, length: Int, index: Int) {
        // The showtime text and the minutes until it go into one map first, and the carousel keys
        // are added to that same map afterwards.
        val params = addMinutesToShowtime(addShowtimeParam(Hashtable(), showtime), showtime)
        trackHomeCarouselItemClick(
            "in theaters today",
            EventNames.HOMEPAGE_SHOWTIME_CLICK,
            String.format(LinkLabels.SHOWTIME_CLICK_FORMAT, "in theaters today"),
            params,
            length,
            index,
        )
    }

    open fun trackOffersSwipe(index: Int) {
        // Offer swipes always report row 0, so index 4 is sent as tile "1x5".
        trackHomeCarouselSwipe("offers", 0, index)
    }

    open fun trackHomeOfferClick(offerTitle: String, actionUrl: String, index: Int) {
        val params = Hashtable<String, String?>()
        // The offer value is set only when both title and URL are non-empty; otherwise the click
        // is still tracked, just without it. The value is the lowercased title, then " | ", then
        // the URL-encoded action URL.
        if (offerTitle.length > 0 && actionUrl.length > 0) {
            params.put(
                ParamKeys.MARKETING_OFFER,
                "${offerTitle.lowercase()} | ${urlEncode(actionUrl)}",
            )
        }
        trackHomeCarouselItemClick(
            "offers",
            EventNames.HOMEPAGE_OFFER_CLICK,
            String.format(LinkLabels.OFFER_CLICK_FORMAT, "offers"),
            params,
            0,
            index,
        )
    }

    // The home screen's own events (HomeViewModel): leaving it, pulling to refresh, the purchases
    // tap, and a row or one of its items coming into view (row and index as the carousel keys).
    open fun trackScreenExit() {
        trackAction("homepage exit", Hashtable())
    }

    open fun trackRefresh() {
        trackAction("homepage refresh", Hashtable())
    }

    open fun trackPurchaseTap() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.CAROUSEL_NAME, "purchases")
        trackAction("homepage purchase tap", params)
    }

    open fun trackRowImpression(row: Int) {
        val params = Hashtable<String, String?>()
        // row is zero-based and the label adds one, so row 0 is sent as "row 1".
        params.put(ParamKeys.CAROUSEL_NAME, "row ${row + 1}")
        trackAction("homepage row impression", params)
    }

    open fun trackItemImpression(row: Int, index: Int) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.CAROUSEL_NAME, "row ${row + 1}")
        // The link name is "row x item" with both numbers one-based: row 0, index 2 → "1x3".
        params.put(ParamKeys.LINK_NAME, "${row + 1}x${index + 1}")
        trackAction("homepage item impression", params)
    }

    /**
     * movieType is used twice: inside the link label, e.g. "coming soon see all click", and on its
     * own as the carousel name.
     */
    fun trackHomeSeeAllClick(movieType: String) {
        val params = Hashtable<String, String?>()
        params.put(
            ParamKeys.LINK_NAME,
            String.format(LinkLabels.SEE_ALL_FORMAT, movieType),
        )
        params.put(ParamKeys.CAROUSEL_NAME, movieType)
        trackAction(EventNames.HOMEPAGE_SEE_ALL_CLICK, params)
    }

    open fun trackNearbyTheatersSwipe(index: Int) {
        trackHomeCarouselSwipe("nearby theaters", 0, index)
    }

    open fun trackNearbyTheatersTheaterClick(index: Int) {
        // Nearby-theater clicks pass row 0 explicitly, so index 1 is sent as tile "1x2".
        trackHomeTheaterClick("nearby theaters", 0, index)
    }

    open fun trackNearbyTheatersSeeAll() {
        trackHomeSeeAllClick("nearby theaters")
    }

    open fun trackComingSoonCarouselClick(index: Int) {
        trackHomeCarouselItemClick(
            "coming soon",
            EventNames.HOMEPAGE_CAROUSEL_CLICK,
            String.format(LinkLabels.CLICK_FORMAT, "coming soon"),
            Hashtable(),
            0,
            index,
        )
    }

    open fun trackHomeFeaturedSwipe(index: Int) {
        trackHomeCarouselSwipe("featured", 0, index)
    }

    open fun trackHomeFeaturedCarouselClick(index: Int) {
        trackHomeCarouselItemClick(
            "featured",
            EventNames.HOMEPAGE_CAROUSEL_CLICK,
            String.format(LinkLabels.CLICK_FORMAT, "featured"),
            Hashtable(),
            0,
            index,
        )
    }

    open fun trackSitewidePromoCarouselSwipe(index: Int) {
        // Same label and tile format as the other swipes, but sent under the sitewide-promo
        // position event instead of the homepage default.
        trackHomeCarouselSwipe("sitewide promo", 0, index, EventNames.SITEWIDE_PROMO_CAROUSEL_POSITION)
    }

    open fun trackSitewidePromo(offerTitle: String, actionUrl: String, index: Int) {
        val params = Hashtable<String, String?>()
        // As with home offers, the marketing value is added only when both title and URL are
        // non-empty.
        if (offerTitle.length > 0 && actionUrl.length > 0) {
            params.put(
                ParamKeys.MARKETING_OFFER,
                "${offerTitle.lowercase()} | ${urlEncode(actionUrl)}",
            )
        }
        trackHomeCarouselItemClick(
            "sitewide promo",
            EventNames.SITEWIDE_PROMO_CLICK,
            String.format(LinkLabels.CLICK_FORMAT, "sitewide promo"),
            params,
            0,
            index,
        )
    }

    /**
     * Sends the movie search-results page view with the search term and event flags, then the same
     * two page levels to blueKaiTracker.
     */
    open fun trackSearchResultsMovies(searchTerm: String?, narrowEventCount: Int) {
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.SEARCH_RESULTS, PageLabels.SEARCH_MOVIES_PAGE)
        // Hashtable rejects null values with a NullPointerException, so a null term is sent as an
        // empty string.
        params.put(ParamKeys.SEARCH_TERM, searchTerm ?: "")
        params.put(ParamKeys.SEARCH_EVENT, "1")
        // Exactly one of the two result flags is set to "1": a positive narrowEventCount sets the
        // normal-search key, while zero or a negative count sets the null-search key.
        params.put(if (narrowEventCount > 0)
            ParamKeys.SEARCH_NORMAL_EVENT
        else
            ParamKeys.SEARCH_NULL_EVENT, "1")

        // trackPageView merges the global and referral values into params before sending, so
        // params changes after this call.
        trackPageView(FullPageLabels.SEARCH_MOVIES_RESULT_LABEL, params)

        // blueKaiTracker gets its own map with only the two page levels; it never sees the Adobe
        // parameters.
        val customParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.SEARCH_RESULTS,
            "FnPgLvl2" to PageLabels.SEARCH_MOVIES_PAGE,
        )

        blueKaiTracker.sendData(customParams)
    }

    /**
     * Same steps as the movie search, with the theater page labels instead.
     */
    open fun trackSearchResultsTheaters(searchTerm: String?, narrowEventCount: Int) {
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.SEARCH_RESULTS, PageLabels.SEARCH_THEATERS_PAGE)
        params.put(ParamKeys.SEARCH_TERM, searchTerm ?: "")
        params.put(ParamKeys.SEARCH_EVENT, "1")
        params.put(if (narrowEventCount > 0)
            ParamKeys.SEARCH_NORMAL_EVENT
        else
            ParamKeys.SEARCH_NULL_EVENT, "1")

        trackPageView(FullPageLabels.SEARCH_THEATERS_RESULT_LABEL, params)

        val customParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.SEARCH_RESULTS,
            "FnPgLvl2" to PageLabels.SEARCH_THEATERS_PAGE,
        )

        blueKaiTracker.sendData(customParams)
    }

    /**
     * Sends one action describing a network call: the response-time bucket from
     * info.getDurationLabel(), Wi-Fi and validity as "true" or "false", the call name, and the
     * HTTP status as text.
     */
    open fun trackVeneerResponse(info: VeneerCallInfo) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.RESPONSE_TIME_BUCKET, info.getDurationLabel())
        params.put(ParamKeys.IS_WIFI, info.isWifi.toString())
        params.put(ParamKeys.IS_VALID, info.isValid.toString())
        params.put(ParamKeys.CALL_NAME, info.callName)
        params.put(ParamKeys.HTTP_STATUS_CODE, info.statusCode.toString())
        trackAction(EventNames.VENEER_RESPONSE, params)
    }

    /**
     * The state text becomes part of the Firebase event name itself, so each distinct state is
     * logged as a separate event; any failure is recorded as non-fatal instead of thrown.
     */
    open fun trackMemoryState(state: String) {
        try {
            firebaseTracker.logEvent("Memory State Tracking - $state", null)
        } catch (throwable: Exception) {
            recordException(throwable)
        }
    }

    open fun trackPopcornFirebase() {
        try {
            firebaseTracker.logEvent("PopCorn", null)
        } catch (throwable: Exception) {
            recordException(throwable)
        }
    }

    /**
     * Always logs one summary event with both outcomes as "true" or "false" strings, then one more
     * event for each part that failed. Example: host passed, pinhead failed → "cert_pinning", then
     * "cert_pinning_pinhead_failed" with error_code from valueOrDefault(errorCode, "-1"), plus a
     * non-fatal report carrying pinHeadErrorMessage.
     */
    open fun trackCertPinning(
        host: String?,
        isHostSuccess: Boolean,
        isPinHeadSuccess: Boolean,
        errorCode: Int,
        pinHeadErrorMessage: String,
    ) {
        try {
            val bundle = Bundle()
            bundle.putString("cert_pinning_host_success", if (isHostSuccess) "true" else "false")
            bundle.putString("cert_pinning_pinhead_success", if (isPinHeadSuccess) "true" else "false")
            firebaseTracker.logEvent("cert_pinning", bundle)
            if (!isHostSuccess) {
                val hostBundle = Bundle()
                // The host text goes through orDefaultIfBlank with "empty" as its fallback.
                hostBundle.putString("host", orDefaultIfBlank(host, "empty"))
                firebaseTracker.logEvent("cert_pinning_host_failed", hostBundle)
            }
            if (!isPinHeadSuccess) {
                val pinHeadBundle = Bundle()
                pinHeadBundle.putString("error_code", valueOrDefault(errorCode, "-1"))
                firebaseTracker.logEvent("cert_pinning_pinhead_failed", pinHeadBundle)
                recordException(Exception("pinHead Error Message: $pinHeadErrorMessage"))
            }
        } catch (e: Exception) {
            recordException(e)
        }
    }

    // ONBOARDING

    open fun trackOnboardingNotifications() {
        // One label serves as both page level 2 and the page name; addPageLevels copies it into
        // levels 3 and 4 as well.
        val page = PageLabels.ONBOARDING_PAGE
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.ONBOARDING, page)
        trackPageView(page, params)
    }

    open fun trackAllowNotifications() {
        val params = Hashtable<String, String?>()
        // Link name and link position carry the same label for both the allow and the don't-allow
        // choices.
        params.put(ParamKeys.LINK_NAME, LinkLabels.ALLOW_NOTIFICATIONS_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkLabels.ALLOW_NOTIFICATIONS_LABEL)
        trackAction(EventNames.ALLOW_NOTIFICATIONS, params)
    }

    open fun trackDontAllowNotifications() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.DONT_ALLOW_NOTIFICATIONS_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkLabels.DONT_ALLOW_NOTIFICATIONS_LABEL)
        trackAction(EventNames.DONT_ALLOW_NOTIFICATIONS, params)
    }

    // LAUNCH AND FULL SCREEN AD METHODS

    open fun trackLaunchAdDisplayed(movieId: String) {
        // The id is put exactly as given; the non-null parameter type keeps Hashtable from ever
        // receiving a null here.
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.MOVIE_ID, movieId)
        trackAction(EventNames.LAUNCH_AD_DISPLAYED, params)
    }

    open fun trackLaunchAdSkipped(movieId: String) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.MOVIE_ID, movieId)
        trackAction(EventNames.LAUNCH_AD_SKIPPED, params)
    }

    open fun trackFullScreenAdLoad() {
        trackAction(EventNames.FULL_SCREEN_AD_LOAD, Hashtable())
    }

    open fun trackFullScreenAdClose() {
        trackAction(EventNames.FULL_SCREEN_AD_CLOSE, Hashtable())
    }

    // BRAND ROADBLOCK METHODS

    open fun trackBrandCardClick(
        performance: Performance,
        campaignName: String,
        actionUrl: String,
    ) {
        // The map collects the movie name and id, the theater name and id, and the formatted
        // showtime, then the campaign name and the URL-encoded action URL.
        val params = Hashtable<String, String?>()
        addMovieIdAndTitle(params, performance.movie)
        addTheaterParams(params, performance.theater)
        addShowtimeParam(params, performance)
        params.put(ParamKeys.BRAND_NAME, campaignName)
        params.put(ParamKeys.ACTION_URL, urlEncode(actionUrl))
        trackAction(EventNames.BRAND_CARD_CLICK, params)
    }

    // NATIVE AD METHODS

    open fun trackNativeAdClick(movieTitle: String?, page: String) {
        // Clicks send the film title through orEmptyString unchanged, while impressions pass it
        // through normalizeTitle. The page name goes through mapPageSectionName, so an unknown
        // page gives an empty link position.
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.NATIVE_AD_TYPE, "Featured Movie")
        params.put(ParamKeys.NATIVE_AD_FILM, orEmptyString(movieTitle))
        params.put(ParamKeys.LINK_NAME, LinkLabels.NATIVE_AD_CLICK_LABEL)
        params.put(ParamKeys.LINK_POSITION, mapPageSectionName(page))
        trackAction(EventNames.NATIVE_AD_CLICKS, params)
    }

    open fun trackNativeAdImpression(movieTitle: String?, page: String) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.NATIVE_AD_TYPE, "Featured Movie")
        // A null title becomes an empty string before normalizeTitle sees it.
        params.put(ParamKeys.NATIVE_AD_FILM, normalizeTitle(movieTitle ?: ""))
        params.put(ParamKeys.LINK_NAME, LinkLabels.NATIVE_AD_IMPRESSIONS_LABEL)
        params.put(ParamKeys.LINK_POSITION, mapPageSectionName(page))
        trackAction(EventNames.NATIVE_AD_IMPRESSIONS, params)
    }

    open fun trackAtHomeMovieClick(movieTitle: String) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.NATIVE_AD_TYPE, "At Home Movie")
        params.put(ParamKeys.NATIVE_AD_FILM, normalizeTitle(movieTitle))
        params.put(ParamKeys.LINK_NAME, LinkLabels.AT_HOME_CLICK_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.BROWSE_MOVIES_LABEL)
        trackAction(EventNames.AT_HOME_MOVIE_CLICKED, params)
    }

    open fun trackGenericClick(campaignName: String) {
        val params = Hashtable<String, String?>()
        // The campaign name is placed after "mop | merch tile click | ".
        params.put(
            ParamKeys.CLICK_DETAILS,
            String.format(LinkLabels.MERCH_TILE_FORMAT, campaignName),
        )
        trackAction(EventNames.GENERIC_CLICKS, params)
    }

    open fun trackTomatoClicks() {
        trackAction(EventNames.TOMATO_CLICKS, Hashtable())
    }

    open fun trackPopcornClicks() {
        trackAction(EventNames.POPCORN_CLICKS, Hashtable())
    }

    // MESSAGE METHODS

    open fun trackMailboxCounts(
        messageCount: Int,
        unreadMessageCount: Int,
    ) {
        // The counts are sent as decimal text in the page view; blueKaiTracker gets "mailbox" for
        // both funnel levels.
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.MAILBOX, FullPageLabels.MAILBOX_LABEL)
        params.put(ParamKeys.MESSAGE_QUANTITY, messageCount.toString())
        params.put(ParamKeys.MESSAGE_QUANTITY_UNREAD, unreadMessageCount.toString())
        trackPageView(FullPageLabels.MAILBOX_LABEL, params)

        val customParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MAILBOX,
            "FnPgLvl2" to PageNames.MAILBOX,
        )
        blueKaiTracker.sendData(customParams)
    }

    open fun trackMailboxMessage(messageName: String?) {
        val params = Hashtable<String, String?>()
        // Levels 1 to 3 are fixed and level 4 is the message-specific page; a null messageName is
        // formatted as the text "null".
        addPageLevels(
            params,
            PageNames.MAILBOX,
            "mailbox | message",
            String.format(FormattedPageLabels.MAILBOX_MESSAGE_FORMAT, messageName),
        )
        // The page name repeats the level-4 text.
        trackPageView(String.format(FormattedPageLabels.MAILBOX_MESSAGE_FORMAT, messageName), params)

        val customParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MAILBOX,
            "FnPgLvl2" to "mailbox | message",
        )
        blueKaiTracker.sendData(customParams)
    }

    open fun trackMessageLinkClick(messageName: String?) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.MESSAGE_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.MESSAGE_NAME_LABEL)
        params.put(ParamKeys.MESSAGE_NAME, messageName)
        trackAction(EventNames.MESSAGE_LINK_CLICK, params)
    }

    open fun trackAutocompleteSuggestionClick(
        searchTerm: String?,
        suggestedTitle: String?,
    ) {
        val params = Hashtable<String, String?>()
        // The link name holds the typed term and the link position the chosen title, each in its
        // own format; String.format writes a null as "null".
        params.put(
            ParamKeys.LINK_NAME,
            String.format(LinkLabels.AUTOCOMPLETE_FORMAT, searchTerm),
        )
        params.put(
            ParamKeys.LINK_POSITION,
            String.format(LinkPositions.SEARCH_FORMAT, suggestedTitle),
        )
        trackAction(EventNames.AUTOCOMPLETE_SUGGESTION_CLICK, params)
    }

    // CHECKOUT METHODS

    open fun trackPaymentSheetPresented(walletId: String) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.WALLET_ID, walletId)
        trackAction(EventNames.PAYMENT_SHEET_PRESENTED, params)
    }

    /**
     * Nothing is tracked for a null movie. Otherwise the map holds the genre (only when the movie
     * has one), the raw movie id under REVIEW_MOVIE_ID, the normalized title and an error count of
     * "1".
     */
    open fun trackReviewError(movie: Movie?) {
        if (movie != null) {
            val params = Hashtable<String, String?>()
            addMovieGenre(params, movie)
            params[ParamKeys.REVIEW_MOVIE_ID] = movie.id
            params[ParamKeys.MOVIE_NAME] = getMovieTitleKey(movie)
            params[ParamKeys.MOVIE_REVIEW_ERRORS] = "1"
            trackAction(EventNames.REVIEW_ERROR, params)
        }
    }

    open fun trackPaymentSheetCancel(walletId: String) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.WALLET_ID, walletId)
        trackAction(EventNames.PAYMENT_SHEET_CANCEL_CLICK, params)
    }

    open fun trackCheckoutError(
        walletId: String,
        errorType: String,
    ) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.ERROR_FLAG, "1")
        params.put(
            ParamKeys.ERROR_TYPE,
            buildErrorLabel(walletId, errorType),
        )
        trackAction(EventNames.CHECKOUT_ERROR, params)
    }

    /**
     * Example: walletId "w1" with errorMessage "declined" → "w1 | error | declined".
     */
    fun buildErrorLabel(
        walletId: String,
        errorMessage: String,
    ): String {
        return "$walletId | error | $errorMessage"
    }

    // LOYALTY METHODS

    open fun trackRewardCardAccepted(rewardProgram: String?) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.REWARD_PROGRAM, rewardProgram)
        params.put(ParamKeys.LOYALTY_ACCEPT_EVENT, "1")
        trackAction(EventNames.REWARD_CARD_ACCEPTED, params)
    }

    open fun trackLoyaltyLedgerClick() {
        val params = Hashtable<String, String?>()
        // The ledger click and both banner events share the "loyalty" link name and differ only in
        // link position and event name.
        params.put(ParamKeys.LINK_NAME, LinkLabels.LOYALTY_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.ACCOUNT_LOYALTY_LABEL)
        trackAction(EventNames.LOYALTY_LEDGER_CLICK, params)
    }

    open fun trackLoyaltyBannerExpanded() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.LOYALTY_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.LOYALTY_BANNER_LABEL)
        trackAction(EventNames.LOYALTY_BANNER_EXPANDED, params)
    }

    open fun trackLoyaltyBannerClick() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.LOYALTY_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.LOYALTY_BANNER_LABEL)
        trackAction(EventNames.LOYALTY_BANNER_CLICK, params)
    }

    // FEEDBACK METHODS

    open fun trackFeedbackStart() {
        // The page view and the blueKaiTracker funnel use the same page label;
        // trackFeedbackComplete repeats this shape with the complete label.
        val page = PageLabels.FEEDBACK_START_PAGE
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.FEEDBACK, page)
        trackPageView(page, params)

        val customParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.FEEDBACK,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(customParams)
    }

    open fun trackFeedbackComplete() {
        val page = PageLabels.FEEDBACK_COMPLETE_PAGE
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.FEEDBACK, page)
        trackPageView(page, params)

        val customParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.FEEDBACK,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(customParams)
    }

    /**
     * The rating goes into the event name through "%f", which String.format renders with six
     * decimals in the default locale: 4.5 → "review complete | 4.500000", and a locale with a
     * decimal comma gives "4,500000".
     */
    open fun trackReviewComplete(movie: Movie?, rating: Double) {
        if (movie != null) {
            val params = Hashtable<String, String?>()
            addMovieGenre(params, movie)
            params[ParamKeys.REVIEW_MOVIE_ID] = movie.id
            params[ParamKeys.MOVIE_NAME] = getMovieTitleKey(movie)
            params[ParamKeys.MOVIE_REVIEWS] = "1"
            trackAction(
                String.format(EventNames.REVIEW_COMPLETE, rating),
                params,
            )
        }
    }

    // CREDIT CARD PHOTO REVIEW TRACKING METHODS

    open fun trackCreditCardPhotoClicks() {
        trackAction(EventNames.CREDIT_CARD_PHOTO_CLICKS, Hashtable())
    }

    open fun trackCreditCardPhotoComplete() {
        trackAction(EventNames.CREDIT_CARD_PHOTO_COMPLETE, Hashtable())
    }

    open fun trackCardNumberRemoved() {
        trackAction(EventNames.CARD_NUMBER_REMOVED, Hashtable())
    }

    open fun trackCardNumberSaved() {
        trackAction(EventNames.CARD_NUMBER_SAVED, Hashtable())
    }

    // ACCOUNT TRACKING METHODS

    open fun trackAccountIconClick() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.ACCOUNT_ICON_LABEL)
        trackAction(EventNames.ACCOUNT_ICON_CLICK, params)
    }

    // FORMATTING METHODS

    fun normalizeTitle(value: String): String {
        // Commas are removed and the text lowercased with Locale.US, so the result does not depend
        // on the device language, such as Turkish dotted and dotless i. A title "Alpha, Beta" that
        // valueOrDefault passes through gives "alpha beta".
        return valueOrDefault(value, "TITLE_NOT_SET").replace(",", "")
            .lowercase(Locale.US)
    }

    /**
     * Gives the af_content values sent to appsFlyerTracker; unlike normalizeTitle it filters the
     * title with toAlphanumericWithSpaces before lowercasing it.
     */
    fun getMovieContentName(movie: Movie): String {
        val title = valueOrDefault(
            movie.title,
            "TITLE_NOT_SET",
        )
        val cleaned = title.toAlphanumericWithSpaces().lowercase(Locale.US)
        return cleaned
    }

    /**
     * Commas become spaces and the text is lowercased: "Action,Comedy" → "action comedy", while
     * "Action, Comedy" keeps both spaces and gives "action  comedy".
     */
    fun formatGenres(genres: String): String {
        return trimOrEmpty(genres)
            .replace(",", " ")
            .lowercase(Locale.US)
    }

    /**
     * Returns the theater's chainId through valueOrDefault with an empty fallback;
     * addExhibitorParams calls it only when chainId is non-empty.
     */
    fun getExhibitorName(theater: Theater): String {
        return valueOrDefault(theater.chainId, "")
    }

    /**
     * addTheaterParams calls this only for a non-empty name; trackShowtimeTapAppsFlyer calls it
     * without that check.
     */
    fun getTheaterName(theater: Theater): String {
        return valueOrDefault(theater.name, "THEATER NAME NOT SET")
    }

    /**
     * Builds a comma-separated filter description from whichever of location, date and chain are
     * present, and always ends with the fixed theater-selection text. Example: location
     * "Springfield", no date, chain "Lux" → "location: springfield,chain: lux,all
     * theaters:selected|open theaters:not selected"; with all three missing only the fixed text
     * remains.
     */
    fun getSearchFilters(
        location: String?,
        date: LocalDate?,
        chain: String? = null,
    ): String {
        val filterBuilder = StringBuilder()
        // The "set location" placeholder is left out, as compared by equalsIgnoreCaseNonNull.
        if (isNotEmpty(location) &&
            !equalsIgnoreCaseNonNull(location, "set location")
        ) {
            filterBuilder.append("location: ")
                .append(location?.lowercase(Locale.US))
        }
        if (date != null) {
            // A comma is added only when something already precedes the new part, so the text
            // never starts with one; parts are joined with no space.
            if (isNotEmpty(filterBuilder.toString())) {
                filterBuilder.append(",")
            }
            filterBuilder.append("date: ")
                .append(DateFormatter.INSTANCE.formatLocalDate("MM/dd/yyyy", date))
        }
        if (isNotEmpty(chain)) {
            if (isNotEmpty(filterBuilder.toString())) {
                filterBuilder.append(",")
            }
            filterBuilder.append("chain: ")
                .append(chain?.lowercase(Locale.US))
        }

        // This comma joins the fixed suffix to whatever was built before it.
        if (isNotEmpty(filterBuilder.toString())) {
            filterBuilder.append(",")
        }
        filterBuilder.append("all theaters:selected|open theaters:not selected")
        return filterBuilder.toString()
    }

    /**
     * Joins the sort order, with underscores turned into spaces, and the rating filters with " |
     * ", both lowercased; either may be missing. Example: "TITLE_ASC" and "PG,R" → "title asc |
     * pg,r"; with both missing the result is empty. Commas in the ratings are kept here.
     */
    fun buildFilterLabel(
        sortOrder: String?,
        ratingFilters: String?,
    ): String {
        val labelBuilder = StringBuilder()
        if (isNotEmpty(sortOrder)) {
            labelBuilder.append(
                sortOrder?.replace("_", " ")?.lowercase(Locale.US),
            )
        }
        if (isNotEmpty(ratingFilters)) {
            if (isNotEmpty(labelBuilder.toString())) {
                labelBuilder.append(" | ")
            }
            labelBuilder.append(ratingFilters?.lowercase(Locale.US))
        }
        return labelBuilder.toString()
    }

    /**
     * Like buildFilterLabel, but each part carries a "location: ", "sort: " or "ratings: " prefix
     * and commas in the ratings become spaces. Example: "Springfield", "TITLE_ASC", "PG,R" →
     * "location: springfield | sort: title asc | ratings: pg r".
     */
    fun buildSearchFilter(
        location: String?,
        sortOrder: String?,
        ratingFilters: String?,
    ): String {
        val filterBuilder = StringBuilder()
        if (isNotEmpty(location) &&
            !equalsIgnoreCaseNonNull(location, "set location")
        ) {
            filterBuilder.append("location: ")
                .append(location?.lowercase(Locale.US))
        }
        if (isNotEmpty(sortOrder)) {
            if (!isEmpty(filterBuilder.toString())) {
                filterBuilder.append(" | ")
            }
            filterBuilder.append("sort: ")
                .append(sortOrder?.replace("_", " ")?.lowercase(Locale.US))
        }
        if (isNotEmpty(ratingFilters)) {
            if (!isEmpty(filterBuilder.toString())) {
                filterBuilder.append(" | ")
            }
            filterBuilder.append("ratings: ")
                .append(ratingFilters?.replace(",", " ")?.lowercase(Locale.US))
        }
        return filterBuilder.toString()
    }

    /**
     * Formats month abbreviation, two-digit day, year and a 12-hour time with AM/PM; the null
     * third argument is passed to DateFormatter as given.
     */
    fun formatShowtimeTime(showtime: LocalDateTime): String {
        return DateFormatter.INSTANCE.formatLocalDateTime(
            "MMM dd, yyyy h:mm a",
            showtime,
            null,
        )
    }

    /**
     * Uses a 24-hour clock with seconds, unlike formatShowtimeTime; it fills the "Showtime" values
     * sent to appsFlyerTracker.
     */
    fun formatTimestamp(timestamp: LocalDateTime): String {
        return DateFormatter.INSTANCE.formatLocalDateTime("MM/dd/yyyy H:mm:ss", timestamp, null)
    }

    /**
     * Returns the whole minutes from AppClock's local now to the showtime as text, negative once
     * the showtime has passed: 45 minutes ahead → "45", 30 minutes ago → "-30". A null showtime
     * gives an empty string, which the mobile-ticket methods use as their signal to skip tracking.
     */
    fun getMinutesUntil(showtime: LocalDateTime?): String {
        return if (showtime == null) {
            ""
        } else {
            AppClock.getInstance().localNow()
                .until(showtime, ChronoUnit.MINUTES).toString()
        }
    }

    /**
     * Case is ignored through lowercase(Locale.US): "TheaterList" → "theaters", "MovieList" →
     * "movie", "GoNow" → "go now", and anything else → an empty string.
     */
    fun mapPageSectionName(sectionName: String): String {
        val lowerSection = sectionName.lowercase(Locale.US)
        return when (lowerSection) {
            "theaterlist" -> PageNames.THEATERS
            "movielist" -> "movie"
            "gonow" -> PageNames.GO_NOW
            else -> ""
        }
    }

    /**
     * Produces the same text as normalizeTitle(movie.title); the movie helpers below use it as the
     * title key whenever no override is given.
     */
    fun getMovieTitleKey(movie: Movie): String {
        return normalizeTitle(movie.title)
    }

    /**
     * Formats "id | name" and lowercases it. String.format writes a null as "null", so a null
     * performer gives "null | null" and a missing name gives "<id> | null".
     */
    fun getPerformerKey(performer: Person?): String {
        val id = performer?.id
        val name = performer?.name
        return String.format("%s | %s", id, name)
            .lowercase(Locale.US)
    }

    // PURCHASE METHODS

    open fun trackPurchaseStart() {
        // Raises the in-memory count that getPendingItemCount reports; trackPurchaseEvent lowers
        // it again.
        pendingPurchases++
        firebaseTracker.logEvent("purchase_start", null)
    }

    // the older screens' account settings and cart badge
    /** Purchases started in this run of the app and not yet completed (the cart badge's items). */
    private var pendingPurchases = 0

    /**
     * Example: two trackPurchaseStart calls followed by one trackPurchaseEvent → 1. The count
     * lives only in this instance and starts at 0.
     */
    open fun getPendingItemCount(): Int = pendingPurchases

    /** The user's push, e-mail and favourites-sync choices, kept in the marketing profile. */
    open fun enablePush() = sailthruWrapper.saveValue(PUSH_ENABLED, true)

    open fun disablePush() = sailthruWrapper.saveValue(PUSH_ENABLED, false)

    open fun enableEmail() = sailthruWrapper.saveValue(EMAIL_OPT_IN, true)

    open fun disableEmail() = sailthruWrapper.saveValue(EMAIL_OPT_IN, false)

    open fun enableSync() = sailthruWrapper.saveValue(FAVORITES_SYNC, true)

    open fun disableSync() = sailthruWrapper.saveValue(FAVORITES_SYNC, false)

    /** The user's reward programs (their type codes), kept in the marketing profile. */
    open fun saveRewards(rewards: List<Reward>?) =
        sailthruWrapper.saveValue(REWARD_PROGRAMS, rewards.orEmpty().mapNotNull { it.typeCode }.joinToString(","))

    // the older purchase screen's last purchase, kept in the marketing profile
    /** The movie (id and code) and theater (id, whether a ticketing partner) of the last purchase. */
    open fun saveLastPurchase(movieId: String, movieCode: String, theaterId: String, partnerTheater: Boolean) {
        // Each value is written under its own key with a separate call, in this order.
        sailthruWrapper.saveValue(LAST_PURCHASE_MOVIE, movieId)
        sailthruWrapper.saveValue(LAST_PURCHASE_MOVIE_CODE, movieCode)
        sailthruWrapper.saveValue(LAST_PURCHASE_THEATER, theaterId)
        sailthruWrapper.saveValue(LAST_PURCHASE_PARTNER, partnerTheater)
    }

    /** The user made a first order. */
    open fun markFirstOrder() = sailthruWrapper.saveValue(FIRST_ORDER, true)

    // the push SDK's rich-push inbox, which the older inbox lists beside the account's messages
    private val richPushInbox get() = UAirship.shared().richPushManager.richPushInbox

    /** The rich-push messages the push SDK's inbox holds. */
    open fun getMessages(): List<RichPushMessage> = richPushInbox.messages

    /** The rich-push message with this id, or null when the inbox holds none. */
    open fun getMessage(messageId: String?): RichPushMessage? = richPushInbox.getMessage(messageId)

    /** Deletes the rich-push message from the push SDK's inbox. */
    open fun deleteRichPushMessage(messageId: String?) {
        // A null id is ignored; otherwise a one-element set is passed to deleteMessages.
        if (messageId != null) richPushInbox.deleteMessages(setOf(messageId))
    }

    /** How many of the inbox's rich-push messages are unread. */
    open fun getUnreadCount(): Int = richPushInbox.unreadCount

    /**
     * Records a completed order: lowers the pending count (never below zero), logs a parameterless
     * Firebase purchase event, sends af_purchase with the order details to appsFlyerTracker, and
     * finally logs "TicketPurchase" through sailthruWrapper.
     */
    open fun trackPurchaseEvent(order: Order) {
        if (pendingPurchases > 0) pendingPurchases--
        firebaseTracker.logEvent(
            "ecommerce_purchase",
            null,
        )

        // af_order_id is the lowercased value of sha256Hex for the confirmation number. af_revenue
        // is the fee total rounded half-up to cents and sent as a Double, while "Total Value"
        // stays a BigDecimal with two decimals.
        val afPurchaseParams = mutableMapOf<String, Any?>(
            "af_content_id" to order.performance.movie.id,
            "af_content" to getMovieContentName(order.performance.movie),
            "Showtime" to formatTimestamp(order.performance.showtime),
            "af_order_id" to (sha256Hex(order.confirmationNumber) ?: "").lowercase(
                Locale.US,
            ),
            "af_quantity" to order.ticketQuantity,
            "af_revenue" to BigDecimal(order.feeTotal).setScale(
                2,
                RoundingMode.HALF_UP,
            )
                .toDouble(),
            "Total Value" to BigDecimal(order.totalAmount).setScale(
                2,
                RoundingMode.HALF_UP,
            ),
            "af_currency" to "USD",
        )

        // af_price is left out when there are no tickets, since the division below would otherwise
        // divide by zero.
        if (order.ticketQuantity > 0) {
            // Price per ticket = (total − fees) / quantity, with both amounts rounded half-up to
            // cents first. divide keeps the dividend's scale of 2 and rounds half-even. Example:
            // total 25.00, fees 3.00, 3 tickets → 22.00 / 3.00 = 7.333… → 7.33.
            val ticketPrice =
                BigDecimal(order.totalAmount).setScale(2, RoundingMode.HALF_UP)
                    .subtract(
                        BigDecimal(order.feeTotal).setScale(2, RoundingMode.HALF_UP),
                    )
                    .divide(
                        BigDecimal(order.ticketQuantity)
                            .setScale(2, RoundingMode.HALF_UP),
                        RoundingMode.HALF_EVEN,
                    )
            afPurchaseParams.put("af_price", ticketPrice)
        }

        // The whole map is written to the info log before it is sent.
        AppLogger.getInstance().info("AppsFlyer", "purchase: $afPurchaseParams")
        appsFlyerTracker.trackEvent("af_purchase", afPurchaseParams)

        sailthruWrapper.logEvent("TicketPurchase")
    }

    // MOVIE DETAIL METHODS

    open fun trackMovieShowtimesPage(movie: Movie?) {
        // Returns at once for a null movie. Otherwise one view reaches four sinks: the
        // adobeTracker page view, the blueKaiTracker funnel, comscoreTracker's movie view and an
        // appsFlyerTracker "Movie Detail View" event.
        if (movie == null) return
        val movieTitle = getMovieTitleKey(movie)
        val genre = formatGenres(movie.genre)
        val params = Hashtable<String, String?>()
        val page = String.format(FullPageLabels.MOVIE_SHOWTIMES_FORMAT, movieTitle)
        // addPageLevels returns the map it fills, so the nested calls all change params itself,
        // and params holds the levels, name and id once this statement finishes.
        addMovieIdAndTitle(
            addPageLevels(params, PageNames.MOVIE, PageLabels.MOVIE_SHOWTIMES_PAGE, page),
            movie,
            movieTitle,
        )
        // The precomputed genre is passed as the override so that the Adobe value matches the
        // funnel value.
        addMovieGenre(params, movie, genre)
        // The page name is the same text as page level 3.
        trackPageView(String.format(FullPageLabels.MOVIE_SHOWTIMES_FORMAT, movieTitle), params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOVIE,
            "FnPgLvl2" to PageLabels.MOVIE_SHOWTIMES_PAGE,
            "FnMvId" to movie.id,
            "FnMvGenre" to genre,
            "FnMvTitle" to movieTitle,
        )
        blueKaiTracker.sendData(blueKaiParams)
        comscoreTracker.trackMovieView(movie.id)

        val appsFlyerParams = mapOf(
            "af_content_id" to movie.id,
            "af_content" to getMovieContentName(movie),
            "af_content_type" to formatGenres(movie.genre),
        )

        AppLogger.getInstance().info("AppsFlyer", "showtimes view: $appsFlyerParams")
        appsFlyerTracker.trackEvent("Movie Detail View", appsFlyerParams)
    }

    /**
     * Unlike the showtimes page, the id goes under REVIEW_MOVIE_ID and the title under MOVIE_NAME,
     * with no MOVIE_ID key.
     */
    open fun trackMovieFanReviews(movie: Movie?) {
        if (movie != null) {
            val movieTitle = getMovieTitleKey(movie)
            val genre = formatGenres(movie.genre)
            val params = Hashtable<String, String?>()
            val page = String.format(FullPageLabels.MOVIE_FAN_REVIEWS_FORMAT, movieTitle)
            addMovieGenre(
                addPageLevels(params, PageNames.MOVIE, PageLabels.MOVIE_REVIEWS_PAGE, page),
                movie,
                genre,
            )
            params.put(ParamKeys.REVIEW_MOVIE_ID, movie.id)
            params.put(ParamKeys.MOVIE_NAME, movieTitle)
            trackPageView(String.format(FullPageLabels.MOVIE_FAN_REVIEWS_FORMAT, movieTitle), params)

            val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
                "FnPgLvl1" to PageNames.MOVIE,
                "FnPgLvl2" to PageLabels.MOVIE_REVIEWS_PAGE,
                "FnMvId" to movie.id,
                "FnMvGenre" to genre,
                "FnMvTitle" to movieTitle,
            )
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    /**
     * Same shape as the fan-review view; only the critic-review page text differs.
     */
    open fun trackMovieCriticReviews(movie: Movie?) {
        if (movie != null) {
            val movieTitle = getMovieTitleKey(movie)
            val genre = formatGenres(movie.genre)
            val params = Hashtable<String, String?>()
            val page = String.format(FullPageLabels.MOVIE_CRITIC_REVIEWS_FORMAT, movieTitle)
            addMovieGenre(
                addPageLevels(params, PageNames.MOVIE, PageLabels.MOVIE_REVIEWS_PAGE, page),
                movie,
                genre,
            )
            params.put(ParamKeys.REVIEW_MOVIE_ID, movie.id)
            params.put(ParamKeys.MOVIE_NAME, movieTitle)
            trackPageView(String.format(FullPageLabels.MOVIE_CRITIC_REVIEWS_FORMAT, movieTitle), params)

            val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
                "FnPgLvl1" to PageNames.MOVIE,
                "FnPgLvl2" to PageLabels.MOVIE_REVIEWS_PAGE,
                "FnMvId" to movie.id,
                "FnMvGenre" to genre,
                "FnMvTitle" to movieTitle,
            )
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    open fun trackMovieCastPage(movie: Movie?) {
        if (movie != null) {
            val movieTitle = getMovieTitleKey(movie)
            val genre = formatGenres(movie.genre)
            val params = Hashtable<String, String?>()
            val page = String.format(FullPageLabels.MOVIE_CAST_FORMAT, movieTitle)
            // Each helper returns the map it received, so movieGenreParams is params itself.
            val movieGenreParams = addMovieGenre(
                addMovieIdAndTitle(
                    addPageLevels(params, PageNames.MOVIE, PageLabels.MOVIE_CAST_PAGE, page),
                    movie,
                    movieTitle,
                ),
                movie,
                genre,
            )
            trackPageView(String.format(FullPageLabels.MOVIE_CAST_FORMAT, movieTitle), movieGenreParams)

            val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
                "FnPgLvl1" to PageNames.MOVIE,
                "FnPgLvl2" to PageLabels.MOVIE_CAST_PAGE,
                "FnMvId" to movie.id,
                "FnMvGenre" to genre,
                "FnMvTitle" to movieTitle,
            )
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    /**
     * Four page levels: movie, showtimes, the movie's showtimes page and the check-seats page,
     * which is also the page name. No genre override is given, so addMovieGenre formats the genre
     * itself.
     */
    open fun trackShowtimeCheckSeats(movie: Movie, theater: Theater) {
        val movieTitleKey = getMovieTitleKey(movie)
        val params = Hashtable<String, String?>()
        val movieShowtimePage =
            String.format(FormattedPageLabels.MOVIE_SHOWTIMES_FORMAT, movieTitleKey)
        val checkSeatsPage =
            String.format(PageFormats.MOVIE_CHECK_SEATS_FORMAT, movieTitleKey)
        addTheaterParams(
            addMovieGenre(
                addMovieIdAndTitle(
                    addPageLevels(params, PageNames.MOVIE, PageLabels.MOVIE_SHOWTIMES_PAGE, movieShowtimePage, checkSeatsPage),
                    movie,
                    movieTitleKey,
                ),
                movie,
            ),
            theater,
        )
        trackPageView(checkSeatsPage, params)
    }

    /**
     * The filter text comes from getSearchFilters with only the date, so it reads "date:
     * MM/dd/yyyy,all theaters:selected|open theaters:not selected", or just the fixed text when
     * the date is null.
     */
    open fun trackMovieSelectDate(linkPosition: String?, date: LocalDate?) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.DATE_SCROLLER_LABEL)
        // A null position becomes an empty string, because Hashtable rejects null values.
        params.put(ParamKeys.LINK_POSITION, linkPosition ?: "")
        params.put(ParamKeys.SEARCH_FILTER, getSearchFilters(null, date))
        params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
        trackAction(EventNames.MOVIE_SELECT_DATE, params)
    }

    open fun trackFormatFiltersSelected(movie: Movie, selectedFormatFilters: List<String>) {
        val params = addMovieIdAndTitle(Hashtable(), movie)
        params.put(ParamKeys.LINK_NAME, LinkLabels.FORMAT_FILTERS_SELECTED_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.FORMAT_FILTERS_SELECTED_LABEL)
        // The selected format names are joined with "," by joinWithDelimiterTrimmed.
        params.put(ParamKeys.SELECTED_FORMAT_FILTERS, joinWithDelimiterTrimmed(selectedFormatFilters, ",", true))
        trackAction(EventNames.FORMAT_FILTERS_SELECTED, params)
    }

    open fun trackAddFavoriteMovie() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.MOVIE_LABEL)
        params.put(ParamKeys.LINK_POSITION, "add favorite movie")
        trackAction(EventNames.ADD_FAVORITE_MOVIE, params)
    }

    // FAN ALERT METHODS

    open fun trackFanAlertButtonBuy(movie: Movie) {
        // The product entry, the movie name and the id all use the same normalized title key.
        val movieTitle = getMovieTitleKey(movie)
        trackAction(
            EventNames.FAN_ALERT_BUTTON_BUY,
            addMovieIdAndTitle(addMovieProduct(Hashtable(), movie, movieTitle), movie, movieTitle),
        )
    }

    /** The movie page's fan alert events (MovieDetailsFanAlert): a sign-up tapped and a sign-up completed. */
    open fun trackEvent(event: FanAlertStateEvent) {
        // A tap without a movie, and any event type not listed, sends nothing. A completed sign-up
        // picks the notify-me or the send-me completion by isNotifyMe, and both also send the
        // sign-up to appsFlyerTracker and sailthruWrapper.
        when (event) {
            is FanAlertStateEvent.SignUpTapped -> event.movie?.let { trackFanAlertButtonNotifyMe(it) }
            is FanAlertStateEvent.SignUpCompleted ->
                if (event.isNotifyMe) trackFanAlertNotifyMeComplete(event.movie) else trackSendMeFanAlertComplete(event.movie)
            else -> Unit
        }
    }

    open fun trackFanAlertButtonNotifyMe(movie: Movie) {
        val movieTitle = getMovieTitleKey(movie)
        trackAction(
            EventNames.FAN_ALERT_BUTTON_NOTIFY_ME,
            addMovieIdAndTitle(addMovieProduct(Hashtable(), movie, movieTitle), movie, movieTitle),
        )
    }

    open fun trackFanAlertNotifyTapAnchor() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.FAN_ALERTS_NOTIFY_TAP_ANCHOR_CLICKS, "1")
        trackAction(EventNames.FAN_ALERT_NOTIFY_TAP_ANCHOR, params)
    }

    /**
     * Sends the completion action first, then trackFanAlertSignUpAppsFlyer for the same movie.
     */
    open fun trackSendMeFanAlertComplete(movie: Movie) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.FAN_ALERTS, "1")
        params.put(ParamKeys.SEND_ME_FAN_ALERT_COMPLETE, "1")
        trackAction(EventNames.SEND_ME_FAN_ALERT_COMPLETE, params)
        trackFanAlertSignUpAppsFlyer(movie)
    }

    open fun trackFanAlertNotifyMeComplete(movie: Movie) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.FAN_ALERTS, "1")
        params.put(ParamKeys.FAN_ALERTS_NOTIFY_ME_TAP_COMPLETE, "1")
        trackAction(EventNames.FAN_ALERT_NOTIFY_ME_TAP_COMPLETE, params)
        trackFanAlertSignUpAppsFlyer(movie)
    }

    // BROWSE MOVIES METHODS

    open fun trackBrowseInTheaters(location: String?, sortOrder: String?, ratingFilters: String?) {
        // The short filter label goes into page level 3 and the page name; the longer search
        // filter, which also includes the location, goes into SEARCH_FILTER. Example: sort
        // "TITLE_ASC" with no ratings → page "browse movies | in theaters | title asc".
        val filterLabel = buildFilterLabel(sortOrder, ratingFilters)
        val params = Hashtable<String, String?>()
        addPageLevels(
            params,
            PageNames.BROWSE_MOVIES,
            PageLabels.BROWSE_IN_THEATERS_PAGE,
            String.format(FormattedPageLabels.BROWSE_IN_THEATERS_FORMAT, filterLabel),
        )
        params.put(ParamKeys.SEARCH_FILTER, buildSearchFilter(location, sortOrder, ratingFilters))
        params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
        trackPageView(String.format(FullPageLabels.BROWSE_IN_THEATERS_FORMAT, filterLabel), params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.BROWSE_MOVIES,
            "FnPgLvl2" to PageLabels.BROWSE_IN_THEATERS_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackBrowseComingSoon(sortOrder: String?, ratingFilters: String?) {
        val params = Hashtable<String, String?>()
        addPageLevels(
            params,
            PageNames.BROWSE_MOVIES,
            PageLabels.BROWSE_COMING_SOON_PAGE,
            String.format(FormattedPageLabels.BROWSE_COMING_SOON_FORMAT, buildFilterLabel(sortOrder, ratingFilters)),
        )
        params.put(ParamKeys.SEARCH_FILTER, buildSearchFilter(null, sortOrder, ratingFilters))
        params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
        // Unlike the in-theaters page, the page name is the fixed label; the filter text appears
        // only in level 3 and SEARCH_FILTER.
        trackPageView(FullPageLabels.BROWSE_COMING_SOON_LABEL, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.BROWSE_MOVIES,
            "FnPgLvl2" to PageLabels.BROWSE_COMING_SOON_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackBrowseThisWeekend(ratingFilters: String?) {
        val params = Hashtable<String, String?>()
        addPageLevels(
            params,
            PageNames.BROWSE_MOVIES,
            PageLabels.BROWSE_THIS_WEEKEND_PAGE,
            String.format(FormattedPageLabels.BROWSE_THIS_WEEKEND_FORMAT, buildFilterLabel(null, ratingFilters)),
        )
        // Only ratings are passed; location and sort stay null.
        params.put(ParamKeys.SEARCH_FILTER, buildSearchFilter(null, null, ratingFilters))
        params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
        trackPageView(FullPageLabels.BROWSE_THIS_WEEKEND_LABEL, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.BROWSE_MOVIES,
            "FnPgLvl2" to PageLabels.BROWSE_THIS_WEEKEND_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackBrowseMyMovies() {
        val page = PageLabels.BROWSE_MY_MOVIES_PAGE
        // addPageLevels returns the filled map, so the page-view params are built inline.
        trackPageView(page, addPageLevels(Hashtable(), PageNames.BROWSE_MOVIES, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.BROWSE_MOVIES,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackBrowseAtHome() {
        val page = PageLabels.BROWSE_AT_HOME_PAGE
        // This page makes no blueKaiTracker call.
        trackPageView(page, addPageLevels(Hashtable(), PageNames.BROWSE_MOVIES, page))
    }

    // THEATER METHODS

    open fun trackTheatersFilterPage(location: String?, chain: String) {
        // The search filter is built from location and chain, with no date.
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.THEATERS, PageLabels.THEATERS_TSP_PAGE)
        params.put(ParamKeys.SEARCH_FILTER, getSearchFilters(location, null, chain))
        params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
        trackPageView(PageLabels.THEATERS_TSP_PAGE, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.THEATERS,
            "FnPgLvl2" to PageLabels.THEATERS_TSP_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackTheatersChainSelect() {
        val page = FormattedPageLabels.THEATERS_CHAIN_SELECT_PAGE
        val params = Hashtable<String, String?>()
        // The chain-select label is level 3 and the page name; level 4 copies level 3.
        addPageLevels(params, PageNames.THEATERS, PageLabels.THEATERS_TSP_PAGE, page)
        trackPageView(page, params)
    }

    open fun trackTheaterPage(
        theater: Theater?,
        selectedShowDate: LocalDate?,
    ) {
        // Nothing is tracked when the theater or its name is missing or blank.
        val name = theater?.name ?: ""
        if (!isBlankText(name)) {
            val params = Hashtable<String, String?>()
            val page = String.format(FormattedPageLabels.THEATERS_TLP_FORMAT, name)
            // theater!! depends on the blank check above excluding the empty fallback that a null
            // theater produces.
            addExhibitorParams(
                addTheaterParams(
                    addPageLevels(params, PageNames.THEATERS, PageLabels.THEATERS_TLP_PAGE, page),
                    theater!!,
                ),
                theater,
            )
            // The search filter holds only the selected date.
            params.put(ParamKeys.SEARCH_FILTER, getSearchFilters(null, selectedShowDate))
            params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
            trackPageView(String.format(FormattedPageLabels.THEATERS_TLP_FORMAT, name), params)

            val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
                "FnPgLvl1" to PageNames.THEATERS,
                "FnPgLvl2" to PageLabels.THEATERS_TLP_PAGE,
            )
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    open fun trackTheaterSelectDate(linkPosition: String?, date: LocalDate?) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.THEATER_LABEL)
        params.put(ParamKeys.LINK_POSITION, linkPosition)
        params.put(ParamKeys.SEARCH_FILTER, getSearchFilters(null, date))
        params.put(ParamKeys.SEARCH_FILTER_EVENT, "1")
        trackAction(EventNames.THEATER_SELECT_DATE, params)
    }

    open fun trackPerformancesSeatMapClick(theater: Theater) {
        trackAction(
            EventNames.PERFORMANCES_SEAT_MAP_CLICK,
            addExhibitorParams(addTheaterParams(Hashtable(), theater), theater),
        )
    }

    open fun trackAmenitiesView() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.THEATER_LABEL)
        params.put(ParamKeys.LINK_POSITION, LinkPositions.AMENITIES_LABEL)
        trackAction(EventNames.VIEW_AMENITIES, params)
    }

    open fun trackAddFavoriteTheater() {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.THEATER_LABEL)
        params.put(
            ParamKeys.LINK_POSITION,
            LinkPositions.ADD_FAVORITE_THEATER_LABEL,
        )
        trackAction(EventNames.ADD_FAVORITE_THEATER, params)
    }

    // GO NOW METHODS

    open fun trackGoNowPage() {
        // Both page levels and both funnel levels are "go now", but the page name is "homepage |
        // go now".
        trackPageView(FullPageLabels.GO_NOW_LABEL, addPageLevels(Hashtable(), PageNames.GO_NOW, PageNames.GO_NOW))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.GO_NOW,
            "FnPgLvl2" to PageNames.GO_NOW,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    /**
     * Names the day parts that the start and end hours fall in, joined by "|": morning 5–11,
     * afternoon 12–16, evening 17–4. Only the two endpoint hours are checked. Example: 09:30 to
     * 13:00 → "morning|afternoon"; 18:00 to 23:00 → "evening".
     */
    open fun trackGoNowTimePeriod(startTime: LocalTime, endTime: LocalTime) {
        val startHour = startTime.hour
        val endHour = endTime.hour
        val periods = StringBuilder()
        if (startHour in 5..11 || endHour in 5..11) {
            periods.append("morning")
        }
        if (startHour in 12..16 || endHour in 12..16) {
            if (periods.isNotEmpty()) {
                periods.append("|")
            }
            periods.append("afternoon")
        }
        if (startHour >= 17 || startHour < 5 || endHour >= 17 || endHour < 5) {
            if (periods.isNotEmpty()) {
                periods.append("|")
            }
            periods.append("evening")
        }
        val params = Hashtable<String, String?>()
        // The period list is stored under the go-now label text as its key.
        params.put(LinkLabels.GO_NOW_FILTER_UPDATED_LABEL, periods.toString())
        trackAction(EventNames.GO_NOW_FILTER_TIME_PERIOD, params)
    }

    // ACCOUNT SIGN IN AND REGISTRATION METHODS

    open fun trackRegistrationComplete(sourcePage: NavigationHelper.SourcePage?) {
        // Sends the completion action with type "email", then the join-now funnel to
        // blueKaiTracker, then the registration event for appsFlyerTracker when sourcePage is
        // known.
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.REGISTER_COMPLETE_EVENT, "1")
        params.put(ParamKeys.REGISTER_TYPE, "email")
        trackAction(EventNames.REGISTRATION_COMPLETE, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to PageLabels.ACCOUNT_JOIN_NOW_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)

        trackRegistrationAppsFlyer(sourcePage)
    }

    open fun trackSignIn(
        guid: String?,
        sourcePage: NavigationHelper.SourcePage?,
        context: Context?,
    ) {
        val params = Hashtable<String, String?>()
        // The LOGIN_STATUS set here is replaced inside trackAction, where addCommonParams writes
        // customerController.isLoggedIn() as text; GUID is replaced too whenever
        // customerController holds a non-empty one.
        params.put(ParamKeys.LOGIN_STATUS, "logged in")
        params.put(ParamKeys.LOGIN_TYPE, "email")
        params.put(ParamKeys.GUID, guid ?: "")
        params.put(ParamKeys.LOGIN_EVENT, "1")
        trackAction(EventNames.SIGN_IN, params)
    }

    open fun trackSignInError(httpStatusCode: Int) {
        val errorParams = Bundle()
        // valueOrDefault turns the status code into text, with "-1" as its fallback.
        errorParams.putString("error_code", valueOrDefault(httpStatusCode, "-1"))
        firebaseTracker.logEvent("sign_in_error", errorParams)
    }

    open fun trackSignInAppsFlyer(sourcePage: NavigationHelper.SourcePage?) {
        // A null sourcePage logs a note and sends nothing; otherwise "Source" carries
        // sourcePage.source.
        if (sourcePage == null) {
            AppLogger.getInstance().info("AppsFlyer", "Source was null. Not tracking AppsFlyer login")
        } else {
            val afLoginParams = mapOf("Source" to sourcePage.source)
            AppLogger.getInstance().info("AppsFlyer", "sign in complete: $afLoginParams")
            appsFlyerTracker.trackEvent("af_login", afLoginParams)
        }
    }

    open fun trackRegistrationAppsFlyer(sourcePage: NavigationHelper.SourcePage?) {
        // Same as sign-in, but a null source is skipped without a log line.
        if (sourcePage != null) {
            val afCompleteRegistrationParams = mapOf("Source" to sourcePage.source)
            AppLogger.getInstance().info("AppsFlyer", "join complete: $afCompleteRegistrationParams")
            appsFlyerTracker.trackEvent("af_complete_registration", afCompleteRegistrationParams)
        }
    }

    // MOVIE REVIEW METHODS

    open fun trackWriteReview(movie: Movie?, launchFromNotification: Boolean) {
        if (movie != null) {
            // The movie id goes through valueOrDefault with "0" as its fallback, and the same id
            // is used in both the Adobe and the funnel params.
            val movieId = valueOrDefault(movie.id, "0")
            val movieTitle = getMovieTitleKey(movie)
            val genre = formatGenres(movie.genre)
            val params = Hashtable<String, String?>()
            val page = String.format(PageFormats.MOVIE_FAN_WRITE_FORMAT, movieTitle)
            // Levels: movie, the reviews page, the fan-write-start page, and the title-specific
            // fan-write page as level 4.
            addMovieGenre(
                addPageLevels(
                    params,
                    PageNames.MOVIE,
                    PageLabels.MOVIE_REVIEWS_PAGE,
                    FormattedPageLabels.MOVIE_FAN_WRITE_START_PAGE,
                    page,
                ),
                movie,
                genre,
            )
            // When opened from a notification, the campaign key in afAffiliateParams is set to the
            // post-rating label. It stays there and rides on every later page view and action
            // until another campaign value replaces it, since nothing in this class removes it.
            if (launchFromNotification) {
                afAffiliateParams.put(
                    ParamKeys.BC_CAMPAIGN,
                    String.format(
                        NotificationLabels.POST_RATING_FORMAT,
                        movieTitle,
                    ),
                )
            }
            params.put(ParamKeys.REVIEW_MOVIE_ID, movieId)
            params.put(ParamKeys.MOVIE_NAME, movieTitle)
            trackPageView(FullPageLabels.MOVIE_WRITE_REVIEW_LABEL, params)

            val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
                "FnPgLvl1" to PageNames.MOVIE,
                "FnPgLvl2" to PageLabels.MOVIE_REVIEWS_PAGE,
                "FnMvId" to movieId,
                "FnMvGenre" to genre,
                "FnMvTitle" to movieTitle,
            )
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    // MOVIE GALLERY VIDEO METHODS

    open fun trackVideosGalleryPage(movie: Movie?) {
        // Tracked only when featureFlags.isVideoEnabled() and the movie is non-null; the other
        // video methods below check the same flag.
        if (movie != null && featureFlags.isVideoEnabled()) {
            val movieTitle = getMovieTitleKey(movie)
            val params = Hashtable<String, String?>()
            val page = String.format(FullPageLabels.MOVIE_GALLERY_FORMAT, movieTitle)
            val movieGenreParams = addMovieGenre(
                addMovieIdAndTitle(
                    addPageLevels(params, PageNames.VIDEOS, PageLabels.VIDEOS_GALLERY_PAGE, page),
                    movie,
                    movieTitle,
                ),
                movie,
            )
            trackPageView(String.format(FullPageLabels.MOVIE_GALLERY_FORMAT, movieTitle), movieGenreParams)

            val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
                "FnPgLvl1" to PageNames.VIDEOS,
                "FnPgLvl2" to PageLabels.VIDEOS_GALLERY_PAGE,
            )
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    open fun trackVideosGalleryVideoSelected(videTitle: String?) {
        if (featureFlags.isVideoEnabled()) {
            val params = Hashtable<String, String?>()
            // Selection actions set only page level 2, to say where the video was picked, and not
            // the other levels.
            params.put(ParamKeys.PAGE_LEVEL_2, PageLabels.VIDEOS_GALLERY_PAGE)
            params.put(ParamKeys.CARD_NAME, videTitle)
            trackAction(EventNames.VIDEO_SELECTED, params)
        }
    }

    open fun trackTrailersTab() {
        if (featureFlags.isVideoEnabled()) {
            trackPageView(
                FullPageLabels.TRAILERS_TAB_LABEL,
                addPageLevels(Hashtable(), PageNames.TRAILERS_TAB, PageLabels.TRAILERS_TAB_PAGE),
            )
        }
    }

    // MOVIE MISCELLANEOUS TRACKING METHODS

    open fun trackTrailerCardClick(movie: Movie) {
        if (featureFlags.isVideoEnabled()) {
            val movieTitle = getMovieTitleKey(movie)
            val params = Hashtable<String, String?>()
            addMovieProduct(params, movie, movieTitle)
            // The product entry and the title both use the normalized title key.
            addMovieIdAndTitle(params, movie, movieTitle)
            trackAction(EventNames.TICKET_TRAY_TRAILER_CLICK, params)
        }
    }

    open fun trackMovieShowtimesVideoSelected(cardName: String?) {
        if (featureFlags.isVideoEnabled()) {
            val params = Hashtable<String, String?>()
            params.put(
                ParamKeys.PAGE_LEVEL_2,
                PageLabels.MOVIE_SHOWTIMES_PAGE,
            )
            params.put(ParamKeys.CARD_NAME, cardName)
            trackAction(EventNames.VIDEO_SELECTED, params)
        }
    }

    open fun trackShowtimeTapAppsFlyer(performance: Performance) {
        // A showtime already in the past, comparing performance.dateTime with AppClock's now, also
        // sends the grace-period action before the appsFlyerTracker event.
        if (performance.dateTime.isBefore(
                AppClock.getInstance().now(),
            )
        ) {
            trackShowtimeClickByState(
                "grace",
                performance,
            )
        }
        // Theater name and exhibitor come from getTheaterName and getExhibitorName without the
        // non-empty checks that the Adobe helpers apply.
        val params = mapOf(
            "af_content_id" to performance.movie.id,
            "af_content" to getMovieContentName(performance.movie),
            "Showtime" to formatTimestamp(performance.showtime),
            "Theater Name" to getTheaterName(performance.theater),
            "Brabelio Theater Id" to performance.theater.id,
            "Exhibitor" to getExhibitorName(performance.theater),
        )

        AppLogger.getInstance().info("AppsFlyer", "showtime click: $params")
        appsFlyerTracker.trackEvent("Showtime Tap", params)
    }

    open fun trackShowtimeClickByState(
        ticketState: String?,
        performance: Performance,
    ) {
        // Each known state adds its own "1" flag and event. "grace" reuses the past-showtime event
        // name with the grace flag, so the two are told apart only by that flag. An unrecognised
        // state builds the map but sends nothing.
        if (isNotEmpty(ticketState)) {
            val params = Hashtable<String, String?>()
            addMovieIdAndTitle(params, performance.movie)
            addTheaterParams(params, performance.theater)
            addExhibitorParams(params, performance.theater)
            addShowtimeParam(params, performance)
            when (ticketState) {
                SOLD_OUT_STATE -> {
                    params.put(ParamKeys.SOLD_OUT_SHOWTIME_CLICK, "1")
                    trackAction(EventNames.SOLD_OUT_SHOWTIME_CLICK, params)
                }

                RESTRICTED_STATE -> {
                    params.put(ParamKeys.RESTRICTED_SHOWTIME_CLICK, "1")
                    trackAction(EventNames.RESTRICTED_SHOWTIME_CLICK, params)
                }
                PAST_STATE -> {
                    params.put(ParamKeys.PAST_SHOWTIME_CLICK, "1")
                    trackAction(EventNames.PAST_SHOWTIME_CLICK, params)
                }
                "grace" -> {
                    params.put(ParamKeys.GRACE_PERIOD_SHOWTIME_CLICK, "1")
                    trackAction(EventNames.PAST_SHOWTIME_CLICK, params)
                }
            }
        }
    }

    // TICKET TRAY METHODS

    open fun trackMobileTicketTrayBrandSponsorship(
        performance: Performance,
        campaignName: String,
    ) {
        // The empty overrides mean the title key and the genre are computed inside the helpers.
        val params =
            addMovieIdAndTitle(
                addPageLevels(
                    Hashtable(),
                    PageNames.MOBILE_TICKET_TRAY,
                    PageLabels.TRAY_BRAND_SPONSORSHIP_PAGE,
                ),
                performance.movie,
                "",
            )
        addMovieGenre(params, performance.movie, "")
        addTheaterParams(params, performance.theater)
        addShowtimeParam(params, performance)
        params.put(ParamKeys.BRAND_NAME, campaignName)
        // The page name is "mobile ticket tray | brand sponsorship", built from TRAY_FORMAT.
        trackPageView(
            String.format(
                FullPageLabels.TRAY_FORMAT,
                FullPageLabels.TRAY_BRAND_SPONSORSHIP,
            ),
            params,
        )
    }

    open fun trackTicketTrayDirections(performance: Performance) {
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET_TRAY,
                PageLabels.TRAY_DIRECTIONS_PAGE,
            )

        // addPerformanceParams adds the product, movie name and id, theater, exhibitor, showtime
        // text and minutes until the showtime.
        addPerformanceParams(params, performance)
        trackPageView(
            String.format(
                FullPageLabels.TRAY_FORMAT,
                FullPageLabels.TRAY_DIRECTIONS,
            ),
            params,
        )
    }

    open fun trackDirectionsClick(performance: Performance) {
        trackAction(
            EventNames.TICKET_TRAY_DIRECTIONS_CLICK,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackTicketTrayRateAndReview(
        performance: Performance,
    ) {
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET_TRAY,
                PageLabels.TRAY_RATE_REVIEW_PAGE,
            )

        addPerformanceParams(params, performance)
        // Each tray page fills TRAY_FORMAT with its own suffix, e.g. "mobile ticket tray | rate
        // and review".
        trackPageView(
            String.format(
                FullPageLabels.TRAY_FORMAT,
                FullPageLabels.TRAY_RATE_REVIEW,
            ),
            params,
        )
    }

    open fun trackRateAndReviewClick(
        performance: Performance,
    ) {
        trackAction(
            EventNames.TICKET_TRAY_RATE_AND_REVIEW_CLICK,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackMobileTicketTrayWhatsNext(
        performance: Performance,
    ) {
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET_TRAY,
                PageLabels.TRAY_WHATS_NEXT_PAGE,
            )

        addPerformanceParams(params, performance)
        trackPageView(
            String.format(
                FullPageLabels.TRAY_FORMAT,
                FullPageLabels.TRAY_WHATS_NEXT,
            ),
            params,
        )
    }

    open fun trackMobileTicketTrayWhatsNextSingleFilm(
        performance: Performance,
    ) {
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET_TRAY,
                PageLabels.TRAY_WHATS_NEXT_FILM_PAGE,
            )

        addPerformanceParams(params, performance)
        trackPageView(
            String.format(
                FullPageLabels.TRAY_FORMAT,
                FullPageLabels.TRAY_WHATS_NEXT_FILM,
            ),
            params,
        )
    }

    open fun trackWhatsNextClick(movie: Movie, index: Int) {
        val movieTitle = getMovieTitleKey(movie)
        // The index is appended to the event name, whose constant ends with a space: index 2 →
        // "mobile ticket tray whats next click 2".
        trackAction(
            EventNames.TICKET_TRAY_WHATS_NEXT_CLICK + index,
            addMovieIdAndTitle(
                addMovieProduct(
                    Hashtable(),
                    movie,
                    movieTitle,
                ),
                movie,
                movieTitle,
            ),
        )
    }

    open fun trackWhatsNextSingleFilm(
        movie: Movie,
        isUpcomingWatch: Boolean,
    ) {
        val movieTitle = getMovieTitleKey(movie)
        // Upcoming and past choices pick different event names; both constants end with a space,
        // but nothing is appended here.
        trackAction(
            if (isUpcomingWatch) {
                EventNames.TICKET_TRAY_WHATS_NEXT_UPCOMING_CLICK
            } else {
                EventNames.TICKET_TRAY_WHATS_NEXT_PAST_CLICK
            },
            addMovieIdAndTitle(
                addMovieProduct(
                    Hashtable(),
                    movie,
                    movieTitle,
                ),
                movie,
                movieTitle,
            ),
        )
    }

    open fun trackMobileTicketTrayTrailerCard(
        performance: Performance,
    ) {
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET_TRAY,
                PageLabels.TRAY_TRAILER_CARD_PAGE,
            )

        addPerformanceParams(params, performance)
        trackPageView(
            String.format(
                FullPageLabels.TRAY_FORMAT,
                FullPageLabels.TRAY_TRAILER_CARD,
            ),
            params,
        )
    }

    open fun trackMobileTicketTrayPurchaseCard(
        performance: Performance,
    ) {
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET_TRAY,
                PageLabels.TRAY_PURCHASE_CARD_PAGE,
            )

        addPerformanceParams(params, performance)
        trackPageView(
            String.format(FullPageLabels.TRAY_FORMAT, FullPageLabels.TRAY_PURCHASE_CARD),
            params,
        )
    }

    open fun trackTicketCardTap(performance: Performance) {
        trackAction(
            EventNames.TICKET_TRAY_CARD_TAP,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackTicketTrayExpanded(performance: Performance) {
        // The tray state actions all use addPerformanceParams and differ only in their event name.
        trackAction(
            EventNames.TICKET_TRAY_EXPANDED,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackTicketTrayMedium(performance: Performance) {
        trackAction(
            EventNames.TICKET_TRAY_MEDIUM,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackTicketTrayCollapsed(performance: Performance) {
        trackAction(
            EventNames.TICKET_TRAY_COLLAPSED,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackSeatMapViewClick(performance: Performance) {
        trackAction(
            EventNames.SEAT_MAP_VIEW_CLICK,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackEnhancedTicketReceipt(performance: Performance) {
        // Same fields as addPerformanceParams, except the products entry and the minutes until the
        // showtime.
        trackAction(
            EventNames.ENHANCED_TICKET_RECEIPT,
            addShowtimeParam(
                addExhibitorParams(
                    addTheaterParams(
                        addMovieIdAndTitle(Hashtable(), performance.movie),
                        performance.theater,
                    ),
                    performance.theater,
                ),
                performance,
            ),
        )
    }

    open fun trackAddToCalendar(performance: Performance) {
        trackAction(
            EventNames.ADD_TO_CALENDAR,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackSupportRequest(performance: Performance) {
        trackAction(
            EventNames.SUPPORT_REQUEST,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    // MOBILE TICKET METHODS

    open fun trackMobileTicketPurchase(order: Order, isPreShowtimeNotificationPage: Boolean) {
        val performance = order.performance
        val movie = performance.movie
        val movieTitle = getMovieTitleKey(movie)
        // When performanceHelper gives no showtime date-time, no minutes can be computed and
        // nothing is tracked.
        if (isEmpty(getMinutesUntil(performanceHelper.getShowtimeDateTime(performance)))) {
            return
        }

        val isQR = order.isQrCode
        val isDeviceBinding = order.isDeviceBinding
        val pageLevel3: String
        val pageName: String

        // QR takes precedence over device binding; the chosen branch sets both page level 3 and
        // the page name.
        if (isQR) {
            // QR page
            pageLevel3 = FormattedPageLabels.TICKET_PURCHASE_QR_PAGE
            pageName = FullPageLabels.PURCHASE_DETAILS_QR_LABEL
        } else {
            if (isDeviceBinding) {
                // VPR enabled (QR is false, device binding is true)
                pageLevel3 = FormattedPageLabels.TICKET_VPR_ENABLED_PAGE
                pageName = FullPageLabels.VPR_ENABLED_CONFIRMATION_LABEL
            } else {
                // VPR not enabled (QR and device binding are false)
                pageLevel3 = FormattedPageLabels.TICKET_VPR_NOT_ENABLED_PAGE
                pageName = FullPageLabels.VPR_NOT_ENABLED_CONFIRMATION_LABEL
            }
        }

        // Level 4 passed as "" falls back to level 3.
        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET,
                PageLabels.TICKET_PURCHASE_DETAILS_PAGE,
                pageLevel3,
                "",
            )
        addPerformanceParams(params, performance)
        // When opened from the pre-showtime notification, the campaign key in afAffiliateParams is
        // overwritten before the page view, so this view and every later page view and action
        // carry it.
        if (isPreShowtimeNotificationPage) {
            afAffiliateParams.put(
                ParamKeys.BC_CAMPAIGN,
                String.format(NotificationLabels.PRE_SHOWTIME_FORMAT, movieTitle),
            )
        }
        trackPageView(pageName, params)

        // FnProd repeats the title key.
        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOBILE_TICKET,
            "FnPgLvl2" to PageLabels.TICKET_PURCHASE_DETAILS_PAGE,
            "FnMvId" to movie.id,
            "FnMvGenre" to formatGenres(movie.genre),
            "FnMvTitle" to movieTitle,
            "FnProd" to movieTitle,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    /**
     * The default page name is replaced by the QR label for QR orders, and the chosen name is also
     * used as page level 3.
     */
    open fun trackMobileTicketViewDetails(order: Order) {
        val performance = order.performance
        val movie = performance.movie
        val timeUntilShowtime = getMinutesUntil(
            performanceHelper.getShowtimeDateTime(performance),
        )
        val movieTitle = getMovieTitleKey(movie)
        if (isEmpty(timeUntilShowtime)) {
            return
        }

        // Default page URL
        var pageName: String = FullPageLabels.TICKET_ACTIVE_DETAILS_LABEL

        // QR page
        if (order.isQrCode) {
            pageName = FullPageLabels.TICKET_ACTIVE_DETAILS_QR_LABEL
        }

        val params =
            addPageLevels(
                Hashtable(),
                PageNames.MOBILE_TICKET,
                PageLabels.TICKET_ACTIVE_PAGE,
                pageName,
                "",
            )
        addPerformanceParams(params, performance)
        trackPageView(pageName, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOBILE_TICKET,
            "FnPgLvl2" to PageLabels.TICKET_ACTIVE_PAGE,
            "FnMvId" to movie.id,
            "FnMvGenre" to formatGenres(movie.genre),
            "FnMvTitle" to movieTitle,
            "FnProd" to movieTitle,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackPastPurchaseTicketTap(performance: Performance) {
        trackAction(
            EventNames.PAST_PURCHASE_TICKET_TAP,
            addPerformanceParams(Hashtable(), performance),
        )
    }

    open fun trackTicketTears(order: Order) {
        val performance = order.performance
        if (isEmpty(getMinutesUntil(performanceHelper.getShowtimeDateTime(performance)))) {
            return
        }
        // TICKET_TEARS is always sent as "N/A".
        val params = addPerformanceParams(Hashtable(), performance)
        params.put(ParamKeys.TICKET_TEARS, "N/A")
        trackAction(EventNames.TICKET_TEARS, params)
    }

    open fun trackMobileTicketDefault(order: Order) {
        val performance = order.performance
        val movie = performance.movie
        val minutesUntil = getMinutesUntil(
            performanceHelper.getShowtimeDateTime(performance),
        )
        if (isEmpty(minutesUntil)) {
            return
        }
        val movieTitle = getMovieTitleKey(movie)

        val params = addPerformanceParams(
            addPageLevels(Hashtable(), PageNames.MOBILE_TICKET, PageLabels.TICKET_DEFAULT_PAGE),
            performance,
        )
        trackPageView(PageLabels.TICKET_DEFAULT_PAGE, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOBILE_TICKET,
            "FnPgLvl2" to PageLabels.TICKET_DEFAULT_PAGE,
            "FnMvId" to movie.id,
            "FnMvGenre" to formatGenres(movie.genre),
            "FnMvTitle" to movieTitle,
            "FnProd" to movieTitle,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackMobileTicketDetailPage(order: Order, fromMyTickets: Boolean = false) {
        val performance = order.performance
        val movie = performance.movie
        val minutesUntil = getMinutesUntil(
            performanceHelper.getShowtimeDateTime(performance),
        )
        val movieTitle = getMovieTitleKey(movie)
        if (isEmpty(minutesUntil)) {
            return
        }

        val params = addPageLevels(
            Hashtable(),
            PageNames.MOBILE_TICKET,
            PageLabels.TICKET_DEFAULT_PAGE,
            FormattedPageLabels.TICKET_DEFAULT_DETAILS_PAGE,
            "",
        )
        addPerformanceParams(params, performance)

        // From the My Tickets tab an action is sent first with the same map. trackAction has
        // already merged the global values, and trackPageView merges them again, rewriting the
        // same keys, then adds the referral values.
        if (fromMyTickets) {
            trackAction("my tickets upcoming purchase details", params)
        }
        trackPageView(FormattedPageLabels.TICKET_DEFAULT_DETAILS_PAGE, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOBILE_TICKET,
            "FnPgLvl2" to PageLabels.TICKET_DEFAULT_PAGE,
            "FnMvId" to movie.id,
            "FnMvGenre" to formatGenres(movie.genre),
            "FnMvTitle" to movieTitle,
            "FnProd" to movieTitle,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackMobileTicketActive(order: Order) {
        val performance = order.performance
        val movie = performance.movie
        val timeUntilShowtime = getMinutesUntil(
            performanceHelper.getShowtimeDateTime(performance),
        )
        val movieTitle = getMovieTitleKey(movie)
        if (isEmpty(timeUntilShowtime)) {
            return
        }

        val isQR = order.isQrCode

        // QR orders get the QR page name and QR level 3; other orders get the plain active labels.
        trackPageView(
            if (isQR) {
                FullPageLabels.TICKET_ACTIVE_QR_LABEL
            } else {
                PageLabels.TICKET_ACTIVE_PAGE
            },
            addPerformanceParams(
                addPageLevels(
                    Hashtable(),
                    PageNames.MOBILE_TICKET,
                    PageLabels.TICKET_ACTIVE_PAGE,
                    if (isQR) {
                        FullPageLabels.TICKET_ACTIVE_DETAILS_QR_LABEL
                    } else {
                        FullPageLabels.TICKET_ACTIVE_DETAILS_LABEL
                    },
                    "",
                ),
                performance,
            ),
        )

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOBILE_TICKET,
            "FnPgLvl2" to PageLabels.TICKET_ACTIVE_PAGE,
            "FnMvId" to movie.id,
            "FnMvGenre" to formatGenres(movie.genre),
            "FnMvTitle" to movieTitle,
            "FnProd" to movieTitle,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackMobileTicketActivePage(performance: Performance) {
        trackPageView(
            PageLabels.TICKET_ACTIVE_PAGE,
            addPerformanceParams(
                addPageLevels(Hashtable(), PageNames.MOBILE_TICKET, PageLabels.TICKET_ACTIVE_PAGE),
                performance,
            ),
        )

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.MOBILE_TICKET,
            "FnPgLvl2" to PageLabels.TICKET_PURCHASE_DETAILS_PAGE,
            "FnMvId" to performance.movie.id,
            "FnMvGenre" to formatGenres(performance.movie.genre),
            "FnMvTitle" to getMovieTitleKey(performance.movie),
            "FnProd" to getMovieTitleKey(performance.movie),
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    // MY TICKETS TAB TRACKING METHODS

    open fun trackMyTicketsTab(type: String?) {
        // Page level 2 is "my tickets | " followed by type; a null type gives "my tickets | null",
        // and levels 3 and 4 copy it.
        trackPageView(
            FullPageLabels.MY_TICKETS_LABEL,
            addPageLevels(Hashtable(), PageNames.MY_TICKETS, PageLabels.MY_TICKETS_PAGE + type),
        )
    }

    open fun trackHomeSpotlight() {
        trackPageView(
            PageLabels.HOMEPAGE_SPOTLIGHT_PAGE,
            addPageLevels(Hashtable(), PageNames.HOMEPAGE, PageLabels.HOMEPAGE_SPOTLIGHT_PAGE),
        )

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.HOMEPAGE,
            "FnPgLvl2" to PageLabels.HOMEPAGE_SPOTLIGHT_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackMyTicketsSignIn() {
        trackPageView(
            FullPageLabels.MY_TICKETS_LABEL,
            addPageLevels(Hashtable(), PageNames.MY_TICKETS, PageLabels.MY_TICKETS_SIGN_IN_PAGE),
        )
    }

    open fun trackMyTicketsInteraction(
        interactionType: ActionType,
        tabType: String,
        order: Order? = null,
    ) {
        val params = Hashtable<String, String?>()
        // Sign-in and sign-up actions include the tab name. ORDER forwards to
        // trackMobileTicketDetailPage with fromMyTickets true, and does nothing when order is
        // null; the other action types send nothing.
        when (interactionType) {
            ActionType.SIGN_IN -> {
                trackAction("my tickets $tabType sign in", params)
            }
            ActionType.SIGN_UP -> {
                trackAction("my tickets $tabType sign up", params)
            }
            ActionType.UPCOMING_MOVIES -> {
                trackAction("my tickets upcoming see movies playing", params)
            }
            ActionType.ORDER -> {
                order?.let {
                    trackMobileTicketDetailPage(it, true)
                }
            }
            else -> {}
        }
    }

    // ACCOUNT SETTINGS TAB METHODS

    open fun trackAccountOverview() {
        val page = PageLabels.ACCOUNT_OVERVIEW_PAGE
        trackPageView(page, addPageLevels(Hashtable(), PageNames.ACCOUNT, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackJoinNowPage() {
        val page = PageLabels.ACCOUNT_JOIN_NOW_PAGE
        trackPageView(page, addPageLevels(Hashtable(), PageNames.ACCOUNT, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackAccountSignInPage() {
        val page = PageLabels.ACCOUNT_SIGN_IN_PAGE
        trackPageView(page, addPageLevels(Hashtable(), PageNames.ACCOUNT, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackAccountPaymentCard() {
        // The credit-card label is level 3 and the page name, under the payment label as level 2.
        val page = FormattedPageLabels.ACCOUNT_CREDIT_CARD_PAGE
        trackPageView(
            page,
            addPageLevels(
                Hashtable(),
                PageNames.ACCOUNT,
                PageLabels.ACCOUNT_PAYMENT_PAGE,
                page,
            ),
        )

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to PageLabels.ACCOUNT_PAYMENT_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackInsiderPerksPage(messageName: String) {
        val params = Hashtable<String, String?>()
        // The message name is cut to 30 characters by truncateName before it goes into level 3;
        // the page name stays the fixed insider-perks label.
        val page = String.format(FormattedPageLabels.ACCOUNT_INSIDER_PERKS_FORMAT, truncateName(messageName))
        trackPageView(
            PageLabels.ACCOUNT_INSIDER_PERKS_PAGE,
            addPageLevels(params, PageNames.ACCOUNT, PageLabels.ACCOUNT_INSIDER_PERKS_PAGE, page),
        )

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to PageLabels.ACCOUNT_INSIDER_PERKS_PAGE,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackAccountTheaterRewards() {
        val page = PageLabels.ACCOUNT_THEATER_REWARDS_PAGE
        trackPageView(page, addPageLevels(Hashtable(), PageNames.ACCOUNT, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackAccountLocationPage() {
        val page = PageLabels.ACCOUNT_LOCATION_PAGE
        trackPageView(page, addPageLevels(Hashtable(), PageNames.ACCOUNT, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackAccountNotificationPage() {
        val page = PageLabels.ACCOUNT_NOTIFICATION_PAGE
        trackPageView(page, addPageLevels(Hashtable(), PageNames.ACCOUNT, page))

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.ACCOUNT,
            "FnPgLvl2" to page,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackGiftCardsPage() {
        // Gift cards make no blueKaiTracker call.
        trackPageView(
            FullPageLabels.GIFT_CARDS_LABEL,
            addPageLevels(Hashtable(), PageNames.GIFT_CARDS, PageLabels.GIFT_CARDS_PAGE),
        )
    }

    // PERFORMER METHODS

    open fun trackPerformerFilmographyPage(performer: Person?) {
        // The lowercased "id | name" performer key goes both into the Adobe params and, as
        // FnMvTalent, into the funnel.
        val performerName = getPerformerKey(performer)
        val params = Hashtable<String, String?>()
        val page = FullPageLabels.PERFORMER_FILMOGRAPHY_LABEL
        addPageLevels(params, PageNames.PERFORMER, page)
        params.put(ParamKeys.PERFORMER_ID_NAME, performerName)
        trackPageView(page, params)

        val blueKaiParams: MutableMap<String, Any?> = mutableMapOf(
            "FnPgLvl1" to PageNames.PERFORMER,
            "FnPgLvl2" to page,
            "FnMvTalent" to performerName,
        )
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackPerformerBioPage(performer: Person?) {
        var performerName = getPerformerKey(performer)
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.PERFORMER, PageLabels.PERFORMER_BIO_PAGE)
        params.put(ParamKeys.PERFORMER_ID_NAME, performerName)
        trackPageView(FullPageLabels.PERFORMER_BIOGRAPHY_LABEL, params)

        // LinkedHashMap keeps the funnel keys in insertion order; the FunnelKeys constants hold
        // the same strings as the literal keys used in the other funnel maps.
        val customParams: MutableMap<String, Any?> = LinkedHashMap()
        customParams.put(FunnelKeys.PAGE_LEVEL_1_KEY, PageNames.PERFORMER)
        customParams.put(FunnelKeys.PAGE_LEVEL_2_KEY, PageLabels.PERFORMER_BIO_PAGE)
        customParams.put(FunnelKeys.MOVIE_TALENT_KEY, performerName)
        blueKaiTracker.sendData(customParams)
    }

    open fun trackPerformerPhotosPage(performer: Person?) {
        var performerName = getPerformerKey(performer)
        val params = Hashtable<String, String?>()
        addPageLevels(params, PageNames.PERFORMER, PageLabels.PERFORMER_PHOTOS_PAGE)
        params.put(ParamKeys.PERFORMER_ID_NAME, performerName)
        trackPageView(FullPageLabels.PERFORMER_PHOTOS_LABEL, params)

        val blueKaiParams: MutableMap<String, Any?> = LinkedHashMap()
        blueKaiParams.put(FunnelKeys.PAGE_LEVEL_1_KEY, PageNames.PERFORMER)
        blueKaiParams.put(FunnelKeys.PAGE_LEVEL_2_KEY, PageLabels.PERFORMER_PHOTOS_PAGE)
        blueKaiParams.put(FunnelKeys.MOVIE_TALENT_KEY, performerName)
        blueKaiTracker.sendData(blueKaiParams)
    }

    open fun trackPerformerVideosPage(performer: Person?) {
        if (featureFlags.isVideoEnabled()) {
            var performerName = getPerformerKey(performer)
            val params = Hashtable<String, String?>()
            addPageLevels(params, PageNames.PERFORMER, PageLabels.PERFORMER_VIDEOS_PAGE)
            params.put(ParamKeys.PERFORMER_ID_NAME, performerName)
            trackPageView(FullPageLabels.PERFORMER_VIDEOS_LABEL, params)

            val blueKaiParams: MutableMap<String, Any?> = LinkedHashMap()
            blueKaiParams.put(FunnelKeys.PAGE_LEVEL_1_KEY, PageNames.PERFORMER)
            blueKaiParams.put(FunnelKeys.PAGE_LEVEL_2_KEY, PageLabels.PERFORMER_VIDEOS_PAGE)
            blueKaiParams.put(FunnelKeys.MOVIE_TALENT_KEY, performerName)
            blueKaiTracker.sendData(blueKaiParams)
        }
    }

    open fun trackPerformerVideoSelected(cardName: String?) {
        if (featureFlags.isVideoEnabled()) {
            val params = Hashtable<String, String?>()
            params.put(ParamKeys.PAGE_LEVEL_2, PageLabels.PERFORMER_VIDEOS_PAGE)
            params.put(ParamKeys.CARD_NAME, cardName)
            trackAction(EventNames.VIDEO_SELECTED, params)
        }
    }

    open fun trackVideoStart(video: Video?) {
        if (featureFlags.isVideoEnabled()) {
            val params = Hashtable<String, String?>()
            // A null video is still tracked, with empty id and title. Its type is sent as the text
            // "null".
            params.put(ParamKeys.VIDEO_ID, video?.id ?: "")
            params.put(ParamKeys.VIDEO_TITLE, video?.title ?: "")
            params.put(ParamKeys.VIDEO_TYPE, video?.type.toString())
            params.put(ParamKeys.VIDEO_SEGMENT, "start")
            trackAction(EventNames.VIDEO_START, params)
            // The sailthruWrapper event needs its own flag on top of the video flag.
            if (featureFlags.isSailthruEnabled()) {
                sailthruWrapper.logEvent("watchedVideo")
            }
        }
    }

    open fun trackVideoComplete(video: Video?) {
        if (featureFlags.isVideoEnabled()) {
            val params = Hashtable<String, String?>()
            params.put(ParamKeys.VIDEO_ID, video?.id ?: "")
            params.put(ParamKeys.VIDEO_TITLE, video?.title ?: "")
            params.put(ParamKeys.VIDEO_TYPE, video?.type.toString())
            // Completion is sent as segment "100", while the start is sent as "start".
            params.put(ParamKeys.VIDEO_SEGMENT, "100")
            trackAction(EventNames.VIDEO_COMPLETE, params)
        }
    }

    open fun trackAddSeatClick(order: Order, clickSource: String) {
        val params = Hashtable<String, String?>()
        params.put(ParamKeys.LINK_NAME, LinkLabels.ADD_SEAT_LABEL)
        // The click source picks the link position and page levels: "ticket_tray" → homepage
        // spotlight, "my_tickets" → my tickets, anything else → the mobile-ticket details page.
        // The performance fields are added after whichever branch ran.
        when (clickSource) {
            "ticket_tray" -> {
                params.put(
                    ParamKeys.LINK_POSITION,
                    LinkPositions.TICKET_TRAY_LABEL,
                )
                addPageLevels(params, PageNames.HOMEPAGE, PageLabels.HOMEPAGE_SPOTLIGHT_PAGE)
            }
            "my_tickets" -> {
                params.put(
                    ParamKeys.LINK_POSITION,
                    LinkPositions.MY_TICKETS_LABEL,
                )
                // PageLabels.MY_TICKETS_PAGE ends with " | ", and nothing is appended to it here.
                addPageLevels(params, PageNames.MY_TICKETS, PageLabels.MY_TICKETS_PAGE)
            }
            else -> {
                params.put(
                    ParamKeys.LINK_POSITION,
                    LinkPositions.TICKET_DETAILS_LABEL,
                )
                addPageLevels(
                    params,
                    PageNames.MOBILE_TICKET,
                    PageLabels.TICKET_DEFAULT_PAGE,
                    FormattedPageLabels.TICKET_DEFAULT_DETAILS_PAGE,
                )
            }
        }
        addPerformanceParams(params, order.performance)
        trackAction(EventNames.ADD_SEAT_CLICK, params)
    }

    open fun trackPhotoView(
        performer: Person?,
        photoName: String?,
    ) {
        val params = Hashtable<String, String?>()
        // A null photo name becomes an empty string, because Hashtable rejects null values.
        params.put(ParamKeys.PHOTO_NAME, photoName ?: "")
        params.put(ParamKeys.PERFORMER_ID_NAME, getPerformerKey(performer))
        params.put(ParamKeys.PHOTO_VIEW_EVENT, "1")
        trackAction(EventNames.PHOTO_VIEW, params)
    }

    /**
     * Fills four levels, and each missing one copies the nearest level given before it: ("a","b")
     * → levels 3 and 4 are "b"; ("a","b","c") → both "c"; ("a","b","","d") → "b" and "d". Returns
     * the same map, so calls can be nested.
     */
    fun addPageLevels(
        params: Hashtable<String, String?>,
        level1: String,
        level2: String,
        level3: String = "",
        level4: String = "",
    ): Hashtable<String, String?> {
        params.put(ParamKeys.PAGE_LEVEL_1, level1)
        params.put(ParamKeys.PAGE_LEVEL_2, level2)
        params.put(ParamKeys.PAGE_LEVEL_3, if (level3.isEmpty()) level2 else level3)
        params.put(
            ParamKeys.PAGE_LEVEL_4,
            if (level4.isEmpty()) {
                if (level3.isEmpty()) level2 else level3
            } else {
                level4
            },
        )
        return params
    }

    /**
     * Adds server, app name and login status to every page view and action, plus the zip code and
     * GUID when present; a null map is ignored. Values written here replace any that the caller
     * put under the same keys.
     */
    fun addCommonParams(params: Hashtable<String, String?>?) {
        params?.let {
            it.put(ParamKeys.SERVER, "android app")
            it.put(ParamKeys.APP_NAME, "brabelio android app")
            // The login status is sent here as "true" or "false".
            it.put(ParamKeys.LOGIN_STATUS, customerController.isLoggedIn().toString())
            val customer = customerController.getCustomer()
            val guid = customerController.getGuid()

            if (isNotEmpty(customer.homeZipCode)) {
                it.put(ParamKeys.ZIP, customer.homeZipCode)
            }
            if (isNotEmpty(guid)) {
                it.put(ParamKeys.GUID, guid)
            }
        }
    }

    /**
     * Runs for every page view and action: the common values first, then every captured affiliate
     * value, then the A/B-test names. Non-empty test values are joined by commas, e.g. "A", an
     * empty value and "B" → "A,B"; when there are none, "&&tnt" is left out.
     */
    fun addGlobalParams(params: Hashtable<String, String?>) {
        addCommonParams(params)

        if (afAffiliateParams.isNotEmpty()) {
            for (entry in afAffiliateParams.entries) {
                params.put(entry.key, entry.value)
            }
        }

        val abTests: MutableList<String?> = ArrayList()

        abTests.add(sharedPrefsManager.abTestPurchaseReminder)
        abTests.add(sharedPrefsManager.abTestMoviesLayout)
        abTests.add(sharedPrefsManager.abTestMoviePostersInTheaterList)
        abTests.add(sharedPrefsManager.abTestAddSeatButtonLocation)

        val tntStringBuilder = StringBuilder()
        for (test in abTests) {
            if (isNotEmpty(test)) {
                if (isNotEmpty(tntStringBuilder.toString())) {
                    tntStringBuilder.append(",")
                }

                tntStringBuilder.append(orEmptyString(test))
            }
        }

        if (isNotEmpty(tntStringBuilder.toString())) {
            params.put("&&tnt", tntStringBuilder.toString())
        }
    }

    /**
     * Copies the stored deep link and referrer into page-view params only; trackAction never calls
     * this.
     */
    fun addReferralParams(params: Hashtable<String, String?>) {
        if (referralParams.isNotEmpty()) {
            for (entry in referralParams.entries) {
                params.put(entry.key, entry.value)
            }
        }
    }

    /**
     * Adds the tile position "(length+1)x(index+1)", the link name and the carousel name to the
     * given map, which it changes in place, and sends the action. With the defaults the event is
     * HOMEPAGE_CAROUSEL_CLICK and the label "<movieType> click".
     */
    fun trackHomeCarouselItemClick(
        movieType: String,
        url: String = EventNames.HOMEPAGE_CAROUSEL_CLICK,
        actionName: String = String.format(LinkLabels.CLICK_FORMAT, movieType),
        params: Hashtable<String, String?> = Hashtable(),
        length: Int = 0,
        index: Int = 0,
    ) {
        params.put(ParamKeys.CAROUSEL_TILE_POSITION, "${length + 1}x${index + 1}")
        params.put(ParamKeys.LINK_NAME, actionName)
        params.put(ParamKeys.CAROUSEL_NAME, movieType)
        trackAction(url, params)
    }

    /**
     * Reports the last visible tile of a carousel, with the label "<movieType> last visible item"
     * and the same tile-position format; action defaults to the homepage position event.
     */
    fun trackHomeCarouselSwipe(
        movieType: String,
        length: Int = 0,
        index: Int = 0,
        action: String = EventNames.HOMEPAGE_CAROUSEL_POSITION,
    ) {
        val params = Hashtable<String, String?>()
        val actionName = String.format(LinkLabels.LAST_VISIBLE_FORMAT, movieType)
        params.put(ParamKeys.LINK_NAME, actionName)
        params.put(ParamKeys.CAROUSEL_NAME, movieType)
        params.put(
            ParamKeys.CAROUSEL_TILE_POSITION,
            "${length + 1}x${index + 1}",
        )
        trackAction(action, params)
    }

    /**
     * Theater clicks reuse the item-click path with the theater event and the "<movieType> theater
     * click" label.
     */
    fun trackHomeTheaterClick(
        movieType: String,
        length: Int = 0,
        index: Int = 0,
    ) {
        trackHomeCarouselItemClick(
            movieType,
            EventNames.HOMEPAGE_THEATER_CLICK,
            String.format(LinkLabels.THEATER_CLICK_FORMAT, movieType),
            Hashtable(),
            length,
            index,
        )
    }

    /**
     * Sends the sign-up with the movie id and content name to appsFlyerTracker, then logs
     * "FanAlertSignUp" through sailthruWrapper.
     */
    fun trackFanAlertSignUpAppsFlyer(movie: Movie) {
        val fanAlertParams = mapOf(
            "af_content_id" to movie.id,
            "af_content" to getMovieContentName(movie),
        )
        AppLogger.getInstance().info("AppsFlyer", "fanalert: $fanAlertParams")
        appsFlyerTracker.trackEvent("FanAlert Sign Up", fanAlertParams)
        sailthruWrapper.logEvent("FanAlertSignUp")
    }

    /**
     * Order matters: global values go in first and referral values after, so a referral key would
     * replace a global one of the same name. The map handed to adobeTracker.trackState is the
     * caller's own map, now changed.
     */
    fun trackPageView(url: String, params: Hashtable<String, String?>) {
        addGlobalParams(params)
        addReferralParams(params)
        adobeTracker.trackState(url, params)
    }

    /**
     * Actions get the global values but never the referral ones.
     */
    fun trackAction(url: String, params: Hashtable<String, String?>) {
        addGlobalParams(params)
        adobeTracker.trackAction(url, params)
    }

    /**
     * Formats performance.showtime with formatShowtimeTime and returns the same map.
     */
    fun addShowtimeParam(
        params: Hashtable<String, String?>,
        performance: Performance,
    ): Hashtable<String, String?> {
        params.put(ParamKeys.SHOWTIME_PARAM, formatShowtimeTime(performance.showtime))
        return params
    }

    /**
     * An empty override means the minutes are computed from performanceHelper's showtime
     * date-time; that result is empty when no date-time exists, and the empty text is still put.
     */
    fun addMinutesToShowtime(
        params: Hashtable<String, String?>,
        performance: Performance,
        minutesOverride: String = "",
    ): Hashtable<String, String?> {
        params.put(
            ParamKeys.MINUTES_SHOW_TIME,
            if (minutesOverride.length == 0) {
                getMinutesUntil(
                    performanceHelper.getShowtimeDateTime(performance),
                )
            } else {
                minutesOverride
            },
        )
        return params
    }

    /**
     * Does nothing when the movie has no genre, even if an override is given; otherwise a
     * non-empty override is used in place of the formatted genre.
     */
    fun addMovieGenre(
        params: Hashtable<String, String?>,
        movie: Movie,
        genreOverride: String = "",
    ): Hashtable<String, String?> {
        if (movie.genre.length > 0) {
            params.put(
                ParamKeys.MOVIE_GENRE,
                if (genreOverride.length == 0) {
                    formatGenres(
                        movie.genre,
                    )
                } else {
                    genreOverride
                },
            )
        }
        return params
    }

    /**
     * The "&&products" key gets the override, or the normalized title when the override is empty;
     * an untitled movie is skipped.
     */
    fun addMovieProduct(
        params: Hashtable<String, String?>,
        movie: Movie,
        pageNameOverride: String = "",
    ): Hashtable<String, String?> {
        if (movie.title.length > 0) {
            params[ParamKeys.PRODUCTS_PARAM] = if (pageNameOverride.length == 0) getMovieTitleKey(movie) else pageNameOverride
        }
        return params
    }

    /**
     * Each field is added only when non-empty, so a theater without an id still gets its name, and
     * the other way round.
     */
    fun addTheaterParams(
        params: Hashtable<String, String?>,
        theater: Theater,
    ): Hashtable<String, String?> {
        if (theater.name.length > 0) {
            params.put(ParamKeys.THEATER_PARAM, getTheaterName(theater))
        }
        if (theater.id.length > 0) {
            params.put(ParamKeys.THEATER_ID_PARAM, theater.id)
        }
        return params
    }

    /**
     * Only a theater with a chainId gets the exhibitor value.
     */
    fun addExhibitorParams(
        params: Hashtable<String, String?>,
        theater: Theater,
    ): Hashtable<String, String?> {
        if (theater.chainId.length > 0) {
            params.put(ParamKeys.EXHIBITOR, getExhibitorName(theater))
        }
        return params
    }

    /**
     * Title and id are checked separately; a non-empty override replaces the normalized title, but
     * only when the movie has a title of its own.
     */
    fun addMovieIdAndTitle(
        params: Hashtable<String, String?>,
        movie: Movie,
        movieTitleOverride: String = "",
    ): Hashtable<String, String?> {
        if (movie.title.length > 0) {
            params.put(
                ParamKeys.MOVIE_NAME,
                if (movieTitleOverride.length == 0) {
                    getMovieTitleKey(movie)
                } else {
                    movieTitleOverride
                },
            )
        }

        if (movie.id.length > 0) {
            params.put(ParamKeys.MOVIE_ID, movie.id)
        }
        return params
    }

    /**
     * Builds the full performance set in one map: products, movie name and id, theater name and
     * id, exhibitor, showtime text and minutes until the showtime. Each step returns the same map,
     * so the local names only mark the progress.
     */
    fun addPerformanceParams(
        params: Hashtable<String, String?>,
        performance: Performance,
    ): Hashtable<String, String?> {
        val movie = performance.movie
        val movieTitle = getMovieTitleKey(movie)
        val paramsWithMovieProduct = addMovieProduct(params, movie, movieTitle)
        val paramsWithMovieModel = addMovieIdAndTitle(paramsWithMovieProduct, movie, movieTitle)
        val paramsWithTheater = addTheaterParams(paramsWithMovieModel, performance.theater)
        val paramsWithTheaterExhibitor = addExhibitorParams(paramsWithTheater, performance.theater)
        val paramsWithShowtime = addShowtimeParam(paramsWithTheaterExhibitor, performance)
        return addMinutesToShowtime(paramsWithShowtime, performance)
    }

    // ACTIVE STATE PERFORMANCE METHODS

    open fun trackActivePerformanceClick(performance: Performance) {
        // Same fields as addPerformanceParams, minus the products entry.
        trackAction(
            EventNames.ACTIVE_STATE_PERFORMANCE_CLICK,
            addMinutesToShowtime(
                addShowtimeParam(
                    addExhibitorParams(
                        addTheaterParams(
                            addMovieIdAndTitle(Hashtable(), performance.movie),
                            performance.theater,
                        ),
                        performance.theater,
                    ),
                    performance,
                ),
                performance,
            ),
        )
    }

    /**
     * Action and event names sent to adobeTracker. MOVIE_SELECT_DATE and THEATER_SELECT_DATE hold
     * the same text, so those two events differ only in their params.
     */
    object EventNames {
        const val MOVIE_SELECT_DATE = "showtimes - select date"
        const val AT_HOME_MOVIE_CLICKED = "at home movie clicked"
        const val REVIEW_ERROR = "review error"
        const val VENEER_RESPONSE = "veneer_response"
        /**
         * The "%f" is filled with the rating by trackReviewComplete.
         */
        const val REVIEW_COMPLETE = "review complete | %f"
        const val GO_NOW_FILTER_TIME_PERIOD = "go now filter time period"
        const val TICKET_TEARS = "Ticket Tears"
        const val BRAND_CARD_CLICK = "brand card click"
        const val AUTOCOMPLETE_SUGGESTION_CLICK = "Autocomplete Suggestion Click"
        const val GENERIC_CLICKS = "generic clicks"
        const val NATIVE_AD_CLICKS = "native ad clicks"
        const val NATIVE_AD_IMPRESSIONS = "native ad impressions"
        const val FULL_SCREEN_AD_LOAD = "full screen ad load"
        const val FULL_SCREEN_AD_CLOSE = "full screen ad close"
        const val PAYMENT_SHEET_PRESENTED = "payment sheet presented"
        const val PAYMENT_SHEET_CANCEL_CLICK = "payment sheet cancel click"
        const val CHECKOUT_ERROR = "checkout error"
        const val KIOSK_TRACKING = "kiosk tracking"
        const val LOYALTY_BANNER_EXPANDED = "loyalty banner expanded"
        const val LOYALTY_BANNER_CLICK = "loyalty banner click"
        const val LOYALTY_LEDGER_CLICK = "loyalty account ledger click"
        const val RESTRICTED_SHOWTIME_CLICK = "restricted showtime click"
        const val SOLD_OUT_SHOWTIME_CLICK = "sold out showtime click"
        const val PAST_SHOWTIME_CLICK = "past showtime click"
        const val LAUNCH_AD_DISPLAYED = "launch ad displayed"
        const val LAUNCH_AD_SKIPPED = "launch ad skipped"
        const val FAN_ALERT_NOTIFY_ME_TAP_COMPLETE = "fan alert notify me tap complete"
        const val FAN_ALERT_NOTIFY_TAP_ANCHOR = "fan alert notify tap anchor"
        const val SEND_ME_FAN_ALERT_COMPLETE = "send me a fan alert complete"
        /**
         * These three hold the same texts as the literal event names passed to appsFlyerTracker
         * above.
         */
        const val APPS_FLYER_SHOWTIME_TAP = "Showtime Tap"
        const val APPS_FLYER_MOVIE_DETAIL_VIEW = "Movie Detail View"
        const val APPS_FLYER_FAN_ALERT_SIGN_UP = "FanAlert Sign Up"
        const val HOMEPAGE_THEATER_CLICK = "homepage theater click"
        const val TOMATO_CLICKS = "tomato clicks"
        const val HOMEPAGE_POSTER_CLICK = "homepage poster click"
        const val POPCORN_CLICKS = "popcorn clicks"
        const val HOMEPAGE_SHOWTIME_CLICK = "homepage showtime click"
        const val TICKET_TRAY_COLLAPSED = "mobile ticket tray collapsed"
        const val HOMEPAGE_CAROUSEL_CLICK = "homepage carousel click"
        const val TICKET_TRAY_MEDIUM = "mobile ticket tray medium"
        const val HOMEPAGE_OFFER_CLICK = "homepage offer click"
        const val TICKET_TRAY_EXPANDED = "mobile ticket tray expanded"
        const val SITEWIDE_PROMO_CLICK = "sitewide promo click"
        const val TICKET_TRAY_CARD_TAP = "mobile ticket tray ticket card tap"
        const val HOMEPAGE_SEE_ALL_CLICK = "homepage see all click"
        const val TICKET_TRAY_DIRECTIONS_CLICK = "mobile ticket tray directions click"
        const val HOMEPAGE_CAROUSEL_POSITION = "homepage carousel position"
        const val SEAT_MAP_VIEW_CLICK = "mobile ticket view seat map click"
        const val SITEWIDE_PROMO_CAROUSEL_POSITION = "sitewide promo carousel position"
        const val ADD_TO_CALENDAR = "mobile ticket add to calendar"
        const val SUPPORT_REQUEST = "mobile ticket support request"
        const val ADD_FAVORITE_THEATER = "add favorite theater"
        const val ENHANCED_TICKET_RECEIPT = "enhanced ticket view receipt"
        const val ADD_FAVORITE_MOVIE = "add favorite movie"
        const val TICKET_TRAY_RATE_AND_REVIEW_CLICK = "mobile ticket tray rate and review click"
        const val THEATER_SELECT_DATE = "showtimes - select date"
        const val FAN_ALERT_BUTTON_NOTIFY_ME = "fan alert button notify me"
        const val VIEW_AMENITIES = "theater - view amenities"
        const val FAN_ALERT_BUTTON_BUY = "fan alert button buy"
        const val MESSAGE_LINK_CLICK = "message link click"
        /**
         * The trailing space lets trackWhatsNextClick append the index directly.
         */
        const val TICKET_TRAY_WHATS_NEXT_CLICK = "mobile ticket tray whats next click "
        const val SIGN_IN = "sign in"
        const val TICKET_TRAY_WHATS_NEXT_PAST_CLICK = "mobile ticket tray whats next single film past click "
        const val REGISTRATION_COMPLETE = "registration complete"
        const val TICKET_TRAY_WHATS_NEXT_UPCOMING_CLICK = "mobile ticket tray whats next single film upcoming click "
        const val CARD_NUMBER_SAVED = "card number saved"
        const val TICKET_TRAY_TRAILER_CLICK = "mobile ticket tray trailer click "
        const val CARD_NUMBER_REMOVED = "card number removed"
        const val PAST_PURCHASE_TICKET_TAP = "mobile past purchase ticket tap"
        const val CREDIT_CARD_PHOTO_CLICKS = "credit card photo clicks"
        const val FORMAT_FILTERS_SELECTED = "format filters selected"
        const val CREDIT_CARD_PHOTO_COMPLETE = "credit card photo complete"
        const val ACCOUNT_ICON_CLICK = "account icon click"
        const val REWARD_CARD_ACCEPTED = "reward card number accepted"
        const val ALLOW_NOTIFICATIONS = "allow notifications"
        const val PHOTO_VIEW = "photo view"
        const val DONT_ALLOW_NOTIFICATIONS = "don't allow notifications"
        const val VIDEO_START = "video start"
        const val ADD_SEAT_CLICK = "add seat click"
        const val VIDEO_COMPLETE = "video complete"
        const val PERFORMANCES_SEAT_MAP_CLICK = "performances seat map click"
        const val VIDEO_SELECTED = "video selected"
        const val ACTIVE_STATE_PERFORMANCE_CLICK = "active state performance click"
    }

    /**
     * Keys for the blueKaiTracker maps. Most methods above write the same texts as literals, so
     * changing a value here does not reach those maps.
     */
    object FunnelKeys {
        const val PAGE_LEVEL_1_KEY = "FnPgLvl1"
        const val PAGE_LEVEL_2_KEY = "FnPgLvl2"
        const val MOVIE_ID_KEY = "FnMvId"
        const val MOVIE_TITLE_KEY = "FnMvTitle"
        const val MOVIE_GENRE_KEY = "FnMvGenre"
        const val MOVIE_TALENT_KEY = "FnMvTalent"
        const val PRODUCT_KEY = "FnProd"
    }

    /**
     * Texts for LINK_NAME and similar params; each *_FORMAT entry takes one %s.
     */
    object LinkLabels {
        const val THEATER_LABEL = "theater"
        const val MESSAGE_LABEL = "message"
        const val MOVIE_LABEL = "movie"
        const val AUTOCOMPLETE_FORMAT = "Autocomplete | %s"
        const val NATIVE_AD_CLICK_LABEL = "Native Ad Click"
        const val NATIVE_AD_IMPRESSIONS_LABEL = "Native Ad Impressions"
        const val DATE_SCROLLER_LABEL = "movie times > date scroller"
        const val LOYALTY_LABEL = "loyalty"
        const val FORMAT_FILTERS_SELECTED_LABEL = "format filters selected"
        const val ACCOUNT_ICON_LABEL = "account icon click"
        const val ALLOW_NOTIFICATIONS_LABEL = "allow notifications"
        const val DONT_ALLOW_NOTIFICATIONS_LABEL = "don't allow notifications"
        const val ADD_SEAT_LABEL = "add seat"
        const val AT_HOME_CLICK_LABEL = "At Home Click"
        const val GO_NOW_FILTER_UPDATED_LABEL = "go now filter updated"
        /**
         * Each carousel format is filled with the carousel's name, e.g. "featured click".
         */
        const val CLICK_FORMAT = "%s click"
        const val THEATER_CLICK_FORMAT = "%s theater click"
        const val POSTER_CLICK_FORMAT = "%s poster click"
        const val SHOWTIME_CLICK_FORMAT = "%s showtime click"
        const val OFFER_CLICK_FORMAT = "%s offer click"
        const val SEE_ALL_FORMAT = "%s see all click"
        const val LAST_VISIBLE_FORMAT = "%s last visible item"
        const val MERCH_TILE_FORMAT = "mop | merch tile click | %s"
    }

    object LinkPositions {
        /**
         * This format takes a number and then a text.
         */
        const val SPOTLIGHT_FORMAT = "spotlight | %d | %s"
        const val ADD_FAVORITE_THEATER_LABEL = "add favorite theater"
        const val ADD_FAVORITE_MOVIE_LABEL = "add favorite movie"
        const val AMENITIES_LABEL = "amenities"
        const val MESSAGE_NAME_LABEL = "message name"
        const val SEARCH_FORMAT = "Search | %s"
        const val LOYALTY_BANNER_LABEL = "loyalty banner"
        const val ACCOUNT_LOYALTY_LABEL = "account loyalty"
        const val FORMAT_FILTERS_SELECTED_LABEL = "format filters selected"
        const val ALLOW_NOTIFICATIONS_LABEL = "allow notifications"
        const val DONT_ALLOW_NOTIFICATIONS_LABEL = "don't allow notifications"
        const val TICKET_TRAY_LABEL = "ticket tray"
        const val MY_TICKETS_LABEL = "my tickets"
        const val TICKET_DETAILS_LABEL = "ticket details"
        const val BROWSE_MOVIES_LABEL = "browse movies"
    }

    /**
     * Level-1 page names, which are also the funnel's FnPgLvl1 values.
     */
    object PageNames {
        const val HOMEPAGE = "homepage"
        const val GO_NOW = "go now"
        const val VIDEOS = "videos"
        const val SEARCH_RESULTS = "search results"
        const val BROWSE_MOVIES = "browse movies"
        const val THEATERS = "theaters"
        const val FEEDBACK = "feedback"
        const val MAILBOX = "mailbox"
        const val ACCOUNT = "account"
        const val MOVIE = "movie"
        const val PERFORMER = "performer"
        const val MOBILE_TICKET = "mobile ticket"
        const val GIFT_CARDS = "gift cards"
        const val ONBOARDING = "onboarding"
        const val TRAILERS_TAB = "trailers tab"
        const val MY_TICKETS = "my tickets"
        const val MOBILE_TICKET_TRAY = "mobile ticket tray"
    }

    /**
     * Campaign values written into afAffiliateParams when a screen opens from a local
     * notification; %s is the movie's title key.
     */
    object NotificationLabels {
        const val POST_RATING_FORMAT = "local notification | post rating | %s"
        const val PRE_SHOWTIME_FORMAT = "local notification | 30 minutes pre | %s"
    }

    /**
     * Level-2 page labels, several of which also serve as page names.
     */
    object PageLabels {
        const val VIDEOS_GALLERY_PAGE = "videos | gallery"
        const val MOVIE_SHOWTIMES_PAGE = "movie | showtimes"
        const val MOVIE_REVIEWS_PAGE = "movie | ratings + reviews"
        const val SEARCH_MOVIES_PAGE = "search results | movies"
        const val SEARCH_THEATERS_PAGE = "search results | theaters"
        const val TICKET_DEFAULT_PAGE = "mobile ticket | default"
        const val TICKET_ACTIVE_PAGE = "mobile ticket | active"
        const val TICKET_PURCHASE_DETAILS_PAGE = "mobile ticket | Purchase Details"
        const val GIFT_CARDS_PAGE = "gift cards | native gift cards"
        const val TRAILERS_TAB_PAGE = "trailers tab"
        /**
         * Ends with " | " so that a tab type can be appended.
         */
        const val MY_TICKETS_PAGE = "my tickets | "
        const val MY_TICKETS_SIGN_IN_PAGE = "my tickets | sign in"
        const val ONBOARDING_PAGE = "onboarding | notifications"
        const val TRAY_BRAND_SPONSORSHIP_PAGE = "mobile ticket tray | brand sponsorship"
        const val TRAY_PURCHASE_CARD_PAGE = "mobile ticket tray | purchase card"
        const val TRAY_RATE_REVIEW_PAGE = "mobile ticket tray | rate and review"
        const val TRAY_TRAILER_CARD_PAGE = "mobile ticket tray | trailer card"
        const val TRAY_WHATS_NEXT_PAGE = "mobile ticket tray | whats next"
        const val TRAY_WHATS_NEXT_FILM_PAGE = "mobile ticket tray | whats next single film"
        const val TRAY_DIRECTIONS_PAGE = "mobile ticket tray | directions"
        const val HOMEPAGE_SPOTLIGHT_PAGE = "homepage | spotlight"
        const val BROWSE_IN_THEATERS_PAGE = "browse movies | in theaters"
        const val BROWSE_MY_MOVIES_PAGE = "browse movies | my movies"
        const val BROWSE_COMING_SOON_PAGE = "browse movies | coming soon"
        const val BROWSE_THIS_WEEKEND_PAGE = "browse movies | this weekend"
        const val BROWSE_AT_HOME_PAGE = "browse movies | at home"
        const val THEATERS_TSP_PAGE = "theaters | tsp"
        const val THEATERS_TLP_PAGE = "theaters | tlp"
        const val FEEDBACK_START_PAGE = "feedback | start"
        const val FEEDBACK_COMPLETE_PAGE = "feedback | complete"
        const val MAILBOX_PAGE = "mailbox"
        const val MAILBOX_MESSAGE_PAGE = "mailbox | message"
        const val ACCOUNT_OVERVIEW_PAGE = "account | overview"
        const val ACCOUNT_LOCATION_PAGE = "account | location"
        const val ACCOUNT_NOTIFICATION_PAGE = "account | notification"
        const val ACCOUNT_SIGN_IN_PAGE = "account | sign in"
        const val ACCOUNT_JOIN_NOW_PAGE = "account | join now"
        const val ACCOUNT_PAYMENT_PAGE = "account | payment"
        const val ACCOUNT_INSIDER_PERKS_PAGE = "account | insider perks"
        const val ACCOUNT_THEATER_REWARDS_PAGE = "account | theater rewards"
        const val MOVIE_CAST_PAGE = "movie | cast and info"
        const val PERFORMER_FILMOGRAPHY_PAGE = "performer | filmography"
        const val PERFORMER_BIO_PAGE = "performer | bio"
        const val PERFORMER_VIDEOS_PAGE = "performer | videos"
        const val PERFORMER_PHOTOS_PAGE = "performer | photos"
    }

    /**
     * Level-3 page labels; the *_FORMAT entries take one %s.
     */
    object FormattedPageLabels {
        const val BROWSE_IN_THEATERS_FORMAT = "browse movies | in theaters | %s"
        const val BROWSE_COMING_SOON_FORMAT = "browse movies | coming soon | %s"
        const val BROWSE_THIS_WEEKEND_FORMAT = "browse movies | this weekend | %s"
        const val THEATERS_CHAIN_SELECT_PAGE = "theaters | tsp | chain select"
        const val THEATERS_TLP_FORMAT = "theaters | tlp | %s"
        const val MAILBOX_MESSAGE_FORMAT = "mailbox | message | %s"
        const val ACCOUNT_CREDIT_CARD_PAGE = "account | payment | credit card"
        const val ACCOUNT_INSIDER_PERKS_FORMAT = "account | insider perks | %s"
        const val MOVIE_CAST_FORMAT = "movie | cast and info | %s"
        const val VIDEOS_GALLERY_FORMAT = "videos | gallery | %s"
        const val MOVIE_SHOWTIMES_FORMAT = "movie | showtimes | %s"
        const val MOVIE_FAN_REVIEWS_FORMAT = "movie | ratings + reviews | fan reviews | %s"
        const val MOVIE_CRITIC_REVIEWS_FORMAT = "movie | ratings + reviews | critic reviews | %s"
        const val MOVIE_FAN_WRITE_START_PAGE = "movie | ratings + reviews | fan write start"
        const val TICKET_DEFAULT_DETAILS_PAGE = "mobile ticket | default | view details"
        const val TICKET_ACTIVE_DETAILS_PAGE = "mobile ticket | active | view details"
        const val TICKET_ACTIVE_DETAILS_QR_PAGE = "mobile ticket | active | view details | QR"
        const val TICKET_VPR_NOT_ENABLED_PAGE = "mobile ticket | Purchase Details | VPR NOT Enabled"
        const val TICKET_VPR_ENABLED_PAGE = "mobile ticket | Purchase Details | VPR Enabled"
        const val TICKET_PURCHASE_QR_PAGE = "mobile ticket | Purchase Details | QR"
    }

    /**
     * Level-4 page texts, each taking the movie's title key.
     */
    object PageFormats {
        const val MOVIE_FAN_WRITE_FORMAT = "movie | ratings + reviews | fan write start | %s"
        const val MOVIE_CHECK_SEATS_FORMAT = "movie | showtimes | %s | check seats"
    }

    /**
     * Page names passed to trackPageView; several hold the same text as a PageLabels or
     * FormattedPageLabels entry.
     */
    object FullPageLabels {
        const val PERFORMER_VIDEOS_LABEL = "performer | videos"
        const val PERFORMER_PHOTOS_LABEL = "performer | photos"
        const val MOVIE_GALLERY_FORMAT = "videos | gallery | %s"
        const val MOVIE_SHOWTIMES_FORMAT = "movie | showtimes | %s"
        const val MOVIE_FAN_REVIEWS_FORMAT = "movie | ratings + reviews | fan reviews | %s"
        const val MOVIE_WRITE_REVIEW_LABEL = "movie | write a review"
        const val MOVIE_CRITIC_REVIEWS_FORMAT = "movie | ratings + reviews | critic reviews | %s"
        const val TICKET_ACTIVE_LABEL = "mobile ticket | active"
        const val TICKET_ACTIVE_QR_LABEL = "mobile ticket | active | QR"
        const val TICKET_DEFAULT_LABEL = "mobile ticket | default"
        const val TICKET_ACTIVE_DETAILS_LABEL = "mobile ticket | active | view details"
        const val TICKET_ACTIVE_DETAILS_QR_LABEL = "mobile ticket | active | view details | QR"
        const val TICKET_DEFAULT_DETAILS_LABEL = "mobile ticket | default | view details"
        const val SEARCH_MOVIES_RESULT_LABEL = "search result | movies"
        const val SEARCH_THEATERS_RESULT_LABEL = "search result | theaters"
        const val VPR_NOT_ENABLED_CONFIRMATION_LABEL = "myfdo | confirmation | vpr not enabled"
        const val VPR_ENABLED_CONFIRMATION_LABEL = "purchase | confirmation page | vpr enabled"
        const val PURCHASE_DETAILS_QR_LABEL = "mobile ticket | purchase details | QR"
        const val GIFT_CARDS_LABEL = "gift cards | native gift cards"
        const val TRAILERS_TAB_LABEL = "trailers tab"
        const val MY_TICKETS_LABEL = "my tickets"
        const val ONBOARDING_LABEL = "onboarding | notifications"
        const val TRAY_FORMAT = "mobile ticket tray | %s"
        const val TRAY_BRAND_SPONSORSHIP = "brand sponsorship"
        const val TRAY_PURCHASE_CARD = "purchase card"
        const val TRAY_RATE_REVIEW = "rate and review"
        const val TRAY_WHATS_NEXT = "whats next"
        const val HOMEPAGE_SPOTLIGHT_LABEL = "homepage | spotlight"
        const val TRAY_WHATS_NEXT_FILM = "whats next single film"
        const val GO_NOW_LABEL = "homepage | go now"
        const val TRAY_TRAILER_CARD = "trailer card"
        const val BROWSE_MY_MOVIES_LABEL = "browse movies | my movies"
        const val TRAY_DIRECTIONS = "directions"
        const val BROWSE_IN_THEATERS_FORMAT = "browse movies | in theaters | %s"
        const val MOVIE_CHECK_SEATS_FORMAT = "movie | showtimes | %s | check seats"
        const val BROWSE_COMING_SOON_LABEL = "browse movies | coming soon"
        const val BROWSE_THIS_WEEKEND_LABEL = "browse movies | this weekend"
        const val BROWSE_AT_HOME_LABEL = "browse movies | at home"
        const val THEATERS_TSP_LABEL = "theaters | tsp"
        const val THEATERS_CHAIN_SELECT_LABEL = "theaters | tsp | chain select"
        const val THEATERS_TLP_FORMAT = "theaters | tlp | %s"
        const val FEEDBACK_START_LABEL = "feedback | start"
        const val FEEDBACK_COMPLETE_LABEL = "feedback | complete"
        const val MAILBOX_LABEL = "mailbox"
        const val MAILBOX_MESSAGE_FORMAT = "mailbox | message | %s"
        const val ACCOUNT_OVERVIEW_LABEL = "account | overview"
        const val ACCOUNT_SIGN_IN_LABEL = "account | sign in"
        const val ACCOUNT_JOIN_NOW_LABEL = "account | join now"
        const val ACCOUNT_CREDIT_CARD_LABEL = "account | payment | credit card"
        const val ACCOUNT_INSIDER_PERKS_LABEL = "account | insider perks"
        const val ACCOUNT_THEATER_REWARDS_LABEL = "account | theater rewards"
        const val ACCOUNT_LOCATION_LABEL = "account | location"
        const val ACCOUNT_NOTIFICATION_LABEL = "account | notification"
        const val MOVIE_CAST_FORMAT = "movie | cast and info | %s"
        const val PERFORMER_FILMOGRAPHY_LABEL = "performer | filmography"
        const val PERFORMER_BIOGRAPHY_LABEL = "performer | biography"
    }

    /**
     * Parameter keys. The "cv." keys go into the adobeTracker maps, the "bc." keys come from
     * captureAffiliateParams and the notification campaigns, and "&&products" keeps its prefix as
     * written; the plain-word keys hold the same texts as the literal keys in the appsFlyerTracker
     * maps.
     */
    object ParamKeys {
        const val MESSAGE_QUANTITY = "cv.messageQuantity"
        const val AF_SHOWTIME = "Showtime"
        const val MESSAGE_QUANTITY_UNREAD = "cv.messageQuantityUnread"
        const val TOTAL_VALUE = "Total Value"
        const val MESSAGE_NAME = "cv.messageName"
        const val SELECTED_FORMAT_FILTERS = "cv.selectedFormatFilters"
        const val LOGIN_EVENT = "cv.loginEvent"
        const val SOURCE = "Source"
        const val LOGIN_TYPE = "cv.loginType"
        const val RESPONSE_TIME_BUCKET = "response_time_bucket"
        const val REGISTER_COMPLETE_EVENT = "cv.registerCompleteEvent"
        const val IS_WIFI = "is_wifi"
        const val REGISTER_TYPE = "cv.registerType"
        const val IS_VALID = "is_valid"
        const val REWARD_PROGRAM = "cv.rewardProgram"
        const val CALL_NAME = "call_name"
        const val LOYALTY_ACCEPT_EVENT = "cv.loyaltyAcceptEvent"
        const val HTTP_STATUS_CODE = "http_status_code"
        const val MOVIE_GENRE = "cv.movieGenre"
        const val CAROUSEL_NAME = "cv.carouselName"
        const val PERFORMER_ID_NAME = "cv.performerIDName"
        const val CAROUSEL_TILE_POSITION = "cv.carouselTilePosition"
        const val PHOTO_VIEW_EVENT = "cv.photoViewEvent"
        const val MARKETING_OFFER = "cv.marketingOffer"
        const val PHOTO_NAME = "cv.photoName"
        const val BRAND_NAME = "cv.brandName"
        const val VIDEO_ID = "cv.videoID"
        const val ACTION_URL = "cv.actionURL"
        const val VIDEO_TITLE = "cv.videoTitle"
        const val VIDEO_TYPE = "cv.videoType"
        const val VIDEO_SEGMENT = "cv.videoSegment"
        const val MOVIE_REVIEWS = "cv.movieReviews"
        const val MOVIE_REVIEW_ERRORS = "cv.movieReviewErrors"
        const val PRODUCTS_PARAM = "&&products"
        const val THEATER_PARAM = "cv.theater"
        const val THEATER_ID_PARAM = "cv.theaterID"
        const val SHOWTIME_PARAM = "cv.showtime"
        const val MOVIE_NAME = "cv.movieName"
        const val MOVIE_ID = "cv.movieID"
        const val REVIEW_MOVIE_ID = "cv.movieId"
        const val EXHIBITOR = "cv.exhibitor"
        /**
         * Written both from deep links and by the notification screens; whichever write came last
         * is the one sent.
         */
        const val BC_CAMPAIGN = "bc.campaign"
        const val MINUTES_SHOW_TIME = "cv.minutesShowTime"
        const val BC_SEARCH_KEYWORD = "bc.searchKwMatch"
        const val TICKET_TEARS = "Ticket Tears"
        const val BC_SEARCH_CAMPAIGN = "bc.searchCampaign"
        const val SEARCH_EVENT = "cv.searchEvent"
        const val BC_AFFILIATE_CODE = "bc.affiliateCode"
        const val SEARCH_NORMAL_EVENT = "cv.searchNormalEvent"
        const val BC_CJ_CAMPAIGN = "bc.cjCampaign"
        const val SEARCH_NULL_EVENT = "cv.searchNullEvent"
        const val BC_INTERNAL_CAMPAIGN = "bc.internalCampaign"
        const val NATIVE_AD_TYPE = "cv.nativeAdType"
        const val BC_SITE_TO_SITE = "bc.siteToSite"
        const val NATIVE_AD_FILM = "cv.nativeAdFilm"
        const val PAGE_LEVEL_1 = "cv.pageLevel1"
        const val WALLET_ID = "cv.walletID"
        const val PAGE_LEVEL_2 = "cv.pageLevel2"
        const val ERROR_FLAG = "cv.error"
        const val PAGE_LEVEL_3 = "cv.pageLevel3"
        const val ERROR_TYPE = "cv.errorType"
        const val PAGE_LEVEL_4 = "cv.pageLevel4"
        const val NOTIFICATIONS_STATUS = "cv.notificationsStatus"
        const val LINK_NAME = "cv.linkName"
        const val LOCATION_ON = "cv.locationOn"
        const val CLICK_DETAILS = "cv.clickDetails"
        const val THEATER_DISTANCE = "cv.theaterDistance"
        const val LINK_POSITION = "cv.linkPosition"
        const val UPCOMING_PURCHASE = "cv.upcomingPurchase"
        const val CARD_NAME = "cv.cardName"
        const val RESTRICTED_SHOWTIME_CLICK = "cv.restrictedShowtimeClick"
        const val APP_NAME = "cv.appName"
        const val SOLD_OUT_SHOWTIME_CLICK = "cv.soldOutShowtimeClick"
        const val ZIP = "cv.zip"
        const val PAST_SHOWTIME_CLICK = "cv.pastShowtimeClick"
        const val GUID = "cv.guid"
        const val GRACE_PERIOD_SHOWTIME_CLICK = "cv.gracePeriodShowtimeClick"
        const val DEEP_LINK = "cv.deepLink"
        const val FAN_ALERTS = "Fan Alerts"
        const val REFERRER = "cv.referrer"
        const val FAN_ALERTS_NOTIFY_ME_TAP_COMPLETE = "Fan Alerts Notify Me Tap Complete"
        const val LOGIN_STATUS = "cv.loginStatus"
        const val FAN_ALERTS_NOTIFY_TAP_ANCHOR_CLICKS = "Fan Alerts Notify Tap Anchor Clicks"
        const val SERVER = "cv.server"
        const val SEND_ME_FAN_ALERT_COMPLETE = "Send Me a Fan Alert Button Complete"
        const val SEARCH_TERM = "cv.searchTerm"
        const val BRABELIO_THEATER_ID = "Brabelio Theater Id"
        const val SEARCH_FILTER = "cv.searchFilter"
        const val THEATER_NAME = "Theater Name"
        const val SEARCH_FILTER_EVENT = "cv.searchFilterEvent"
        const val EXHIBITOR_NAME = "Exhibitor"
    }
}
