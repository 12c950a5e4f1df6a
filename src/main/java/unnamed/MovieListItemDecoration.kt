/*
 * getItemOffsets reserves room under each narrow item equal to the drawable's intrinsic height,
 * and onDraw paints the drawable into that room. Both skip full-span items, which only a
 * StaggeredGridLayoutManager produces, so under other layout managers every item gets a divider.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Draws the drawable [drawableRes] under each movie of a movie grid; rows that fill the whole
 * width (the featured header, promos, ads) get none.
 */
class MovieListItemDecoration(context: Context, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableRes)

    private fun isFullSpan(params: RecyclerView.LayoutParams): Boolean =
        (params as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan == true

    override fun getItemOffsets(outRect: Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
        // A missing drawable, or one without a positive intrinsic height, reserves no space.
        val height = divider?.intrinsicHeight ?: 0
        val params = view.layoutParams as RecyclerView.LayoutParams
        outRect.set(0, 0, 0, if (height > 0 && !isFullSpan(params)) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (isFullSpan(params)) continue
            // The drawable is drawn below the bottom margin: a child ending at 100 with an 8-pixel
            // margin and a 2-pixel drawable gets bounds from 108 to 110, across the child's width.
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(child.left, top, child.right, top + drawable.intrinsicHeight)
            drawable.draw(canvas)
        }
    }
}
