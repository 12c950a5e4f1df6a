/*
 * Exercises the offer details, city-circle test and admin tool screens against a local
 * BackendServer whose port is published through a system property. graph gives access to the app's
 * Hilt singleton component, which the tests use to read the city-circle controller and the
 * configuration map. The admin tool writes its choices into DebugSettings' static fields and keeps
 * orders in the app database, so tearDown puts those fields back to production values, clears the
 * database and blanks the city-circle configuration to keep the tests independent. settleUntil
 * runs the main looper in 50 ms steps with real sleeps in between, for up to about 10 s, so
 * network answers have time to arrive.
 */
package com.brabelio.material.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import backend.BackendServer
import com.brabelio.BrabelioHandsetApplication
import com.brabelio.HiltComponents
import com.brabelio.R
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.CityCircle
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.receivers.BrabelioNotificationReceiver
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
import unnamed.DatabaseManager
import unnamed.DebugSettings
import unnamed.DefaultValues

/**
 * The offer details, city-circle test and admin screens with the backend stand-in's data, each opened by name with its
 * extras (the offer details: home shows an "offerdetail" link's offer itself and nothing starts this
 * screen; the city-circle test: only the admin tool starts it; the admin tool: nothing starts it).
 */
@RunWith(RobolectricTestRunner::class)
class AdminAndOfferScreensTest {

