/*
 * Decides for each row whether a divider belongs below it, reserves that space in getItemOffsets
 * and paints the drawable there in onDraw. Both ask hasDivider, so the reserved space and the
 * drawing match.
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
 * Draws the drawable [drawableRes] under each row of a sectioned list, but not under a section's
 * header row (a holder of [headerClass]) nor under the last row of a section, so that sections
 * stand apart.
 */
class SectionDividerDecoration(
    context: Context,
    @DrawableRes drawableRes: Int,
    private val headerClass: Class<out RecyclerView.ViewHolder>,
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * For rows header, A, B, header, C: A gets a divider, B does not because a header follows, C
     * does not because it is the last row, and headers never do.
     */
    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        if (headerClass.isInstance(holder)) return false
        val position = holder.bindingAdapterPosition
        val adapter = parent.adapter ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) return false
        // The row before a header ends its section.
        val next = parent.findViewHolderForAdapterPosition(position + 1)
        // A next row that is not laid out has no holder, and the divider is then drawn.
        return next == null || !headerClass.isInstance(next)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val height = divider?.intrinsicHeight ?: 0
        // A drawable without a positive height reserves no space.
        outRect.set(0, 0, 0, if (height > 0 && hasDivider(view, parent)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // Starts below the child's bottom margin and spans the list's width inside its
            // padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
