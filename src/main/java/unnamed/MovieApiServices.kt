/*
 * Builds the HTTP calls for movie reviews, streaming providers and sponsored fan alerts, and wraps
 * each one in an EndpointRequest. Each service method creates a fresh EndpointCall from a
 * UrlConfig address and the service's current configuration. Its parser reads the body as JSON
 * into the app's model types. The file-level helpers are shared by every parser: jsonOf reads the
 * body, parsed turns reading errors into a Failure, and objects filters array entries.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/*
 * The MovieRepository's reviews, streaming-provider and sponsored fan-alert requests, on the app's
 * request layer (EndpointRequest over the services' EndpointCalls, answers read as JSON).
 */

private fun jsonOf(response: Response): String = response.body?.string().orEmpty().trim()

/**
 * Any exception from the read is caught here, such as JSONException on an empty or non-JSON body.
 * So a parser answers a Failure carrying the exception's message instead of throwing.
 */
private fun parsed(read: () -> Any?): NetworkResult =
    try {
        NetworkResult.Success(read())
    } catch (e: Exception) {
        NetworkResult.Failure(e.message, e)
    }

/**
 * A missing array gives an empty list, and entries that are not objects are dropped. For example,
 * [{...}, 5, null] yields just the one object.
 */
private fun JSONArray?.objects(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }

/**
 * The app's API for movie reviews. The reviews answer is {"canReview": bool, "url": "...",
 * "critics": [{"critic", "publication", "quote", "date", "isFresh", "imageUrl", "url"}],
 * "audience": [{"name", "date", "rating", "text", "isVerified"}]}; a submitted review answers
 * {"reviewId": n, "accepted": bool, "errorCode": "...", "errorMessage": "..."}.
 */
@Singleton
class BrabelioApiService @Inject constructor(private val urls: UrlConfig) {

    /**
     * This is read whenever a call is built, so setting it affects only calls built afterwards.
     */
    var configuration: NetworkConfiguration = NetworkConfiguration()

    /**
     * The reviews address is a format pattern whose first placeholder takes movieId. The body must
     * be a JSON object, or the call answers a Failure.
     */
    fun reviews(movieId: String): EndpointCall =
        EndpointCall.Builder(String.format(urls.getReviewsUrl(), movieId))
            .responseParser { response -> parsed { reviewsOf(JSONObject(jsonOf(response))) } }
            .configuration(configuration)
            .build()

    /**
     * The audience review sends its ID token with a Bearer prefix. The customer review below sends
     * its access token as it is and adds the customer's email to the body.
     */
    fun submitAudienceReview(idToken: String, movieId: String, review: UserRating): EndpointCall =
        submit(urls.getSubmitReviewV2Url(), "Bearer $idToken", reviewJson(movieId, review))

    fun submitCustomerReview(customer: Customer, accessToken: String, movieId: String, review: UserRating): EndpointCall =
        submit(urls.getSubmitReviewUrl(), accessToken, reviewJson(movieId, review).put("email", customer.email))

    /**
     * An empty answer body is read as {}. That gives a ReviewResult with reviewId 0, accepted
     * false and empty error texts instead of a Failure.
     */
    private fun submit(url: String, authorization: String, body: JSONObject): EndpointCall =
        EndpointCall.Builder(url)
            .verb(HttpVerb.POST)
            .jsonBody(body.toString())
            .headers(okhttp3.Headers.headersOf("Authorization", authorization))
            .responseParser { response -> parsed { reviewResultOf(JSONObject(jsonOf(response).ifEmpty { "{}" })) } }
            .configuration(configuration)
            .build()

    private fun reviewJson(movieId: String, review: UserRating): JSONObject =
        JSONObject().put("movieId", movieId).put("rating", review.rating).put("review", review.review).put("name", review.name)

