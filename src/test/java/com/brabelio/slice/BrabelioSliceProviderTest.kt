/*
 * Binds the app's slices the way a slice host does, through a content-provider call with the bind
 * URI in the extras. It reads each resulting Slice tree as flat text and action items. setUp
 * starts a local BackendServer on a free port, serving a JSON data file, and publishes that port
 * through a system property before registering the provider under AUTHORITY. Search slices first
 * answer with a loading text, so bindWhenLoaded rebinds until that text is gone. The last test
 * checks the review-score arithmetic directly on the response types.
 */
package com.brabelio.slice

import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.slice.Slice
import androidx.slice.SliceItem
import androidx.slice.SliceProvider
import backend.BackendServer
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.activity.SplashScreenActivity
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.ui.activities.MovieDetailsActivity
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AudienceReviewItem
import unnamed.AudienceScore
import unnamed.BuildConfigSource
import unnamed.CriticReviewItem
import unnamed.ReviewSummaryResponse
import unnamed.Reviews
import unnamed.ReviewsData
import unnamed.TomatometerScore

/**
 * The assistant slices, bound as a slice host binds them (a call to the manifest's provider): the
 * fixed slices, a movie search over the app's search (the backend stand-in), and the review scores
 * the review slice rests on.
 */
@RunWith(RobolectricTestRunner::class)
class BrabelioSliceProviderTest {

