/*
 * Builds the home screen, follows its movies link into the movies screen and checks layout, rating
 * filtering and tab switching through the real views, against a local backend server. setUp starts
 * the server, publishes its port, stores a named location in shared preferences and fixes the app
 * clock before the test builds any activity. tearDown restores the clock and stops the server.
 * texts collects the text of a view tree, and settle polls the main looper until a condition
 * holds. Because the lists load asynchronously, the test settles after each tap before it reads
 * them.
 */
package com.brabelio.material.activity

import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.fragment.MovieAtHomeFragment
import com.brabelio.material.fragment.MoviesInTheaterFragment
import com.brabelio.model.core.BrabelioLocation
import com.google.android.material.tabs.TabLayout
import java.nio.file.Paths
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.MainLooperTimeLimit
import unnamed.SharedPrefsManager

/**
 * The movies screen as the bottom bar opens it from home, on the stand-in's day and configuration:
 * its tabs' lists between the tabs and the bottom bar, the In Theaters list narrowed by a rating
 * chosen in the filter button's menu, the toolbar naming the location beside its search and filter
 * icons, each tab tapped in turn, At Home listing the at-home movies, and back to This Weekend's list.
 */
@RunWith(RobolectricTestRunner::class)
class MoviesTabsTest {

    // a listener left behind keeps the main looper drawing frames for good
    @get:Rule
    val timeLimit = MainLooperTimeLimit(120_000)

    private lateinit var backend: BackendServer
    /**
     * Captured when the test instance is built, before setUp replaces the clock, so tearDown can
     * restore the shared singleton.
     */
    private val savedClock = AppSettings.getInstance().clock

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // The name given here is what the toolbar label must show later, so changing it means
        // changing that assertion too.
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location =
            BrabelioLocation(39.79, -89.65).apply { name = "Springfield, IL" }
        // Today is the stand-in's showtime day
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDateTime.of(2026, 12, 14, 9, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = savedClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Walks the tree depth-first in child order, hidden views included; Button and EditText count
     * because they are TextViews, while image views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each of 60 rounds advances the main looper 100 ms and sleeps 50 ms of real time. With the
     * default condition, which is always false, a bare settle() runs every round: about 6 s of
     * looper time and 3 s of real time.
     */
    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        }
    }

    /**
     * Index 1 of getLocationInWindow is the top edge in window coordinates, so the pager and the
     * bar can be compared on one axis.
     */
    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    @Test
    fun theTabsShowTheirListsAboveTheBarARatingFromTheFilterMenuNarrowsInTheatersAndAtHomeListsItsMovies() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        settle()
        // Takes every intent home has already started off the queue, so the next
        // nextStartedActivity read after the click is the one the movies link started.
        while (shadowOf(home).nextStartedActivity != null) Unit
        home.findViewById<View>(R.id.movies_text)!!.performClick()
        val movies = Robolectric.buildActivity(MoviesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = movies.window.decorView
        // single fails if the pager holds no In Theaters fragment or more than one.
        val inTheaters = movies.supportFragmentManager.fragments.filterIsInstance<MoviesInTheaterFragment>().single()
        settle { "Night Shift at the Harbor" in texts(inTheaters.requireView()) }
        assertTrue(texts(root).containsAll(listOf("In Theaters", "Coming Soon", "My Movies", "ON DEMAND")))
        assertTrue(texts(inTheaters.requireView()).containsAll(listOf("The Long Harbor", "Comet Runners", "Night Shift at the Harbor")))

        // the toolbar names the location, beside the search and filter buttons' icons
        assertEquals("Springfield, IL", movies.findViewById<TextView>(R.id.location_label)!!.text.toString())
        // A non-null drawable shows that each icon button actually got an image.
        assertTrue(listOf(R.id.search_button, R.id.filter_button).all { movies.findViewById<ImageView>(it)!!.drawable != null })

        // the list fills the space between the tabs and the bottom bar, which stays on screen
        val pager = movies.findViewById<ViewPager2>(R.id.view_pager)!!
        val bar = movies.findViewById<View>(R.id.navigationBar)!!
        assertTrue(pager.height > 0)
        // The pager's bottom must not pass the bar's top, and the bar's bottom must stay within
        // the window's height, so the bar is neither covered nor pushed off screen.
        assertTrue(top(pager) + pager.height <= top(bar) && top(bar) + bar.height <= root.height)

        // the filter button opens the rating menu; R keeps the R-rated movie only
        movies.findViewById<View>(R.id.filter_button)!!.performClick()
        settle()
        // The filter button's menu shows as a popup whose content is a ListView of MenuItem rows;
        // the !! fails if no popup opened.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView as ListView
        // Finds the one position whose title is exactly R; single fails if there is none or more
        // than one.
        val r = (0 until menu.adapter.count).single { (menu.adapter.getItem(it) as MenuItem).title == "R" }
        // getChildAt takes a laid-out child, which matches adapter position r only while the first
        // row shown is position 0, as it is in a freshly opened menu.
        menu.performItemClick(menu.getChildAt(r), r, menu.adapter.getItemId(r))
        // Waits for a title the rating should remove to disappear, rather than for a fixed time.
        settle { "The Long Harbor" !in texts(inTheaters.requireView()) }
        val narrowed = texts(inTheaters.requireView())
        assertTrue("Night Shift at the Harbor" in narrowed)
        assertFalse("The Long Harbor" in narrowed || "Comet Runners" in narrowed)

        // each tab tapped in turn on the strip
        val tabs = movies.findViewById<TabLayout>(R.id.tab_layout)!!
        // Taps tabs 1 through the last in turn. Reaching currentItem 4 below means the adapter has
        // five pages, with At Home on the last.
        for (page in 1 until pager.adapter!!.itemCount) {
            tabs.getTabAt(page)!!.view.performClick()
            settle()
        }
        assertEquals(4, pager.currentItem)
        val atHome = movies.supportFragmentManager.fragments.filterIsInstance<MovieAtHomeFragment>().single()
        settle { "The Long Harbor" in texts(atHome.requireView()) }
        // the one movie with a video to watch at home
        assertTrue("The Long Harbor" in texts(atHome.requireView()))
        assertFalse("Comet Runners" in texts(atHome.requireView()))

        // back from ON DEMAND to This Weekend, which settles and shows its list
        tabs.getTabAt(1)!!.view.performClick()
        // ViewPager2's fragment adapter tags each page fragment "f" followed by its item id, which
        // is how the This Weekend fragment is found here.
        val weekend = movies.supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(1))!!
        settle { "Night Shift at the Harbor" in texts(weekend.requireView()) }
        // Page 1 must be current again after the tap back from the last tab.
        assertEquals(1, pager.currentItem)
        assertTrue("Night Shift at the Harbor" in texts(weekend.requireView()))
    }
}
