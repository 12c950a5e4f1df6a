/*
 * Tests the String? extension checks for an email address, a US zip code and trimmed comparison,
 * MovieCarouselListModel's choice of ids, and GetConcessionsForTicketOrderUseCase's filtering and
 * ordering. All inputs are built inline.
 */
package unnamed

import com.brabelio.ui.components.localized.Concession
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks behind the fan alert form, the carousels' ids and the purchases' concessions. */
@RunWith(RobolectricTestRunner::class)
class AccountChecksTest {

    @Test
    fun fanAlertFieldsAcceptOnlyAnAddressAndAUsZip() {
        assertTrue("fan@example.com".isValidEmail())
        assertFalse("fan@example".isValidEmail())
        // The checks are extensions on a nullable String and answer false for null.
        assertFalse((null as String?).isValidEmail())
        assertTrue("90210".isValidZip())
        // Five digits with an optional hyphen and four more are accepted; four digits are not.
        assertTrue("90210-1234".isValidZip())
        assertFalse("9021".isValidZip())
        assertTrue(" true ".trimmedEquals("true"))
        assertFalse((null as String?).trimmedEquals("true"))
    }

    @Test
    fun aCarouselEntryOpensByTheIdItNamesAndHiddenOnesAreLeftOut() {
        val model = MovieCarouselListModel(
            listOf(
                MovieIdModel(brabelioId = "m1", vuduId = "v1"),
                MovieIdModel(brabelioId = "m2", vuduId = "v2", useVuduId = true),
                MovieIdModel(brabelioId = "m3", contentType = "HIDDEN"),
                MovieIdModel(brabelioId = ""),
            )
        )
        // m1 comes from its brabelioId, v2 because useVuduId picks vuduId; m3 is dropped for
        // contentType HIDDEN and the blank id as empty.
        assertEquals(listOf("m1", "v2"), model.getNonEmptyMovieIds())
    }

    @Test
    fun aTicketOrderShowsItsUnrefundedConcessionsByTime() {
        val later = Concession(id = "late", time = LocalDateTime.of(2026, 12, 14, 20, 0))
        val earlier = Concession(id = "early", time = LocalDateTime.of(2026, 12, 14, 19, 0))
        val refunded = Concession(id = "refunded").apply { refundStatus = "Refunded" }

        // The refunded entry is left out and the rest are sorted by time, earliest first; a null
        // list gives an empty result.
        val shown = GetConcessionsForTicketOrderUseCase().execute(listOf(later, refunded, earlier))

        assertEquals(listOf("early", "late"), shown.map { it.id })
        assertTrue(GetConcessionsForTicketOrderUseCase().execute(null).isEmpty())
    }
}
