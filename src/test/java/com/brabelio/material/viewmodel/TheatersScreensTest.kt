/*
 * Robolectric tests of the theaters screen and its view model. Each test gets a fresh local
 * backend from the stub data, with its port published as a system property, and a fixed app clock.
 * Both are restored in `tearDown`. `rows` reads the name shown in each row of the theater list.
 * `viewModelOf` returns the model the activity itself uses. `events` records every state that
 * model emits. Some tests wait for the screen to fill from the backend, and others call the model
 * directly and idle the main looper once.
 */
package com.brabelio.material.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.model.core.Address
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Theater
import com.brabelio.model.data.AppDatabase
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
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
import unnamed.AppSettings
import unnamed.BuildConfigSource
import unnamed.SharedPrefsManager
import unnamed.TheaterRepository
import unnamed.TheatersViewEvent

/**
 * The theaters tab's view model on its screen: without a location it says so and loads nothing,
 * a chain link lists only that chain's theaters, and a favorite toggle changes the theater only
 * when the request succeeded.
 */
@RunWith(RobolectricTestRunner::class)
class TheatersScreensTest {

    private lateinit var backend: BackendServer
    /**
     * The settings object is shared and outlives each test, so its own clock is kept here to be
     * put back in `tearDown`.
     */
    private val appClock = AppSettings.getInstance().clock

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        // A fixed instant keeps the app's notion of now identical in every run.
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(12, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun rows(activity: TheatersActivity): List<String> {
        val list = activity.findViewById<LinearLayout>(R.id.theaterList)!!
        // Each row must be a LinearLayout whose first child is the name TextView; any other layout
        // fails the cast.
        return (0 until list.childCount).map { ((list.getChildAt(it) as LinearLayout).getChildAt(0) as TextView).text.toString() }
    }

    private fun viewModelOf(activity: TheatersActivity) =
        ViewModelProvider(activity)[TheatersViewModel::class.java]

    private fun events(model: TheatersViewModel): MutableList<TheatersViewEvent> {
        val events = mutableListOf<TheatersViewEvent>()
        // `observeForever` needs no lifecycle owner, and LiveData delivers any current value at
        // once, so the list may begin with the latest state.
        model.viewState.observeForever { events.add(it) }
        return events
    }

    @Test
    fun theTabListsTheTheatersNearTheLocationSet() {
        // The location is saved before the activity starts, so its first load uses it.
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = BrabelioLocation(39.79, -89.65)
        val activity = Robolectric.buildActivity(TheatersActivity::class.java).setup().get()
        var shown = rows(activity)
        // Up to 100 rounds of 100 ms, about ten seconds, for the backend results to reach the
        // list.
        for (i in 0 until 100) {
            if (shown.isNotEmpty()) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            shown = rows(activity)
        }
        // The two Springfield theaters of the stand-in; the Chicago one is outside the search radius
        assertEquals(2, shown.size)
        assertTrue(shown.any { it.startsWith("Harborview Cinema 8") })
    }

    @Test
    fun whenEveryNearTheaterIsAFavoriteTheTabListsTheFavorites() {
        val context = RuntimeEnvironment.getApplication()
        val near = listOf("501" to "Harborview Cinema 8", "502" to "Capitol Screens").map { (id, name) ->
            Theater(id = id, name = name, address = Address("1 Harbor St", "Springfield", "IL", "62701", 39.799, -89.644))
        }
        var saved = false
        // `saveTheaters` reports completion through its callback, which the loop below waits for
        // while running the main looper.
        TheaterRepository(context).saveTheaters(near) { saved = true }
        // This wait has no timeout: it ends only when the save callback fires.
        while (!saved) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        try {
            // Reruns the first test with both theaters stored, expecting the same two rows.
            theTabListsTheTheatersNearTheLocationSet()
        } finally {
            // Room rejects `clearAllTables` on the main thread, so it runs on its own thread, and
            // `join` makes sure the tables are empty before the next test.
            Thread { AppDatabase.getInstance(context).clearAllTables() }.apply { start() }.join()
        }
    }

    @Test
    fun withoutALocationTheTabSaysSoAndLoadsNothing() {
        val activity = Robolectric.buildActivity(TheatersActivity::class.java).setup().get()
        val model = viewModelOf(activity)
        val events = events(model)
        // No location is saved in this test, so the load must end in an error and not in a
        // request.
        model.loadTheaters()
        shadowOf(Looper.getMainLooper()).idle()

        val error = events.filterIsInstance<TheatersViewEvent.Error>().last()
        assertEquals("ERROR_EMPTY_LOCATION", error.error!!.errorCode)
        assertTrue(rows(activity).isEmpty())
    }

    @Test
    fun aChainLinkListsOnlyThatChainsTheatersAndNoMatchIsEmpty() {
        // The link's `chainid` query value restricts every result the model publishes to chain
        // "12".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("brabelio://theaters?chainid=12"))
            .setClass(RuntimeEnvironment.getApplication(), TheatersActivity::class.java)
        val activity = Robolectric.buildActivity(TheatersActivity::class.java, link).setup().get()
        val model = viewModelOf(activity)
        val events = events(model)

        val a = Theater(id = "501", chainId = "11", name = "A")
        val b = Theater(id = "502", chainId = "12", name = "B")
        // Of these two theaters only B belongs to chain "12", so A is filtered out before the list
        // is published.
        model.publishResults(arrayListOf(a, b))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(b), events.filterIsInstance<TheatersViewEvent.Theaters>().last().theaters)
        // Done may be followed by other events, so it is accepted anywhere in the list.
        assertTrue(events.last() is TheatersViewEvent.Done || events.any { it is TheatersViewEvent.Done })

        events.clear()
        // Nothing matches the chain, so the model emits Empty and never a Theaters list.
        model.publishResults(arrayListOf(a))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.any { it is TheatersViewEvent.Empty })
        assertFalse(events.any { it is TheatersViewEvent.Theaters })
    }

    @Test
    fun aFavoriteToggleChangesTheTheaterOnlyWhenTheRequestSucceeded() {
        val activity = Robolectric.buildActivity(TheatersActivity::class.java).setup().get()
        val model = viewModelOf(activity)
        val events = events(model)
        val theater = Theater(id = "501", name = "A")

        // A non-null result counts as success: the theater becomes a favorite, and the update
        // carries the given position 3 and the add message.
        FavoriteToggle(theater, true, model, 3).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        val added = events.filterIsInstance<TheatersViewEvent.FavoriteUpdated>().last().update
        assertTrue(theater.isFavorite)
        assertTrue(added.added)
        assertEquals(3, added.position)
        assertEquals(R.string.favorite_theater_add, added.message)

        // A null result counts as failure: the favorite flag stays set, and the update reports no
        // addition along with the OK message.
        FavoriteToggle(theater, false, model, 3).invoke(null)
        shadowOf(Looper.getMainLooper()).idle()
        val failed = events.filterIsInstance<TheatersViewEvent.FavoriteUpdated>().last().update
        assertTrue(theater.isFavorite)
        assertFalse(failed.added)
        assertEquals(R.string.dialog_ok, failed.message)
    }
}
