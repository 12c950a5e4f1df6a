package unnamed

import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The marketing side of the backend: the VPR tracking records the ticket screen sends. Each call
 * goes to the backend's customer operations (UrlConfig) and answers its listener with the result,
 * or an error result when the call itself failed.
 */
@Singleton
open class MarketingRepo @Inject constructor(
    private val urls: UrlConfig
) {

    /**
     * The gift card page from the content service (UrlConfig.getGiftCardModelUrl), read through
     * ApiRequest: a JSON object with the title, tagLine, buyUrl and the images (each an image and
     * the link it opens). The listener hears null when the call or the reading failed; it is called
     * on the main thread.
     */
    open fun fetchGiftCardDetails(listener: (GiftCardDetails?) -> Unit) {
        ApiRequest(urls.getGiftCardModelUrl(), null).execute(object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                listener(
                    try {
                        val json = org.json.JSONObject(result)
                        val images = json.optJSONArray("images") ?: org.json.JSONArray()
                        GiftCardDetails(
                            title = json.optString("title"),
                            subTitle = json.optString("tagLine"),
                            cardBuyUrl = json.optString("buyUrl"),
                            images = (0 until images.length()).map { i ->
                                val image = images.getJSONObject(i)
                                PairFactory.create(image.optString("image"), image.optString("link"))
                            },
                        )
                    } catch (e: org.json.JSONException) {
                        null
                    }
                )
            }

            override fun onError(error: ApiError) = listener(null)
        })
    }

    /** Posts one tracking record (the vprtracking operation). */
    open fun postVprTracking(info: TrackingInfo, listener: RepositoryResultsListener<TrackingResult>) {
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
     * id). The ad service is not part of this build: like the ad SDK's stand-in, it answers with
     * no ad (null), so the slot shows its fallback.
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
        listener(null)
    }

    companion object {
        /** The error id of a tracking post that got no answer. */
        const val FAILED = "RequestFailed"
    }
}
