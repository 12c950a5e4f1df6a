/*
 * Turns ViewPager's horizontal paging into vertical paging without changing its logic. Every page
 * transform is wrapped to cancel the horizontal offset and add a vertical one. Every touch is
 * remapped so that a vertical drag reads as a horizontal one.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: each page is moved from the horizontal slide to a vertical
 * one, and touches are handed to the pager with their axes swapped. A page transformer given to
 * it runs after the vertical move.
 */
public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager's edge effects are switched off.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Setting a null transformer here still installs the wrapper, so the vertical placement
        // holds even when no caller ever sets one.
        setPageTransformer(false, null);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // undo the horizontal slide and slide the page vertically instead
                page.setTranslationX(page.getWidth() * -position);
                // Example: the next page has position 1, so it gets x = -width, cancelling its
                // horizontal offset, and y = +height, which places it just below the current page.
                page.setTranslationY(position * page.getHeight());
                if (transformer != null) {
                    transformer.transformPage(page, position);
                }
            }
        });
    }

    /** The touch with x and y swapped (scaled to the other side), as the horizontal pager reads it. */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Each coordinate is scaled by the ratio of the sides. Example on a 1080 by 1920 pager: a
        // touch at (540, 480) becomes (480 / 1920 * 1080, 540 / 1080 * 1920) = (270, 960). A zero
        // size, before layout, swaps without scaling.
        float newX = height == 0 ? event.getY() : (event.getY() / height) * width;
        float newY = width == 0 ? event.getX() : (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // Swapping a second time restores the original coordinates, so a touch the pager does not
        // intercept reaches the child views unchanged.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }
}
