package unnamed

import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * The trailers of the trailers tab: the content service's video gallery list of movies in
 * theaters (UrlConfig.getTrailersTabInTheatersUrl), read through the app's ApiRequest. The answer
 * is a JSON list of videos (or an object holding it under "items"), each with its id, stream url,
 * image and title. The listener hears NetworkResult.Success with a TrailersResponse, or
 * NetworkResult.Failure when the call or the reading failed; it is called on the main thread.
 */
open class TrailersRepository @Inject constructor(private val urlConfig: UrlConfig) {

    fun fetchTrailers(listener: RepositoryResultsListener<NetworkResult>) {
        ApiRequest(urlConfig.getTrailersTabInTheatersUrl(), null).execute(object : ApiCallback<String> {
            override fun onSuccess(result: String) {
                listener.onResult(
                    try {
                        NetworkResult.Success(parse(result))
                    } catch (e: org.json.JSONException) {
                        NetworkResult.Failure(e.message, e)
                    }
                )
            }

            override fun onError(error: ApiError) {
                listener.onResult(NetworkResult.Failure(error.errorInfo.message, null))
            }
        })
    }

    companion object {
        fun parse(json: String): TrailersResponse {
            val text = json.trim()
            val items = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).getJSONArray("items")
            val trailers = (0 until items.length()).map { i ->
                val item = items.getJSONObject(i)
                Trailer(
                    id = item.optString("id"),
                    url = item.optString("url"),
                    thumbnailUrl = item.optString("imageUrl"),
                    title = item.optString("title"),
                    category = VideoType.Trailer,
                )
            }.filter { it.url().isNotEmpty() }
            return TrailersResponse(trailers)
        }
    }
}

/** The graph's name for the trailers repository. */
typealias TrailerRepository = TrailersRepository
