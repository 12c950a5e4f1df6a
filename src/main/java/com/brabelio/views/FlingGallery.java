/*
 * Shows a single adapter view at a time and swaps it on horizontal flings. The host forwards
 * touches to processTouchEvent, and the gesture detector turns a fling into a step of one
 * position. showPosition then replaces the child view and tells the listener.
 */
package com.brabelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.FrameLayout;

import unnamed.PositionChangeListener;

/**
 * A gallery that shows one page of its adapter at a time: a fling to the left shows the next
 * page, to the right the one before; the listener is told each new position.
 */
public class FlingGallery extends FrameLayout {
    private Adapter adapter;
    private int position;
    private PositionChangeListener positionChangeListener;
    private final GestureDetector gestureDetector;

    public FlingGallery(Context context) {
        this(context, null);
    }

    public FlingGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes processTouchEvent report the gesture as
                // taken, so the host keeps forwarding it and the fling can be detected.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings at least as vertical as they are horizontal are ignored. A negative x
                // velocity is a swipe to the left and moves to position + 1.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                return velocityX < 0 ? showPosition(position + 1) : showPosition(position - 1);
            }
        });
    }

    /** Shows the adapter's pages, starting at the given one. */
    public void setAdapter(Adapter adapter, int startPosition) {
        this.adapter = adapter;
        // Resetting to -1 means the start page is never rejected as the current one, and it counts
        // as a first show, so the listener is not called.
        this.position = -1;
        showPosition(startPosition);
    }

    public void setPositionChangeListener(PositionChangeListener listener) {
        this.positionChangeListener = listener;
    }

    public int getPosition() {
        return position;
    }

    /** Hands a touch to the gallery (the hosting screen forwards its touches); true if it was used. */
    public boolean processTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private boolean showPosition(int newPosition) {
        // No adapter, an out-of-range position and the current position all return false and leave
        // the shown view as it is, so a fling past the last page does nothing.
        if (adapter == null || newPosition < 0 || newPosition >= adapter.getCount() || newPosition == position) {
            return false;
        }
        // Example: after setAdapter(adapter, 2), position is 2 and no callback ran; a left fling
        // then shows 3 and calls hideView(3).
        boolean moved = position >= 0;
        position = newPosition;
        removeAllViews();
        // No convert view is passed, so the adapter builds a new view on every change of page.
        addView(adapter.getView(position, null, this));
        if (moved && positionChangeListener != null) {
            positionChangeListener.hideView(position);
        }
        return true;
    }

    // legacyB2
    /** The space, in pixels, kept free on each side of the page shown. */
    public void setPaddingWidth(int width) {
        // Only the left and right padding change; the top and bottom keep their current values.
        setPadding(width, getPaddingTop(), width, getPaddingBottom());
    }
}
