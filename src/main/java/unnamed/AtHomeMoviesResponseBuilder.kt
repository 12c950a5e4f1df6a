/*
 * Turns the content service's JSON into a mixed list of AtHomeMovieOverride and TvShow objects.
 * populate walks "content.list", picks each entry's type by which title key it has, and appends it
 * to items. getResponse hands back that same list. Missing fields fall back to org.json's opt
 * defaults: empty strings, false and 0.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the at-home list of the content service (its "now-streaming-list"): "content" holds an
 * optional "form" (a disabled one hides the list) and the "list" of entries, each a movie
 * (AtHomeMovieOverride: "movieTitle", "destinationUrl", "posterUrl", ...) or a show (TvShow:
 * "title", "destinationUrl", "posters", ...). Entries that are neither are skipped.
 */
class AtHomeMoviesResponseBuilder : JsonResponseBuilder<List<Any>>() {

    /**
     * populate appends here rather than clearing, so a second populate call adds to the first
     * call's entries.
     */
    private val items = ArrayList<Any>()

    override fun populate(jsonObject: JSONObject) {
        val content = jsonObject.optJSONObject("content") ?: return
        val form = content.optJSONObject("form")
        // A form without "enabled" counts as enabled. A missing content, a disabled form or a
        // missing list leaves items empty.
        if (form != null && !form.optBoolean("enabled", true)) return
        val list = content.optJSONArray("list") ?: return
        for (index in 0 until list.length()) {
            val item = list.optJSONObject(index) ?: continue
            when {
                // Checked first, so an entry with both "movieTitle" and "title" becomes a movie.
                item.has("movieTitle") -> items.add(movieOf(item))
                item.has("title") -> items.add(showOf(item))
            }
        }
    }

    override fun getResponse(): List<Any> = items

    private fun movieOf(item: JSONObject) = AtHomeMovieOverride(
        destinationUrl = item.optString("destinationUrl"),
        movieTitle = item.optString("movieTitle"),
        posterUrl = item.optString("posterUrl"),
        inTheaters = item.optBoolean("inTheaters"),
        isStreaming = item.optBoolean("isStreaming"),
        movieId = item.optString("movieId"),
        streamingPurchaseType = item.optString("streamingPurchaseType"),
        showInBrabelioFiveCarousel = item.optBoolean("showInBrabelioFiveCarousel"),
    )

    /**
     * Empty rating or runtime strings become null, so a show without them carries null.
     */
    private fun showOf(item: JSONObject) = TvShow(
        title = item.optString("title"),
        destinationUrl = item.optString("destinationUrl"),
        posters = postersOf(item.optJSONArray("posters")),
        mpaaRating = item.optString("mpaaRating").takeIf { it.isNotEmpty() },
        runtimeMinutes = item.optString("runtimeMinutes").takeIf { it.isNotEmpty() },
    )

    private fun postersOf(array: JSONArray?): List<PosterInfo> {
        array ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map {
            // A poster with an empty url gets a null url, and a missing width or height reads as
            // 0.
            PosterInfo(it.optString("url").takeIf { url -> url.isNotEmpty() }, it.optInt("width"), it.optInt("height"))
        }
    }
}
