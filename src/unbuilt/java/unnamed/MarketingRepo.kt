package unnamed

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

    companion object {
        /** The error id of a tracking post that got no answer. */
        const val FAILED = "RequestFailed"
    }
}
