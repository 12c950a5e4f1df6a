package com.brabelio.material.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.fragment.MovieAtHomeFragment
import com.brabelio.material.fragment.MoviesInTheaterFragment
import com.brabelio.model.core.BrabelioLocation
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BuildConfigSource
import unnamed.MovieRatings
import unnamed.SharedPrefsManager

/**
 * The movies screen as the bottom bar opens it from home, on the stand-in's configuration: its tabs
 * (At Home among them), the In Theaters list filtered by a rating, each tab opened in turn.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesTabsTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theTabsAtHomeIncludedOpenAndARatingFiltersTheMoviesInTheaters() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.movies_text)!!.performClick()
        val movies = Robolectric.buildActivity(MoviesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = movies.window.decorView
        settle { "Night Shift at the Harbor" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("In Theaters", "Coming Soon", "My Movies", "ON DEMAND", "The Long Harbor")))

        // R keeps the R-rated movie only
        val inTheaters = movies.supportFragmentManager.fragments.filterIsInstance<MoviesInTheaterFragment>().single()
        inTheaters.applyRatingFilters(setOf(MovieRatings.Rating.R))
        settle { "The Long Harbor" !in texts(root) }
        assertTrue("Night Shift at the Harbor" in texts(root))
        assertFalse("The Long Harbor" in texts(root))

        val pager = movies.findViewById<ViewPager2>(R.id.view_pager)!!
        for (page in 1 until pager.adapter!!.itemCount) {
            pager.currentItem = page
            settle()
        }
        assertEquals(4, pager.currentItem)
        assertTrue(movies.supportFragmentManager.fragments.any { it is MovieAtHomeFragment && it.isResumed })
    }
}