    private lateinit var backend: BackendServer
    /**
     * Casting to the generated singleton component gives direct access to its providers, so the
     * tests see the same instances the screens use.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as BrabelioHandsetApplication).generatedComponent() as HiltComponents.SingletonCImpl

    @Before
    fun setUp() {
        backend = BackendServer(0, Paths.get("stubs/backend/data.json"))
        backend.start()
        System.setProperty(BuildConfigSource.BACKEND_PORT_PROPERTY, backend.port().toString())
    }

    @After
    fun tearDown() {
        // The admin tool's settings live in DebugSettings' companion, for the whole run
        DebugSettings.environment = DebugSettings.ENV_PROD
        DebugSettings.adServer = DebugSettings.AD_SERVER_PROD
        DebugSettings.vprTestMode = false
        DebugSettings.spotlightPreviewMode = false
        DebugSettings.tarsDev = false
        // Removes any order a test saved, so the no-purchase case holds in later tests.
        DatabaseManager(RuntimeEnvironment.getApplication()).clearAll()
        // Writing an empty value blanks the circle configuration that the screen's start loaded.
        graph.configMapProvider.get().put(CityCircleController.CITY_CIRCLES_KEY, "")
        backend.stop()
        System.clearProperty(BuildConfigSource.BACKEND_PORT_PROPERTY)
    }

    /**
     * Up to 200 rounds of 50 ms looper time plus 50 ms of real sleep; it returns quietly on
     * timeout, and the following assertion reports the failure.
     */
    private fun settleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The offer id is passed as an Int extra, and setup runs create, start and resume before the
     * screen is returned.
     */
    private fun offerScreen(offerId: Int) = Robolectric.buildActivity(OfferActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OfferActivity::class.java).putExtra("offerId", offerId)).setup().get()

    @Test
    fun offerDetailsShowTheStandInsOffer() {
        val activity = offerScreen(901)
        val title = activity.findViewById<TextView>(R.id.offer_title)!!
        // The title stays empty until the offer has loaded, so it is the signal that loading is
        // done.
        settleUntil { title.text.isNotEmpty() }
        // The backslash stops Kotlin from reading the dollar sign as a template.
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
        // A member offer shown to a signed-out user shows the member note and its separator.
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.offerVipMessage)!!.visibility)
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.offerSeparator)!!.visibility)
        // This offer has no image, so the image view is hidden.
        assertEquals(View.GONE, member.findViewById<View>(R.id.offer_image)!!.visibility)
        // An offer for everyone: no note
        val open = offerScreen(900)
        settleUntil { open.findViewById<TextView>(R.id.offer_title)!!.text.isNotEmpty() }
        // trim is used because the test does not fix the title's surrounding whitespace.
        assertEquals("Free Popcorn Weekend", open.findViewById<TextView>(R.id.offer_title)!!.text.toString().trim())
        assertEquals(View.GONE, open.findViewById<View>(R.id.offerVipMessage)!!.visibility)
        // No offer with that id: the screen says so and closes
        val missing = offerScreen(77)
        // The screen finishes by itself once the lookup of an unknown id fails.
        settleUntil { missing.isFinishing }
        assertTrue(missing.isFinishing)
        // The title is never filled for a missing offer.
        assertFalse(missing.findViewById<TextView>(R.id.offer_title)!!.text.isNotEmpty())
    }

    @Test
    fun cityCircleTestSearchesEightPointsPerCircleAndReportsNoMissingTheaters() {
        // The stand-in's configuration: circles around Springfield (two theaters) and Chicago (one),
        // which the screen's start loads
        val activity = Robolectric.buildActivity(CityCircleTestActivity::class.java).setup().get()
        // The search can start only after both configured circles are in the controller.
        settleUntil { graph.cityCircleControllerProvider.get().circles.size == 2 }
        activity.findViewById<TextView>(R.id.city_circle_start)!!.performClick()
        val log = activity.findViewById<TextView>(R.id.city_circle_log)!!
        // At least 33 line breaks: one plus sixteen plus sixteen, for the 16 search points of two
        // circles at eight each.
        settleUntil { log.text.count { it == '\n' } >= 1 + 16 + 16 }
        assertEquals("16 out of 16", activity.findViewById<TextView>(R.id.city_circle_progress_text)!!.text.toString())
        // Each circle's header line records how many theaters it expects: two for SPR and one for
        // CHI.
        assertTrue(log.text.toString(), log.text.contains("Circle: SPR - T Cnt: 2") && log.text.contains("Circle: CHI - T Cnt: 1"))
        assertTrue(log.text.toString(), log.text.contains("SPR - Springfield - 2") && log.text.contains("CHI - Chicago - 1"))
        // The report polls every 10 s until each circle has its entry
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // After the 10 s poll has run, each circle reports no missing theaters.
        assertTrue(log.text.toString(), log.text.contains("SPR missing 0 theaters.") && log.text.contains("CHI missing 0 theaters."))
        // The start button is enabled again once the run is over.
        assertTrue(activity.findViewById<TextView>(R.id.city_circle_start)!!.isEnabled)
    }

    @Test
    fun testPointsLieJustInsideTheirCircleAndAPlaceTakesTheNearestCircleHoldingIt() {
        val activity = Robolectric.buildActivity(CityCircleTestActivity::class.java).setup().get()
        // Centres 0.1 degrees of latitude apart on the same longitude, with equal radii, so their
        // areas overlap.
        val north = CityCircle("N", "North", 40.0, -89.0, 10.0)
        val south = CityCircle("S", "South", 39.9, -89.0, 10.0)
        for (bearing in listOf(0.0, 90.0, 225.0)) {
            // Each point lies at radius minus 0.2 (9.8) from North's centre, along bearings of 0,
            // 90 and 225.
            val point = activity.destinationPoint(CityCircleTestActivity.Coordinate(north.latitude, north.longitude), bearing, north.radius - 0.2)
            // Distance is checked in both argument orders to a tolerance of 0.01, so it is
            // symmetric.
            assertEquals(9.8, DefaultValues.distance(point, north), 0.01)
            assertEquals(9.8, DefaultValues.distance(north, point), 0.01)
        }
        // In both circles: the one whose centre is nearer; in none: no circle
        val place = BrabelioLocation(39.93, -89.0)
        // 39.93 lies 0.03 degrees from South's centre and 0.07 degrees from North's, inside both
        // circles, so the nearer one, S, is chosen.
        place.assignCircle(listOf(north, south))
        assertEquals("S", place.circle?.id2)
        val far = BrabelioLocation(41.9, -87.6)
        // A place outside every circle is left with a null circle.
        far.assignCircle(listOf(north, south))
        assertNull(far.circle)
        // A configured circle without maxRadius counts theaters out to its radius
        assertEquals(10.0, north.maxRadius, 0.0)
    }

    /**
     * Flattens the view tree into the text of every TextView; any other kind of leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun adminToolShowsTheSettingsAndWithoutPurchasesTriggersNoReminder() {
        val activity = Robolectric.buildActivity(AdminToolActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With the settings reset, the tool opens on Prod with ads on and VPR test mode off.
        assertEquals("Prod", activity.findViewById<Spinner>(R.id.environment)!!.selectedItem)
        assertTrue(activity.findViewById<Switch>(R.id.ads)!!.isChecked)
        assertFalse(activity.findViewById<Switch>(R.id.vprTestMode)!!.isChecked)
        activity.findViewById<View>(R.id.notifyUpcoming)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no stored order, the tool reports that it cannot trigger the reminder instead of
        // sending anything.
        assertTrue(texts(activity.window.decorView).contains("No purchase history - can't trigger notification"))
        // No broadcast was addressed to the notification receiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.none { it.component?.className == BrabelioNotificationReceiver::class.java.name })
    }

    @Test
    fun intLocksBothPreviewsOnAndTheSwitchesWriteTheSettingsAndAStoredOrderTriggersItsReminders() {
        val app = RuntimeEnvironment.getApplication()
        val movie = Movie(id = "1001", title = "The Long Harbor")
        // The order is saved before the tool is built, so the reminder buttons can find it.
        DatabaseManager(app).saveOrder(Order(orderId = "ORD-1", confirmationNumber = "C-1", performance = Performance(movie = movie)))
        val activity = Robolectric.buildActivity(AdminToolActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val spotlight = activity.findViewById<Switch>(R.id.spotlightPreview)!!
        val tars = activity.findViewById<Switch>(R.id.tarsPreview)!!
        // Spinner position 1 is Int; its selection callback runs through the main looper, hence
        // the idle.
        activity.findViewById<Spinner>(R.id.environment)!!.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Int", DebugSettings.environment)
        // Int turns both preview switches on and locks them, and writes both settings.
        assertTrue(spotlight.isChecked && tars.isChecked && !spotlight.isEnabled && !tars.isEnabled)
        assertTrue(DebugSettings.spotlightPreviewMode && DebugSettings.tarsDev)
        // Leaving Int unlocks them, reading back what Int stored
        activity.findViewById<Spinner>(R.id.environment)!!.setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Prod", DebugSettings.environment)
        // Back on Prod the switches unlock, showing the values that Int stored.
        assertTrue(spotlight.isChecked && spotlight.isEnabled)
        // Ads off: no ad server; the VPR test mode on
        activity.findViewById<Switch>(R.id.ads)!!.isChecked = false
        activity.findViewById<Switch>(R.id.vprTestMode)!!.isChecked = true
        // Turning ads off stores AD_SERVER_OFF rather than a server address.
        assertEquals(unnamed.AdminSettings.AD_SERVER_OFF, DebugSettings.adServer)
        assertTrue(DebugSettings.vprTestMode)
        // The stored order's reminders go to the app's notification receiver
        activity.findViewById<View>(R.id.notifyUpcoming)!!.performClick()
        // (the tool's buttons take one click at a time: the next after the main thread ran)
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking notifyRate only after the idle means both clicks are taken.
        activity.findViewById<View>(R.id.notifyRate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only broadcasts to the app's notification receiver are kept, in the order they were
        // sent.
        val sent = shadowOf(app).broadcastIntents.filter { it.component?.className == BrabelioNotificationReceiver::class.java.name }
        // The upcoming-showtime reminder comes first and the movie review second, matching the
        // order of the clicks.
        assertEquals(listOf("UPCOMING_SHOWTIME", "MOVIE_REVIEW"), sent.map { it.getStringExtra("NOTIFICATION_TYPE") })
        assertEquals("ORD-1", sent[0].getStringExtra("ORDER_ID"))
        // the reminder names the order's movie
        val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() }
        // The reminder's notification text includes the movie title from the stored order.
        assertTrue(shown.toString(), shown.contains("The Long Harbor starts soon. Your tickets are in the app."))
        // The review broadcast carries the movie's id and title taken from the order's
        // performance.
        assertEquals("1001", sent[1].getStringExtra("MOVIE_ID"))
        assertEquals("The Long Harbor", sent[1].getStringExtra("MOVIE_TITLE"))
        // and the city circles button opens the city-circle test
        activity.findViewById<View>(R.id.cityCircles)!!.performClick()
        // The city circles button starts CityCircleTestActivity, which no other screen starts.
        assertEquals(CityCircleTestActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
