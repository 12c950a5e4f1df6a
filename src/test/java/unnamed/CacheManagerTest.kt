/*
 * Checks CacheManager's lifetimes per CacheKind by setting the shared AppSettings clock to fixed
 * instants after a start time. at sets a fixed UTC clock at start plus an offset. The After step
 * puts the saved clock back, so other tests see the normal one.
 */
package unnamed

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {
    /**
     * The singleton's clock is swapped for the whole process, which is why it is saved here and
     * restored after each test.
     */
    private val settings = AppSettings.getInstance()
    private val savedClock = settings.clock
    private val start = Instant.parse("2026-12-14T10:00:00Z")

    @After
    fun restoreClock() {
        settings.clock = savedClock
    }

    private fun at(offset: Duration) {
        settings.clock = Clock.fixed(start.plus(offset), ZoneOffset.UTC)
    }

    @Test
    fun entriesLiveAsLongAsTheirKindAllows() {
        at(Duration.ZERO)
        val cache = CacheManager()
        cache.put("amenities", "list", CacheKind.Amenity)
        cache.put("NEXT_MONDAY_DATE", "monday", CacheKind.BusinessDate)

        // Fifteen minutes after the put the Amenity entry is still returned, and one second later
        // it is gone. The BusinessDate entry is still there at that point and gone one second past
        // 12 hours.
        at(Duration.ofMinutes(15))
        assertEquals("list", cache.get("amenities"))
        at(Duration.ofMinutes(15).plusSeconds(1))
        assertNull(cache.get("amenities"))
        assertEquals("monday", cache.get("NEXT_MONDAY_DATE"))
        at(Duration.ofHours(12).plusSeconds(1))
        assertNull(cache.get("NEXT_MONDAY_DATE"))
    }

    @Test
    fun putReplacesAndClearEmpties() {
        at(Duration.ZERO)
        val cache = CacheManager()
        // A second put under the same key keeps only the later value.
        cache.put("k", "old", CacheKind.Location)
        cache.put("k", "new", CacheKind.Location)
        assertEquals("new", cache.get("k"))
        cache.clear()
        assertNull(cache.get("k"))
        assertNull(cache.get("never"))
    }
}