    companion object {
        // LocalDateTime.now() stamps the reviews with the device time at which they were read, not
        // a time from the answer.
        fun reviewsOf(json: JSONObject): Reviews = Reviews(
            ReviewsData(
                criticReviews = json.optJSONArray("critics").objects().map {
                    CriticReviewItem(
                        it.optString("critic"), it.optString("publication"), it.optString("quote"), it.optString("date"),
                        it.optBoolean("isFresh", true), it.optString("imageUrl"), it.optString("url")
                    )
                },
                items = json.optJSONArray("audience").objects().map {
                    // A missing rating reads as 0.0 and is narrowed to float. isFresh above
                    // defaults to true, while isVerified defaults to false.
                    AudienceReviewItem(it.optString("name"), it.optString("date"), it.optDouble("rating", 0.0).toFloat(), it.optString("text"), it.optBoolean("isVerified"))
                },
                url = json.optString("url"),
            ),
            java.time.LocalDateTime.now(),
            json.optBoolean("canReview"),
        )

        fun reviewResultOf(json: JSONObject): ReviewResult =
            ReviewResult(json.optLong("reviewId"), json.optBoolean("accepted"), json.optString("errorCode"), json.optString("errorMessage"))
    }
}

/**
 * Each request hands EndpointRequest its expected result class and a lambda that builds the call
 * from the service.
 */
class ReviewsRequest(movieId: String, service: BrabelioApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<Reviews?>(Reviews::class.java, analyticsTracker, { service.reviews(movieId) })

class SubmitAudienceReviewRequest(idToken: String, movieId: String, review: UserRating, service: BrabelioApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<ReviewResult?>(ReviewResult::class.java, analyticsTracker, { service.submitAudienceReview(idToken, movieId, review) })

class SubmitCustomerReviewRequest(customer: Customer, accessToken: String, movieId: String, review: UserRating, service: BrabelioApiService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<ReviewResult?>(ReviewResult::class.java, analyticsTracker, { service.submitCustomerReview(customer, accessToken, movieId, review) })

/** A service a movie can be streamed on. */
data class StreamingProvider(val id: String = "", val name: String = "", val logoUrl: String = "")

/** The streaming providers, from the now-streaming list: {"providers": [{"id", "name", "logoUrl"}]}. */
@Singleton
class StreamingService @Inject constructor(private val urls: UrlConfig) {

    var configuration: NetworkConfiguration = NetworkConfiguration()

    fun providers(): EndpointCall =
        EndpointCall.Builder(urls.getAtHomeMoviesOverridesUrl())
            .responseParser { response ->
                parsed {
                    // A missing providers array yields an empty list, and missing fields become
                    // empty strings.
                    JSONObject(jsonOf(response)).optJSONArray("providers").objects()
                        .map { StreamingProvider(it.optString("id"), it.optString("name"), it.optString("logoUrl")) }
                }
            }
            .configuration(configuration)
            .build()
}

/**
 * List::class.java is the raw List class, so the element type is not part of the expected type.
 */
class StreamingProvidersRequest(service: StreamingService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<List<StreamingProvider>>(List::class.java, analyticsTracker, { service.providers() })

/** A sponsored fan alert offered on a movie's page: its movie, sponsor, message and image. */
data class SponsoredFanAlert(
    val movieId: String = "",
    val sponsor: String = "",
    val message: String = "",
    val imageUrl: String = "",
)

/** The sponsored fan alerts from the content service: {"alerts": [{"movieId", "sponsor", "message", "imageUrl"}]}. */
class SponsoredFanAlertRequest(private val tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<List<SponsoredFanAlert?>>(List::class.java, analyticsTracker, {
        // The call is built from the TarsService's address source and configuration.
        EndpointCall.Builder(tarsService.urls.getSponsoredFanAlertInfo())
            .responseParser { response ->
                parsed {
                    // A missing alerts array gives an empty list, and each missing field defaults
                    // to an empty string.
                    JSONObject(jsonOf(response)).optJSONArray("alerts").objects().map {
                        SponsoredFanAlert(it.optString("movieId"), it.optString("sponsor"), it.optString("message"), it.optString("imageUrl"))
                    }
                }
            }
            .configuration(tarsService.configuration)
            .build()
    })
