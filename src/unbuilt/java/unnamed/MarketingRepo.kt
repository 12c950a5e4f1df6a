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
