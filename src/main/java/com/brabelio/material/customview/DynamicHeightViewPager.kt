/*
 * Sizes a ViewPager's height to its current page. A first measure pass fixes the width. onMeasure
 * then instantiates the adapter item at currentItem and measures that fragment's view with no
 * constraints. It adds the switcher height resource and 50dp, and remeasures with that total as an
 * AT_MOST limit.
 */
package com.brabelio.material.customview

import com.brabelio.R

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class DynamicHeightViewPager : ViewPager {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun measureViewHeight(v: View?): Int {
        // Missing or detached views count as 0. A spec of 0 means UNSPECIFIED in both dimensions,
        // so the result is the view's natural height.
        return if(v?.isAttachedToWindow != true) 0 else {
            v.measure(0, 0)
            v.measuredHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This first pass sets the measuredWidth that is read below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var spec = widthMeasureSpec
        val isAtMost = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
        val width = measuredWidth
        val switcherHeight = resources.getInteger(R.integer.calendar_switcher_height)
        if (isAtMost) {
            spec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        }
        // Height follows the current page's fragment view plus the switcher and a fixed 50dp
        val child: Any? = adapter?.instantiateItem(this, currentItem)
        // Example at density 2 with a switcher value of 40 and a 300px view: 40 + 300 + 100 = 440.
        // The switcher integer is added without any unit conversion.
        val totalHeight = switcherHeight + measureViewHeight((child as? Fragment)?.view) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50f, resources.displayMetrics).toInt()
        val measureSpec = MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.AT_MOST)
        super.onMeasure(spec, measureSpec)
    }
}
