package com.brabelio.material.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.CityCircle
import java.nio.file.Paths
import java.time.Duration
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
import unnamed.BuildConfigSource
import unnamed.CityCircleController
import unnamed.DefaultValues

/**
 * The screens of part screens2 with the backend stand-in's data, each opened by name with its
 * extras (the offer details: home shows an "offerdetail" link's offer itself and nothing starts this
 * screen; the city-circle test: only the admin tool starts it).
 */
@RunWith(RobolectricTestRunner::class)
class AdminAndOfferScreensTest {

    private lateinit var backend: BackendServer
    private val graph get() = (RuntimeEnvironment.getApplication() as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        graph.configMapProvider.get().put(CityCircleController.CITY_CIRCLES_KEY, "")
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun offerScreen(offerId: Int) = Robolectric.buildActivity(OfferActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OfferActivity::class.java).putExtra("offerId", offerId)).setup().get()

    @Test
    fun offerDetailsShowTheStandInsOffer() {
        val activity = offerScreen(901)
        val title = activity.findViewById<TextView>(R.id.offer_title)!!
        settleUntil { title.text.isNotEmpty() }
        assertEquals("Members: \$5 Tuesdays", title.text.toString())
        assertEquals("Member offer", activity.findViewById<TextView>(R.id.offer_flag_text)!!.text.toString())
        assertEquals("Any Tuesday showtime for \$5.", activity.findViewById<TextView>(R.id.offer_description)!!.text.toString())
        assertEquals("Members signed in only.", activity.findViewById<TextView>(R.id.offer_terms_conditions)!!.text.toString())
    }

    @Test
    fun memberNoteOnlyOnAMemberOfferForAGuestAndAnOfferNotFoundClosesTheScreen() {
        // A member offer, nobody signed in: the note and its separator show; no image to show
        val member = offerScreen(901)
        settleUntil { member.findViewById<TextView>(R.id.offer_title)!!.text.isNotEmpty() }
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.offerVipMessage)!!.visibility)
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.offerSeparator)!!.visibility)
        assertEquals(View.GONE, member.findViewById<View>(R.id.offer_image)!!.visibility)
        // An offer for everyone: no note
        val open = offerScreen(900)
        settleUntil { open.findViewById<TextView>(R.id.offer_title)!!.text.isNotEmpty() }
        assertEquals("Free Popcorn Weekend", open.findViewById<TextView>(R.id.offer_title)!!.text.toString().trim())
        assertEquals(View.GONE, open.findViewById<View>(R.id.offerVipMessage)!!.visibility)
        // No offer with that id: the screen says so and closes
        val missing = offerScreen(77)
        settleUntil { missing.isFinishing }
        assertTrue(missing.isFinishing)
        assertFalse(missing.findViewById<TextView>(R.id.offer_title)!!.text.isNotEmpty())
    }

    @Test
    fun cityCircleTestSearchesEightPointsPerCircleAndReportsNoMissingTheaters() {
        // One circle around Springfield, where the stand-in has two theaters
        graph.configMapProvider.get().put(CityCircleController.CITY_CIRCLES_KEY,
            """[{"id": "SPR", "name": "Springfield", "latitude": 39.78, "longitude": -89.66, "radius": 5}]""")
        val activity = Robolectric.buildActivity(CityCircleTestActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.city_circle_start)!!.performClick()
        val log = activity.findViewById<TextView>(R.id.city_circle_log)!!
        settleUntil { log.text.count { it == '\n' } >= 1 + 8 + 8 }
        assertEquals("8 out of 8", activity.findViewById<TextView>(R.id.city_circle_progress_text)!!.text.toString())
        assertTrue(log.text.toString(), log.text.contains("Circle: SPR - T Cnt: 2"))
        assertTrue(log.text.toString(), log.text.contains("SPR - Springfield - 2"))
        // The report polls every 10 s until each circle has its entry
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(log.text.toString(), log.text.contains("SPR missing 0 theaters."))
        assertTrue(activity.findViewById<TextView>(R.id.city_circle_start)!!.isEnabled)
    }

    @Test
    fun testPointsLieJustInsideTheirCircleAndAPlaceTakesTheNearestCircleHoldingIt() {
        val activity = Robolectric.buildActivity(CityCircleTestActivity::class.java).setup().get()
        val north = CityCircle("N", "North", 40.0, -89.0, 10.0)
        val south = CityCircle("S", "South", 39.9, -89.0, 10.0)
        for (bearing in listOf(0.0, 90.0, 225.0)) {
            val point = activity.destinationPoint(CityCircleTestActivity.Coordinate(north.latitude, north.longitude), bearing, north.radius - 0.2)
            assertEquals(9.8, DefaultValues.distance(point, north), 0.01)
            assertEquals(9.8, DefaultValues.distance(north, point), 0.01)
        }
        // In both circles: the one whose centre is nearer; in none: no circle
        val place = BrabelioLocation(39.93, -89.0)
        place.assignCircle(listOf(north, south))
        assertEquals("S", place.circle?.id2)
        val far = BrabelioLocation(41.9, -87.6)
        far.assignCircle(listOf(north, south))
        assertNull(far.circle)
        // A configured circle without maxRadius counts theaters out to its radius
        assertEquals(10.0, north.maxRadius, 0.0)
    }
}
