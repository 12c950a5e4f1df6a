package com.brabelio.material.customview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** Doesn't take touch events for swiping */
class NoSwipeViewPager @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
  /**
   * Returning false here and in onTouchEvent keeps every drag from paging; pages change only
   * programmatically.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // Never allow swiping to switch between pages
    return false
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    // Never allow swiping to switch between pages
    return false
  }

  /**
   * Also blocks arrow and tab key paging.
   */
  override fun executeKeyEvent(event: KeyEvent): Boolean {
    return false
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var heightMeasureSpec = heightMeasureSpec
    // With an exact height the normal ViewPager measure is used unchanged.
    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
      || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
      // ViewPager doesn't inherently support WRAP_CONTENT
      // Find the largest (in terms of height) child and use that to set
      // the height. The appropriate widthMeasureSpec is also needed
      super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      var maxHeight = 0
      val numChildren = childCount
      for (i in 0 until numChildren) {
        val child = getChildAt(i)
        // Each child gets unlimited height so its natural height is found; the tallest becomes an
        // exact height, e.g. children of 120 and 300 give 300.
        child.measure(
          widthMeasureSpec,
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val newHeight = child.measuredHeight
        if (newHeight > maxHeight) {
          maxHeight = newHeight
        }
      }
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
