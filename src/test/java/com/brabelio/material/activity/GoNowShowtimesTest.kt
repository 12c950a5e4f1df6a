package com.brabelio.material.activity

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brabelio.model.core.BrabelioLocation
import java.nio.file.Paths
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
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

/** Go Now near Springfield at 1 PM on the stand-in's day lists the showtimes of the next 90 minutes by theater. */
@RunWith(RobolectricTestRunner::class)
class GoNowShowtimesTest {
    private lateinit var backend: BackendServer
    private val appClock = AppSettings.getInstance().clock
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        AppSettings.getInstance().clock =
            Clock.fixed(LocalDate.of(2026, 12, 14).atTime(13, 0).toInstant(ZoneOffset.UTC), ZoneOffset.UTC)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        SharedPrefsManager(app).location = BrabelioLocation(39.79, -89.65)
    }

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /** The rows the list's adapter binds (a list in a test lays out only what fits). */
    private fun rows(view: View): List<String> = when (view) {
        is RecyclerView -> view.adapter?.let { adapter ->
            (0 until adapter.itemCount).flatMap { i ->
                val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                adapter.bindViewHolder(holder, i)
                texts(holder.itemView)
            }
        }.orEmpty()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun goNowListsTheShowtimesStartingSoonNearTheLocation() {
        val activity = Robolectric.buildActivity(GoNowActivity::class.java, Intent(app, GoNowActivity::class.java)).setup().get()
        var shown = rows(activity.window.decorView)
        for (i in 0 until 100) {
            if (shown.contains("2:00 PM")) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shown = rows(activity.window.decorView)
        }
        // Comet Runners at 2 PM at Harborview; the evening showtimes are outside the window
        assertTrue("$shown", shown.containsAll(listOf("Harborview Cinema 8", "Comet Runners", "2:00 PM")))
        assertTrue("$shown", !shown.contains("7:30 PM") && !shown.contains("The Long Harbor"))
    }
}
