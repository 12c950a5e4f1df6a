/*
 * Checks how Offer maps numeric member and offer type codes, how it collects target types from its
 * targets, and where its expiry boundary lies. The expiry test fixes the shared AppSettings clock,
 * and restoreClock puts the saved clock back after every test.
 */
package unnamed

import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.OfferTarget.TargetType

/** The rules an offer from the backend is read and judged by. */
@RunWith(RobolectricTestRunner::class)
class OfferTest {

    private val settings = AppSettings.getInstance()
    /**
     * JUnit builds a new instance for each test, so this holds the clock that was in place before
     * the test and is restored after it.
     */
    private val savedClock = settings.clock

    @After
    fun restoreClock() {
        settings.clock = savedClock
    }

    @Test
    fun memberAndOfferTypeCodesMapAndUnknownCodesFallBack() {
        val offer = Offer()
        offer.setMemberType(1)
        assertEquals(Offer.MemberType.BrabelioMember, offer.memberType)
        offer.setMemberType(7)
        // 7 is not a known member code, so it maps to Unknown instead of failing.
        assertEquals(Offer.MemberType.Unknown, offer.memberType)
        offer.setOfferType(3)
        assertEquals(Offer.OfferType.Loyalty, offer.offerType)
        // Offer type codes start at 1.
        offer.setOfferType(0)
        assertEquals(Offer.OfferType.Unknown, offer.offerType)
    }

    @Test
    fun targetTypesAreListedOnceInFirstSeenOrder() {
        val offer = Offer(
            offerTargets = listOf(
                OfferTarget("m1", TargetType.Unknown),
                OfferTarget("m2", TargetType.Movie),
                OfferTarget("m3", TargetType.Unknown),
            )
        )
        assertEquals(listOf(TargetType.Unknown, TargetType.Movie), offer.uniqueTargetTypes)
        // An offer built without targets yields an empty list, not null.
        assertEquals(emptyList<TargetType>(), Offer().uniqueTargetTypes)
    }

    @Test
    fun anOfferEndingNowIsNotYetExpired() {
        val now = LocalDateTime.of(2026, 12, 14, 12, 0)
        settings.clock = Clock.fixed(now.toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        assertFalse(Offer(offerEndDate = now).isExpired())
        // An end time equal to the clock's now counts as not expired, while one second earlier
        // counts as expired, so expiry starts only after the end instant.
        assertTrue(Offer(offerEndDate = now.minusSeconds(1)).isExpired())
    }
}
