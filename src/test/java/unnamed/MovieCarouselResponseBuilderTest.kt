/*
 * Wraps JSON text in a 200 OkHttp response and runs it through MovieCarouselResponseBuilder.parse.
 * The tests check which movie ids and see-all link the carousel model keeps, that a disabled form
 * or absent content yields an empty list, and that text which is not JSON gives a failure result
 * instead of throwing.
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

/** The content service's carousel answer as the carousel requests read it. */
@RunWith(RobolectricTestRunner::class)
class MovieCarouselResponseBuilderTest {

    /**
     * Response.Builder.build needs a request, protocol, code and message, so all four are set even
     * though only the body is parsed.
     */
    private fun answer(json: String): Response = Response.Builder()
        .request(Request.Builder().url("http://localhost/carousel").build())
        .protocol(Protocol.HTTP_1_1)
        .code(200)
        .message("OK")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    /**
     * Both casts assume a successful carousel result; any other outcome fails the test with a
     * ClassCastException.
     */
    private fun parse(json: String): MovieCarouselListModel =
        (MovieCarouselResponseBuilder().parse(answer(json)) as NetworkResult.Success).value as MovieCarouselListModel

    @Test
    fun theListGivesTheMoviesIdsAndAnEnabledLinkItsTextAndAddress() {
        val model = parse(
            """{"content": {"form": {"enabled": true, "linkEnabled": true, "linkText": "See all", "androidLinkURL": "app://movies"},
                "list": [{"brabelioId": "m1"}, {"brabelioId": "m2", "vuduId": "v2", "useVuduID": true}, {"brabelioId": "m3", "contentType": "hidden"}]}}"""
        )
        // m3 drops out because its contentType is hidden, and m2 yields v2 because useVuduID is
        // true, so two ids remain from three entries.
        assertEquals(listOf("m1", "v2"), model.getNonEmptyMovieIds())
        assertEquals("See all", model.seeAllButtonText)
        assertEquals("app://movies", model.seeAllLink)
    }

    @Test
    fun aDisabledFormOrNoContentLeavesTheCarouselEmpty() {
        // A disabled form empties the list even though it names a movie, and an answer with no
        // content key is still a success with an empty list.
        assertTrue(parse("""{"content": {"form": {"enabled": false}, "list": [{"brabelioId": "m1"}]}}""").movieIdModelList.isEmpty())
        assertTrue(parse("""{}""").movieIdModelList.isEmpty())
    }

    @Test
    fun anAnswerThatIsNotJsonFailsTheCall() {
        assertTrue(MovieCarouselResponseBuilder().parse(answer("not json")) is NetworkResult.Failure)
    }
}
