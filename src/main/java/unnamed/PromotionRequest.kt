/*
 * Fetches the promotion bundles for movie pages and turns the JSON answer into a PromotionInfo.
 * The call built in the constructor's lambda reads the response body once, hands it to
 * promotionInfoOf and wraps the result in Success; any parse exception becomes a Failure carrying
 * its message. promotionInfoOf is lenient: missing arrays and fields become empty values rather
 * than errors, so only malformed JSON fails the request.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Where on a movie's page a promotion bundle's card sits (the card section's "placement"). */
enum class Placement(val type: String) {
    Top("top"),
    Mid("mid"),
    Bottom("bottom"),
}

/**
 * One promotion bundle: the card shown at [placement] on the pages of the movies in [matchingIds]
 * (its image and description), the dialog's title, subtitle and button label, and the movie and
 * link the bundle opens.
 */
data class BundleInfo(
    val placement: Placement = Placement.Mid,
    val matchingIds: List<String> = emptyList(),
    val movieId: String = "",
    val imageUrl: String = "",
    val imageDescription: String = "",
    val title: String = "",
    val subtitle: String = "",
    val primaryLabel: String = "",
    val url: String = "",
)

/** The promotion bundles the content service offers. */
data class PromotionInfo(val items: List<BundleInfo> = emptyList())

/**
 * The promotion bundles from the content service (UrlConfig.getMovieBundleCardsUrl):
 * {"items": [{"placement": "top" | "mid" | "bottom", "matchingIds": [...], "movieId", "imageUrl",
 * "imageDescription", "title", "subtitle", "primaryLabel", "url"}]}; a bundle without a known
 * placement sits mid-page.
 */
class PromotionRequest(tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<PromotionInfo>(PromotionInfo::class.java, analyticsTracker, {
        EndpointCall.Builder(tarsService.urls.getMovieBundleCardsUrl())
            .responseParser { response ->
                try {
                    // An empty or whitespace-only body parses as {} and so yields a PromotionInfo
                    // with no items instead of a JSONException.
                    NetworkResult.Success(promotionInfoOf(JSONObject(response.body?.string().orEmpty().trim().ifEmpty { "{}" })))
                } catch (e: Exception) {
                    NetworkResult.Failure(e.message, e)
                }
            }
            .configuration(tarsService.configuration)
            .build()
    }) {

    companion object {
        fun promotionInfoOf(json: JSONObject): PromotionInfo {
            val items = json.optJSONArray("items") ?: JSONArray()
            // Entries of items that are not JSON objects are dropped by mapNotNull, so a list of
            // three entries with one number among them gives two bundles.
            return PromotionInfo((0 until items.length()).mapNotNull { items.optJSONObject(it) }.map { item ->
                val ids = item.optJSONArray("matchingIds") ?: JSONArray()
                // placement is matched exactly against each Placement.type: "top" gives Top, while
                // "TOP", a missing field (optString gives "") or any other word falls back to Mid;
                // every other string field is "" when absent.
                BundleInfo(
                    placement = Placement.entries.firstOrNull { it.type == item.optString("placement") } ?: Placement.Mid,
                    matchingIds = (0 until ids.length()).map { ids.optString(it) },
                    movieId = item.optString("movieId"),
                    imageUrl = item.optString("imageUrl"),
                    imageDescription = item.optString("imageDescription"),
                    title = item.optString("title"),
                    subtitle = item.optString("subtitle"),
                    primaryLabel = item.optString("primaryLabel"),
                    url = item.optString("url"),
                )
            })
        }
    }
}
