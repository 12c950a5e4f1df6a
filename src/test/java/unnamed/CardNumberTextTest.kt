/*
 * Checks the free functions parseCardType and removeSeparators: stored type names round-trip, and
 * only spaces and dashes are stripped from a card number.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card-number text rules that the card model rests on: stored type names and separators. */
@RunWith(RobolectricTestRunner::class)
class CardNumberTextTest {

    @Test
    fun storedTypeNameReadsBackAsTheSameType() {
        // CreditCardSerializer writes "number,Type" and reads the type back by name.
        for (type in CreditCardType.values()) {
            // Every enum name reads back as its own type; matching ignores case, as dinersclub
            // shows, and an empty or unknown name falls back to Blank instead of failing.
            assertEquals(type, parseCardType(type.name))
        }
        assertEquals(CreditCardType.DinersClub, parseCardType("dinersclub"))
        assertEquals(CreditCardType.Blank, parseCardType(""))
        assertEquals(CreditCardType.Blank, parseCardType("Maestro"))
    }

    @Test
    fun onlySpacesAndDashesAreRemoved() {
        assertEquals("4111111111111111", removeSeparators("4111 1111-1111 1111"))
        // A null number gives the empty string instead of throwing.
        assertEquals("", removeSeparators(null))
        // Other characters stay, so the digits-only check that follows still rejects the number.
        val withLetter = removeSeparators("4111 11x1")
        assertEquals("411111x1", withLetter)
        assertFalse(StringUtils.isNumeric(withLetter))
    }
}
