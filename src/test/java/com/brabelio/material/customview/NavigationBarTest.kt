/*
 * Robolectric test that taps the home screen's bottom bar with real down and up touch events
 * dispatched to the root view, so each view's own touch handling decides what happens. After each
 * touch it reads which activity home started next. `touch` sends both events at the centre of the
 * view and advances the main looper by the hold time between them. That hold time separates a tap
 * from a long press.
 */
package com.brabelio.material.customview

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.brabelio.R
import com.brabelio.material.activity.HomeActivity
import com.brabelio.material.activity.LongClickActivity
import com.brabelio.material.activity.MoviesActivity
import com.brabelio.material.activity.PurchasesActivity
import com.brabelio.material.activity.TheatersActivity
import com.brabelio.material.activity.TrailersTabActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom bar on home as a user touches it: each tab's icon or label opens its screen. */
@RunWith(RobolectricTestRunner::class)
class NavigationBarTest {

    /** A finger down and up at the centre of the view, held for [hold]. */
    private fun touch(view: View, hold: Duration = Duration.ofMillis(50)) {
        // Window coordinates are used because the events go to the root view, which routes them by
        // position.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // `idleFor` advances the looper's clock by the hold time, so a one-second hold runs the
        // long-press check while 50 ms does not.
        shadowOf(Looper.getMainLooper()).idleFor(hold)
        // The up event reuses the down time `t`, so both events form one gesture.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTabOpensItsScreenAndALongPressOnHomeOpensTheDebugPanel() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Pops every activity started during setup, so each tab's check below sees only the start
        // caused by its own touch.
        while (shadowOf(home).nextStartedActivity != null) Unit

        // Icon ids and label ids are mixed to show that either part of a tab opens its screen.
        val tabs = mapOf(
            R.id.movies_text to MoviesActivity::class.java,
            R.id.theaters_icon to TheatersActivity::class.java,
            R.id.trailers_text to TrailersTabActivity::class.java,
            R.id.purchases_icon to PurchasesActivity::class.java,
        )
        for ((view, screen) in tabs) {
            touch(home.findViewById<View>(view)!!)
            assertEquals(screen.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
        // An inactive label is light on the dark bar
        assertTrue(Color.luminance(home.findViewById<TextView>(R.id.movies_text)!!.currentTextColor) > 0.4f)

        // A one-second hold on the home icon counts as a long press rather than a tap.
        touch(home.findViewById<View>(R.id.home_icon)!!, Duration.ofSeconds(1))
        assertEquals(LongClickActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }
}
