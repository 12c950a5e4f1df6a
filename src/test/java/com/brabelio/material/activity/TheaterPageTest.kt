/*
 * Drives the theater details screen through Robolectric against a local BackendServer that serves
 * a JSON data file, with the shared app clock fixed and a stored location set. setUp starts the
 * server on a free port and publishes that port through a system property before any screen is
 * built, so the app's requests reach it. tearDown restores the clock, stops the server, clears the
 * property and empties the database, because all of them outlive the test. The single test
 * launches the page the way a caller would and waits with settle for results to appear. It then
 * changes the day, signs in to use the heart, and renders the seat map to a bitmap to compare seat
 * pixels.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.customview.CalendarView
import com.brabelio.material.customview.seatmap.SeatMapRenderView
import com.brabelio.material.fragment.TheaterDetailsShowtimesFragment
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import com.brabelio.model.data.AppDatabase
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.SeatMapDialog
import unnamed.SharedPrefsManager

/**
 * The theater page as the theaters tab opens it, on the stand-in: its information, the day strip
 * (another day's showtimes), the heart, and the seat map of a movie's showtimes with the taken
 * seats drawn apart from the open ones.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TheaterPageTest {

    private lateinit var backend: BackendServer
    /**
     * Captured when the class is constructed, before setUp replaces it, so tearDown can put the
     * singleton's clock back for later tests.
     */
    private val appClock = AppSettings.getInstance().clock
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, and backend.port() reads that port back after
        // start.
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        // A stored location gives the page a place to load showtimes for, so it never asks the
        // device.
        SharedPrefsManager(app).location = BrabelioLocation(39.8017, -89.6436)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
        // Room rejects clearAllTables on the main thread, so it runs on a worker thread, and join
        // waits for it before the next test begins.
        Thread { AppDatabase.getInstance(app).clearAllTables() }.apply { start() }.join()
    }

    /**
     * Polls the condition up to 100 times. Each miss sleeps 50 ms so the server's threads can
     * answer, then advances the paused main looper by 100 ms so posted callbacks run. After the
     * last try it returns without failing, which leaves the assertion that follows to report the
     * timeout.
     */
    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            if (until()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /**
     * Collects the text of every visible TextView under view, depth first. An invisible group
     * hides its whole subtree, so text inside a GONE container never counts.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns every view of the given type under view. A matching view is returned without
     * searching its children, so a match nested inside another match is skipped.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun theTheaterPageShowsItsInformationChangesDayFavoritesAndDrawsTheSeatMap() {
        // A plain host activity records the launch intent, so the page is built from exactly the
        // intent that TheaterDetailsActivity.launch produces.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TheaterDetailsActivity.launch(host, Theater(id = "501", tmsId = "TH501", name = "Harborview Cinema 8"))
        val page = Robolectric.buildActivity(TheaterDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = page.window.decorView
        // Waits until both a showtime of today and the address are on screen before anything is
        // asserted.
        settle { texts(root).any { it.contains("7:30 PM") } && texts(root).any { it.contains("120 Dock St") } }

        // Its information
        assertTrue(texts(root).toString(), texts(root).any { it.contains("120 Dock St") && it.contains("217-555-0101") })

        // The day strip offers the next day: its showtimes replace today's
        val calendar = all(root, CalendarView::class.java).first()
        assertEquals(View.VISIBLE, calendar.visibility)
        // The date is set on the fragment directly rather than by tapping the strip; the strip
        // itself is only checked to be visible.
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<TheaterDetailsShowtimesFragment>().first()
        fragment.onDateSelected(LocalDate.of(2026, 12, 15), "Tue")
        settle { texts(root).any { it.contains("8:15 PM") } }
        assertTrue(texts(root).any { it.contains("8:15 PM") })
        assertTrue(texts(root).none { it.contains("7:30 PM") })

        // The heart: a guest is asked to sign in; signed in, it favorites the theater
        val heart = page.findViewById<View>(R.id.theater_favorite)!!
        heart.performClick()
        // A guest's tap starts the sign-in screen for a result, so the test waits for a
        // started-for-result intent rather than a plain start.
        settle { shadowOf(page).peekNextStartedActivityForResult() != null }
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent).setup().get()
        signIn.findViewById<EditText>(R.id.sign_in_email)!!.setText("pat@example.com")
        signIn.findViewById<EditText>(R.id.sign_in_password)!!.setText("harbor-2026")
        // Clicks the first view, depth first, that has a click listener, so the tap works whether
        // the listener sits on the view with the id or on one of its descendants.
        fun tap(view: View): Boolean =
            if (view.hasOnClickListeners()) view.performClick()
            else view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it)) }
        tap(signIn.findViewById(R.id.sign_in_button)!!)
        // No result is delivered back to the page, so the second heart tap depends only on the
        // signed-in state.
        settle { signIn.isFinishing }
        heart.performClick()
        // The content description switches to the unfavorite string once the theater is stored as
        // a favorite.
        settle { heart.contentDescription == app.getString(R.string.theater_unfavorite) }
        assertEquals(app.getString(R.string.theater_unfavorite), heart.contentDescription)
        var favorites = emptyList<String>()
        // The DAO read runs off the main thread, and join makes the assigned list visible before
        // the assertion.
        Thread { favorites = AppDatabase.getInstance(app).theaterDao().getAll().map { it.id } }.apply { start() }.join()
        assertEquals(listOf("501"), favorites)

        // Today's seats of The Long Harbor: the seat map draws A2 (taken) apart from A1 (open)
        fragment.onDateSelected(LocalDate.of(2026, 12, 14), "Mon")
        settle { texts(root).any { it.contains("7:30 PM") } }
        // The movie's row is the parent of its title text, and more_times on that row opens the
        // seat map dialog.
        val row = all(root, TextView::class.java).first { it.text == "The Long Harbor" }.parent as ViewGroup
        row.findViewById<View>(R.id.more_times)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("SeatMapDialog") as SeatMapDialog
        val render = all(dialog.requireDialog().window!!.decorView, SeatMapRenderView::class.java).first()
        // seatMap is read by reflection; a non-null value means the seat data has arrived.
        settle { SeatMapRenderView::class.java.getDeclaredField("seatMap").apply { isAccessible = true }.get(render) != null }
        // The width stays zero until layout, and createBitmap rejects a zero size.
        settle { render.width > 0 }
        val drawn = Bitmap.createBitmap(render.width, render.height, Bitmap.Config.ARGB_8888)
        render.draw(Canvas(drawn))
        // Seats are 8 map units wide; a point a quarter seat right of each middle of row A (beside
        // the taken seat's cross), in pixels of the view's scale
        val scale = SeatMapRenderView::class.java.getDeclaredField("scale").apply { isAccessible = true }.getFloat(render)
        // Maps a column of row A to a pixel. Column c starts at (c-1)*8 map units, and adding 6
        // lands a quarter seat to the right of its middle at 4; y 4 is the middle of row A. For
        // example, column 2 samples map point (14, 4), and both coordinates are multiplied by
        // scale.
        fun seat(col: Int) = drawn.getPixel((((col - 1) * 8 + 6) * scale).toInt(), (4 * scale).toInt())
        val open = seat(1)
        val taken = seat(2)
        // A nonzero alpha shows that the open seat is painted rather than left transparent.
        assertNotEquals(0, android.graphics.Color.alpha(open))
        assertNotEquals(open, taken)
        // Column 3 must match column 1, so the difference at column 2 comes from its taken state
        // rather than from its position.
        assertEquals(open, seat(3))
    }
}
