/*
 * Opens the movie page's sub-screens through their own start helpers and reads everything they
 * show, from classic text views and from Compose semantics, while a local BackendServer answers
 * their requests. open calls a helper from a bare host activity and takes the intent it started.
 * It then builds that activity with the intent and polls until the expected texts appear. setUp
 * also stores a fixed location and sets animator durations to zero, and tearDown stops the server
 * and clears its port property.
 */
package com.brabelio.ui.activities

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brabelio.material.activity.ReviewsActivity
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import java.nio.file.Paths
import java.time.Duration
import unnamed.ComposeFrames
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BuildConfigSource
import unnamed.ReviewType
import unnamed.SharedPrefsManager

/**
 * The movie page's own screens as its links open them, on the stand-in: Cast & Info shows the
 * movie's information, the videos screen its rows, and the reviews' Audience tab of a movie without
 * audience reviews its empty text.
 */
@RunWith(RobolectricTestRunner::class)
class MoviePageScreensTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Resets ComposeFrames' dropped-frame request before each test, so state left by an
        // earlier test doesn't carry over.
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = BrabelioLocation(39.79, -89.65)
        // An animator scale of zero makes animated changes finish at once, so polling sees their
        // final state.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** The text the screen shows: its text views and its Compose text. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun shown(view: View): List<String> {
        // Filled in traversal order: views depth-first, with each Compose root's semantics texts
        // placed where that root sits.
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            // A semantics node can carry several text values, and each one is added.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.children.forEach(::walk)
        }
        fun collect(view: View) {
            // An invisible view hides its whole subtree, so its children are skipped. Nodes inside
            // a visible Compose root are not filtered this way.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) out.add(view.text.toString())
            if (view is ViewRootForTest) {
                // Laid out as when the screen draws (a Compose list places its rows then)
                view.measureAndLayoutForTest()
                // The unmerged tree keeps each text node separate, so texts a parent merges still
                // appear one by one.
                walk(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(view)
        return out
    }

    /** Opens the screen the route starts and waits until it shows [expected]. */
    private fun open(route: (Activity) -> Unit, expected: List<String>): List<String> {
        // A plain activity only hosts the start call. The screen it starts is recorded by its
        // shadow rather than launched.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        route(host)
        val intent = shadowOf(host).nextStartedActivity
        // Builds the recorded target class with that same intent, so the screen gets the extras
        // its start helper put in. setup takes it through create, start and resume.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        // At most 100 rounds, each sleeping 50 ms of real time for the server's answers and
        // advancing the main looper's clock by 100 ms. The loop ends quietly, and the caller's
        // assertion prints what was shown.
        for (i in 0 until 100) {
            if (shown(screen.window.decorView).containsAll(expected)) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return shown(screen.window.decorView)
    }

    @Test
    fun castAndInfoVideosAndAnEmptyAudienceTabShowTheirData() {
        // The texts expected for movie 1001 from the data file the server loads.
        val info = listOf("Release date: Nov 20, 2026", "Rating: PG-13", "Run time: 1 hr 58 min", "Genre: Drama", "MARA QUILL")
        val cast = open({ MovieCastAndInfoActivity.start(it, Movie(id = "1001")) }, info)
        assertTrue(cast.toString(), cast.containsAll(info))

        val videos = open({ MovieVideosActivity.start(it, Movie(id = "1001")) }, listOf("Trailer", "Watch at home"))
        assertTrue(videos.toString(), videos.containsAll(listOf("Trailer", "Watch at home")))

        // The reviews of the movie that its page set aside (1003 has a critic review, no audience ones)
        MovieDetailsActivity.open(Robolectric.buildActivity(Activity::class.java).setup().get(), Movie(id = "1003"))
        val reviews = open({ ReviewsActivity.start(it, ReviewType.AUDIENCE) }, listOf("No audience reviews yet."))
        assertTrue(reviews.toString(), "No audience reviews yet." in reviews)
    }
}
