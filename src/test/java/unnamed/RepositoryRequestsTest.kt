/*
 * Exercises the request classes with an in-memory fetcher instead of the network. CountingFetcher
 * hands out queued answers and counts its calls, so each test can tell a cache hit from a fetch.
 * Time comes from the clock on AppSettings' shared instance; setNow fixes it, and resetClock puts
 * the system clock back after each test because that instance outlives the test. resultOf reads
 * the answer as soon as execute returns, so it relies on the listener being called during the
 * call, which these fetchers do.
 */
package unnamed

import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories' request rules: the cache's lifetimes, forcing the network, the predicate's fallback. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRequestsTest {

    /** Answers each fetch with the next of its values, counting the fetches. */
    private class CountingFetcher<T>(vararg values: T?) : RemoteFetcher<T> {
        /**
         * Answers are taken from the front, in the order given; once the queue is empty, every
         * fetch answers null.
         */
        private val answers = values.toMutableList()
        /**
         * Counted even when the answer is null, so a fetch that produced nothing still shows up.
         */
        var fetches = 0

        override fun fetch(listener: ResultListener<T>) {
            fetches++
            listener.onResult(if (answers.isEmpty()) null else answers.removeAt(0))
        }
    }

    /**
     * Every clock setting in these tests is this instant or an offset from it.
     */
    private val start = Instant.parse("2026-12-14T10:00:00Z")

    @After
    fun resetClock() {
        // Restored after every test, so a fixed clock doesn't leak into other tests that use the
        // same AppSettings instance.
        AppSettings.getInstance().clock = Clock.systemDefaultZone()
    }

    private fun setNow(instant: Instant) {
        AppSettings.getInstance().clock = Clock.fixed(instant, ZoneOffset.UTC)
    }

    /**
     * Doesn't wait or pump a looper: it returns whatever the listener set during the call, or null
     * if nothing was set.
     */
    private fun <T> resultOf(request: (RepositoryResultsListener<T>) -> Unit): T? {
        var answer: T? = null
        request(RepositoryResultsListener { answer = it })
        return answer
    }

    @Test
    fun cachedValueLivesForItsLifetimeThenIsFetchedAgain() {
        setNow(start)
        val executor = RequestExecutor()
        val fetcher = CountingFetcher("first", "second")

        // A new CachedRequest each time, but with the same key, so only the key links the calls to
        // one cache entry.
        assertEquals("first", resultOf<String> { CachedRequest(executor, fetcher, "key", 60).execute(it) })
        setNow(start.plus(Duration.ofSeconds(59)))
        assertEquals("first", resultOf<String> { CachedRequest(executor, fetcher, "key", 60).execute(it) })
        // At 59 s the 60 s entry is still fresh; at exactly 60 s it counts as expired, so "second"
        // is fetched.
        setNow(start.plus(Duration.ofSeconds(60)))
        assertEquals("second", resultOf<String> { CachedRequest(executor, fetcher, "key", 60).execute(it) })
        // Three requests and two fetches: the 59 s request was served from the cache.
        assertEquals(2, fetcher.fetches)
    }

    @Test
    fun aMissingAnswerIsNotCachedAndForcingSkipsTheCache() {
        setNow(start)
        val executor = RequestExecutor()
        val fetcher = CountingFetcher(null, "fresh", "forced")

        // The null answer is passed on but not stored, so the next request fetches again and gets
        // "fresh".
        assertNull(resultOf<String> { CachedRequest(executor, fetcher, "key").execute(it) })
        assertEquals("fresh", resultOf<String> { CachedRequest(executor, fetcher, "key").execute(it) })
        assertEquals("forced", resultOf<String> { ForceableCachedRequest(true, executor, fetcher, "key").execute(it) })
        // The forced answer replaced the cached one.
        assertEquals("forced", resultOf<String> { ForceableCachedRequest(false, executor, fetcher, "key").execute(it) })
        // Three fetches for four requests: null, "fresh" and the forced "forced"; the last,
        // unforced request was a cache hit.
        assertEquals(3, fetcher.fetches)
    }

    @Test
    fun aRefusedAnswerGoesToTheFallbackAndOnlyAcceptedOnesAreCached() {
        setNow(start)
        val executor = RequestExecutor()
        val request = CountingFetcher("stale", "stale")
        val fallback = CountingFetcher("good")
        val accept: (String?) -> Boolean = { it != null && it != "stale" }

        // The main fetcher answers "stale", which accept refuses, so the fallback's "good" is
        // returned and cached under the key.
        assertEquals("good", resultOf<String> { PredicateCachedRequest(request, fallback, executor, "key", 60, accept).execute(it) })
        assertEquals("good", resultOf<String> { PredicateCachedRequest(request, fallback, executor, "key", 60, accept).execute(it) })
        // The second call was a cache hit: neither fetcher ran again, and the second "stale" was
        // never used.
        assertEquals(1, request.fetches)
        assertEquals(1, fallback.fetches)
    }

    @Test
    fun invalidatingAKeyMakesTheRepositoryFetchAgain() {
        // A RequestCache of its own, so the test can invalidate an entry directly.
        val cache = RequestCache()
        val fetcher = CountingFetcher("cards", "new cards")

        assertEquals("cards", resultOf<String> { CachedRepository(cache, fetcher, "loyalty", 0).execute(it) })
        // Served from the cache; the fetcher still holds "new cards".
        assertEquals("cards", resultOf<String> { CachedRepository(cache, fetcher, "loyalty", 0).execute(it) })
        cache.invalidate("loyalty")
        // After invalidate the key has no entry, so the fetcher's next value comes back.
        assertEquals("new cards", resultOf<String> { CachedRepository(cache, fetcher, "loyalty", 0).execute(it) })
    }

    @Test
    fun theSuspendingFormsResumeWithTheListenersResult() = runBlocking {
        val lookup: (String, RepositoryResultsListener<String>) -> Unit = { id, listener -> listener.onResult("movie $id") }
        // awaitCoroutine passes "7" on to the lookup and resumes with whatever the lookup's
        // listener receives.
        assertEquals("movie 7", RepositoryCoroutines.awaitCoroutine(lookup, "7"))
        // A listener given null resumes with null rather than failing.
        assertNull(RepositoryCoroutineAdapter.awaitWithArgument<String, String>({ _, listener -> listener.onResult(null) }, "7"))
    }
}
