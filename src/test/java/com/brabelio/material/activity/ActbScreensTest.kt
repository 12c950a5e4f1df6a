/*
 * Opens screens that load their data over the network from a local BackendServer serving a JSON
 * data file, then waits until their view models or their visible text reach an expected state.
 * setUp starts the server on port 0, reads back the port it actually got and publishes it through
 * a system property. It also clears the static handoff slots EventBus.pendingMovie and
 * CheckoutSession.performer, which screens read when their intent carries no id. Every activity is
 * built through build so that tearDown can pause, stop and destroy it and drain the main looper
 * before the server stops. texts collects text from classic TextViews and from Compose semantics
 * nodes alike, so the assertions work whichever toolkit a screen uses.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.brabelio.R
import com.brabelio.domain.viewmodels.CastInfoViewModel
import com.brabelio.domain.viewmodels.MovieVideosViewModel
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Photo
import com.brabelio.ui.activities.MovieCastAndInfoActivity
import com.brabelio.ui.activities.MovieVideosActivity
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import java.time.Duration
import java.time.LocalDate
import unnamed.ComposeFrames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BuildConfigSource
import unnamed.CheckoutSession
import unnamed.EventBus
import unnamed.Person
import unnamed.VideoListUiState

/**
 * The cast/info, videos, gallery and performer screens as their callers open them, with the backend stand-in's data: the
 * photo gallery, the style showcase, a movie's cast and info and its videos, a performer's page.
 */
@RunWith(RobolectricTestRunner::class)
class ActbScreensTest {

    /**
     * Recreated in setUp for every test.
     */
    private lateinit var backend: BackendServer
    /**
     * Every controller built during the test, walked in tearDown; the list is cleared only when a
     * new test instance is made.
     */
    private val built = ArrayList<ActivityController<*>>()

