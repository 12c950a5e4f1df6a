/*
 * Feeds hand-built OkHttp responses to VeneerService.callResultOf and a JSON object to
 * PromotionRequest.promotionInfoOf, then checks what each reads out. callResultOf records the
 * status code, and whether a cache served the answer, into the VeneerCallInfo passed in. It wraps
 * the parsed movie in a NetworkResult. promotionInfoOf turns each item's placement name into a
 * Placement and keeps its matching ids and title.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the movie repository's call-info and promotion requests rest on: the movie-detail answer
 * read into a result that knows whether a cache served it stale (the call recorded in its call
 * info), and the promotion bundles read with their placements.
 */
@RunWith(RobolectricTestRunner::class)
class MovieCallInfoTest {

    private val movieAnswer =
        """{"data": {"movie": {"brabelioMovieId": "1001", "tmsMovieId": "MV1", "title": "Harbor Lights",
            "description": "A ferry at night.", "runTimeInMinutes": 118, "genres": ["Drama", "Comedy"]}}}"""

    /**
     * Builds a minimal response with the given status, body and headers. OkHttp's builder needs
     * the request, protocol, code and message set before build succeeds.
     */
    private fun response(code: Int, body: String, vararg headers: Pair<String, String>): Response =
        Response.Builder()
            .request(Request.Builder().url("http://localhost/graphql").build())
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("status")
            .apply { headers.forEach { header(it.first, it.second) } }
            .body(body.toResponseBody())
            .build()

    @Test
    fun aStaleWarningMarksTheResultAndTheCallIsRecorded() {
        val info = VeneerCallInfo()
        // A Warning header with code 110, the standard stale-response warning, marks a cached
        // answer served stale. The result is flagged stale yet still valid, and info records it as
        // from cache.
        val stale = VeneerService.callResultOf(response(200, movieAnswer, "Warning" to "110 - \"Response is Stale\"", "Age" to "4000"), info)
        val result = (stale as NetworkResult.Success).value as VeneerCallResult
        assertTrue(result.isStale)
        assertTrue(result.isValid)
        assertEquals("1001", result.movie?.id)
        // The genre array is joined into one string with a comma and a space.
        assertEquals("Drama, Comedy", result.movie?.genre)
        assertEquals(118, result.movie?.runtime)
        assertEquals(200, info.statusCode)
        assertTrue(info.isFromCache)

        val freshInfo = VeneerCallInfo()
        // The same body without those headers reads as fresh and not from cache.
        val fresh = (VeneerService.callResultOf(response(200, movieAnswer), freshInfo) as NetworkResult.Success).value as VeneerCallResult
        assertFalse(fresh.isStale)
        assertFalse(freshInfo.isFromCache)
    }

    @Test
    fun anErrorStatusOrAnAnswerWithoutTheMovieGivesNoUsableResult() {
        val info = VeneerCallInfo()
        // A 503 gives Failure, yet its status code is still recorded in info.
        assertTrue(VeneerService.callResultOf(response(503, ""), info) is NetworkResult.Failure)
        assertEquals(503, info.statusCode)

        // A success status whose data lacks the movie still gives Success, but the result inside
        // reports itself invalid.
        val empty = (VeneerService.callResultOf(response(200, "{\"data\": {}}"), VeneerCallInfo()) as NetworkResult.Success).value as VeneerCallResult
        assertFalse(empty.isValid)
    }

    @Test
    fun bundlesKeepTheirPlacementAndAnUnknownOneSitsMidPage() {
        val info = PromotionRequest.promotionInfoOf(
            JSONObject(
                """{"items": [{"placement": "top", "matchingIds": ["1001", "1002"], "movieId": "1001", "title": "Bundle"},
                    {"placement": "sidebar", "matchingIds": ["1003"]}]}"""
            )
        )
        // "top" maps to Top, while "sidebar" matches no placement and falls back to Mid. The
        // second item has no title or movie id and is still read.
        assertEquals(listOf(Placement.Top, Placement.Mid), info.items.map { it.placement })
        assertEquals(listOf("1001", "1002"), info.items[0].matchingIds)
        assertEquals("Bundle", info.items[0].title)
    }
}
