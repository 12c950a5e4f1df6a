/*
 * Builds the movie-detail POST call and parses its answer into a NetworkResult, writing status and
 * cache use into the caller's VeneerCallInfo along the way. VeneerCallRequest wraps that call in
 * an EndpointRequest, fills in the same record's name, times and validity around the fetch, and
 * then tracks it. VeneerCallFallback is that request with its own call name and the no-cache
 * header. VeneerCallResult carries the parsed movie and the stale flag back and decides validity,
 * so one VeneerCallInfo gathers fields from both the parser and the request.
 */
package unnamed

import com.brabelio.model.core.Movie
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Headers
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/*
 * The MovieRepository's call-info requests: a movie's details from the movie-detail service
 * (UrlConfig.getVeneerMovieDetails), each call recorded in its VeneerCallInfo (name, start and
 * end, HTTP status, whether a cache answered, whether the answer held the movie) and tracked.
 */

/**
 * The movie-detail service (GraphQL): the movie query is posted as {"query", "variables": {"id"}}
 * and answered {"data": {"movie": {"brabelioMovieId", "tmsMovieId", "title", "description",
 * "runTimeInMinutes", "genres": [...]}}}. An answer that a cache served past its lifetime carries
 * the HTTP warning 110 or 111 ("Response is Stale", "Revalidation Failed"): its result is stale.
 */
@Singleton
class VeneerService @Inject constructor(private val urls: UrlConfig) {

    /**
     * Every call that movieDetails builds gets this value, so a new value affects only calls built
     * after it is set.
     */
    var configuration: NetworkConfiguration = NetworkConfiguration()

    /**
     * The movie's details; [fromOrigin] asks the caches on the way not to answer from what they
     * hold (Cache-Control: no-cache). The answer's status and cache use go into [callInfo].
     */
    fun movieDetails(movieId: String, callInfo: VeneerCallInfo, fromOrigin: Boolean = false): EndpointCall {
        // For movie 123 the body is {"query": MOVIE_QUERY, "variables": {"id": "123"}}. The parser
        // closure captures callInfo, so the record is written when this call's answer is parsed.
        val builder = EndpointCall.Builder(urls.getVeneerMovieDetails())
            .verb(HttpVerb.POST)
            .jsonBody(JSONObject().put("query", MOVIE_QUERY).put("variables", JSONObject().put("id", movieId)).toString())
            .responseParser { response -> callResultOf(response, callInfo) }
            .configuration(configuration)
        // Only VeneerCallFallback passes true, so only fallback calls carry the header.
        if (fromOrigin) {
            builder.headers(Headers.headersOf("Cache-Control", "no-cache"))
        }
        return builder.build()
    }

    companion object {
        const val MOVIE_QUERY =
            "query MovieDetail(\$id: ID!) { movie(id: \$id) { brabelioMovieId tmsMovieId title description runTimeInMinutes genres } }"

        /**
         * Fills callInfo before any check, so status and cache use are recorded for failed answers
         * too.
         */
        fun callResultOf(response: Response, callInfo: VeneerCallInfo): NetworkResult {
            callInfo.statusCode = response.code
            // A shared cache that answers adds the Age header; OkHttp's own cache leaves a cacheResponse
            callInfo.isFromCache = response.cacheResponse != null || response.header("Age") != null
            // A non-2xx answer such as 503 becomes Failure("HTTP 503") without the body being
            // read.
            if (!response.isSuccessful) {
                return NetworkResult.Failure("HTTP ${response.code}", null)
            }
            return try {
                // Each Warning value is trimmed and tested by its leading code: "110 - \"Response
                // is Stale\"" sets stale, while "199 misc" does not.
                val stale = response.headers("Warning").any { it.trim().startsWith("110") || it.trim().startsWith("111") }
                // A missing or blank body becomes "{}" below, which gives a Success with a null
                // movie rather than a Failure.
                val text = response.body?.string().orEmpty().trim()
                NetworkResult.Success(VeneerCallResult(movieOf(JSONObject(text.ifEmpty { "{}" })), stale))
            } catch (e: Exception) {
                // A body that is not JSON, or a failed read, ends here as a Failure carrying the
                // exception.
                NetworkResult.Failure(e.message, e)
            }
        }

        /** The answer's movie; null when it holds none. */
        fun movieOf(json: JSONObject): Movie? {
            // Null when data or data.movie is absent or is not an object.
            val movieJson = json.optJSONObject("data")?.optJSONObject("movie") ?: return null
            return Movie().apply {
                // The opt getters do not throw: a missing string becomes "" and a missing runtime
                // becomes 0.
                id = movieJson.optString("brabelioMovieId")
                tmsId = movieJson.optString("tmsMovieId")
                title = movieJson.optString("title")
                synopsisLong = movieJson.optString("description")
                runtime = movieJson.optInt("runTimeInMinutes")
                val genres: JSONArray? = movieJson.optJSONArray("genres")
                // Genres ["Drama", "Comedy"] become "Drama, Comedy", and a missing array gives "".
                genre = if (genres == null) "" else (0 until genres.length()).joinToString(", ") { genres.optString(it) }
            }
        }
    }
}

/** The movie-detail service's answer about one movie, and whether a cache served it stale. */
data class VeneerCallResult(
    val movie: Movie? = null,
    val isStale: Boolean = false,
) {
    /** The answer holds the movie: its id and title are there. */
    val isValid: Boolean
        get() = movie != null && movie.id.isNotEmpty() && movie.title.isNotEmpty()
}

/**
 * A movie's details from the movie-detail service, as caches on the way may answer them. The call
 * is recorded in [callInfo] (its name, start and end, whether the answer held the movie) and
 * tracked when it ends; a failed call gives the listener null.
 */
open class VeneerCallRequest(
    movieId: String,
    veneerService: VeneerService,
    private val callInfo: VeneerCallInfo,
    private val analyticsTracker: AnalyticsTracker,
    private val callName: String = "moviedetail-get",
    fromOrigin: Boolean = false,
) : RemoteFetcher<VeneerCallResult> {
    /**
     * The lambda passes the same callInfo that fetch fills, so the parser and the request write
     * one record.
     */
    private val request = EndpointRequest<VeneerCallResult>(VeneerCallResult::class.java, analyticsTracker, {
        veneerService.movieDetails(movieId, callInfo, fromOrigin)
    })

    override fun fetch(listener: ResultListener<VeneerCallResult>) {
        // Name and start are set before the request begins, so the record spans the whole call.
        callInfo.callName = callName
        callInfo.callStart = LocalDateTime.now()
        request.fetch { result ->
            callInfo.callEnd = LocalDateTime.now()
            // A failed call delivers null, which counts as not valid, as does a Success whose
            // movie is null or lacks an id or title.
            callInfo.isValid = result?.isValid == true
            // Tracked once the end time and validity are set, and before the listener hears the
            // result.
            analyticsTracker.trackVeneerResponse(callInfo)
            listener.onResult(result)
        }
    }
}

/** The same details asked of the service itself, past the caches (when the first answer was stale or missing). */
class VeneerCallFallback(
    movieId: String,
    veneerService: VeneerService,
    callInfo: VeneerCallInfo,
    analyticsTracker: AnalyticsTracker,
) : VeneerCallRequest(movieId, veneerService, callInfo, analyticsTracker, "moviedetail-fallback", fromOrigin = true)
