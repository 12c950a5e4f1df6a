/*
 * Checks three pieces behind the home screen's purchases. PurchaseRepository.parseHistory turns an
 * XML history answer into orders or into an error. A filter folds a concessions order into the
 * ticket order it is linked to. The promo use case turns a promo with a link into one clickable
 * item.
 */
package unnamed

import com.brabelio.compose.home.HomeAction
import com.brabelio.compose.home.HomeActionItem
import com.brabelio.compose.home.HomeSection
import com.brabelio.model.core.Order
import java.time.LocalDate
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the home's purchases rest on: the purchase history answer read into orders (or its error),
 * the concessions filter of the purchases lists, and a promo section's one tappable item.
 */
@RunWith(RobolectricTestRunner::class)
class HomePurchasesTest {

    @Test
    fun theHistoryAnswerGivesTheOrdersOrItsError() {
        val history = PurchaseRepository.parseHistory(
            "<prchs><prch id=\"ORD-1\" sid=\"90001\" qty=\"2\" ttl=\"31.50\" thtrid=\"501\" mvid=\"1001\" sd=\"2026-12-14\" st=\"19:30\"/>" +
                "<prch id=\"ORD-2\" sid=\"90009\" qty=\"1\" ttl=\"12\"/></prchs>"
        )
        assertFalse(history.hasError())
        // Orders keep the document's order, and an order's id also serves as its confirmation
        // number.
        assertEquals(listOf("ORD-1", "ORD-2"), history.orderHistory.map { it.orderId })
        val first = history.orderHistory[0]
        assertEquals("ORD-1", first.confirmationNumber)
        assertEquals(2, first.ticketQuantity)
        // The total text 31.50 is read as the number 31.5.
        assertEquals(31.5, first.total, 0.001)
        assertEquals(LocalDate.of(2026, 12, 14), first.performance.date)
        assertEquals(LocalTime.of(19, 30), first.performance.time)
        // An order without a show date keeps the empty date
        assertEquals(LocalDate.MIN, history.orderHistory[1].performance.date)

        // An error element in place of a purchase list gives hasError, the element's id as the
        // error code, and an empty order list.
        val refused = PurchaseRepository.parseHistory("<error id=\"InvalidAccessToken\"/>")
        assertTrue(refused.hasError())
        assertEquals("InvalidAccessToken", refused.error()!!.errorCode)
        assertTrue(refused.orderHistory.isEmpty())
    }

    @Test
    fun aConcessionsPurchaseShowsWithItsTicketOrderOnly() {
        val tickets = Order(orderId = "T1")
        val snacks = Order(orderId = "C1").apply { linkedOrderId = "T1" }
        val orphan = Order(orderId = "C2").apply { linkedOrderId = "T9" }
        // C1 is linked to T1, which is in the list, so C1 is left out. C2's linked order T9 is
        // absent, so C2 stays. The orders that remain keep their input order.
        val filtered = FilterOrdersConsideringConcessions().filter(listOf(snacks, tickets, orphan))
        assertEquals(listOf("T1", "C2"), filtered.map { it.orderId })
    }

    @Test
    fun aPromoWithALinkIsOneItemThatOpensIt() {
        val opened = ArrayList<HomeAction>()
        val useCase = HomeUseCaseGroup.PromoUseCase()
        val bare = HomeSection.Promo().apply { title = "Gift cards" }
        // Without a URL, the promo gets no items and nothing is reported.
        useCase.load(bare) { opened.add(it) }
        assertTrue(bare.items.isEmpty())

        val promo = HomeSection.Promo("https://www.example.com/giftcards").apply { title = "Gift cards" }
        useCase.load(promo) { opened.add(it) }
        val item = promo.items.single() as HomeActionItem
        // The click comes back through the callback given to load, as an OpenLink carrying the
        // promo's URL.
        item.click()
        assertEquals("https://www.example.com/giftcards", (opened.single() as HomeAction.OpenLink).url)
    }
}
