/*
 * Feeds hand-written answers straight to two parsers, without a server. accountAnswer wraps XML in
 * a minimal OkHttp Response, because AccountResultsBuilder.parse takes a whole response, then
 * casts the result to NetworkResult.Success; a failed parse therefore shows up as a
 * ClassCastException rather than as an assertion. WhatsNextResponseBuilder is given a JSONObject
 * and read back through getModel.
 */
package unnamed

import java.time.LocalDateTime
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the what's-next sponsorships and the account helper's sign-in rest on: the what's-next
 * answer read into its placements (in order, with their active window), and the account answer
 * read into the guid, e-mail, password-update flag and error code the sign-in branches on.
 */
@RunWith(RobolectricTestRunner::class)
class SignInAndWhatsNextTest {

    private fun accountAnswer(xml: String): FrdiCustomerResponse {
        // OkHttp's build() requires a request, a protocol, a code and a message, so each one is
        // set.
        val response = Response.Builder()
            .request(Request.Builder().url("http://localhost/frdi?op=customerlookup").build())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(xml.toResponseBody())
            .build()
        return (AccountResultsBuilder().parse(response) as NetworkResult.Success).value as FrdiCustomerResponse
    }

    @Test
    fun placementsKeepTheirOrderAndAMissingDateLeavesTheWindowOpen() {
        val builder = WhatsNextResponseBuilder()
        // The times are written with a one-digit hour ("9:05", "0:00") and still parse to 9:05 and
        // midnight; the second placement has nothing but a movie id.
        builder.fromJson(
            JSONObject(
                """{"id": "wn1", "title": "What's next", "dateStart": "2026-12-14T9:05:00.000Z",
                    "content": {"sponsored placements": [
                      {"movie_id": "1001", "genre_matches": ["Drama", "Drama"], "single_film": true,
                       "enable_featured": true, "featured_text": "Now showing",
                       "active_date_start": "2026-12-01T0:00:00.000Z", "previous_purchase_movie_id_list": ["900"]},
                      {"movie_id": "1002"}]}}"""
            )
        )
        val model = builder.getModel()
        assertEquals("wn1", model.id)
        // The trailing Z is dropped: the value is a LocalDateTime with the same clock fields.
        assertEquals(LocalDateTime.of(2026, 12, 14, 9, 5), model.dateStart)
        assertEquals(listOf("1001", "1002"), model.sponsoredPlacements.map { it.movieId })

        val first = model.sponsoredPlacements[0]
        // A duplicate genre is kept, in order.
        assertEquals(listOf("Drama", "Drama"), first.genres)
        assertTrue(first.isSingleFilm)
        assertTrue(first.isFeatured)
        assertEquals(LocalDateTime.of(2026, 12, 1, 0, 0), first.activeStartDate)
        // No end date is given, so the window is open-ended at LocalDateTime.MAX.
        assertEquals(LocalDateTime.MAX, first.activeEndDate)
        assertEquals(listOf("900"), first.previousPurchaseMovieIds)

        val second = model.sponsoredPlacements[1]
        // With no start date, the window opens at LocalDateTime.MIN.
        assertEquals(LocalDateTime.MIN, second.activeStartDate)
        // A missing enable_featured reads as false.
        assertFalse(second.isFeatured)
    }

    @Test
    fun anAccountAnswerGivesTheGuidAndThePasswordUpdateFlag() {
        val answer = accountAnswer(
            """<account id="A-3002" username="lee@example.com" disabled="false" token="t-3002"><email>lee@example.com</email>
               <mustupdatepassword>true</mustupdatepassword></account>"""
        )
        assertFalse(answer.hasError())
        assertNull(answer.error)
        // the guid is the token the credential check hands out (the sign-in's later calls use it as the account's token)
        assertEquals("t-3002", answer.guid)
        assertEquals("lee@example.com", answer.emailAddress)
        // A mustupdatepassword element of true sets the flag.
        assertTrue(answer.isPasswordUpdateRequired())

        val plain = accountAnswer("""<account id="A-3001" username="pat@example.com"><email>pat@example.com</email></account>""")
        // When the element is missing, the flag is false.
        assertFalse(plain.isPasswordUpdateRequired())
    }

    @Test
    fun aRejectedSignInCarriesTheBackendsCodeAndNoGuid() {
        val answer = accountAnswer("""<error id="PasswordInvalid"/>""")
        assertTrue(answer.hasError())
        assertEquals("PasswordInvalid", answer.error?.code())
        // An error answer has an empty guid, not null.
        assertEquals("", answer.guid)
    }
}
