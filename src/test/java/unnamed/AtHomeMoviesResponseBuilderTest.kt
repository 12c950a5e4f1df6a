/*
 * Feeds hand-made OkHttp responses to AtHomeMoviesResponseBuilder.parse and checks the
 * NetworkResult it returns. answer wraps a JSON string in a 200 response to a fixed request, and
 * items unwraps a Success into its list. The cases cover entries read as AtHomeMovieOverride or
 * TvShow, unknown entries skipped, empty results and the failure on a body that is not JSON.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The content service's at-home list as the at-home tab's request reads it. */
@RunWith(RobolectricTestRunner::class)
class AtHomeMoviesResponseBuilderTest {

    /**
     * Every answer is a 200 with a JSON media type, so only the body varies between cases.
     */
    private fun answer(body: String): Response = Response.Builder()
        .request(Request.Builder().url("http://localhost/now-streaming-list").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(body.toResponseBody("application/json".toMediaType()))
        .build()

    private fun parse(body: String): NetworkResult? = AtHomeMoviesResponseBuilder().parse(answer(body))

    @Suppress("UNCHECKED_CAST")
    private fun items(body: String): List<Any> = (parse(body) as NetworkResult.Success).value as List<Any>

    @Test
    fun theListGivesItsMoviesAndShowsInOrderAndSkipsOtherEntries() {
        val list = items(
            """{"content": {"list": [
                {"movieTitle": "Night Train", "destinationUrl": "https://watch.example/nt", "posterUrl": "https://img.example/nt.jpg", "isStreaming": true, "streamingPurchaseType": "Rent"},
                {"kind": "banner"},
                {"title": "Harbor Lights", "destinationUrl": "https://watch.example/hl", "posters": [{"url": "https://img.example/hl.jpg", "width": 200, "height": 300}], "mpaaRating": "TV-14"}
            ]}}"""
        )
        // The entry with movieTitle becomes an AtHomeMovieOverride and the one with title a
        // TvShow; the banner, which has neither, is skipped, leaving 2.
        assertEquals(2, list.size)
        val movie = list[0] as AtHomeMovieOverride
        assertEquals("Night Train", movie.movieTitle)
        assertEquals("Rent", movie.streamingPurchaseType)
        assertTrue(movie.isStreaming)
        val show = list[1] as TvShow
        assertEquals("Harbor Lights", show.title)
        assertEquals("https://img.example/hl.jpg", show.posters.first().url)
        assertEquals("TV-14", show.mpaaRating)
        // No runtime was given, so runtimeMinutes stays null.
        assertEquals(null, show.runtimeMinutes)
    }

    @Test
    fun aDisabledFormOrNoContentGivesAnEmptyListAndAnAnswerThatIsNoJsonFails() {
        // A form with enabled false empties the list even though the list has an entry.
        assertTrue(items("""{"content": {"form": {"enabled": false}, "list": [{"movieTitle": "Night Train"}]}}""").isEmpty())
        assertTrue(items("""{"status": "ok"}""").isEmpty())
        // Unlike the empty cases above, a body that is not JSON gives a Failure.
        assertTrue(parse("<html>busy</html>") is NetworkResult.Failure)
    }
}
