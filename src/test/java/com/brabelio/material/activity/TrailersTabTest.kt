/*
 * Opens the trailers screen through its launch helper against a local BackendServer, with a stored
 * location, and finds the TrailerViewHolder cards inside any RecyclerView on screen. The animator
 * duration scale is set to zero so view transitions finish at once. The test checks the cards'
 * titles and order, then taps cards in turn. After each tap it reads the media item that card's
 * player has loaded, and confirms that only the last tapped card shows its player.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.brabelio.model.core.BrabelioLocation
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BuildConfigSource
import unnamed.SharedPrefsManager
import unnamed.TrailerViewHolder

/** The trailers tab as the bottom bar opens it: a titled card per trailer, and each tapped card plays its own trailer. */
@RunWith(RobolectricTestRunner::class)
class TrailersTabTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
        SharedPrefsManager(RuntimeEnvironment.getApplication()).location = BrabelioLocation(39.79, -89.65)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Holders are taken only from a RecyclerView's attached children, so cards outside the
     * laid-out area are not counted, and a RecyclerView nested inside another is not searched.
     */
    private fun cards(view: View): List<TrailerViewHolder> = when (view) {
        is RecyclerView -> (0 until view.childCount).mapNotNull { view.getChildViewHolder(view.getChildAt(it)) as? TrailerViewHolder }
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun TrailerViewHolder.title() = itemView.findViewById<TextView>(com.brabelio.R.id.trailer_title)!!.text.toString()

    @Test
    fun eachTrailerHasATitledCardAndATappedCardPlaysItsTrailer() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        TrailersTabActivity.launch(host)
        val screen = Robolectric.buildActivity(TrailersTabActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The same polling, written inline: it stops once two cards are attached, otherwise sleeps
        // 50 ms and runs 100 ms of the main looper, up to 100 times.
        for (i in 0 until 100) {
            if (cards(screen.window.decorView).size == 2) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val cards = cards(screen.window.decorView)
        assertEquals(listOf("The Long Harbor", "Comet Runners"), cards.map { it.title() })

        cards[0].itemView.performClick()
        // Running the looper lets the click's posted work give the player its media item before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://videos.example/v1.mp4", cards[0].playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        // Another card then plays its own trailer, and the first shows its poster again
        cards[1].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, cards[1].playerView.visibility)
        assertEquals(View.GONE, cards[0].playerView.visibility)
        assertEquals("https://videos.example/v3.mp4", cards[1].playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