    private lateinit var backend: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, which is then published so the app's requests
        // reach this server.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // Registers the provider under the authority the bind calls address. Without it, the
        // content-resolver call has no provider to reach.
        Robolectric.setupContentProvider(BrabelioSliceProvider::class.java, AUTHORITY)
    }

    @After
    fun tearDown() {
        backend.stop()
        // Clearing the property keeps this run's port from carrying into later tests.
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun bind(path: String): Slice {
        val extras = Bundle().apply { putParcelable(SliceProvider.EXTRA_BIND_URI, Uri.parse("content://$AUTHORITY$path")) }
        // METHOD_SLICE with EXTRA_BIND_URI is the call a host makes, and SliceProvider.getSlice
        // unpacks the Slice from the returned bundle.
        val result = app.contentResolver.call(Uri.parse("content://$AUTHORITY"), SliceProvider.METHOD_SLICE, null, extras)
        return SliceProvider.getSlice(result)
    }

    /**
     * Flattens depth-first: a nested slice item is replaced by its own items, recursively, so rows
     * at any depth are seen in tree order.
     */
    private fun items(slice: Slice): List<SliceItem> =
        slice.items.flatMap { if (it.format == SliceItem.FORMAT_SLICE) items(it.slice) else listOf(it) }

    /**
     * Keeps only text items, in tree order, so an assertion on the whole list also checks their
     * order.
     */
    private fun texts(slice: Slice) = items(slice).filter { it.format == SliceItem.FORMAT_TEXT }.map { it.text.toString() }

    /**
     * The Intent the PendingIntent would send, as Robolectric's shadow recorded it.
     */
    private fun opened(action: PendingIntent) = shadowOf(action).savedIntent

    /**
     * The first action item in tree order. first throws NoSuchElementException if the slice has no
     * action.
     */
    private fun firstAction(slice: Slice) = opened(items(slice).first { it.format == SliceItem.FORMAT_ACTION }.action)

    /** Binds again (as the host does on the provider's change) until the search has answered. */
    private fun bindWhenLoaded(path: String, loading: String): Slice {
        // At most 100 rounds with a 50 ms sleep each, so the wait ends after about five seconds.
        repeat(100) {
            // Idles the main looper first, so anything the search posted there has run before the
            // slice is bound again.
            shadowOf(Looper.getMainLooper()).idle()
            val slice = bind(path)
            // The loading text is the only signal: the first bind that lacks it is returned.
            if (loading !in texts(slice)) return slice
            Thread.sleep(50)
        }
        throw AssertionError("the search never answered")
    }

    @Test
    fun aMovieSearchShowsTheMoviesTheAppsSearchFindsEachOpeningItsDetails() {
        // The first bind answers at once with a loading row, which shows the query in lower case,
        // and an open-app row, before any result is in.
        assertEquals(listOf("Searching for harbor…", "Open Brabelio"), texts(bind("/search?name=Harbor")))

        val results = bindWhenLoaded("/search?name=Harbor", "Searching for harbor…")

        val shown = texts(results)
        // containsAll is used because the slice holds other texts too. The title quotes the query
        // in lower case.
        assertTrue(shown.containsAll(listOf("Brabelio", "Movies for \"harbor\"", "The Long Harbor", "Night Shift at the Harbor")))
        // A movie in the data whose title does not match the name must be absent.
        assertTrue("Comet Runners" !in shown)
        // Keeps only actions that open the details screen, so the header and open-app actions
        // don't count.
        val details = items(results).filter { it.format == SliceItem.FORMAT_ACTION }.map { opened(it.action) }
            .filter { it.component?.className == MovieDetailsActivity::class.java.name }
        // Sorted because the order of results is not asserted. Each deep link carries the movie
        // id, its title, trailer=false and the referrer.
        assertEquals(
            listOf("movieapp://movies.example/1001?title=The Long Harbor&trailer=false&referrer=actions_on_google",
                "movieapp://movies.example/1003?title=Night Shift at the Harbor&trailer=false&referrer=actions_on_google"),
            details.map { it.dataString.orEmpty() }.sorted())
    }

    @Test
    fun aSearchThatFindsNothingOffersTheTheatersNearby() {
        // A name that matches nothing. Its loading text echoes the name.
        val slice = bindWhenLoaded("/search?name=zzqx", "Searching for zzqx…")

        // With no results, the first text is the no-results message and the first action opens the
        // theaters screen.
        assertEquals("No movies found. See the theaters near you.", texts(slice).first())
        assertEquals(TheatersActivity::class.java.name, firstAction(slice).component?.className)
    }

    @Test
    fun theWordsMoviesAndTheatersOpenTheirTabsAndAnyOtherSliceOpensTheApp() {
        // The words movies and theaters are matched regardless of case, as "Movies" and "theaters"
        // show, and they answer on the first bind with no wait.
        assertEquals(MoviesActivity::class.java.name, firstAction(bind("/search?name=Movies")).component?.className)
        assertEquals(TheatersActivity::class.java.name, firstAction(bind("/search?name=theaters")).component?.className)
        // A search path without a name parameter opens the splash screen.
        assertEquals(SplashScreenActivity::class.java.name, firstAction(bind("/search")).component?.className)
        // An unknown path still binds, showing just the title and the open-app row.
        assertEquals(listOf("Brabelio", "Open Brabelio"), texts(bind("/somewhere")))
    }

    @Test
    fun reviewScoresAreTheSharesOfFreshCriticsAndOfAudienceRatingsOfThreeAndAHalfOrMore() {
        // Two of three critics are fresh: 2/3 is expected as 67, marked fresh.
        val critics = listOf(CriticReviewItem(isFresh = true), CriticReviewItem(isFresh = true), CriticReviewItem(isFresh = false))
        // Ratings of 3.5 and 5 count and 2 and 1 don't, so 2 of 4 gives 50, marked spilled. This
        // also shows that 3.5 itself counts.
        val audience = listOf(AudienceReviewItem(rating = 3.5f), AudienceReviewItem(rating = 2f), AudienceReviewItem(rating = 1f), AudienceReviewItem(rating = 5f))
        val scores = ReviewSummaryResponse(Reviews(ReviewsData(criticReviews = critics, items = audience))).scores
        assertEquals(67, scores.criticScore)
        assertEquals(TomatometerScore.Rating.Fresh, scores.criticRating)
        assertEquals(50, scores.audienceScore)
        assertEquals(AudienceScore.Rating.Spilled, scores.audienceRating)

        // no reviews of a kind: no score and no mark; no reviews answer: an error
        val none = ReviewSummaryResponse(Reviews(ReviewsData()))
        // With no critic reviews the score is null rather than 0.
        assertEquals(null, none.scores.criticScore)
        assertEquals(AudienceScore.Rating.NA, none.scores.audienceRating)
        // A null reviews object is reported as an error rather than as empty scores.
        assertTrue(ReviewSummaryResponse(null).hasError())
    }

    private companion object {
        /**
         * Must match the authority the provider is registered under in setUp and that every bind
         * URI uses.
         */
        const val AUTHORITY = "com.brabelio.slice"
    }
}
