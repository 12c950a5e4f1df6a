/*
 * Checks that the home screen lists the movie, theater and showtime sections from the local
 * BackendServer's data. setUp starts the server, publishes its port and fixes the app clock at
 * 09:00 UTC on the data's showtime day; tearDown closes home if it was built, drains the looper,
 * restores the saved clock and stops the server. The test stores a location, builds home and
 * repeatedly idles, lays out and reads Compose text until three marker texts appear or 200 rounds
 * pass, then asserts each section's header and an entry.
 */
package com.brabelio.material.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import backend.BackendServer
import com.brabelio.model.core.BrabelioLocation
import java.nio.file.Paths
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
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
import org.robolectric.android.controller.ActivityController
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.SharedPrefsManager

/** Home shows the movie, theater and showtime sections that the stand-in's configuration lists. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsTest {

    private lateinit var backend: BackendServer
    /**
     * Nullable, so tearDown skips closing when the test failed before building home.
     */
    private var home: ActivityController<HomeActivity>? = null
    /**
     * Captured when the test instance is constructed, before setUp changes it, so tearDown can
     * restore it.
     */
    private val savedClock = AppSettings.getInstance().clock

    @Before
    fun setUp() {
        ComposeFrames.clearDroppedFrameRequest()
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // Today is the stand-in's showtime day
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDateTime.of(2026, 12, 14, 9, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun tearDown() {
        // runCatching lets teardown continue even when closing home throws.
        home?.let { runCatching { it.pause().stop().destroy() } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        AppSettings.getInstance().clock = savedClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Depth-first, returning the first Compose root found; null when the screen has none.
     */
    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * Reads the unmerged tree, so each Text node gives its own strings; unlike a view walk it does
     * not skip hidden views, and it returns an empty list without a Compose root.
     */
    private fun texts(activity: HomeActivity): List<String> {
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.forEach { out.add(it.text) }
            node.children.forEach(::walk)
        }
        // Every Text node's strings are collected in pre-order, parents before children.
        root(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    @Test
    fun homeShowsTheStandInsMoviesTheatersAndTodaysShowtimes() {
        // The location must be stored before home is built, so home reads it when it starts.
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = BrabelioLocation(39.8, -89.64)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = home!!.get()
        var shown = emptyList<String>()
        val decor = activity.window.decorView
        // Up to 200 rounds of a 50 ms idle, a forced layout, a text read and a 10 ms sleep; the
        // loop breaks once all three markers are present.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Lays the screen out again, so the lists measure (and compose) their items
            decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, 320, 4000)
            shown = texts(activity)
            // The showtime marker is any text ending in 2:00 PM, which allows a theater-name
            // prefix.
            if ("Paper Lanterns" in shown && "Harborview Cinema 8" in shown && shown.any { it.endsWith("2:00 PM") }) break
            Thread.sleep(10)
        }
        // Featured (now playing) and coming soon movies, the nearest theater, a showtime of today
        assertTrue(shown.toString(), "Featured movies" in shown && "The Long Harbor" in shown)
        assertTrue(shown.toString(), "Coming soon" in shown && "Paper Lanterns" in shown)
        assertTrue(shown.toString(), "Theaters near you" in shown && "Harborview Cinema 8" in shown)
        // The showtime must read as the theater name, a middle dot, then the time.
        assertTrue(shown.toString(), "Today's showtimes" in shown && "Harborview Cinema 8 · 2:00 PM" in shown)
    }
}
