/*
 * The decoration works in two passes. getItemOffsets leaves a gap as tall as the drawable's
 * intrinsic height under each item that gets a divider, and onDraw paints the drawable into that
 * gap. Both passes ask hasDivider, so the space left and the line drawn match item for item.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable [drawableRes] as a divider under each item of a vertical list, at the
 * drawable's own height; under the last item only when [dividerAfterLast] is set.
 */
class DividerDecoration @JvmOverloads constructor(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val dividerAfterLast: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * With 5 items only position 4 is last, since 4 < 4 fails, so it gets a divider only with
     * dividerAfterLast. NO_POSITION, as for a view being removed, always gets none, and a missing
     * adapter counts as 0 items.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return dividerAfterLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider?.intrinsicHeight ?: 0
        outRect.set(0, 0, 0, if (height > 0 && hasDivider(view, parent)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // The line sits just below the child's bottom margin and spans the list between its
            // left and right padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
