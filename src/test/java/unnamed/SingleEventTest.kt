/*
 * Checks SingleEvent using a small LifecycleOwner whose state the test sets directly through a
 * LifecycleRegistry, so resumed and destroyed screens can be set up without an activity. The first
 * test expects each event to reach the observer once, and a newly observing screen not to get an
 * event that was posted earlier. The second test expects a post made from another thread to reach
 * the observer only after the main looper has run.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The splash screen's events: each reaches the screen once, a recreated screen gets no old one. */
@RunWith(RobolectricTestRunner::class)
class SingleEventTest {

    private class Owner : LifecycleOwner {
        /**
         * Setting currentState here is what makes an observer active or inactive.
         */
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachEventIsDeliveredOnceAndNotToAScreenThatComesLater() {
        val events = SingleEvent<String>()
        // RESUMED, so the observer is active and events reach it straight away.
        val first = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<String>()
        events.observe(first) { seen.add(it) }

        events.post("Ready")
        events.post("Launch")
        // Both events arrived, in order, and each only once.
        assertEquals(listOf("Ready", "Launch"), seen)

        // The screen is recreated: the new one does not act on the last event again.
        first.registry.currentState = Lifecycle.State.DESTROYED
        val second = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seenAgain = mutableListOf<String>()
        events.observe(second) { seenAgain.add(it) }
        // Nothing arrives, even though "Launch" was the last event posted.
        assertEquals(emptyList<String>(), seenAgain)

        events.post("Ad")
        assertEquals(listOf("Ad"), seenAgain)
    }

    @Test
    fun anEventPostedOffTheMainThreadArrivesThroughTheMainLooper() {
        val events = SingleEvent<String>()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val seen = mutableListOf<String>()
        events.observe(owner) { seen.add(it) }

        val worker = Thread { events.post("Launch") }
        worker.start()
        worker.join()
        // Nothing yet: the worker's post is waiting on the main looper, which Robolectric runs
        // only when it is idled.
        assertEquals(emptyList<String>(), seen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Launch"), seen)
    }
}
