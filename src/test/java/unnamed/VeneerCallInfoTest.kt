/*
 * Builds VeneerCallInfo values from a fixed start and an end a given number of milliseconds later,
 * and checks the bucket text getDurationLabel gives on each side of every bucket edge.
 */
package unnamed

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a movie-details call's time is put into the analytics response-time buckets. */
@RunWith(RobolectricTestRunner::class)
class VeneerCallInfoTest {

    private val start = LocalDateTime.of(2026, 12, 14, 10, 0, 0)

    /**
     * The end lies exactly millis after the start; 199 gives 199,000,000 ns.
     */
    private fun labelAfter(millis: Long) =
        VeneerCallInfo(callStart = start, callEnd = start.plusNanos(millis * 1_000_000)).getDurationLabel()

    @Test
    fun bucketsHaveStrictUpperBounds() {
        assertEquals("<= 200 ms", labelAfter(199))
        // At exactly 200 ms the label is already the next bucket's, as it is at 1000 and 5000.
        assertEquals("<= 500 ms", labelAfter(200))
        assertEquals("<= 500 ms", labelAfter(350))
        assertEquals("<= 1 secs", labelAfter(999))
        assertEquals("<= 2 secs", labelAfter(1000))
        assertEquals("<= 5 secs", labelAfter(4999))
        assertEquals("> 5 secs", labelAfter(5000))
    }

    @Test
    fun unsetEndsCountAsNoTime() {
        // With the MIN start and MAX end defaults the conversion fails on both ends, which count
        // as 0, so the span is 0 ms.
        assertEquals("<= 200 ms", VeneerCallInfo().getDurationLabel())
    }
}
