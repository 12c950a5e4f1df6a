/*
 * Adds a fixed gap before each list item except the first. The dp value becomes whole pixels
 * through the item's display metrics, and the gap goes on the left when the list scrolls
 * horizontally and on top otherwise.
 */
package unnamed

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacingDp] dp between neighbouring items of a list (none before the first). */
class SpacingItemDecoration(private val spacingDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // getChildAdapterPosition gives -1 for a view with no adapter position, such as one being
        // removed, so that view gets no gap, the same as position 0.
        if (position <= 0) {
            outRect.setEmpty()
            return
        }
        // toInt drops the fraction, so 5 dp at density 1.5 gives 7 px.
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), view.resources.displayMetrics
        ).toInt()
        // A list with no layout manager counts as vertical.
        val horizontal = parent.layoutManager?.canScrollHorizontally() == true
        if (horizontal) outRect.set(spacing, 0, 0, 0) else outRect.set(0, spacing, 0, 0)
    }
}
