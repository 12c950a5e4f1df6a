/*
 * Builds VprTicketActivity from an intent carrying a serialized order, runs 700 ms of main-looper
 * time, and reads the countdown and its label. The app clock is fixed in the system zone so the
 * show's local date and time are compared against the same zone. countdown joins the count, when
 * it is visible, and the label into one string, so each assertion covers both views.
 */
package com.brabelio.material.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brabelio.R
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.NavigationHelper

/** The VPR ticket's countdown runs to its show's date and time, as the ticket screen is opened with the order. */
@RunWith(RobolectricTestRunner::class)
class VprTicketCountdownTest {
    /**
     * Kept so tearDown can put back the shared clock that the test replaces.
     */
    private val appClock = AppSettings.getInstance().clock

    @After
    fun tearDown() {
        AppSettings.getInstance().clock = appClock
    }

    /** The countdown and its label on the ticket of a 118-minute show on [date] at [time]. */
    private fun countdown(date: LocalDate, time: LocalTime): String {
        val movie = Movie(id = "1001", title = "The Long Harbor", runtime = 118)
        val order = Order(orderId = "ORD-1", performance = Performance(id = "90001", date = date, time = time,
            theater = Theater(id = "501", name = "Harborview Cinema 8"), movie = movie))
        val intent = Intent(RuntimeEnvironment.getApplication(), VprTicketActivity::class.java).putExtra(NavigationHelper.KEY_ORDER, order)
        val screen = Robolectric.buildActivity(VprTicketActivity::class.java, intent).setup().get()
        // Lets the screen's posted updates run before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        val count = screen.findViewById<TextView>(R.id.countdown)!!
        val label = screen.findViewById<TextView>(R.id.countdown_label)!!
        // A hidden count leaves only the label, as with the no-longer-valid message.
        return (if (count.visibility == View.VISIBLE) count.text.toString() + " " else "") + label.text
    }

    @Test
    fun theCountdownRunsToTheShowsDateAndTime() {
        val zone = ZoneId.systemDefault()
        // The system default zone is used so that the fixed instant and the screen's local show
        // times agree.
        AppSettings.getInstance().clock = Clock.fixed(LocalDateTime.of(2026, 12, 15, 2, 0).atZone(zone).toInstant(), zone)
        // last night's show is over; tonight's started half an hour ago; tomorrow's is a day away
        assertEquals("This ticket is no longer valid.", countdown(LocalDate.of(2026, 12, 14), LocalTime.of(19, 30)))
        // Now is 02:00 and the show began at 01:30, 30 minutes earlier and inside its 118-minute
        // runtime, so it reads as scannable now.
        assertEquals("Scan now until the scan window opens", countdown(LocalDate.of(2026, 12, 15), LocalTime.of(1, 30)))
        // Exactly 24 hours ahead, shown as 24:00:00: the hours are counted in full and are not
        // wrapped at a day.
        assertEquals("24:00:00 until the scan window opens", countdown(LocalDate.of(2026, 12, 16), LocalTime.of(2, 0)))
    }

    @Test
    fun withoutAnOrderTheTicketScreenClosesWithItsResult() {
        // Only create runs, without start or resume, and that is enough for the screen to finish.
        val controller = Robolectric.buildActivity(VprTicketActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VprTicketActivity::class.java)).create()
        assertTrue(controller.get().isFinishing)
        assertEquals(6737, shadowOf(controller.get()).resultCode)
        // Destroys the half-started activity.
        controller.destroy()
    }
}