    /** Builds the activity and keeps its controller, so the test's screens are closed after it. */
    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { built.add(it) }
    /**
     * Evaluated on each use, so it always returns the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        // Port 0 lets the server pick the port; backend.port() gives the one it chose.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        // Set before any activity is built, so it is in place whenever a screen reads it.
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // These static slots outlive a test, so a value left by an earlier test could decide which
        // movie or performer a screen loads.
        EventBus.pendingMovie = null
        CheckoutSession.performer = null
    }

    @After
    fun tearDown() {
        // The screens' Compose content (a loading indicator animates) must not outlive the test
        built.forEach { runCatching { it.pause().stop().destroy() } }
        // and the frames and dispatches they left queued run now, not in the next test
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // These are cleared again after the looper has drained, in case queued work set them.
        EventBus.pendingMovie = null
        CheckoutSession.performer = null
        // The server stops only after the screens are destroyed and their queued work has run.
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** Runs the main looper (and lets the stand-in answer) until [done] holds or about 10 s pass. */
    private fun settleUntil(done: () -> Boolean) {
        // Up to 200 rounds of 50 ms looper time plus 50 ms of real sleep, about 10 s in all. If
        // done never holds, it returns quietly and the assertion that follows fails instead.
        repeat(200) {
            // idleFor moves the paused looper's clock ahead and runs whatever falls due; the sleep
            // gives the server and background threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Collects text depth-first from the decor view, including every Compose hierarchy it meets.
     */
    private fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            // A semantics node may carry several text entries; a node with none adds nothing.
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.forEach { out.add(it.text) }
            node.children.forEach(::walk)
        }
        fun walk(view: View) {
            if (view is TextView && view.text.isNotEmpty()) out.add(view.text.toString())
            // A Compose host view is walked through its unmerged semantics tree, so each node's
            // own text is listed separately.
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    @Test
    fun galleryOpensAtTheTappedPhotoWithItsCaptionAndPlaceAndClosesWithoutPhotos() {
        // A bare Activity serves as the caller, so the gallery's start helper can be used as a
        // real caller would use it.
        val host = build(Activity::class.java).setup().get()
        val photos = listOf(
            Photo("https://img.example/1.jpg", "(c) One", "First still"),
            Photo("https://img.example/2.jpg", "(c) Two", "Second still"),
            Photo("https://img.example/3.jpg", "(c) Three", "Third still"),
        )
        // Index 1 selects the second photo. The counter is one-based, so the gallery is expected
        // to show "2 of 3".
        PhotoGalleryActivity.start(host, photos, 1)
        val intent = shadowOf(host).nextStartedActivity
        val gallery = build(PhotoGalleryActivity::class.java, intent).setup().get()
        // A condition that is already true runs a single 50 ms step, enough for the first frame.
        settleUntil { true }
        val shown = texts(gallery)
        assertTrue(shown.toString(), shown.containsAll(listOf("Second still", "(c) Two", "2 of 3")))

        val empty = build(PhotoGalleryActivity::class.java,
            Intent(app, PhotoGalleryActivity::class.java)).setup().get()
        // A gallery intent with no photos closes the screen at once.
        assertTrue(empty.isFinishing)
    }

    @Test
    fun showcaseShowsOneTabEachForButtonsInputsAndFonts() {
        val showcase = build(StyleShowcaseActivity::class.java).setup().get()
        settleUntil { true }
        val tabs = showcase.findViewById<TabLayout>(R.id.tabs)!!
        // The tab titles are checked in order.
        assertEquals(listOf("Buttons", "Inputs", "Fonts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun videosOfAMovieWithoutVideosSayThereAreNoneAndAMovieToComeSaysTheyComeSoon() {
        val released = build(MovieVideosActivity::class.java,
            Intent(app, MovieVideosActivity::class.java).putExtra("movie_id", "1003")).setup().get()
        // movie_id is passed as a string extra; viewModel is cast because the test needs its state
        // flow.
        val model = released.viewModel as MovieVideosViewModel
        settleUntil { model.state.value is VideoListUiState.Message }
        // For a released movie with no videos the message says there are none.
        assertEquals("There are no videos for this movie.", (model.state.value as VideoListUiState.Message).message)
        assertTrue(texts(released).contains("Videos"))

        // A movie handed over from the screen before (with its release date ahead) is the one asked for
        EventBus.onMovieSelected(Movie(id = "1004", releaseDate = LocalDate.now().plusYears(1)))
        // With no movie_id extra, the screen takes the movie from EventBus. Its release date is a
        // year ahead, so the message says the videos are coming soon rather than that there are
        // none.
        val upcoming = build(MovieVideosActivity::class.java,
            Intent(app, MovieVideosActivity::class.java)).setup().get()
        val upcomingModel = upcoming.viewModel as MovieVideosViewModel
        settleUntil { upcomingModel.state.value is VideoListUiState.Message }
        assertEquals("Videos for this movie are coming soon.", (upcomingModel.state.value as VideoListUiState.Message).message)
    }

    @Test
    fun castAndInfoLoadsTheMovieOffersARetryWhenItFailsAndClosesWithoutAMovie() {
        val screen = build(MovieCastAndInfoActivity::class.java,
            Intent(app, MovieCastAndInfoActivity::class.java).putExtra("movie_id", "1002")).setup().get()
        val model = screen.viewModel as CastInfoViewModel
        // Content is compared with ==, so it is a single value rather than a data-bearing state.
        settleUntil { model.state.value == VideoListUiState.Content }
        assertEquals("Comet Runners", model.movie.title)
        assertTrue(texts(screen).contains("Cast & Info"))

        // An id that the data file lacks ends in Failure.
        val unknown = build(MovieCastAndInfoActivity::class.java,
            Intent(app, MovieCastAndInfoActivity::class.java).putExtra("movie_id", "9999")).setup().get()
        val failed = unknown.viewModel as CastInfoViewModel
        settleUntil { failed.state.value is VideoListUiState.Failure }
        // The state changes before the UI does, so the Retry text needs a second wait for
        // composition to catch up.
        settleUntil { texts(unknown).contains("Retry") }
        assertTrue(texts(unknown).contains("Retry"))

        // Without a movie the screen closes when it starts (its content is never drawn, so it is
        // not made visible here: the loading indicator would animate for ever)
        val none = build(MovieCastAndInfoActivity::class.java,
            Intent(app, MovieCastAndInfoActivity::class.java)).create().start().get()
        // Only create and start are run, and the screen is already finishing by then.
        assertTrue(none.isFinishing)
    }

    @Test
    fun performerPageShowsTheNameAndBiographyOfTheTappedPerformer() {
        val host = build(Activity::class.java).setup().get()
        // start builds the intent from the host, and the page below is built from that very
        // intent.
        PerformerDetailsActivity.start(host, Person(id = "7001", name = "Mara Quill"))
        val page = build(PerformerDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The biography flow reaching Content comes before its paragraphs are read, and before the
        // composed text is checked.
        settleUntil { page.viewModel.biographyFlow.value == VideoListUiState.Content }
        assertEquals(listOf("Stage and screen actor."), page.viewModel.bioParagraphsFlow.value.paragraphs)
        settleUntil { texts(page).contains("Stage and screen actor.") }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Mara Quill", "Biography", "Stage and screen actor.")))
    }

    @Test
    fun performerPageWithAnUnknownPerformerOffersARetryAndWithNoneCloses() {
        // The performer is handed over through CheckoutSession instead of an intent extra, with an
        // id the data file lacks.
        CheckoutSession.performer = Person(id = "7999")
        val page = build(PerformerDetailsActivity::class.java,
            Intent(app, PerformerDetailsActivity::class.java)).setup().get()
        settleUntil { page.viewModel.biographyFlow.value is VideoListUiState.Error }
        // The failure reaches both the biography flow and the photos flow.
        assertTrue(page.viewModel.photosFlow.value is VideoListUiState.Error)

        CheckoutSession.performer = null
        val none = build(PerformerDetailsActivity::class.java,
            Intent(app, PerformerDetailsActivity::class.java)).setup().get()
        // Without a performer in either place, the page finishes during setup.
        assertTrue(none.isFinishing)
    }
}
