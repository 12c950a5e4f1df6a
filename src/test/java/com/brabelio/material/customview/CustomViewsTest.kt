/*
 * Robolectric tests that drive two custom views inside a real home screen, fed by a local backend
 * server loaded from a stub data file. The backend starts once for the whole class, and its port
 * is published as a system property before any activity is built. Both are undone after the last
 * test. The views load their data asynchronously, so `idleUntil` alternates real sleeps with
 * main-looper idling until a condition holds. `chainDialogItems` reads the entries of the most
 * recently shown alert dialog. The chain filter is checked for relabelling, for the order in which
 * it needs its dependencies, for chain restriction and for clearing. The fan alert button is
 * checked for validation, sign-up and the stored state a later button picks up.
 */
package com.brabelio.material.customview

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.brabelio.R
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.customview.ticketcards.ViewTicketCardWhatsNextBinding
import com.brabelio.model.core.Movie
import com.google.android.material.button.MaterialButton
import java.nio.file.Paths
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BuildConfigSource

/**
 * The custom views the screens host, injected through the graph's view component and fed by the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    companion object {
        private lateinit var backend: BackendServer

        // Started before the application, so the graph's configuration points at it from the first.
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The port actually bound is read back after `start`, so the published property always
            // matches the running server.
            backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
            backend.start()
            System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            // Clearing the property stops later test classes from resolving the backend to a
            // server that is already stopped.
            System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
        }
    }

    /**
     * Polls for at most 10,000 ms, sleeping 20 ms and then running whatever the background work
     * posted to the main looper. On timeout it simply returns, leaving the caller's next assertion
     * to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun chainDialogItems(): List<String> {
        // Only the latest shown dialog is read, so each call must come right after the tap that
        // opened the chain list.
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        return (0 until list.adapter!!.count).map { list.adapter!!.getItem(it).toString() }
    }

    @Test
    fun theaterFilterOffersTheAllowedChainsAndTellsThePickedOne() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val filter = TheaterListFilter(activity)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(filter)
        val button = filter.findViewById<MaterialButton>(R.id.filter_button)!!
        val picked = mutableListOf<String>()

        // A chain chosen before the chains arrived is relabelled with its name once they are in
        filter.setSelectedChain("11")
        assertEquals("All Theaters", button.text.toString())
        // The chain names arrive from the backend later, so the test waits until the label leaves
        // its default.
        idleUntil { button.text.toString() != "All Theaters" }
        assertEquals("Harborview Theatres", button.text.toString())
        assertTrue(button.isChecked)

        // Until the screen hands over its fragment manager, the button opens nothing
        val shownBefore = ShadowDialog.getLatestDialog()
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same latest dialog before and after the click proves that the tap opened nothing.
        assertSame(shownBefore, ShadowDialog.getLatestDialog())

        filter.setupDependencies(activity.supportFragmentManager) { picked.add(it) }
        // Only chain "12" is allowed, so the list holds the "All Theaters" entry, which always
        // comes first, plus that one chain.
        filter.setAllowedChainIds(listOf("12"))
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("All Theaters", "Lakeside Cinemas"), chainDialogItems())

        // Item 1 is the only allowed chain, so the listener receives "12" and the button takes
        // that chain's name.
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("12"), picked)
        assertEquals("Lakeside Cinemas", button.text.toString())
        assertTrue(button.isChecked)
        // The button is only checked by a pick, never by a tap
        assertFalse(button.isCheckable)

        // No restriction: every chain; "all theaters" clears the selection
        filter.setAllowedChainIds(emptyList())
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("All Theaters", "Harborview Theatres", "Lakeside Cinemas"), chainDialogItems())
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The "All Theaters" entry reports an empty string rather than a chain id, which is how
        // the selection is cleared.
        assertEquals(listOf("12", ""), picked)
        assertEquals("All Theaters", button.text.toString())
        assertFalse(button.isChecked)
    }

    @Test
    fun fanAlertButtonSignsUpThroughTheDialogWhenNoEmailIsSavedThenShowsTheAlertSet() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val card = ViewTicketCardWhatsNextBinding.inflate(activity.layoutInflater)
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(card.root)
        val button = card.alertButton
        var added = 0
        button.successListener = { added++ }
        val movie = Movie(id = "1001", title = "The Long Harbor")
        button.setDependencies(movie, activity.supportFragmentManager)
        // An unselected container means no alert is stored yet for this movie.
        assertFalse(button.binding.container.isSelected)

        // No email or ZIP saved yet: the tap loads and opens the sign-up for the movie
        button.binding.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The progress indicator stays visible while the sign-up dialog is open.
        assertEquals(View.VISIBLE, button.binding.progress.visibility)
        assertEquals("The Long Harbor", dialog.findViewById<TextView>(R.id.fan_alert_movie_title)!!.text.toString())

        // A wrong email is told and the dialog stays
        dialog.findViewById<EditText>(R.id.fan_alert_email)!!.setText("fan-at-example")
        dialog.findViewById<EditText>(R.id.fan_alert_zip)!!.setText("62701")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val error = dialog.findViewById<TextView>(R.id.fan_alert_error)!!
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter a valid email address.", error.text.toString())
        assertTrue(dialog.isShowing)
        // A rejected email must neither close the dialog nor reach the success listener.
        assertEquals(0, added)

        dialog.findViewById<EditText>(R.id.fan_alert_email)!!.setText("fan@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The sign-up goes through the backend, so the test waits for the listener instead of
        // idling once.
        idleUntil { added > 0 }
        assertEquals(1, added)
        assertFalse(dialog.isShowing)
        assertEquals("Fan Alert Set", button.getText().toString())
        assertTrue(button.binding.container.isSelected)
        assertEquals(View.GONE, button.binding.progress.visibility)

        // Another button of the same movie shows the stored alert without telling its listener
        val again = FanAlertButton(activity)
        var told = 0
        again.successListener = { told++ }
        again.setDependencies(movie, activity.supportFragmentManager)
        assertTrue(again.binding.container.isSelected)
        // The second button is selected straight away from the stored alert, yet its listener
        // never fires.
        assertEquals(0, told)
    }
}
