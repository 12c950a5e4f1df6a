/*
 * Reads marketing data from three sources and hands each result to a listener the caller supplies.
 * Plain ApiRequest calls fetch the gift card page, the studio banner and the offers. The shared
 * remote configuration supplies the TARS flag, the opt-in flag, the partner movie ids and the
 * loyalty banner. An EndpointCall posts tracking records. Missing fields, wrong JSON types and
 * failed calls are turned into defaults (false, empty text, null or an error result) rather than
 * thrown at the caller. The class keeps no state beyond its two injected sources.
 */
package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Singleton

/**
 * The marketing side of the backend: the VPR tracking records the ticket screen sends. Each call
 * goes to the backend's customer operations (UrlConfig) and answers its listener with the result,
 * or an error result when the call itself failed.
 */
@Singleton
open class MarketingRepo @Inject constructor(
    private val urls: UrlConfig,
    private val configurationRepo: ConfigurationRepository
) {

    /**
     * The gift card page from the content service (UrlConfig.getGiftCardModelUrl), read through
     * ApiRequest: a JSON object with the title, tagLine, buyUrl and the images (each an image and
     * the link it opens). The listener hears null when the call or the reading failed; it is called
     * on the main thread.
     */
    open fun fetchGiftCardDetails(listener: (GiftCardDetails?) -> Unit) {
        // Only onSuccess reads the body text; everything after it is parsing of that text.
        ApiRequest(urls.getGiftCardModelUrl(), null).execute(object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                listener(
                    try {
                        // A body that is not a JSON object throws JSONException here, and the
                        // listener gets null. A missing title, tagLine or buyUrl becomes an empty
                        // string instead of failing.
                        val json = org.json.JSONObject(result)
                        // A missing or non-array images field gives an empty image list. An entry
                        // that is not an object makes getJSONObject throw, which drops the whole
                        // result to null, not just that image.
                        val images = json.optJSONArray("images") ?: org.json.JSONArray()
                        GiftCardDetails(
                            title = json.optString("title"),
                            subTitle = json.optString("tagLine"),
                            cardBuyUrl = json.optString("buyUrl"),
                            images = (0 until images.length()).map { i ->
                                val image = images.getJSONObject(i)
                                // Each entry becomes one pair of image and link, in array order.
                                // For example, an entry without a link pairs its image with an
                                // empty string.
                                PairFactory.create(image.optString("image"), image.optString("link"))
                            },
                        )
                    } catch (e: org.json.JSONException) {
                        null
                    }
                )
            }

            // A failed call also answers null, so the listener cannot tell a network error from an
            // unreadable page.
            override fun onError(error: ApiError) = listener(null)
        })
    }

    /** Whether the loyalty (TARS) program is on: the remote configuration's "tarsEnabled" (off when absent). */
    open fun fetchTarsEnabled(listener: RepositoryResultsListener<Boolean>) {
        // Only a JSON primitive is read as a boolean. A missing key, an object or array value, or
        // a configuration that did not load (null) all give false.
        configurationRepo.fetchConfiguration(Callback2 { config ->
            listener.onResult(config?.get(TARS_ENABLED_KEY)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false)
        })
    }

    /**
     * Whether the account screen offers the marketing opt-in: the remote configuration's
     * "showMarketingOptIn" (off when absent or not loaded).
     */
    open fun observeOptIn(listener: RepositoryResultsListener<Boolean>) {
        // This is the same reading as fetchTarsEnabled under its own key; each call goes through
        // fetchConfiguration again.
        configurationRepo.fetchConfiguration(Callback2 { config ->
            listener.onResult(config?.get(SHOW_MARKETING_OPT_IN_KEY)?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false)
        })
    }

    /**
     * The ids of the partner's movies (whose pages show no ads for the partner's members): the
     * remote configuration's "partnerMovieIds"; null when the configuration did not load.
     */
    open suspend fun getPartnerMovieIds(): List<String>? =
        suspendCancellableCoroutine { cont ->
            configurationRepo.fetchConfiguration(Callback2 { config ->
                cont.resume(config?.let { c ->
                    c.get(PARTNER_MOVIE_IDS_KEY)?.takeIf { it.isJsonArray }?.asJsonArray
                        ?.mapNotNull { id -> id.takeIf { it.isJsonPrimitive }?.asString }
                        .orEmpty()
                })
            })
        }

    /** The loyalty banner's content: the remote configuration's "loyaltyBanner" (null when absent or not loaded). */
    open fun fetchLoyaltyBanner(listener: RepositoryResultsListener<LoyaltyBannerContent>) {
        // A loyaltyBanner value that is not an object is treated like an absent one, so the
        // listener gets null.
        configurationRepo.fetchConfiguration(Callback2 { config ->
            val banner = config?.get(LOYALTY_BANNER_KEY)?.takeIf { it.isJsonObject }?.asJsonObject
            // Each text falls back to an empty string when it is missing or not a primitive, and
            // showBanner falls back to false. So {"showBanner": true} alone yields a shown banner
            // whose texts are all empty.
            listener.onResult(banner?.let { b ->
                fun text(key: String) = b.get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
                LoyaltyBannerContent(
                    showBanner = b.get("showBanner")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false,
                    backgroundColor = text("backgroundColor"),
                    imageUrl = text("imageUrl"),
                    logoUrl = text("logoUrl"),
                    title = text("title"),
                    subtitle = text("subtitle"),
                    expandedText = text("expandedText"),
                    collapsedText = text("collapsedText"),
                    redirectUrl = text("redirectUrl"),
                )
            })
        })
    }

    /**
     * The studio banner of the home from the content service (UrlConfig.getStudioBannerUrl): a
     * JSON object with "enabled", the banner's "imagePath" and its "altText". The listener hears
     * null when the call or the reading failed.
     */
    open fun loadStudioBanner(listener: ResultCallback<DynamicContent>) {
        // A body that is not a JSON object makes JSONObject throw, and the listener gets null.
        // Missing fields give enabled false and empty strings.
        ApiRequest(urls.getStudioBannerUrl(), null).execute(object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                listener.onResult(
                    try {
                        val json = org.json.JSONObject(result)
                        DynamicContent(
                            isEnabled = json.optBoolean("enabled", false),
                            imageUrl = json.optString("imagePath"),
                            description = json.optString("altText"),
                        )
                    } catch (e: org.json.JSONException) {
                        null
                    }
                )
            }

            // A failed call answers null as well.
            override fun onError(error: ApiError) = listener.onResult(null)
        })
    }

    /** Posts one tracking record (the vprtracking operation). */
    open fun postVprTracking(info: TrackingInfo, listener: RepositoryResultsListener<TrackingResult>) {
        // The record goes as a form POST built by TrackingInfo.toFormPost, and
        // TrackingResult.Builder reads the answer. Each post gets a fresh NetworkConfiguration.
        val call = EndpointCall.Builder(urls.getVprTrackingUrl())
            .verb(HttpVerb.POST)
            .formPost(info.toFormPost())
            .responseParser(TrackingResult.Builder())
            .configuration(NetworkConfiguration())
            .build()
        call.enqueue2 { _, result ->
            val answer = (result as? NetworkResult.Success)?.value as? TrackingResult
            listener.onResult(answer ?: TrackingResult(FAILED))
        }
    }

    /**
     * Asks which ad a slot shows (for its movie or theater, page path and category, ad format and
     * id). It answers with no ad (null), so the slot shows its fallback.
     */
    open fun requestAds(
        movie: Movie?,
        theater: Theater?,
        adPath: String,
        adCategory: String,
        adFormat: String,
        adId: String,
        forceRefresh: Boolean,
        listener: (AdPlacements?) -> Unit,
    ) {
        // The answer comes at once, on the caller's thread. None of the arguments are read, so
        // forceRefresh changes nothing.
        listener(null)
    }

    /** The offers for everyone, from the offers API (UrlConfig.getOffersApiUrl). */
    open fun fetchGlobalOffers(callback: RepositoryResultsListener<OffersResponse>) =
        fetchOffersFrom(urls.getOffersApiUrl(), callback)

    /** The offers of one movie event (the checkout session's event key). */
    open fun fetchOffers(eventId: String, callback: RepositoryResultsListener<OffersResponse>) =
        fetchOffersFrom(urls.getOffersApiUrl() + "?eventId=" + java.net.URLEncoder.encode(eventId, "UTF-8"), callback)

    /**
     * The answer is {"offers": [{"id", "rank", "offerType", "memberType", "label", "title",
     * "flagTitle", "description", "termsAndConditions", "disclaimer", "largeImageUrl",
     * "smallImageUrl", "isModal", "link", "buttonText", "buttonUrl", "offerEndDate" (ISO),
     * "targets": [{"targetId", "targetType"}]}]}; a failed call answers the error.
     */
    private fun fetchOffersFrom(url: String, callback: RepositoryResultsListener<OffersResponse>) {
        // Both offer fetchers share this method, so global and per-event offers are read the same
        // way.
        ApiRequest(url, null).execute(object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                callback.onResult(
                    try {
                        // A missing or non-array offers field gives an empty list, not an error.
                        val array = org.json.JSONObject(result).optJSONArray("offers") ?: org.json.JSONArray()
                        // Offers keep the array order. An entry that is not an object throws and
                        // fails the whole answer.
                        OffersResponse((0 until array.length()).map { offerOf(array.getJSONObject(it)) })
                    } catch (e: Exception) {
                        // Any exception while reading becomes an OffersResponse carrying a
                        // NETWORK_ERROR ApiError with the exception's message. This includes a bad
                        // offerEndDate, so one bad offer loses them all.
                        OffersResponse(error = ApiError(ApiError.NETWORK_ERROR, e.message))
                    }
                )
            }

            // The call's own error is passed on unchanged, so callers read failures from the
            // response's error field in both cases.
            override fun onError(error: ApiError) = callback.onResult(OffersResponse(error = error))
        })
    }

    private fun offerOf(json: org.json.JSONObject): Offer {
        val targets = json.optJSONArray("targets") ?: org.json.JSONArray()
        // isModal defaults to true when absent, unlike the other fields here; rank defaults to 0.
        return Offer(
            id = json.optString("id"),
            offerTargets = (0 until targets.length()).map { i ->
                val target = targets.getJSONObject(i)
                // The enum lookups compare the text with a constant's name exactly, case included.
                // A missing field reads as an empty string and, like any other unmatched text,
                // gives Unknown. memberType and offerType below work the same way.
                OfferTarget(target.optString("targetId"), OfferTarget.TargetType.entries.firstOrNull { it.name == target.optString("targetType") } ?: OfferTarget.TargetType.Unknown)
            },
            rank = json.optInt("rank"),
            memberType = Offer.MemberType.entries.firstOrNull { it.name == json.optString("memberType") } ?: Offer.MemberType.Unknown,
            offerType = Offer.OfferType.entries.firstOrNull { it.name == json.optString("offerType") } ?: Offer.OfferType.Unknown,
            label = json.optString("label"),
            title = json.optString("title"),
            flagTitle = json.optString("flagTitle"),
            description = json.optString("description"),
            termsAndConditions = json.optString("termsAndConditions"),
            disclaimer = json.optString("disclaimer"),
            largeImageUrl = json.optString("largeImageUrl"),
            smallImageUrl = json.optString("smallImageUrl"),
            isModal = json.optBoolean("isModal", true),
            link = json.optString("link"),
            buttonText = json.optString("buttonText"),
            buttonUrl = json.optString("buttonUrl"),
        ).apply {
            // offerEndDate is set only when present and non-empty; otherwise it keeps Offer's own
            // default. The text must be an ISO local date-time without an offset. A value ending
            // in Z or +01:00 throws, which fails the whole answer through fetchOffersFrom's catch.
            json.optString("offerEndDate").takeIf { it.isNotEmpty() }?.let { offerEndDate = java.time.LocalDateTime.parse(it) }
        }
    }

    companion object {
        /** The error id of a tracking post that got no answer. */
        const val FAILED = "RequestFailed"
        /**
         * These are the remote configuration keys the fetchers above read. Each is looked up in
         * the object that fetchConfiguration passes to its callback.
         */
        const val TARS_ENABLED_KEY = "tarsEnabled"
        const val SHOW_MARKETING_OPT_IN_KEY = "showMarketingOptIn"
        const val LOYALTY_BANNER_KEY = "loyaltyBanner"
        const val PARTNER_MOVIE_IDS_KEY = "partnerMovieIds"
    }
}
