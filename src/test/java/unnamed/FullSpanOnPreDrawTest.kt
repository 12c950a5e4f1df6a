/*
 * Drives a real RecyclerView, laid out as a two-column staggered grid inside an activity, to check
 * the full-span request each row view makes at its first pre-draw. The first row ends up spanning
 * both columns. A row that is laid out and removed before any draw must not leave the list
 * requesting layouts. Rows is an adapter driven by a counter, which the test changes before each
 * notify call.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-span change a list's row asks for at its first pre-draw, as the movie lists' loading rows ask. */
@RunWith(RobolectricTestRunner::class)
class FullSpanOnPreDrawTest {

    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        /**
         * Each row view registers its full-span request, with the list as parent, when it is
         * created, before it is attached or laid out.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context).also { it.setFullSpanOnPreDraw(true, parent) }) {}
    }

    // a listener left behind keeps the main looper drawing frames for good
    @get:Rule
    val timeLimit = MainLooperTimeLimit(60_000)

    @Test
    fun aRowSpansTheListAtItsPreDrawAndOneThatLeavesFirstLeavesTheListSettled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rows = Rows(1)
        val list = RecyclerView(activity).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no item animator, a removed row is detached in the same layout pass instead of
            // lingering for a disappearing animation, and the child count checks below rely on
            // that.
            itemAnimator = null
            adapter = rows
        }
        activity.setContentView(list)
        // Lets the first layout and frame run, so the first row's pre-draw can apply its full
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val first = list.getChildAt(0)
        assertTrue((first.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)

        // a second row, laid out and then removed by the list before the window draws again
        rows.count = 2
        rows.notifyItemInserted(1)
        // Measures at the list's current size exactly and lays out on the spot, so inserted or
        // removed rows are attached or detached now rather than at the next frame.
        fun layOut() {
            list.measure(MeasureSpec.makeMeasureSpec(list.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(list.height, MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
        }
        layOut()
        assertTrue(list.childCount == 2)
        rows.count = 1
        rows.notifyItemRemoved(1)
        layOut()
        assertTrue(list.childCount == 1)

        // its listener asks for no more layouts, frame after frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(list.isLayoutRequested)
    }
}
