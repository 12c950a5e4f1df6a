/*
 * Exercises the theaters tab and the location screen under Robolectric, with the GeocoderHost
 * shadow and a local BackendServer. setUp starts the server, publishes its port through a system
 * property and pins the app clock to noon UTC on a fixed day. tearDown restores the saved clock,
 * stops the server and empties the app database. The helpers read each theater row's first text,
 * find a row's favorite button by its name prefix, and read the toolbar's location label. Another
 * helper opens the location screen from the tab and submits a search, which the tests follow by
 * handing the tab its result.
 */
package com.brabelio.material.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brabelio.GeocoderHost
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.data.AppDatabase
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.SharedPrefsManager

/**
 * The theaters tab and the location screen on the stand-in (the host's geocoder is the geocoder
 * stand-in): a place set by ZIP, by city, from the recent list and from the device is stored,
 * named on the toolbar and reloads the tab; the tab lists street and distance, favorites (keeping
 * its distance) and unfavorites a theater and filters by chain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderHost::class])
class TheatersLocationTest {

    private lateinit var backend: BackendServer
    /**
     * Read once at construction so tearDown can put back whatever clock the singleton held.
     */
    private val appClock = AppSettings.getInstance().clock
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads and writes the stored location that both screens use.
     */
    private val prefs = SharedPrefsManager(app)

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // A fixed instant keeps anything computed from the current time the same between runs.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
        // The clear runs on a thread of its own, and join() waits for it, so the next test starts
        // with empty tables.
        Thread { AppDatabase.getInstance(app).clearAllTables() }.apply { start() }.join()
    }

    /**
     * Polls until up to 100 times; each miss is a 50 ms real sleep and then 100 ms of main-looper
     * time. It returns quietly when the tries run out, so callers assert afterwards.
     */
    private fun settle(until: () -> Boolean) {
        for (i in 0 until 100) {
            if (until()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /**
     * Each child of the list is a LinearLayout whose first child is a TextView holding the name, a
     * line break, then the street and distance.
     */
    private fun rows(tab: TheatersActivity): List<String> {
        val list = tab.findViewById<LinearLayout>(R.id.theaterList)!!
        return (0 until list.childCount).map { ((list.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
    }

    /**
     * Matches on the start of the row text, so the name alone finds a row that also holds street
     * and distance; first() throws if no row matches.
     */
    private fun heart(tab: TheatersActivity, name: String): View {
        val list = tab.findViewById<LinearLayout>(R.id.theaterList)!!
        val row = (0 until list.childCount).map { list.getChildAt(it) as LinearLayout }
            .first { (it.getChildAt(0) as TextView).text.startsWith(name) }
        return row.findViewById<View>(R.id.theaterFavorite)!!
    }

    private fun location(tab: Activity) = tab.findViewById<TextView>(R.id.location)!!.text.toString()

    /** The location screen as the toolbar opens it, with [search] typed and sent. */
    private fun search(tab: TheatersActivity, search: String): LocationActivity {
        tab.findViewById<View>(R.id.location)!!.performClick()
        val started = shadowOf(tab).nextStartedActivityForResult
        // The tab must start the location screen for a result with request code 3.
        assertEquals(3, started.requestCode)
        // Building the screen from the intent the tab started gives it the tab's extras.
        val screen = Robolectric.buildActivity(LocationActivity::class.java, started.intent).setup().get()
        screen.binding.searchEditText.setText(search)
        // The search action submits the typed text without a tap.
        screen.binding.searchEditText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        return screen
    }

    @Test
    fun aPlaceSetByZipCityRecentOrDeviceNamesTheToolbarAndReloadsTheTab() {
        val tabController = Robolectric.buildActivity(TheatersActivity::class.java).setup()
        val tab = tabController.get()
        // Before any place is stored, the label shows the set-location text.
        assertEquals(app.getString(R.string.set_location), location(tab))

        // With no place and no permission the tab asks for the device's location; the user
        // closes the ask
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        // Canceling the ask leaves the device's location unread until the last part of the test.
        ask.cancel()

        // By ZIP: one place, stored and named; the tab reloads with the theaters near it
        val byZip = search(tab, "62701")
        settle { byZip.isFinishing }
        // The finished screen's result is not handed back on its own here, so the test gives the
        // tab RESULT_OK for the location screen.
        shadowOf(tab).receiveResult(android.content.Intent(tab, LocationActivity::class.java), Activity.RESULT_OK, null)
        // The permission ask must not come back once a place is set.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // Pausing and resuming the tab runs its resume path before the label and list are checked.
        tabController.pause().resume()
        assertEquals("Springfield, IL", location(tab))
        assertEquals("62701", prefs.location.zip)
        // Both rows are expected, nearest first, as the 0.2 mi theater before the 2.9 mi one
        // shows.
        settle { rows(tab).size == 2 }
        assertEquals(listOf("Harborview Cinema 8\n120 Dock St  0.2 mi", "Capitol Screens\n2 Capitol Ave  2.9 mi"), rows(tab))

        // By city: two Springfields to choose from; Missouri's has no theaters near it
        val byCity = search(tab, "springfield")
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val choices = ShadowDialog.getLatestDialog() as AlertDialog
        // Two matches make the screen ask the user to choose instead of storing one.
        assertEquals(2, choices.listView.adapter.count)
        assertEquals("Springfield, MO", choices.listView.adapter.getItem(1).toString())
        // Picks the entry at index 1, the one whose label was just checked.
        shadowOf(choices.listView).performItemClick(1)
        settle { byCity.isFinishing }
        shadowOf(tab).receiveResult(android.content.Intent(tab, LocationActivity::class.java), Activity.RESULT_OK, null)
        tabController.pause().resume()
        assertEquals("Springfield, MO", location(tab))
        // The list had two rows before, so an empty list can only mean that the reload ran.
        settle { rows(tab).isEmpty() }
        assertTrue(rows(tab).isEmpty())

        // From the recent list: the ZIP's place again
        tab.findViewById<View>(R.id.location)!!.performClick()
        val recentScreen = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(tab).nextStartedActivityForResult.intent).setup().get()
        val recent = recentScreen.binding.resultsList
        // The list is measured and laid out at 1080 by 1920 pixels so that its children exist to
        // be read.
        recent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recent.layout(0, 0, 1080, 1920)
        // Two children are laid out; only the one at index 1 is checked and tapped.
        assertEquals(2, recent.childCount)
        assertEquals("Springfield, IL", (recent.getChildAt(1) as TextView).text.toString())
        recent.getChildAt(1).performClick()
        settle { recentScreen.isFinishing }
        // Picking the recent entry stores that place again, ZIP included.
        assertEquals("62701", prefs.location.zip)

        // From the device: the fix is stored, named by the place at it
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Granting fine location and enabling GPS lets the screen read the last known location set
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.88; longitude = -87.62; time = System.currentTimeMillis()
        })
        // Built with no intent, apart from the tab, because only the stored place is checked.
        val deviceScreen = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        deviceScreen.binding.locationButton.performClick()
        settle { deviceScreen.isFinishing }
        // The stored latitude must match the device's to within 1e-9, and the ZIP comes from the
        // geocoder's lookup of that point.
        assertEquals(41.88, prefs.location.latitude, 1e-9)
        assertEquals("60601", prefs.location.zip)
        tabController.pause().resume()
        assertEquals("Chicago, IL", location(tab))
    }

    @Test
    fun theMicOnTheEmptyLocationFieldStartsVoiceSearch() {
        val screen = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        screen.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        val voice = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, voice.intent.action)
        // The voice search must be started with request code 9000.
        assertEquals(9000, voice.requestCode)
    }

    @Test
    fun theTabFavoritesAndUnfavoritesATheaterAndFiltersByChain() {
        // The place is stored before the tab exists, so its first load already has coordinates.
        prefs.location = BrabelioLocation(39.8017, -89.6436)
        val tab = Robolectric.buildActivity(TheatersActivity::class.java).setup().get()
        settle { rows(tab).size == 2 }

        // Capitol Screens favorited comes first, with its own distance; unfavorited it goes back
        // to its place
        val capitol = rows(tab).first { it.startsWith("Capitol Screens") }
        heart(tab, "Capitol Screens").performClick()
        // Once favorited, the theater must move to the top of the list.
        settle { rows(tab).firstOrNull()?.startsWith("Capitol Screens") == true }
        assertEquals(capitol, rows(tab)[0])
        // The button's content description switches to the unfavorite text while the theater is a
        // favorite.
        assertEquals(app.getString(R.string.theater_unfavorite), heart(tab, "Capitol Screens").contentDescription)
        heart(tab, "Capitol Screens").performClick()
        // Waits on the description, not on the order, so the test checks the state flip itself.
        settle { heart(tab, "Capitol Screens").contentDescription == app.getString(R.string.theater_favorite) }
        assertTrue(rows(tab)[0].startsWith("Harborview Cinema 8"))
        assertEquals(app.getString(R.string.theater_favorite), heart(tab, "Capitol Screens").contentDescription)

        // The chain filter offers the chains found; the second chain lists Capitol Screens only
        tab.findViewById<View>(R.id.filter_button)!!.performClick()
        // The chain picker is a DialogFragment found by the tag filterOptions.
        settle { tab.supportFragmentManager.findFragmentByTag("filterOptions") != null }
        val chains = (tab.supportFragmentManager.findFragmentByTag("filterOptions") as androidx.fragment.app.DialogFragment).dialog as AlertDialog
        // Picks the entry at index 2, whose label is checked first.
        assertEquals("Lakeside Cinemas", chains.listView.adapter.getItem(2).toString())
        shadowOf(chains.listView).performItemClick(2)
        // Filtering by that chain leaves exactly one row.
        settle { rows(tab).size == 1 }
        assertEquals(1, rows(tab).size)
        assertTrue(rows(tab)[0].startsWith("Capitol Screens"))
        assertFalse(rows(tab).any { it.startsWith("Harborview") })
    }

    @Test
    fun theChainPickerOpenWhenTheScreenIsRecreatedClosesAndTheFilterOpensItAgain() {
        prefs.location = BrabelioLocation(39.8017, -89.6436)
        val controller = Robolectric.buildActivity(TheatersActivity::class.java).setup()
        settle { rows(controller.get()).size == 2 }
        controller.get().findViewById<View>(R.id.filter_button)!!.performClick()
        settle { controller.get().supportFragmentManager.findFragmentByTag("filterOptions") != null }

        // Rotated with the picker showing: the screen comes back without it
        controller.recreate()
        val tab = controller.get()
        // The rebuilt screen's fragment manager must no longer hold a picker under that tag.
        settle { tab.supportFragmentManager.findFragmentByTag("filterOptions") == null }
        assertNull(tab.supportFragmentManager.findFragmentByTag("filterOptions"))

        // The recreated screen's filter opens a new picker
        tab.findViewById<View>(R.id.filter_button)!!.performClick()
        settle { tab.supportFragmentManager.findFragmentByTag("filterOptions") != null }
        // The new picker's dialog must be showing, not merely created.
        assertTrue((tab.supportFragmentManager.findFragmentByTag("filterOptions") as androidx.fragment.app.DialogFragment).dialog!!.isShowing)
    }
}
