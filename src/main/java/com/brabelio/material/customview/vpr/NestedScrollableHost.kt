package com.brabelio.material.customview.vpr

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2. The scrollable element needs to be the immediate and only child of this host layout.
 */
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving toward positive x or y scrolls content back
        // toward its start. For example, dx = 30 checks direction -1.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL.
            0 -> firstChild?.canScrollHorizontally(direction) ?: false
            1 -> firstChild?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException("Unknown scroll orientation")
        }
    }

    /**
     * Only the first child is asked. With no child, the child is treated as unable to scroll, so
     * the pager takes the gesture.
     */
    private val firstChild get() = if (childCount > 0) getChildAt(0) else null

    private fun findViewPager(): ViewPager2? {
        // This walks up the View parents until it finds a ViewPager2. It returns null if a parent
        // that is not a View comes first.
        var v = if (parent is View) parent as View else null

        while (v != null && v !is ViewPager2) {
            val parent: ViewParent? = v.parent
            if (parent is View) {
                v = parent
            } else {
                return null
            }
        }
        return v as? ViewPager2
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        // Without an enclosing pager the touch passes through untouched.
        val orientation = findViewPager()?.orientation ?: return

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // On down, parents and the pager are blocked until a move decides who scrolls. The
            // down point is the origin for later moves.
            parent.requestDisallowInterceptTouchEvent(true)
            findViewPager()?.isUserInputEnabled = false
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            handleMove(e, orientation)
        } else if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            findViewPager()?.isUserInputEnabled = true
        }
    }

    private fun handleMove(e: MotionEvent, orientation: Int) {
        val dx = e.x - downX
        val dy = e.y - downY
        val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

        // Motion across the pager's direction counts half. For example, with a horizontal pager,
        // dx = 20 and dy = 20 give scaledDx 10 and scaledDy 20.
        val scaledDx = dx.absoluteValue * if (isVpHorizontal) HALF_SCALE else FULL_SCALE
        val scaledDy = dy.absoluteValue * if (isVpHorizontal) FULL_SCALE else HALF_SCALE

        // Below the slop nothing changes, so the block set on down stays.
        if (scaledDx > touchSlop || scaledDy > touchSlop) {
            // Query child if movement in the pager's direction is possible
            if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                // Child can scroll, disallow all parents to intercept
                parent.requestDisallowInterceptTouchEvent(true)
                findViewPager()?.isUserInputEnabled = false
            } else {
                // Child cannot scroll, allow all parents to intercept
                parent.requestDisallowInterceptTouchEvent(false)
                findViewPager()?.isUserInputEnabled = true
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // This view never intercepts on its own; it only steers its parents and the pager.
        return super.onInterceptTouchEvent(e)
    }

    private companion object {
        private const val HALF_SCALE = 0.5f
        private const val FULL_SCALE = 1f
    }
}
