/*
 * Builds the endpoint calls for the content service. The carousel, at-home and what's-next calls
 * each pair a URL from UrlConfig with its response builder, while the rewards call parses its JSON
 * inline into reward cards. Every call takes the configuration property held here. The request
 * classes at the end wrap these builders for EndpointRequest, one per answer type.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

/**
 * The content service: the movie carousels (coming soon, featured), read by the carousel response
 * builder, and the partner reward programs a user can join (as reward cards), from the partner
 * rewards URL. The rewards answer is a JSON array (or {"rewards": [...]}) of cards with
 * "programName", "number", "id", "partnerId", "partner", "rewardCode", "chainCode", "chainName"
 * and "imageUrl".
 */
@Singleton
class TarsService @Inject constructor(val urls: UrlConfig) {

    /**
     * Each call gets whatever this property holds when the call is built, so set it before
     * building calls.
     */
    var configuration: NetworkConfiguration = NetworkConfiguration()

    fun comingSoonCarousel(): EndpointCall = carousel(urls.getComingSoonMovieCarouselUrl())

    fun featuredCarousel(): EndpointCall = carousel(urls.getFeaturedMovieCarouselUrl())

    /** The at-home list (movies and shows to stream), read by the at-home response builder. */
    fun atHomeMovies(): EndpointCall =
        EndpointCall.Builder(urls.getAtHomeMoviesOverridesUrl())
            .responseParser(AtHomeMoviesResponseBuilder())
            .configuration(configuration)
            .build()

    /** The what's-next sponsorship (its sponsored placements), read by the what's-next builder. */
    fun whatsNext(): EndpointCall =
        EndpointCall.Builder(urls.getWhatsNextUrl())
            .responseParser(WhatsNextResponseBuilder())
            .configuration(configuration)
            .build()

    /**
     * Both carousels share one parser and differ only in their URL.
     */
    private fun carousel(url: String): EndpointCall =
        EndpointCall.Builder(url)
            .responseParser(MovieCarouselResponseBuilder())
            .configuration(configuration)
            .build()

    fun rewards(): EndpointCall =
        EndpointCall.Builder(urls.getPartnerRewardsApiUrl())
            .responseParser { response ->
                try {
                    // A missing body becomes empty text. That text neither starts with a bracket
                    // nor parses as an object, so it ends as a Failure.
                    val text = response.body?.string().orEmpty().trim()
                    // A bare array is read as it is. An object without a rewards array gives an
                    // empty list, so {} succeeds with no cards.
                    val array = if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("rewards") ?: JSONArray()
                    // Any element that is not an object makes getJSONObject throw, which fails the
                    // whole answer rather than skipping that card.
                    NetworkResult.Success((0 until array.length()).map { rewardCardOf(array.getJSONObject(it)) })
                } catch (e: Exception) {
                    // Parse errors come back as a Failure carrying the exception's message instead
                    // of being thrown to the caller.
                    NetworkResult.Failure(e.message, e)
                }
            }
            .configuration(configuration)
            .build()

    /**
     * optString turns absent fields into empty text, so each card has all nine values set.
     */
    private fun rewardCardOf(json: JSONObject): RewardCard =
        RewardCard(json.optString("programName"), json.optString("number")).apply {
            id = json.optString("id")
            partnerId = json.optString("partnerId")
            partner = json.optString("partner")
            rewardCode = json.optString("rewardCode")
            chainCode = json.optString("chainCode")
            chainName = json.optString("chainName")
            imageUrl = json.optString("imageUrl")
        }
}

/** The partner reward programs, as reward cards. */
class RewardsRequest(tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<List<RewardCard>>(List::class.java, analyticsTracker, { tarsService.rewards() })

/** The coming-soon carousel's movies (the session's carousel; the cache keeps it for the session). */
class ComingSoonCarouselRequest(sessionConfig: SessionConfig, tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<MovieCarouselListModel>(MovieCarouselListModel::class.java, analyticsTracker, { tarsService.comingSoonCarousel() })

/** The featured carousel's movies. */
class FeaturedCarouselRequest(sessionConfig: SessionConfig, tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<MovieCarouselListModel>(MovieCarouselListModel::class.java, analyticsTracker, { tarsService.featuredCarousel() })
