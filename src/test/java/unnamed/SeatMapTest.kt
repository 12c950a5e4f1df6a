/*
 * Checks the theater page's seat-map dialog and SeatMapView against a local BackendServer. Before
 * each test, the app clock is pinned to a fixed instant in UTC and a location is saved; both are
 * restored after. Seat maps load asynchronously, so tests run the main looper until a condition
 * holds: either the render view's private seatMap field, read by reflection, is non-null, or a
 * count of empty callbacks reaches its target. Drawn maps are checked by counting seats per
 * status.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.activity.TheaterDetailsActivity
import com.brabelio.material.customview.seatmap.SeatMapRenderView
import com.brabelio.material.customview.seatmap.SeatMapView
import com.brabelio.material.fragment.TheaterDetailsShowtimesFragment
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The seat map of a showtime: the theater page's seat-map dialog shows the stand-in's seats of the
 * tapped showtime; the seat map view's branches (chosen seats marked, no seat map, a failed load).
 */
@RunWith(RobolectricTestRunner::class)
class SeatMapTest {

    private lateinit var backend: BackendServer
    /**
     * Read when the test instance is built, so tearDown can put the shared AppSettings clock back
     * and the pinned clock does not leak into other tests.
     */
    private val appClock = AppSettings.getInstance().clock
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Id 501 is the theater whose showtimes and seat map the data file holds.
     */
    private val theater = Theater(id = "501", name = "Harborview Cinema 8")

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // A fixed clock makes "today" match the day of the showtimes in the data file.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * launch() builds the page's intent from a plain host activity; replaying the started intent
     * gives the page the same extras a real launch sends.
     */
    private fun theaterPage(): TheaterDetailsActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TheaterDetailsActivity.launch(host, theater)
        return Robolectric.buildActivity(TheaterDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Runs the main looper until [done] holds (or 10 s pass). */
    private fun runUntil(done: () -> Boolean) {
        // Up to 200 rounds with a 50 ms sleep, roughly 10 s. On timeout it returns silently, and
        // the caller's assertions report the failure.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first search that also tests the view itself, returning the first match.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The seat map the view draws (null before one is loaded). */
    private fun drawn(view: SeatMapView): SeatMap? {
        val render = find(view, SeatMapRenderView::class.java)!!
        // Depends on the render view keeping a private field named seatMap; renaming that field
        // breaks every check built on this.
        return SeatMapRenderView::class.java.getDeclaredField("seatMap").apply { isAccessible = true }.get(render) as SeatMap?
    }

    /**
     * Statuses no seat has are absent from the map, so looking one up gives null rather than 0.
     * The !! throws when no map has been drawn.
     */
    private fun statuses(map: SeatMap?): Map<SeatStatus, Int> = map!!.seats.groupingBy { it.status }.eachCount()

    @Test
    fun theaterPagesSeatMapDialogShowsTheShowtimesSeats() {
        val page = theaterPage()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<TheaterDetailsShowtimesFragment>().first()
        val movie = Movie(id = "1001", title = "The Long Harbor")
        val performance = Performance(id = "90001", date = LocalDate.of(2026, 12, 14), time = LocalTime.of(19, 30), theater = theater, movie = movie)
        fragment.showSeatMap(movie, theater, mutableListOf(performance))
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is a child fragment of the showtimes fragment, found by the tag it is shown
        // with.
        val dialog = fragment.childFragmentManager.findFragmentByTag("SeatMapDialog") as SeatMapDialog
        val seatMap = find(dialog.requireDialog().window!!.decorView, SeatMapView::class.java)!!
        runUntil { drawn(seatMap) != null }
        // A 3 x 4 grid with A2 and B3 taken; the spinner goes once the map is there
        assertEquals(12, drawn(seatMap)!!.seats.size)
        // The 12 seats split into 10 available and 2 taken.
        assertEquals(mapOf(SeatStatus.Available to 10, SeatStatus.Taken to 2), statuses(drawn(seatMap)))
        assertEquals(View.GONE, seatMap.findViewById<View>(R.id.loading_view)!!.visibility)
        assertEquals(View.VISIBLE, seatMap.visibility)
    }

    @Test
    fun theSeatMapDialogShowsItsShowtimesAgainWhenTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TheaterDetailsActivity.launch(host, theater)
        val controller = Robolectric.buildActivity(TheaterDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        fun showtimes() = controller.get().supportFragmentManager.fragments.filterIsInstance<TheaterDetailsShowtimesFragment>().first()
        val movie = Movie(id = "1001", title = "The Long Harbor")
        val performance = Performance(id = "90001", date = LocalDate.of(2026, 12, 14), time = LocalTime.of(19, 30), theater = theater, movie = movie)
        showtimes().showSeatMap(movie, theater, mutableListOf(performance))
        shadowOf(Looper.getMainLooper()).idle()

        // Turning the screen recreates the dialog from what the fragment manager kept
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is looked up again after recreate, because the controller's new activity
        // holds new fragment instances.
        val dialog = (showtimes().childFragmentManager.findFragmentByTag("SeatMapDialog") as SeatMapDialog).requireDialog() as AlertDialog
        // The title joins the movie's title and the theater's name with " - ".
        assertEquals("The Long Harbor - Harborview Cinema 8", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        // One list row for each performance passed to showSeatMap.
        assertEquals(1, dialog.listView.adapter.count)
        assertNotNull(find(dialog.window!!.decorView, SeatMapView::class.java))
    }

    @Test
    fun aSeatMapLoadedAfterAMissingOneIsShown() {
        // With theater id 0, the load ends as empty and the view stays invisible.
        val view = SeatMapView(theaterPage()).apply { options = SeatMapOptions(0, "90001", selectedSeats = "A1") }
        assertEquals(View.INVISIBLE, view.visibility)
        // Setting options again starts a new load, which now finds the theater's seat map.
        view.options = SeatMapOptions(501, "90001", selectedSeats = "A1")
        runUntil { drawn(view) != null }
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun chosenSeatsAreMarkedAndAMissingSeatMapHidesTheView() {
        val page = theaterPage()
        var empties = 0
        fun load(options: SeatMapOptions): SeatMapView = SeatMapView(page).apply { this.options = options }

        // Chosen seats (split on ", ") are marked selected on the map of the theater's showtime
        val chosen = load(SeatMapOptions(501, "90001", selectedSeats = "A1, B2", onEmpty = { empties++ }))
        runUntil { drawn(chosen) != null }
        // A1 and B2 are not among the taken seats, so 2 of the 10 available seats become selected:
        // 8, 2 and 2.
        assertEquals(mapOf(SeatStatus.Available to 8, SeatStatus.Taken to 2, SeatStatus.Selected to 2), statuses(drawn(chosen)))
        // Ids joined by a bare comma stay one id, which no seat has
        val bareComma = load(SeatMapOptions(501, "90001", selectedSeats = "A1,B2"))
        runUntil { drawn(bareComma) != null }
        // No seat ends up selected, so the Selected key is missing and the lookup is null.
        assertNull(statuses(drawn(bareComma))[SeatStatus.Selected])

        // No theater id for chosen seats, no tms id without them, a showtime without a seat map
        // and a failed request: the empty callback runs and the view turns invisible
        val noTheater = load(SeatMapOptions(0, "90001", selectedSeats = "A1", onEmpty = { empties++ }))
        val noTmsId = load(SeatMapOptions(501, "90001", onEmpty = { empties++ }))
        val noSeatMap = load(SeatMapOptions(502, "90004", tmsId = "90004", onEmpty = { empties++ }))
        // Waiting for the first three empty callbacks before stopping the server ensures that each
        // view goes empty for its own reason, not because the server is gone.
        runUntil { empties == 3 }
        backend.stop()
        // With the server stopped, this request fails, which should give the fourth empty
        // callback.
        val failed = load(SeatMapOptions(501, "90001", tmsId = "90001", onEmpty = { empties++ }))
        runUntil { empties == 4 }
        assertEquals(4, empties)
        for (view in listOf(noTheater, noTmsId, noSeatMap, failed)) {
            assertEquals(View.INVISIBLE, view.visibility)
            assertNull(drawn(view))
        }
        // The failed loads do not clear the map an earlier view already drew.
        assertNotNull(drawn(chosen))
    }

    @Test
    fun aWideSeatMapKeepsTheViewsFullWidth() {
        val parent = FrameLayout(theaterPage())
        val render = SeatMapRenderView(parent.context)
        // Full parent width, with the fixed seat-map height from resources.
        parent.addView(render, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, app.resources.getDimensionPixelSize(R.dimen.seat_map_height)))
        fun layOut() {
            parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            parent.layout(0, 0, 1000, 1000)
        }
        layOut()

        // 10 by 1 map units drawn 1000 px wide: the view keeps those 1000 px to show the whole map
        render.setSeatMapInfo(SeatMap(width = 10.0, height = 1.0))
        layOut()
        // After the map is set, the width stays at the parent's 1000 px.
        assertEquals(1000, render.width)
    }
}
